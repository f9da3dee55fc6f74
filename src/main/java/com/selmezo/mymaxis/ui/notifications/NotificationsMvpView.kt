/*
 * Callbacks a notifications screen receives: category and notification lists of CampaignInsider
 * items, loading start and stop, and mark-all-as-read results.
 */
package com.selmezo.mymaxis.ui.notifications

import com.selmezo.mymaxis.lib.data.model.notification.CampaignInsider
import com.selmezo.mymaxis.lib.data.model.notification.NotificationCategory
import com.selmezo.mymaxis.ui.base.MvpView

interface NotificationsMvpView: MvpView {

    /**
     * Each method has an empty default body, so a view overrides only the callbacks it handles.
     */
    fun populateCategories(notifications: List<CampaignInsider>, categories: List<NotificationCategory>) {
    }

    fun populateNotifications(notifications: List<CampaignInsider>, category: String) {
    }

    fun showLoading() {
    }

    fun stopLoading() {
    }

    fun onMarkAllAsRead(notifications: List<CampaignInsider>) {
    }

    fun onInsiderNotifications(notifications: List<CampaignInsider>, category: String) {
    }
}
