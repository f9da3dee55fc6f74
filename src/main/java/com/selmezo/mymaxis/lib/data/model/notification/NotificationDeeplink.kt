/*
 * Wraps one optional integer id, which defaults to null.
 */
package com.selmezo.mymaxis.lib.data.model.notification

data class NotificationDeeplink (
    val id: Int? = null
)
