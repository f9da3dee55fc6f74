/*
 * Fetches message-center notifications from the Insider SDK, parses them with Gson into
 * CampaignInsider lists, and applies per-user read state stored in SharedPreferencesHelper under
 * the id read from the "fid" key. getInsiderNotifications passes the parsed list and requested
 * category to the view, and getNotifications takes such a list, marks read status, builds the
 * category list and fills the view. markAllNotificationsAsRead fetches the same window again and
 * stores read ids for anything not yet recorded. Every view call is guarded by isViewAttached
 * because SDK callbacks can arrive after the view detaches.
 */
package com.selmezo.mymaxis.ui.notifications

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.model.notification.CampaignInsider
import com.selmezo.mymaxis.lib.data.model.notification.NotificationCategory
import com.selmezo.mymaxis.ui.base.BasePresenterV2
import com.pelteno.insider.Insider
import java.util.Calendar
import java.util.Date

class NotificationsPresenter(sph: SharedPreferencesHelper) : BasePresenterV2<NotificationsMvpView>() {
    init {
        this.sharedPreferencesHelper = sph
    }

    /**
     * "All" always comes first, followed by each distinct category and maxisCategory value, with
     * "insider_int_push" dropped from category only. Sorting ignores case but toSet removes only
     * exact duplicates, so values "b", "A", "b" give All, A, b, while "Promo" and "promo" both
     * stay.
     */
    private fun getCategories(notifications: List<CampaignInsider>): ArrayList<NotificationCategory> {
        val categories = arrayListOf<NotificationCategory>()
        categories.add(NotificationCategory("All", getCategoryUnreadStatus("All", notifications)))

        val list = arrayListOf<String>()
        for (notification in notifications) {
            val category = notification.deeplink.category
            if (category != null && category != "insider_int_push") {
                list.add(category)
            }
            val maxisCategory = notification.deeplink.maxisCategory
            if (maxisCategory != null) {
                list.add(maxisCategory)
            }
        }
        val sortedList = list.toSet().sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it })
        for (item in sortedList) {
            categories.add(NotificationCategory(item, getCategoryUnreadStatus(item, notifications)))
        }
        return categories
    }

    /**
     * A category is unread when any notification whose category or maxisCategory equals it is not
     * viewed, and an empty match gives false.
     */
    private fun getCategoryUnreadStatus(category: String, notifications: List<CampaignInsider>) : Boolean {
        var isUnread = false
        if (category == "All") {//All notification
            isUnread = if (notifications.isEmpty()) {
                false
            } else {
                notifications.any {
                    !it.isViewed
                }
            }
        } else {
            notifications.filter {
                // Notifications with a non-null category or maxisCategory count.
                it.deeplink?.category != null || it.deeplink?.maxisCategory != null
            }.filter {
                (it.deeplink?.category == category || it.deeplink?.maxisCategory == category)
            }.also {
                isUnread = if (it.isEmpty()) {
                    false
                } else {
                    it.any {notification ->
                        !notification.isViewed
                    }
                }
            }
        }
        return isUnread
    }

    /**
     * Calendar clamps the day when the earlier month is shorter, so the 31st moves back to that
     * month's last day.
     */
    private fun getDateAMonthBefore(): Date{
        val calendarInstance = Calendar.getInstance()
        calendarInstance.add(Calendar.MONTH, -1)
        return calendarInstance.time
    }

    /**
     * Asks the SDK for at most 30 messages dated between one month ago and now, and rebuilds the
     * callback result as a JSON string to parse it.
     */
    fun getInsiderNotifications(category: String = "All") {
        if (isViewAttached) {
            mvpView.showLoading()
        }
        Insider.Instance.getMessageCenterData(30, getDateAMonthBefore(), Date()) { notifications ->
            val gson = GsonBuilder().create()
            val res =
                gson
                    .fromJson<List<CampaignInsider>>(notifications.toString(), object : TypeToken<List<CampaignInsider>>() {}.type)
            if(isViewAttached) mvpView.onInsiderNotifications(res, category)
        }
    }

    /**
     * The two parts are joined with no separator, so campId 12 and createdAt "5x" give "125x".
     */
    private fun getNotificationCacheId(campId: Int, createdAt: String): String{
        return "$campId$createdAt"
    }

    /**
     * Checks whether read notification ids are already stored for the current user.
     *
     * 1- if they are, each notification is marked as viewed when its cache id is among the stored ids.
     *
     * 2- if not, every notification is stored as viewed for the current user and marked as viewed.
     */
    fun getNotifications(notifications: List<CampaignInsider>, category: String = "All"){
        // True only when a stored entry exists whose userUUID equals the current "fid" value.
        val wasNotificationClicked = sharedPreferencesHelper.clickedCampaignInsiderIdList.contains(sharedPreferencesHelper.clickedCampaignInsiderIdList.firstOrNull { it.userUUID == sharedPreferencesHelper.getString("fid") })
        if (wasNotificationClicked) {
            notifications.forEach {
                it.isViewed = (sharedPreferencesHelper.clickedCampaignInsiderIdList.firstOrNull { insiderNotificationStatus -> insiderNotificationStatus.userUUID == sharedPreferencesHelper.getString("fid") }?.readNotificationIdList
                        ?.contains(getNotificationCacheId(it.campId, it.createdAt))
                            ?: false)
            }
        } else {
            // With no stored entry for this user, every current notification is recorded and
            // marked viewed, so nothing appears unread on the first load.
            notifications.forEach {
                setViewedCampaign(sharedPreferencesHelper.getString("fid"), it.campId, it.createdAt)
                it.isViewed = true
            }
        }
        // Categories and the notification list use only notifications with a deeplink, while
        // populateCategories still receives the full list.
        val deeplinkNotifications = notifications.filter { it.deeplink != null }
        val categories = getCategories(deeplinkNotifications) // Filter notifications with deeplink categories only

        if (isViewAttached) {
            // Ends the loading state that getInsiderNotifications started.
            mvpView.stopLoading()
            mvpView.populateCategories(notifications, categories)
            mvpView.populateNotifications(deeplinkNotifications, category)
        }
    }

    fun markAllNotificationsAsRead(){
        Insider.Instance.getMessageCenterData(30, getDateAMonthBefore(), Date()) { result ->
            val gson = GsonBuilder().create()
            val notifications =
                gson
                    .fromJson<List<CampaignInsider>>(result.toString(), object : TypeToken<List<CampaignInsider>>() {}.type)

            val wasNotificationClicked = sharedPreferencesHelper.clickedCampaignInsiderIdList.contains(sharedPreferencesHelper.clickedCampaignInsiderIdList.firstOrNull { it.userUUID == sharedPreferencesHelper.getString("fid") })
            // With no entry for the user, no ids are stored and onMarkAllAsRead is never called.
            if (wasNotificationClicked) {
                // first cannot throw here because the check above found a matching entry.
                val clickedCampaigns = sharedPreferencesHelper.clickedCampaignInsiderIdList.first { it.userUUID == sharedPreferencesHelper.getString("fid") }.readNotificationIdList
                notifications.forEach {
                    // Skipping ids already stored avoids adding them again.
                    if (!clickedCampaigns.contains(getNotificationCacheId(it.campId, it.createdAt))) {
                        setViewedCampaign(sharedPreferencesHelper.getString("fid"), it.campId, it.createdAt)
                    }
                }
                if(isViewAttached) mvpView.onMarkAllAsRead(notifications)
            }
        }
    }

    fun setViewedCampaign(userUUID: String, campId: Int, createdAt: String) {
        // Records the composite cache id under the given user, and getNotifications later compares
        // against that same id.
        sharedPreferencesHelper.addClickedCampaignInsiderId(userUUID, getNotificationCacheId(campId, createdAt))
    }
}
