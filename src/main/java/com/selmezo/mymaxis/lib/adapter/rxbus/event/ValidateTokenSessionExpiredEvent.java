/*
 * Signal-only event with no state; any instance is interchangeable with another.
 */
package com.selmezo.mymaxis.lib.adapter.rxbus.event;

public class ValidateTokenSessionExpiredEvent {

    public ValidateTokenSessionExpiredEvent() {
        // DO NOTHING
    }
}
