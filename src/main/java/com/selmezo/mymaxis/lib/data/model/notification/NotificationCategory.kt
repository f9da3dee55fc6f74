/*
 * A notification category name with a mutable unread flag, false by default.
 */
package com.selmezo.mymaxis.lib.data.model.notification

import androidx.annotation.Keep

@Keep
data class NotificationCategory(
    val category: String,
    var hasUnread: Boolean = false
)
