package com.selmezo.mymaxis.lib.event

import com.selmezo.mymaxis.lib.data.model.api.Action

/**
 * @class ScheduleDowntimeEvent
 * @description This class is used to contain the event object used to notify what should
 * happen when in scheduled downtime mode in the app
 */
class ScheduleDowntimeEvent
/**
 * Constructor
 */
(
        /**
         * Get the action object
         */
        val action: Action)
