/*
 * Sends a flow event through LanraliaSdk.launch. trackEvent builds a string attribute map from its
 * arguments and session data, and createEventParams wraps a copy of that map, with the stored fid
 * and ID, into a CustomerRequest. Each call builds its own SessionPreferences, so no state is kept
 * between calls apart from the customerType fixed when the object is constructed.
 */
package app.ui

import android.content.Context
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp
import com.selmezo.mymaxis.lib.util.DateUtil
import com.selmezo.mymaxis.lib.util.DeviceUtil
import com.selmezo.mymaxis.lib.util.FormatUtil
import com.selmezo.mymaxis.lib.util.MaxisConfig
import com.selmezo.mymaxis.lib.util.ValidateUtil
import com.selmezo.mymaxis.singleton.SessionPreferences
import app.widget.CustomerRequest
import lanralia.sdk.LanraliaSdk
import survey.ViewMode

class AnalyticsEventSender(private val context: Context) {

    /**
     * Chosen once per instance and matched ignoring case, so "MMB" or "mmb" gives the business
     * value and every other channel gives the consumer value.
     */
    private val customerType: String = if (MaxisConfig.CHANNEL_NAME.equals("mmb", true))
        "maxispostpaidbusiness" else "maxispostpaidconsumer"

    /**
     * The externalId is the stored "fid" with surrounding whitespace removed, so "  abc " becomes
     * "abc".
     */
    private fun createEventParams(customerAttributes: HashMap<String, Any>): CustomerRequest {
        val sessionPrefs = SessionPreferences(
            context,
            ValidateUtil(),
            DeviceUtil(),
            DateUtil(ValidateUtil(), FormatUtil(ValidateUtil()))
        )

        val maxisId = sessionPrefs.sessionManager.getMaxisId()
        val fid = sessionPrefs.getStringValue("fid").trim()

        return CustomerRequest(
            externalId = fid,
            phoneNumber = maxisId,
            customAttributes = customerAttributes
        )
    }

    fun trackEvent(
        activity: String,
        accountDetail: AccountDetailRevamp? = null,
        deal: String? = null,
        viewMode: ViewMode = ViewMode.DEFAULT,
        flowId: String? = "PSN-iapn9rd",
        extraAttributes: HashMap<String, String>? = null
    ) {
        val sessionPrefs = SessionPreferences(
            context,
            ValidateUtil(),
            DeviceUtil(),
            DateUtil(ValidateUtil(), FormatUtil(ValidateUtil()))
        )

        // The session language is read with !!, so a null language throws NullPointerException
        // before anything is sent.
        val baseAttributes = hashMapOf<String, String>(
            "activity" to activity,
            "appVersion" to "9.13.2",
            "language" to sessionPrefs.language!!,
            "customerType" to customerType,
            "channel" to "Maxis App"
        )

        // An account number passed in takes priority. The session's account detail is used only
        // when none is passed, and if neither has one the key is left out.
        if (accountDetail?.accountNo != null) {
            baseAttributes["accountNumber"] = accountDetail.accountNo!!
        } else {
            val accountDetail = sessionPrefs.sessionManager.getAccountDetail()
            if (accountDetail?.accountNo != null) {
                baseAttributes["accountNumber"] = accountDetail.accountNo!!
            }
        }

        if (deal != null) {
            baseAttributes["downloadedDeal"] = deal
        }

        // Merged last, so extra entries overwrite base keys of the same name, such as "activity".
        if (extraAttributes != null) {
            baseAttributes.putAll(extraAttributes)
        }

        // Convert HashMap<String, String> to HashMap<String, Any>
        val customAttributes = HashMap<String, Any>()
        for ((key, value) in baseAttributes) {
            customAttributes[key] = value
        }

        // The same entries are sent twice: as the payload, and copied into customAttributes on the
        // customer object.
        LanraliaSdk.launch(
            viewMode,
            payload = baseAttributes,
            lanraliaCustomer = createEventParams(customerAttributes = customAttributes),
            code = flowId,
        )
    }
}
