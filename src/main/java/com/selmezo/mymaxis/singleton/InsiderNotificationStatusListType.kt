/*
 * Gson type token that keeps the full ArrayList<InsiderNotificationStatus> type for
 * deserialization.
 */
package com.selmezo.mymaxis.singleton

import com.google.gson.reflect.TypeToken
import com.selmezo.mymaxis.lib.data.model.notification.InsiderNotificationStatus

class InsiderNotificationStatusListType : TypeToken<ArrayList<InsiderNotificationStatus>>()
