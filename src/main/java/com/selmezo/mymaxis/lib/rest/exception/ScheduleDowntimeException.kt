/*
 * Exception that carries an optional downtime message, empty by default.
 */
package com.selmezo.mymaxis.lib.rest.exception

data class ScheduleDowntimeException(val downtimeMessage: String = "") : Exception()
