/*
 * Event carrying a single Violation, passed in at construction and read directly from the public
 * field.
 */
package com.selmezo.mymaxis.lib.adapter.rxbus.event;

import com.selmezo.mymaxis.lib.data.model.api.Violation;

public class ValidateRefreshTokenDownTimeEvent {

    public Violation violation;

    public ValidateRefreshTokenDownTimeEvent(Violation violation) {
        this.violation = violation;
    }

}
