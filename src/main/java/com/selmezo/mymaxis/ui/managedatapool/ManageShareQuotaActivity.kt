/*
 * Screen for choosing the data-sharing limit of one subscriber in a shared data pool. onCreate
 * reads the subscriber, list position, principal number, pool size and offer id from the launching
 * Intent, then asks the presenter for the available limits. The presenter answers through
 * populateShareQuotaLimit with a label-to-value map, which is filtered and shown in a
 * ShareQuotaAdapter. A tap goes through ManageShareQuotaClickListener to updateDataPool, which
 * sends a QuotaSoftLimit request and stores the pending choice. showSuccessfulMessageDialog then
 * rebuilds the list around that choice and returns the updated SubscriberList.
 * populateShareQuotaLimit must run before any tap, because the map and adapter it sets are used by
 * every later step.
 */
package com.selmezo.mymaxis.ui.managedatapool

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.RecyclerListBinding5
import app.digitalid.ShareQuotaAdapter
import app.event.PaymentEvent
import app.injection.ActivityInjector
import app.ui.AppUiUtils
import app.ui.CrashLogger
import app.ui.DialogHelper
import app.ui.InsetDividerDecoration
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.GetQuotaSharingRevamp.SubscriberList
import com.selmezo.mymaxis.lib.data.model.api.QuotaSoftLimit
import com.selmezo.mymaxis.lib.data.model.remoteConfig.BOIDLimitedDataPool
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.lib.util.CustomByteTextUtility
import com.selmezo.mymaxis.ui.base.BaseActivityV2
import java.util.Collections
import java.util.Locale
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class ManageShareQuotaActivity : BaseActivityV2<RecyclerListBinding5>(), ManageShareQuotaMvpView {

    companion object {
        private val LOG: Logger = LoggerFactory.getLogger(ManageShareQuotaActivity::class.java)

        private const val SUBSCRIBER_LIST = "subscriberList"
        private const val POSITION = "position"
        private const val NICKNAME = "nickname"
        private const val MSISDN = "msisdn"
        private const val PRINCIPLE_MSISDN = "principleMsisdn"
        private const val PRINCIPLE_DATA_POOL = "principalDataPool"
        private const val RATE_PLAN_BILLING_OFFER_ID = "ratePlanBillingOfferId"


        /**
         * Packs each argument as an extra under the companion keys, which onCreate reads back.
         * nickname, principalDataPool and ratePlanBillingOfferId may be null.
         */
        fun newIntent(
            context: Context,
            subscriberList: SubscriberList,
            position: Int,
            msisdn: String,
            principleMsisdn: String,
            nickname: String?,
            principalDataPool: String?,
            ratePlanBillingOfferId: String?
        ): Intent {
            val intent = Intent(context, ManageShareQuotaActivity::class.java)
            intent.putExtra(SUBSCRIBER_LIST, subscriberList)
            intent.putExtra(POSITION, position)
            intent.putExtra(MSISDN, msisdn)
            intent.putExtra(NICKNAME, nickname)
            intent.putExtra(PRINCIPLE_MSISDN, principleMsisdn)
            intent.putExtra(PRINCIPLE_DATA_POOL, principalDataPool)
            intent.putExtra(RATE_PLAN_BILLING_OFFER_ID, ratePlanBillingOfferId)
            return intent
        }
    }

    @Inject
    lateinit var mManageShareQuotaPresenter: ManageShareQuotaPresenter

    @Inject
    lateinit var mCustomByteTextUtility: CustomByteTextUtility

    @JvmField var toolbar: Toolbar? = null
    @JvmField var tvMsisdnNumber: TextView? = null
    @JvmField var rvManageQuotaShareLimit: RecyclerView? = null

    private lateinit var mManageShareQuotaAdapter: ShareQuotaAdapter

    private var mQuotaSharingSubInfo: SubscriberList? = null
    /**
     * Sent back unchanged in the result Intent so the caller knows which of its rows changed.
     */
    private var mPosition: Int? = null
    /**
     * Raw limit value, where "-1" means no limit. After a tap it holds the map value of the chosen
     * label, which is "Null" for the no-limit option.
     */
    private var mSoftLimit: String? = null
    /**
     * Maps each display label to its raw value. The no-limit label is stored with the string
     * "Null" as its value.
     */
    private var mMapOfQuotaSoftLimit: MutableMap<String, String>? = null
    /**
     * Labels in display order, which is the reverse of the map's key order.
     */
    private var mListOfSoftLimit: List<String>? = null
    /**
     * Label of the option tapped last, used to preselect a row after a successful update.
     */
    private var mSelectedLimit: String? = null
    private var mPrincipalMsisdn: String? = null
    private var mPrincipalDataPool: String? = null
    private var ratePlanBillingOfferId: String? = null

    override fun getLayoutResourceId() = R.layout.activity_manage_share_quota

    override fun injectActivity(component: ActivityInjector) = component.injectManageShareQuotaActivity(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mManageShareQuotaPresenter.attachView(this)
        setSupportActionBar(binding.toolbar.toolbar)

        AppUiUtils.setupCloseToolbar(this, getString(R.string.datapool_sharelimit_title), binding.toolbar.toolbar, false)

        if (intent != null) {
            mQuotaSharingSubInfo = intent.getParcelableExtra(SUBSCRIBER_LIST)
            // extras!! throws if the Intent carries no extras; getInt gives 0 when POSITION is
            // missing.
            mPosition = intent.extras!!.getInt(POSITION)
            var nickname = intent.extras!!.getString(NICKNAME, "")
            val msisdn = intent.extras!!.getString(MSISDN, "")
            // An empty nickname, or one equal to the number, is replaced by the formatted number.
            if (nickname.isEmpty() || nickname.equals(msisdn, ignoreCase = true)) {
                nickname = formatUtil.formatMsisdnNumber(msisdn)
            }

            mPrincipalMsisdn = intent.extras!!.getString(PRINCIPLE_MSISDN, "")
            mPrincipalDataPool = intent.extras!!.getString(PRINCIPLE_DATA_POOL, "")
            ratePlanBillingOfferId = intent.extras?.getString(RATE_PLAN_BILLING_OFFER_ID)
            // The offer id is passed to the presenter and also kept here for the unlimited-option
            // checks in populateShareQuotaLimit and the click listener.
            mManageShareQuotaPresenter.ratePlanBillingOfferId = ratePlanBillingOfferId

            mSoftLimit = mQuotaSharingSubInfo?.softLimit
        }
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.setHasFixedSize(true)

        // The presenter answers asynchronously through populateShareQuotaLimit or
        // showErrorMessageDialog.
        mManageShareQuotaPresenter.getQuotaShareLimit()

        CrashLogger.apply {
            setCustomKey("method", "onCreate")
            setCustomKey("msisdn", sharedPreferencesHelper.accountManager.currentMsisdn)
        }

        mSoftLimit = mQuotaSharingSubInfo?.softLimit

    }

    override fun onDestroy() {
        super.onDestroy()
        mManageShareQuotaPresenter.detachView()
    }

    /**
     * The toolbar's home button acts as back; every other item is passed to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            else -> return super.onOptionsItemSelected(item)
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Whether the no-limit option is offered depends on the current limit and the offer id.
     * Options at or above the principal pool size are removed, and the adapter is then built with
     * the current limit preselected.
     */
    override fun populateShareQuotaLimit(mapOfQuotaSoftLimit: MutableMap<String, String>) {
        mMapOfQuotaSoftLimit = mapOfQuotaSoftLimit

        val isNoLimit = mSoftLimit == "-1"

        if (!isNoLimit) {
            // With a real current limit, the no-limit option is added only when the offer id is
            // missing from this remote list. When the current limit is already no limit, the
            // option is always added so the current state can be shown.
            val removeUnlimitedOptionBoidList: List<BOIDLimitedDataPool> = sharedPreferencesHelper.removeUnlimitedOptionBoidList
            val boid =
                removeUnlimitedOptionBoidList.firstOrNull { it.boid == ratePlanBillingOfferId }
            if (boid === null)
                mapOfQuotaSoftLimit[getString(R.string.no_limit)] = "Null"
        } else {
            mapOfQuotaSoftLimit[getString(R.string.no_limit)] = "Null"
        }

        // A null, empty or "-1" limit preselects the no-limit label. Any other value is turned
        // into a label through getReadableSoftLimitWord.
        val softLimit = if (!validateUtil.isNullOrEmptyString(mSoftLimit) && mSoftLimit != "-1") {
            getReadableSoftLimitWord(mSoftLimit!!)
        } else getString(R.string.no_limit)

        // Check if the main SIM data pool is "No Limit"
        if (!mPrincipalDataPool.equals(getString(R.string.no_limit), ignoreCase = true)) {
            // An explicit iterator is needed so entries can be removed during the loop.
            val quotaIterator = mapOfQuotaSoftLimit.entries.iterator()
            while (quotaIterator.hasNext()) {
                val currentItem = quotaIterator.next()
                val currentLimit = currentItem.value
                // Skips the "Null" entry, so the no-limit option is never parsed as a number and
                // never removed.
                if (!currentLimit.lowercase(Locale.getDefault()).equals("null", ignoreCase = true)) {
                    try {
                        // Convert principal data pool to byte
                        val currentLimitByte = convertValueToByte(mPrincipalDataPool!!)
                        // An option equal to the pool size is also removed. Only limits strictly
                        // below the principal pool remain; for example, a "10GB" pool drops the
                        // option whose byte value equals 10 GiB.
                        if (currentLimitByte <= currentItem.value.toDouble()) {
                            // Remove limits not lower than the principal data pool
                            quotaIterator.remove()
                        }
                    } catch (exception: NumberFormatException) {
                        CrashLogger.apply {
                            setCustomKey("method", "populateShareQuotaLimit")
                            setCustomKey("msisdn", sharedPreferencesHelper.accountManager.currentMsisdn)
                            setCustomKey("value", currentItem.value)
                            recordException(exception)
                        }
                    }
                }
            }
        }
        // A reversed copy of the keys, so the map itself keeps its order for the value lookups.
        mListOfSoftLimit = mapOfQuotaSoftLimit.keys.toMutableList().also { Collections.reverse(it) }

        // mQuotaSharingSubInfo!! throws if the Intent carried no subscriber.
        mManageShareQuotaAdapter = ShareQuotaAdapter(this, mListOfSoftLimit, softLimit, mQuotaSharingSubInfo!!.currentUsage)
        mManageShareQuotaAdapter.setListener(ManageShareQuotaClickListener())
        binding.recyclerView.adapter = mManageShareQuotaAdapter
        binding.recyclerView.addItemDecoration(InsetDividerDecoration(this, DividerItemDecoration.VERTICAL))

        binding.recyclerView.invalidate()
    }

    override fun showErrorMessageDialog(errorObject: ErrorObject) {
        DialogHelper.showBasicDialog(this, message = errorObject.errorUiMessage)
    }


    /**
     * Rebuilds the adapter with the tapped label preselected. It then sets RESULT_OK with the
     * updated subscriber and position, and posts a PaymentEvent tagged "manageDataPool" on the
     * default EventBus.
     */
    override fun showSuccessfulMessageDialog() {
        mManageShareQuotaAdapter = ShareQuotaAdapter(this, mListOfSoftLimit, mSelectedLimit,
            mQuotaSharingSubInfo!!.currentUsage
        )
        mManageShareQuotaAdapter.setListener(ManageShareQuotaClickListener())
        binding.recyclerView.adapter = mManageShareQuotaAdapter
        binding.recyclerView.invalidate()

        val returnIntent = Intent().apply {
            // mSoftLimit was set by updateDataPool to the chosen raw value, so a no-limit choice
            // returns "Null" as the subscriber's softLimit.
            putExtra("quotasharingsubinfo", getUpdatedQuotaSharingSubInfo(mSoftLimit!!))
            putExtra(POSITION, mPosition)
        }
        setResult(Activity.RESULT_OK, returnIntent)
        EventBus.getDefault().post(PaymentEvent("manageDataPool", null))
    }

    override fun startProgressDialog() = showProgressDialog()

    override fun stopProgressDialog() = hideProgressDialog()

    /**
     * Formats the raw byte count with getStandardValueUnit. It then prefers a map label whose
     * value matches rawLimit ignoring case, so the preselected text equals an adapter row. It
     * throws NumberFormatException for a non-numeric rawLimit and needs mMapOfQuotaSoftLimit to be
     * set first.
     */
    private fun getReadableSoftLimitWord(rawLimit: String): String {
        var softLimit = mCustomByteTextUtility.getStandardValueUnit(rawLimit.toDouble())

        if (mMapOfQuotaSoftLimit!!.isNotEmpty()) {
            for ((k, v) in mMapOfQuotaSoftLimit!!) {
                val key = k
                if (rawLimit.equals(v, ignoreCase = true)) {
                    softLimit = key
                    break
                }
            }
        }
        return softLimit
    }

    /**
     * Return parcelable SubscriberList as a result to the previous activity
     * @param softLimit Soft limit of the data pool
     */
    private fun getUpdatedQuotaSharingSubInfo(softLimit: String): SubscriberList {

        // Copies every field of the current subscriber and replaces only softLimit.
        val phoneNo: String = mQuotaSharingSubInfo!!.msisdn
        val isPrincipal = mQuotaSharingSubInfo!!.isPrincipal
        val currentUsage = mQuotaSharingSubInfo!!.currentUsage
        val softLimitLastUpdate = mQuotaSharingSubInfo!!.softLimitLastUpdate
        val effectiveDate = mQuotaSharingSubInfo!!.effectiveDate
        val remainingQuota = mQuotaSharingSubInfo!!.remainingQuota

        return SubscriberList(phoneNo, isPrincipal, softLimit, currentUsage,
            softLimitLastUpdate, effectiveDate, remainingQuota)
    }

    /**
     * Looks up the raw value of the tapped label, so the no-limit option sends the string "Null"
     * as shareLimit. mSelectedLimit and mSoftLimit are set whether or not the request is sent.
     */
    private fun updateDataPool(position: Int) {
        showProgressDialog()
        val request = QuotaSoftLimit().apply {
            principalMsisdn = mPrincipalMsisdn
            shareLimit = mMapOfQuotaSoftLimit!![mManageShareQuotaAdapter.getItem(position)]
            accountNo = accountSyncManager.getUserDataAsString("session_accountNo")
            supplementaryMsisdn = mQuotaSharingSubInfo!!.msisdn
        }

        // onCreate defaults mPrincipalMsisdn to an empty string, so this check only skips the call
        // when the field was never set.
        if (mPrincipalMsisdn != null) {
            mManageShareQuotaPresenter.setQuotaShareLimitQuad(request, mPrincipalMsisdn!!)
        }

        mSelectedLimit = mManageShareQuotaAdapter.getItem(position)
        mSoftLimit = mMapOfQuotaSoftLimit!![mManageShareQuotaAdapter.getItem(position)]
    }

    /**
     * Values containing "gb" in any case are read as GiB; all other values are read as MiB after
     * any "mb" suffix is stripped. For example, "500MB" becomes 500 MiB in bytes. A value that
     * fails to parse is logged and yields 0.0.
     */
    private fun convertValueToByte(value: String): Double {
        val bit: Double
        CrashLogger.setCustomKey("method", "convertValueToByte")

        if (value.lowercase(Locale.getDefault()).contains("gb")) {
            try {
                bit = CustomByteTextUtility.getByteNumber(removeMbGbExtension(value).toDouble(), CustomByteTextUtility.DataByteUnit.GIB)
                return bit
            } catch (exception: NumberFormatException) {
                CrashLogger.apply {
                    setCustomKey("msisdn", sharedPreferencesHelper.accountManager.currentMsisdn)
                    setCustomKey("value", value)
                    setCustomKey("value", removeMbGbExtension(value))
                    recordException(exception)
                }
            }
        } else {
            try {
                bit = CustomByteTextUtility.getByteNumber(removeMbGbExtension(value).toDouble(), CustomByteTextUtility.DataByteUnit.MIB)
                return bit
            } catch (exception: NumberFormatException) {
                CrashLogger.apply {
                    setCustomKey("msisdn", sharedPreferencesHelper.accountManager.currentMsisdn)
                    setCustomKey("value", value)
                    setCustomKey("value", removeMbGbExtension(value))
                    recordException(exception)
                }
            }
        }
        return 0.0
    }

    /**
     * Lowercases the input, removes "gb", or failing that "mb", then trims whitespace and control
     * characters. For example, "10 GB" becomes "10". Input with neither suffix is returned
     * unchanged, with its original case.
     */
    private fun removeMbGbExtension(quota: String): String {
        val quota1: String
        if (quota.lowercase(Locale.getDefault()).contains("gb")) {
            quota1 = quota.lowercase(Locale.getDefault()).replace("gb", "").trim({ it <= ' ' })
            return quota1
        } else if (quota.lowercase(Locale.getDefault()).contains("mb")) {
            quota1 = quota.lowercase(Locale.getDefault()).replace("mb", "").trim({ it <= ' ' })
            return quota1
        }
        return quota
    }

    /**
     * If the offer id is missing from the remove-unlimited list, every tap updates at once. If the
     * offer id is listed, a tap on the no-limit option also updates at once. A tap on a finite
     * limit asks for confirmation when the adapter's hasNoLimit() is true; Cancel restores the
     * previous selection.
     */
    private inner class ManageShareQuotaClickListener : ShareQuotaAdapter.OnItemClickListener {
        override fun onItemClick(oldPosition: Int, newPosition: Int, v: View) {
            val removeUnlimitedOptionBoidList = sharedPreferencesHelper.removeUnlimitedOptionBoidList
            val boidLimitedDataPool = removeUnlimitedOptionBoidList.firstOrNull { it.boid == ratePlanBillingOfferId }
            if (boidLimitedDataPool != null) {
                if (mMapOfQuotaSoftLimit!![mManageShareQuotaAdapter.getItem(newPosition)] == "Null") {
                    updateDataPool(newPosition)
                } else {
                    if (mManageShareQuotaAdapter.hasNoLimit()) {
                        // show dialog to confirm the update
                        DialogHelper.showBasicDialog(this@ManageShareQuotaActivity,
                            getString(R.string.confirmation),
                            getString(R.string.confirm_reduce_quota_limit),
                            getString(R.string.btn_confirm),
                            View.OnClickListener { updateDataPool(newPosition) },
                            getString(R.string.cancel),
                            // Set to old value
                            View.OnClickListener { mManageShareQuotaAdapter.setSelectedPosition(oldPosition) })
                    } else {
                        updateDataPool(newPosition)
                    }
                }
            } else {
                updateDataPool(newPosition)
            }
        }
    }

}
