/*
 * Shows one account's subscriptions as rows with a nickname or formatted number, plan name,
 * main-line label, favourite icon and loading overlay. The owner calls setAccount and then
 * addSubscriptions. The account is read only when a row is tapped, and the tap goes to the
 * optional listener. sharedPreferencesHelper is injected in onCreateViewHolder, which RecyclerView
 * runs before any bind that reads it.
 */
package com.selmezo.mymaxis.ui.home.manageservices

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ManageServiceSubscriptionBinding
import com.selmezo.mymaxis.injection.application.AppApplication
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccount
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccountSubscription
import com.selmezo.mymaxis.lib.util.FormatUtil
import javax.inject.Inject

class ManagerServiceSubscriptionAdapter(
    private val context: Context,
    private val formatUtil: FormatUtil,
    private val onSubscriptionClickListener: OnSubscriptionClickListener? = null
) : RecyclerView.Adapter<ManagerServiceSubscriptionAdapter.ManageServiceSubscriptionViewHolder>() {
    private val subscriptions = mutableListOf<TokenAccountSubscription>()

    /**
     * Stays null until setAccount is called. While null, taps on rows do nothing.
     */
    private var account: TokenAccount? = null

    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    /**
     * Copies the elements into this adapter's own list, so later changes to the passed list show
     * only after another call.
     */
    fun addSubscriptions(subscriptions: List<TokenAccountSubscription>) {
        this.subscriptions.clear()
        this.subscriptions.addAll(subscriptions)
        notifyDataSetChanged()
    }

    override fun getItemCount() = subscriptions.size

    fun setAccount(account: TokenAccount) {
        this.account = account
    }

    override fun onBindViewHolder(holder: ManageServiceSubscriptionViewHolder, position: Int) {
        val subscription = subscriptions[position]
        with(holder.binding) {
            // A null or empty nickname falls back to the number. For example, nickname "" shows
            // the formatted msisdn instead.
            tvServiceDescription.text = subscription.nickname
                .takeIf { !it.isNullOrEmpty() }
                ?: formatUtil.formatMsisdnNumber(subscription.msisdn)

            tvServicePrice.text = subscription.planName

            // Only the last row hides its loading overlay; other rows show it.
            progressOverlay.root.visibility = if (position == subscriptions.size - 1) View.GONE else View.VISIBLE

            // Show the main line label only for the primary line
            val mainLine = subscription.isMainLine
            // isMainLine is nullable, and null counts as not the main line.
            if (mainLine != null && mainLine)
                tvServiceName.visibility = View.VISIBLE
            else
                tvServiceName.visibility = View.GONE

            // Reads the favourites again on every bind. Any favourite with the same msisdn shows
            // the icon.
            val isFavService = sharedPreferencesHelper.accountManager.getFavouriteServicesV2()
                .firstOrNull { it.msisdn == subscription.msisdn }
            if (isFavService != null)
                ivServiceIcon.visibility = View.VISIBLE
            else
                ivServiceIcon.visibility = View.GONE

            // A new listener replaces the old one on every bind, so a reused row reports its
            // current subscription and the account set at tap time.
            root.setOnClickListener {
                account
                    ?.let {
                        onSubscriptionClickListener?.onSubscriptionClickListener(
                            it,
                            subscription
                        )
                    }
            }

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ManageServiceSubscriptionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding =
            ManageServiceSubscriptionBinding.inflate(inflater, parent, false)
        // Fills sharedPreferencesHelper. This runs for each new row, before binds use it.
        AppApplication.appComponentFrom(context).inject(this)

        return ManageServiceSubscriptionViewHolder(
            binding
        )
    }

    class ManageServiceSubscriptionViewHolder(
        val binding: ManageServiceSubscriptionBinding
    ) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Receives the tapped row's subscription together with the account this adapter was given.
     */
    interface OnSubscriptionClickListener {
        fun onSubscriptionClickListener(
            account: TokenAccount,
            subscription: TokenAccountSubscription
        )
    }
}
