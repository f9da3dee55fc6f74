/*
 * Holds no fields; subscribers react to its type, not its contents.
 */
package com.selmezo.mymaxis.lib.adapter.rxbus.event;

public class SO1CloseDialogEvent {

    public SO1CloseDialogEvent() {
        // DO NOTHING
    }
}
