/*
 * Request body with a state name and an optional address type.
 */
package com.selmezo.mymaxis.lib.rest.`object`.request

data class CalendarRequestBody (
        var stateName: String,
        var addressType: String?
)
