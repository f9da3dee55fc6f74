/*
 * A per-user record of which notification IDs are marked read.
 */
package com.selmezo.mymaxis.lib.data.model.notification

import androidx.annotation.Keep

@Keep
data class InsiderNotificationStatus(var userUUID: String, var readNotificationIdList: ArrayList<String>)
