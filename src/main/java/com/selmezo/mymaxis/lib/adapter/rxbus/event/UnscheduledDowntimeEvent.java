/*
 * Empty marker event; subscribers match on this class by type.
 */
package com.selmezo.mymaxis.lib.adapter.rxbus.event;

public class UnscheduledDowntimeEvent {

    public UnscheduledDowntimeEvent() {
        // DO NOTHING
    }
}
