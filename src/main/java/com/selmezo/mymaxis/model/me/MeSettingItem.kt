/*
 * Describes one menu entry and builds the lists of entries. A private catalog method creates every
 * possible entry with a localized label and a drawable. It adds the eSIM entry first, and only
 * when eSIM preferences and the account role allow it. Most public methods pick entries from that
 * catalog by id; the MMA branch of the profile account list builds its entries directly.
 * MaxisConfig.isMMA() chooses which id set each list uses, and the account manager's isPrincipal
 * flag changes both the eSIM entry and the profile list. Nothing is cached: each call rebuilds the
 * catalog from the Context, so results reflect current preferences.
 */
package com.selmezo.mymaxis.model.me

import android.content.Context
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.util.MaxisConfig
import com.selmezo.mymaxis.ui.setting.esim.ESimUtil
import esim.ESimPreferences

/**
 * id is one of the companion constants and is the only key the lookups compare. label is display
 * text and icon is a drawable resource id. Every entry built here leaves description null. The
 * properties are var, so a caller holding a returned entry can change it.
 */
data class MeSettingItem(
    var id: Int = 0,
    var label: String = "",
    var icon: Int = 0,
    var description: String? = null
) {
    enum class From {
        LIST,
        QUICK_LINKS
    }

    companion object {
        /**
         * Item ids. Every value must stay distinct, since getSetting returns the first match and
         * each filter adds any catalog entry whose id is listed. A duplicate would make getSetting
         * return the earlier catalog entry while the filters return both.
         */
        const val ORDERS = 1
        const val MAXIS_ID = 2
        const val ACCOUNT_INFO = 3
        const val CONTACT_DETAILS = 4
        const val EDIT_DEFAULT_SERVICE = 17
        const val ESIM = 24
        const val MIRA = 19
        const val CHAT_WITH_US = 9
        const val CALL_US = 10


        const val MOBILE_NETWORK_CHECKER = 15
        const val DELIVERY_TRACKER = 14

        const val FAQ = 8
        const val CASES = 16
        const val BILLING_ADDRESS = 20

        /**
         * Rebuilds the full catalog and returns the entry with this id, or null when no entry has
         * it. ESIM can give null even though its constant exists, because the catalog adds that
         * entry only under the eSIM conditions. An id with no constant, such as 5, also gives
         * null.
         */
        fun getSetting(context: Context, id: Int): MeSettingItem? {
            return getAllSetting(context).firstOrNull { it.id == id }
        }

        fun getAccountSettings(context: Context): ArrayList<MeSettingItem> {
            val profileAccountSettings = arrayListOf<MeSettingItem>()
            // The MMA configuration offers five account ids; the other configuration offers only
            // ACCOUNT_INFO.
            if (MaxisConfig.isMMA()) {
                val supportPageDynamic = listOf(
                    MAXIS_ID,
                    BILLING_ADDRESS,
                    ACCOUNT_INFO,
                    CONTACT_DETAILS,
                    EDIT_DEFAULT_SERVICE
                )
                // Scans the catalog in its own order and keeps an entry when its id appears in the
                // list, so the result follows catalog order rather than list order. The labelled
                // return ends only the inner lambda call for the current id, and the remaining ids
                // are still compared. Example with MMA: the catalog holds MAXIS_ID,
                // BILLING_ADDRESS, ACCOUNT_INFO, CONTACT_DETAILS and EDIT_DEFAULT_SERVICE in that
                // order, so all five come back in that order.
                getAllSetting(context).forEach {
                    supportPageDynamic.forEach { id ->
                        if (it.id == id) {
                            profileAccountSettings.add(it)
                            return@forEach
                        }
                    }
                }
            } else {
                val supportPageDynamic = listOf(
                    ACCOUNT_INFO
                )
                getAllSetting(context).forEach {
                    supportPageDynamic.forEach { id ->
                        if (it.id == id) {
                            profileAccountSettings.add(it)
                            return@forEach
                        }
                    }
                }
            }
            // Copies the local list into a new ArrayList before returning it.
            return ArrayList(profileAccountSettings)
        }

        /**
         * Unlike getAccountSettings, the MMA branch constructs its entries here instead of reading
         * the catalog, so their labels and icons are fixed in this method. MAXIS_LOGIN carries the
         * literal label "Contoso Login", which is not looked up from string resources.
         */
        fun getProfileAccountSettings(context: Context): ArrayList<MeSettingItem> {
            val profileAccountSettings = arrayListOf<MeSettingItem>()
            if (MaxisConfig.isMMA()) {
                // A principal account also gets EDIT_DEFAULT_SERVICE, making four entries. Other
                // accounts get three: MAXIS_LOGIN, CONTACT_DETAILS and BILLING_ADDRESS. A new
                // SharedPreferencesHelper is created from the Context on each call.
                if (SharedPreferencesHelper(context).accountManager.isPrincipal) {
                    profileAccountSettings.addAll(
                        listOf(
                            MeSettingItem(
                                MAXIS_LOGIN,
                                "Contoso Login",
                                R.drawable.ic_id,
                                null
                            ),
                            MeSettingItem(
                                CONTACT_DETAILS,
                                context.getString(R.string.contact_details),
                                R.drawable.ic_contact_details,
                                null
                            ),
                            MeSettingItem(
                                BILLING_ADDRESS,
                                context.getString(R.string.billing_address),
                                R.drawable.ic_billing_address,
                                null
                            ),
                            MeSettingItem(
                                EDIT_DEFAULT_SERVICE,
                                context.getString(R.string.edit_default_service_label),
                                R.drawable.ic_edit_preferred_line,
                                null
                            )
                        ).filterNotNull()
                    )
                } else {
                    profileAccountSettings.addAll(
                        listOf(
                            MeSettingItem(
                                MAXIS_LOGIN,
                                "Contoso Login",
                                R.drawable.ic_id,
                                null
                            ),
                            MeSettingItem(
                                CONTACT_DETAILS,
                                context.getString(R.string.contact_details),
                                R.drawable.ic_contact_details,
                                null
                            ),
                            MeSettingItem(
                                BILLING_ADDRESS,
                                context.getString(R.string.billing_address),
                                R.drawable.ic_billing_address,
                                null
                            )
                        ).filterNotNull()
                    )
                }
            } else {
                // Outside MMA the result matches getAccountSettings: only the ACCOUNT_INFO catalog
                // entry.
                val supportPageDynamic = listOf(
                    ACCOUNT_INFO
                )
                getAllSetting(context).forEach {
                    supportPageDynamic.forEach { id ->
                        if (it.id == id) {
                            profileAccountSettings.add(it)
                            return@forEach
                        }
                    }
                }
            }
            return ArrayList(profileAccountSettings)
        }

        fun getSupportSettings(context: Context): ArrayList<MeSettingItem> {
            val supportSettings = arrayListOf<MeSettingItem>()
            // The MMA support list has twelve ids, but the result holds only those the catalog
            // contains. ESIM appears only when getAllSetting added it, so the list has eleven
            // entries otherwise.
            if (MaxisConfig.isMMA()) {
                val supportPageDynamic = listOf(
                    ESIM,
                    WIFI_ACTIVATION,
                    MOBILE_NETWORK_CHECKER,
                    ACTIVITY_HISTORY,
                    ORDERS,
                    DELIVERY_TRACKER,
                    FIND_A_STORE,
                    MIRA,
                    WHERE_TO_PAY,
                    FAQ,
                    CHAT_WITH_US,
                    CALL_US
                )
                getAllSetting(context).forEach {
                    supportPageDynamic.forEach { id ->
                        if (it.id == id) {
                            supportSettings.add(it)
                            return@forEach
                        }
                    }
                }
            } else {
                // This configuration offers six ids, including CASES. It never offers ESIM,
                // WIFI_ACTIVATION, CHAT_WITH_US, ORDERS or DELIVERY_TRACKER.
                val supportPageDynamic = listOf(
                    MOBILE_NETWORK_CHECKER,
                    CASES,
                    FIND_A_STORE,
                    MIRA,
                    FAQ,
                    CALL_US
                )
                // The displayed order comes from the catalog. With this list the result is
                // MOBILE_NETWORK_CHECKER, CASES, FIND_A_STORE, MIRA, FAQ, CALL_US, because that is
                // the order in which getAllSetting adds them.
                getAllSetting(context).forEach {
                    supportPageDynamic.forEach { id ->
                        if (it.id == id) {
                            supportSettings.add(it)
                            return@forEach
                        }
                    }
                }
            }
            return ArrayList(supportSettings)
        }

        /**
         * Picks TERMS_CONDITION and PRIVACY_NOTICE from the catalog with no configuration check,
         * so it returns the same two entries as getTermsAndPolicies.
         */
        fun getProfileTermsSettings(context: Context): ArrayList<MeSettingItem> {
            val profileTermsSettings = arrayListOf<MeSettingItem>()
            val profileTermsDynamic = listOf(
                TERMS_CONDITION,
                PRIVACY_NOTICE
            )
            getAllSetting(context).forEach {
                profileTermsDynamic.forEach { id ->
                    if (it.id == id) {
                        profileTermsSettings.add(it)
                        return@forEach
                    }
                }
            }


            return ArrayList(profileTermsSettings)
        }

        /**
         * Both ids are added to the catalog unconditionally, so this list always has exactly two
         * entries, terms first.
         */
        fun getTermsAndPolicies(context: Context): ArrayList<MeSettingItem> {
            val termsPolicies = arrayListOf<MeSettingItem>()
            val tcpPageDynamic = listOf(
                TERMS_CONDITION,
                PRIVACY_NOTICE
            )
            getAllSetting(context).forEach {
                tcpPageDynamic.forEach { id ->
                    if (it.id == id) {
                        termsPolicies.add(it)
                        return@forEach
                    }
                }
            }
            return ArrayList(termsPolicies)
        }

        /**
         * Companion members can be referenced from methods declared above them, so placing these
         * constants here has no effect. PUSH_NOTIFICATION through APP_VERSION are in the catalog
         * but in none of the lists built above; getSetting is the only shown way to reach them.
         */
        const val PUSH_NOTIFICATION = 28
        const val LANGUAGE = 29
        const val OPEN_SOURCE_LICENCES = 30
        const val APP_VERSION = 31

        const val WIFI_ACTIVATION = 6
        const val FIND_A_STORE = 7
        const val ACTIVITY_HISTORY = 26
        const val WHERE_TO_PAY = 21
        const val TERMS_CONDITION = 22
        const val PRIVACY_NOTICE = 23

        /**
         * MAXIS_LOGIN is in the catalog and in getProfileAccountSettings, but no catalog filter
         * lists it.
         */
        const val MAXIS_LOGIN = 27
        /**
         * Builds the master list that every lookup draws from, in a fixed order: the optional eSIM
         * entry, then account, service and app entries, then payment, help and legal entries. All
         * labels except the two literal ones are resolved through context.getString, so they
         * follow the Context's current locale.
         */
        private fun getAllSetting(context: Context): ArrayList<MeSettingItem> {
            val setting = arrayListOf<MeSettingItem>()

            // The eSIM entry first needs the show flag. A principal account then also needs at
            // least one service from ESimUtil.getServices, while a non-principal account needs
            // allowsShareline instead. Example: a principal with zero eSIM services gets no ESIM
            // entry even when sharing is allowed, since the shareline check is reached only for
            // non-principal accounts.
            if (ESimPreferences(context).isShowEnabled()) {
                if (SharedPreferencesHelper(context).accountManager.isPrincipal) {
                    if (ESimUtil.getServices(context).isNotEmpty())
                        setting.add(
                            MeSettingItem(
                                ESIM,
                                context.getString(R.string.esim_management),
                                R.drawable.ic_esim,
                                null
                            )
                        )
                } else if (ESimPreferences(context).allowsShareline()) {
                    setting.add(
                        MeSettingItem(
                            ESIM,
                            context.getString(R.string.esim_management),
                            R.drawable.ic_esim,
                            null
                        )
                    )
                }
            }

            // These entries are added unconditionally, so getSetting always finds their ids.
            setting.addAll(
                arrayOf(
                    MeSettingItem(
                        MAXIS_ID,
                        context.getString(R.string.maxis_id),
                        R.drawable.ic_id,
                        null
                    ),
                    MeSettingItem(
                        BILLING_ADDRESS,
                        context.getString(R.string.billing_address),
                        R.drawable.ic_billing_address,
                        null
                    ),
                    MeSettingItem(
                        ACCOUNT_INFO,
                        context.getString(R.string.account_info),
                        R.drawable.icon_info,
                        null
                    ),
                    MeSettingItem(
                        CONTACT_DETAILS,
                        context.getString(R.string.contact_details),
                        R.drawable.ic_contact_details,
                        null
                    ),
                    MeSettingItem(
                        EDIT_DEFAULT_SERVICE,
                        context.getString(R.string.edit_default_service_label),
                        R.drawable.ic_edit_preferred_line,
                        null
                    ),
                    MeSettingItem(
                        WIFI_ACTIVATION,
                        context.getString(R.string.wifi_activation),
                        R.drawable.ic_wifi_activation,
                        null
                    ),
                    MeSettingItem(
                        MOBILE_NETWORK_CHECKER,
                        context.getString(R.string.network_interruption_checker),
                        R.drawable.ic_network_outage_checker,
                        null
                    ),
                    MeSettingItem(
                        ACTIVITY_HISTORY,
                        context.getString(R.string.activity_history),
                        R.drawable.ic_activity_history,
                        null
                    ),
                    MeSettingItem(
                        ORDERS,
                        context.getString(R.string.me_order_title),
                        R.drawable.ic_me_orders,
                        null
                    ),
                    MeSettingItem(
                        CASES,
                        context.getString(R.string.cases),
                        R.drawable.ic_cases,
                        null
                    ),
                    MeSettingItem(
                        DELIVERY_TRACKER,
                        context.getString(R.string.delivery_tracker),
                        R.drawable.ic_delivery_tracker_me,
                        null
                    ),
                    MeSettingItem(
                        FIND_A_STORE,
                        context.getString(R.string.store_locator),
                        R.drawable.icon_locator,
                        null
                    ),
                    MeSettingItem(
                        MIRA,
                        context.getString(R.string.meet_expert_store),
                        R.drawable.ic_mira,
                        null
                    ),
                    MeSettingItem(
                        MAXIS_LOGIN,
                        "Contoso Login",
                        R.drawable.ic_id,
                        null
                    ),
                    MeSettingItem(
                        PUSH_NOTIFICATION,
                        context.getString(R.string.settings_push_notification),
                        R.drawable.ic_id,
                        null
                    ),
                    MeSettingItem(
                        LANGUAGE,
                        context.getString(R.string.language_header),
                        R.drawable.ic_id,
                        null
                    ),
                    MeSettingItem(
                        OPEN_SOURCE_LICENCES,
                        context.getString(R.string.open_source_licenses),
                        R.drawable.ic_id,
                        null
                    ),
                    MeSettingItem(
                        APP_VERSION,
                        "App Version",
                        R.drawable.ic_id,
                        null
                    )
                ).filterNotNull()
            )
            // Also added unconditionally. Adding this batch after the first keeps FAQ,
            // CHAT_WITH_US and CALL_US last in the MMA support list, with the legal entries after
            // them in the catalog.
            setting.addAll(
                arrayOf(
                    MeSettingItem(
                        WHERE_TO_PAY,
                        context.getString(R.string.where_to_pay),
                        R.drawable.ic_direct_debit,
                        null
                    ),
                    MeSettingItem(
                        FAQ,
                        context.getString(R.string.faq),
                        R.drawable.ic_faq_me,
                        null
                    ),
                    MeSettingItem(
                        CHAT_WITH_US,
                        context.getString(R.string.live_chat),
                        R.drawable.icon_chat,
                        null
                    ),
                    MeSettingItem(
                        CALL_US,
                        context.getString(R.string.call_us),
                        R.drawable.icon_care,
                        null
                    ),
                    MeSettingItem(
                        TERMS_CONDITION,
                        context.getString(R.string.term_and_condition),
                        R.drawable.ic_tnc,
                        null
                    ),
                    MeSettingItem(
                        PRIVACY_NOTICE,
                        context.getString(R.string.privacy_notice),
                        R.drawable.ic_privacy_notice,
                        null
                    )
                ).filterNotNull()
            )
            // Each call creates a new list, so callers never share one.
            return setting
        }
    }
}
