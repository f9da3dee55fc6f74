/*
 * Shows the subscribers of one shared data quota in a RecyclerView, built from a
 * QuotaSharingDetailQuad. The secondary constructor keeps either only the principal subscribers or
 * only the others, remembers the principal's MSISDN from the full list, and runs dependency
 * injection, so the adapter must be built through it before any row binds. Principal rows use the
 * header layout (view type 1), which shows the expiry message, the name and the pool size. Other
 * rows show usage and soft limit through a migrated or legacy path picked by the "isMigrated" user
 * flag. Tapping such a row starts ManageShareQuotaActivity for a result with request code 1.
 */
package app.digitalid

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ManageDatapoolBinding
import app.binding.ManageDatapoolBinding2
import app.quota.QuotaSharingDetailsFormat
import app.ui.AppUiUtils
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.injection.application.AppApplication
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.model.api.GetQuotaSharingRevamp.QuotaSharingDetailQuad
import com.selmezo.mymaxis.lib.data.model.api.GetQuotaSharingRevamp.SubscriberList
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccountSubscription
import com.selmezo.mymaxis.lib.manager.AccountSyncManager
import com.selmezo.mymaxis.lib.util.CustomByteTextUtility
import com.selmezo.mymaxis.lib.util.ValidateUtil
import com.selmezo.mymaxis.singleton.GoogleAnalyticsHelper
import com.selmezo.mymaxis.ui.managedatapool.ManageShareQuotaActivity
import javax.inject.Inject
import org.slf4j.LoggerFactory

/**
 * The no-argument primary constructor leaves the lateinit fields unset, and binding would throw
 * UninitializedPropertyAccessException, so callers use the secondary constructor.
 */
class QuotaSharingAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private val logger = LoggerFactory.getLogger(QuotaSharingAdapter::class.java)
    }

    /**
     * This and the three injected fields below are filled by the component injection in the
     * secondary constructor and are read only while binding rows.
     */
    @Inject
    lateinit var mValidateUtil: ValidateUtil

    @Inject
    lateinit var mCustomByteTextUtil: CustomByteTextUtility

    @Inject
    lateinit var appSingleton: GoogleAnalyticsHelper

    /**
     * Its "isMigrated" flag picks both the row binding path and which soft-limit label list
     * getSoftLimitText reads.
     */
    @Inject
    lateinit var mAccounSyncManager: AccountSyncManager

    private lateinit var context: Context
    /**
     * Passed unchanged to ManageShareQuotaActivity when a subscriber row is tapped.
     */
    private var ratePlanBillingOfferId: String? = null
    private lateinit var quotaSharingDetail: QuotaSharingDetailQuad
    private lateinit var sharedPreferencesHelper: SharedPreferencesHelper
    private var subscriptionDaysLeft: String? = null
    private lateinit var sessionMsisdn: String
    private lateinit var quotaSharingSubInfoList: ArrayList<SubscriberList>
    /**
     * Its totalAllocateText is the pool size shown in the header and handed to the manage screen
     * when the pool is not unlimited.
     */
    private var quotaLimitHelper: QuotaSharingDetailsFormat? = null
    /**
     * A separate helper built from the context, used as the source of the soft-limit label maps.
     */
    private lateinit var mSharedPreferenceUtil: SharedPreferencesHelper

    /**
     * Stays null when no subscriber is principal; taps on subscriber rows then do nothing.
     */
    private var principalMsisdn: String? = null

    constructor(
        context: Context,
        ratePlanBillingOfferId: String?,
        quotaSharingDetail: QuotaSharingDetailQuad,
        sharedPreferencesHelper: SharedPreferencesHelper,
        subscriptionDaysLeft: String?,
        isPrincipal: Boolean
    ) : this() {
        this.context = context
        this.ratePlanBillingOfferId = ratePlanBillingOfferId
        this.quotaSharingDetail = quotaSharingDetail
        this.sharedPreferencesHelper = sharedPreferencesHelper
        this.subscriptionDaysLeft = subscriptionDaysLeft
        this.mSharedPreferenceUtil = SharedPreferencesHelper(context)
        // Uses a fresh AccountSyncManager because the injected one is not set until the injection
        // call on the next line.
        this.sessionMsisdn = AccountSyncManager(context).getUserDataAsString("session_msisdn")
        AppApplication.appComponentFrom(context).inject(this)

        this.quotaLimitHelper = QuotaSharingDetailsFormat(context, quotaSharingDetail)
        // subscriberList must be non-null; the !! below throws NullPointerException otherwise. For
        // [A(principal), B, C], isPrincipal=true keeps [A] and false keeps [B, C].
        val subscribers = quotaSharingDetail.subscriberList
        val filteredSubscribers = if (isPrincipal) {
            ArrayList(subscribers!!.filter { it.isPrincipal })
        } else {
            ArrayList(subscribers!!.filter { !it.isPrincipal })
        }

        // Searches the unfiltered list, so an adapter that holds only non-principal rows still
        // knows the principal MSISDN for its taps.
        principalMsisdn = subscribers.find { it.isPrincipal }?.msisdn
        this.quotaSharingSubInfoList = filteredSubscribers

        if (quotaSharingSubInfoList.size > 1) {
            quotaSharingSubInfoList.sortWith(PrincipalComparator())
        }
    }

    // Orders principal subscribers before the others
    class PrincipalComparator : Comparator<SubscriberList> {
        /**
         * Both arguments must be non-null. Principal maps to false and non-principal to true, and
         * compareValues puts false first, so compare(principal, other) is negative.
         */
        override fun compare(
            o1: SubscriberList?,
            o2: SubscriberList?
        ): Int {
            val a = !o1!!.isPrincipal
            val b = !o2!!.isPrincipal
            return compareValues(a, b)
        }

    }

    /**
     * Binds the principal's header row; position indexes quotaSharingSubInfoList.
     */
    inner class HeaderViewHolder (private val binding: ManageDatapoolBinding2) : RecyclerView.ViewHolder(binding.root) {
        fun bind2(
            quotaSharingDetail: QuotaSharingDetailQuad,
            position : Int
        ) {
            binding.firstText.text = quotaSharingDetail.expiryMessage.message
            val accountManager = sharedPreferencesHelper.accountManager
            // The row shows the saved nickname when subscription details exist and the nickname is
            // not empty; otherwise it shows the raw MSISDN.
            val subscriptionDetails =
                accountManager.getSubscriptionDetails(quotaSharingSubInfoList[position].msisdn)
            subscriptionDetails?.let { data ->
                if (!mValidateUtil.isEmpty(data.nickname)) {
                    binding.secondText.text = data.nickname
                } else {
                    binding.secondText.text = quotaSharingSubInfoList[position].msisdn
                }
            } ?: run {
                binding.secondText.text = quotaSharingSubInfoList[position].msisdn
            }
            // Unlimited pools show the unlimited label instead of a size.
            if (isUnlimited()) {
                binding.thirdText.text = context.getString(R.string.txt_Unlimited_datapool)
            } else {
                binding.thirdText.text = "%s DataPool".format(quotaLimitHelper?.totalAllocateText)
            }
        }
    }

    inner class SubscriberViewHolder(private val binding: ManageDatapoolBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            position: Int
        ) {

            val quotaSharingSubInfo =
                quotaSharingSubInfoList[position]
            // Read again on every bind, so a change to the flag takes effect as rows rebind.
            if(mAccounSyncManager.getUserDataAsBoolean("isMigrated"))
            {
                bindSubscriberItem(binding, quotaSharingSubInfo, position)

            }
            else{
                bindSubscriberItemLegacy(binding, quotaSharingSubInfo, position)

            }
        }
    }

    private fun bindSubscriberItem(
        binding: ManageDatapoolBinding,
        quotaSharingSubInfo: SubscriberList,
        position: Int
    ) {
        val msISDN = quotaSharingSubInfo.msisdn
        val currentUsage = quotaSharingSubInfo.currentUsage.ifEmpty { "0" }
        val softLimit = quotaSharingSubInfo.softLimit
        val subscriptionDetails = sharedPreferencesHelper.accountManager.getSubscriptionDetails(msISDN)

        // Rows whose MSISDN has no stored subscription details are set to GONE, but they still
        // count in getItemCount.
        subscriptionDetails?.let { data ->
            if (!mValidateUtil.isEmpty(data.nickname)) {
                binding.textTwo.text = data.nickname
            }

            binding.textOne.text = mCustomByteTextUtil.getStandardValueUnit(currentUsage.toDouble()) + " used"

            when {

                // Empty, "Null" in any case, "-1" and "-1.0000" all mean no limit. The -1 forms
                // pass "" so getSoftLimitText returns the no-limit text at once, and "Null"
                // matches the no-limit entry that getSoftLimitText adds to the map.
                softLimit.isEmpty() || softLimit.equals("Null", ignoreCase = true) || softLimit == "-1" || softLimit == "-1.0000" -> {

                    if (softLimit == "-1.0000" || softLimit == "-1")
                        binding.textThree.text = getSoftLimitText("", context.getString(R.string.no_limit))
                    else
                        binding.textThree.text = getSoftLimitText(softLimit, context.getString(R.string.no_limit))

                }

                else -> binding.textThree.text = "%s Limit".format(
                    getSoftLimitText(softLimit, context.getString(R.string.no_limit))
                )

            }
            binding.root.visibility = View.VISIBLE
        } ?: run {
            binding.root.visibility = View.GONE
        }

        // Set whether or not details were found; the manage screen then gets a null nickname.
        binding.root.setOnClickListener {
            openManageQuota(quotaSharingSubInfo, position, msISDN, subscriptionDetails, it)
        }
    }

    /**
     * Maps a raw soft-limit value back to its label by searching the stored label-to-value map for
     * the first key whose value equals it, ignoring case. For example, a map {"1GB"="1024"} turns
     * "1024" into "1GB". An empty value returns stringOnNullString, and a value with no matching
     * label is formatted by getStandardValueUnit, which throws NumberFormatException if the value
     * is not numeric.
     */
    private fun getSoftLimitText(subSoftLimit: String, stringOnNullString: String): String {
        val isMigrated = mAccounSyncManager.getUserDataAsBoolean("isMigrated")
        if (mValidateUtil.isNullOrEmptyString(subSoftLimit)) {
            return stringOnNullString
        }
        val quotaSoftLimitList = if (isMigrated) {
            mSharedPreferenceUtil.getQuotaSoftLimitList()
        } else {
            mSharedPreferenceUtil.getKenanQuotaSoftLimitList()
        }
        // Adds the no-limit label with the value "Null" so a "Null" soft limit resolves to that
        // label.
        quotaSoftLimitList[context.getString(R.string.no_limit)] = "Null"

        var quotaText: String? = null
        for (key in quotaSoftLimitList.keys) {
            if (quotaSoftLimitList[key].equals(subSoftLimit, true)) {
                quotaText = key
                break
            }
        }
        return if (quotaText == null) {
            mCustomByteTextUtil.getStandardValueUnit(subSoftLimit.toDouble())
        } else {
            quotaText
        }
    }

    /**
     * Same display rules as bindSubscriberItem; only the click handler differs.
     */
    private fun bindSubscriberItemLegacy(
        binding: ManageDatapoolBinding,
        quotaSharingSubInfo: SubscriberList,
        position: Int
    ) {
        val msISDN = quotaSharingSubInfo.msisdn
        val currentUsage = quotaSharingSubInfo.currentUsage.ifEmpty { "0" }
        val softLimit = quotaSharingSubInfo.softLimit
        val subscriptionDetails = sharedPreferencesHelper.accountManager.getSubscriptionDetails(msISDN)

        subscriptionDetails?.let { data ->
            if (!mValidateUtil.isEmpty(data.nickname)) {
                binding.textTwo.text = data.nickname
            }

            binding.textOne.text = mCustomByteTextUtil.getStandardValueUnit(currentUsage.toDouble()) + " used"

            when {

                softLimit.isEmpty() || softLimit.equals("Null", ignoreCase = true) || softLimit == "-1" || softLimit == "-1.0000" -> {

                    if (softLimit == "-1.0000" || softLimit == "-1")
                        binding.textThree.text = getSoftLimitText("", context.getString(R.string.no_limit))
                    else
                        binding.textThree.text = getSoftLimitText(softLimit, context.getString(R.string.no_limit))

                }

                else -> binding.textThree.text =
                    "%s Limit".format(
                        getSoftLimitText(
                            softLimit,
                            context.getString(R.string.no_limit)
                        )
                    )

            }
            binding.root.visibility = View.VISIBLE
        } ?: run {
            binding.root.visibility = View.GONE

        }

        binding.root.setOnClickListener {
            openManageQuotaLegacy(quotaSharingSubInfo, position, msISDN, subscriptionDetails, it)
        }
    }

    /**
     * Runs only when a principal MSISDN is known. The context must be an Activity, or the cast
     * throws ClassCastException. The result comes back to that Activity's onActivityResult with
     * request code 1.
     */
    private fun openManageQuota(
        quotaSharingSubInfo: SubscriberList,
        position: Int,
        msISDN: String,
        subscription: TokenAccountSubscription?,
        view: View
    ) {
        principalMsisdn?.let {
            // The limit passed on is the no-limit text for an unlimited pool, else the pool's
            // total allocation text.
            val subSoftLimitText: String? = if (isUnlimited()) {
                context.getString(R.string.no_limit)
            } else {
                quotaLimitHelper?.totalAllocateText
            }
            with((context as Activity)) {
                startActivityForResult(
                    ManageShareQuotaActivity.newIntent(
                        context,
                        quotaSharingSubInfo,
                        position,
                        msISDN,
                        it,
                        subscription?.nickname,
                        subSoftLimitText,
                        ratePlanBillingOfferId
                    ),
                    1
                )
            }

        }
    }

    /**
     * Same steps as openManageQuota, reached from the legacy binding path.
     */
    private fun openManageQuotaLegacy(
        quotaSharingSubInfo: SubscriberList,
        position: Int,
        msISDN: String,
        subscription: TokenAccountSubscription?,
        view: View
    ) {
        principalMsisdn?.let {
            val subSoftLimitText: String? = if (isUnlimited()) {
                context.getString(R.string.no_limit)
            } else {
                quotaLimitHelper?.totalAllocateText
            }
            with((context as Activity)) {
                startActivityForResult(
                    ManageShareQuotaActivity.newIntent(
                        context,
                        quotaSharingSubInfo,
                        position,
                        msISDN,
                        it,
                        subscription?.nickname,
                        subSoftLimitText,
                        ratePlanBillingOfferId
                    ),
                    1
                )
            }

        }
    }


    /**
     * Empties the shared list and asks for a full rebind, so every row disappears.
     */
    fun clear() {
        quotaSharingSubInfoList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // An empty list gives 0, the same as its size.
        if (quotaSharingSubInfoList.isEmpty()) {
            return 0
        }
        return quotaSharingSubInfoList.size
    }

    /**
     * Principal rows get type 1, which onCreateViewHolder maps to the header layout; all others
     * get the default type.
     */
    override fun getItemViewType(position: Int): Int {
        if (quotaSharingSubInfoList.isEmpty()) {
            return super.getItemViewType(position)
        }
        if(quotaSharingSubInfoList[position].isPrincipal){
            return 1 // Header
        }
        return super.getItemViewType(position)
    }

    /**
     * Holders of any other type are left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is HeaderViewHolder){
            holder.bind2(quotaSharingDetail, position)
        }
        else if(holder is SubscriberViewHolder) {
            holder.bind(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        if(viewType == 1) {
            return HeaderViewHolder(
                ManageDatapoolBinding2.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

        } else {
            return SubscriberViewHolder(
                ManageDatapoolBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Unlimited when AppUiUtils.isBothUnset reports both the total allocation and the total
     * balance as unset; this drives both the header text and the limit passed to the manage
     * screen.
     */
    fun isUnlimited(): Boolean {
        return AppUiUtils.isBothUnset(
            quotaSharingDetail.totalSharedQuotaAllocation,
            quotaSharingDetail.totalSharedQuotaBalance
        )
    }

}
