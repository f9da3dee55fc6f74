/*
 * Shows a bottom sheet that the user can't cancel by tapping outside or pressing back, opened
 * fully expanded, listing the user's accounts and their lines, and hands the tapped line's msisdn
 * and account number to an OnSwitchLine callback. newInstance puts the arguments in a Bundle and
 * sets the callback directly on the instance. onCreateDialog injects dependencies, and
 * DialogFragment calls it before onCreateView, which reads the arguments, sets the subtitle and
 * fills a SwitchServiceAdapter from the stored accounts. Row taps come back through
 * onSubscriptionClickListener, which logs an analytics event, forwards a valid selection and then
 * dismisses the sheet.
 */
package com.selmezo.mymaxis.ui.switchaccount

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.AnalyticsTracker
import app.binding.SwitchLineBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.injection.application.AppApplication
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccount
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccountSubscription
import javax.inject.Inject

class SwitchLineBottomSheetFragment : BottomSheetDialogFragment(), SwitchServiceSubscriptionAdapter.OnSubscriptionClickListener {

    private lateinit var binding: SwitchLineBottomSheetBinding
    /**
     * Picks both the line filtering in setupServices and whether analytics are sent at all; null
     * behaves like any value other than SHOPS for filtering, and sends no analytics.
     */
    private var from: FROM? = null
    private var currentlySelected: AccountDetailRevamp? = null
    private var description: String? = ""
    /**
     * Set only by newInstance as a plain field; it is not part of the arguments Bundle.
     */
    private var onSwitchLine: OnSwitchLine? = null
    private lateinit var adapter: SwitchServiceAdapter
    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper
    @Inject
    lateinit var firebaseAnalytics: AnalyticsTracker

    companion object {

        private const val EXTRA_CURRENTLY_SELECTED = "currentlySelected"
        private const val EXTRA_DESCRIPTION = "description"
        private const val EXTRA_FROM = "from"

        /**
         * currentlySelected goes into the Bundle only when non-null, while from is stored even
         * when null and read back with a cast to FROM?.
         */
        fun newInstance(
            description: String,
            onSwitchLine: OnSwitchLine?,
            currentlySelected: AccountDetailRevamp? = null,
            from: FROM? = null
        ): SwitchLineBottomSheetFragment {
            val bottomSheet = SwitchLineBottomSheetFragment()
            val bundle = Bundle()
            currentlySelected?.let {
                bundle.putParcelable(EXTRA_CURRENTLY_SELECTED, currentlySelected)
            }
            bundle.putSerializable(EXTRA_FROM, from)
            bundle.putString(EXTRA_DESCRIPTION, description)
            bottomSheet.arguments = bundle
            bottomSheet.onSwitchLine = onSwitchLine
            return bottomSheet
        }
    }

    override fun getTheme() = R.style.BottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        AppApplication.obtainComponent(requireContext()).inject(this)
        // With this off, back presses and outside taps do nothing, so the sheet closes only
        // through the title tap or a row tap.
        isCancelable = false
        return BottomSheetDialog(requireContext(), theme).apply { behavior.apply { state = BottomSheetBehavior.STATE_EXPANDED } }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SwitchLineBottomSheetBinding.inflate(inflater, container, false)
        retrieveData()
        setupUI()
        setupServices()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Only the ROAMING_COUNTRY_LIST origin has a screen name; every other origin gets null and
        // no screen is tracked.
        getScreenName()?.let {
            firebaseAnalytics.trackScreen(it, null, currentlySelected)
        }
    }

    private fun getScreenName(): String? {
        return when (from) {
            FROM.ROAMING_COUNTRY_LIST -> "Select a Line Popup - Roaming"
            else -> null
        }
    }

    private fun retrieveData() {
        arguments?.let {
            currentlySelected = it.getParcelable(EXTRA_CURRENTLY_SELECTED)
            // A missing description key gives "", which setupUI treats as no subtitle.
            description = it.getString(EXTRA_DESCRIPTION, "")
            from = it.getSerializable(EXTRA_FROM) as FROM?
        }
    }

    private fun getCategoryName(): String? {
        return when (from) {
            FROM.ROAMING_COUNTRY_LIST -> "Select a Line Popup - Roaming"
            else -> null
        }
    }

    /**
     * Does nothing if the fragment has no context. SHOPS keeps every subscription of every
     * account. Any other origin keeps only those whose serviceType matches GSM or MOBILE ignoring
     * case, so "gsm" stays and "FIBRE" is dropped. An account left with no lines is still added,
     * with an empty list.
     */
    private fun setupServices() {
        context?.let {
            val accounts = sharedPreferencesHelper.accountManager.accounts.toList()
            val list = arrayListOf<TokenAccount>()
            if (from == FROM.SHOPS) {
                accounts.forEach {
                    list.add(TokenAccount(it.accountNo, it.subscriptions, "MAXIS"))
                }
            } else {
                // Only mobile lines can be picked outside of shops
                accounts.forEach {
                    val subscriptions = it.subscriptions.filter {
                        it.serviceType.equals("GSM", true) || it.serviceType.equals("MOBILE", true)
                    }
                    list.add(TokenAccount(it.accountNo, ArrayList(subscriptions), "MAXIS"))
                }
            }

            // The fragment itself is the click listener, and the outer adapter passes it to every
            // row's inner adapter.
            adapter = SwitchServiceAdapter(it, this, currentlySelected)
            binding.recyclerView.adapter = adapter
            adapter.addServices(list)
        }
    }

    private fun setupUI() {
        binding.titleText.setOnClickListener { dismiss() }

        if (!description.isNullOrEmpty()) {
            binding.subtitleText.visibility = View.VISIBLE
            binding.subtitleText.text = description
        } else
            binding.subtitleText.visibility = View.GONE
    }

    /**
     * The event is logged only for a non-null subscription when a category name exists, that is
     * for the roaming origin. The callback fires only when both msisdn and accountNo are
     * non-empty. The sheet is dismissed in every case, including null or empty input.
     */
    override fun onSubscriptionClickListener(subscription: TokenAccountSubscription?, accountNo: String?) {
        subscription?.let {
            getCategoryName()?.let {
                firebaseAnalytics.trackEvent("click_service", it, "Selected Service", subscription.planName, null, currentlySelected)
            }
        }
        if (subscription?.msisdn?.isNotEmpty() == true && accountNo?.isNotEmpty() == true) {
            subscription?.msisdn?.let {
                onSwitchLine?.onServiceSelected(it, accountNo)
            }
        }
        dismiss()
    }

    /**
     * The origin that opened the sheet, passed through the arguments Bundle as a Serializable.
     */
    enum class FROM {
        ROAMING_COUNTRY_LIST, SHOPS
    }

    interface OnSwitchLine {
        fun onServiceSelected(msisdn: String, accountNo: String)
    }
}
