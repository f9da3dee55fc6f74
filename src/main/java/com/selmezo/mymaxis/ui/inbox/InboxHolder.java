/*
 * Declares an empty final class: no fields or methods are defined in it.
 */
package com.selmezo.mymaxis.ui.inbox;

public final class InboxHolder {

}
