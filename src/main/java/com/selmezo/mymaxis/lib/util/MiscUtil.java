/*
 * Declares a final class with no members, so it holds no state or behavior.
 */
package com.selmezo.mymaxis.lib.util;

public final class MiscUtil {
}
