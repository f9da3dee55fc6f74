/*
 * Final class that declares no members, in the eSIM settings package.
 */
package com.selmezo.mymaxis.ui.setting.esim;

public final class EsimConstants {
}
