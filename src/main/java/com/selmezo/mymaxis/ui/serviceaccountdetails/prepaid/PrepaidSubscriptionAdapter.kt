/*
 * Shows each prepaid data pass as one row with a title, a status line of balance and expiry, and
 * an optional second line for a peak or off-peak quota. The caller fills the adapter once through
 * addSubscriptions, and every bind builds all the row's text from a single DataBalanceDetails. The
 * date used is expiry when it is present and renewalDate otherwise. The status and second lines
 * follow the same pattern, with separate branches for base, peak and off-peak quotas.
 */
package com.selmezo.mymaxis.ui.serviceaccountdetails.prepaid

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.SubscriptionItemBinding
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.rest.bffobject.DataBalance
import com.selmezo.mymaxis.lib.util.DateUtil

class PrepaidSubscriptionAdapter(private val context: Context, private val dateUtil: DateUtil) : RecyclerView.Adapter<PrepaidSubscriptionAdapter.ViewHolder>() {

    /**
     * Backing rows for the list, owned by this adapter and replaced as a whole by
     * addSubscriptions.
     */
    private val subscriptions = ArrayList<DataBalance.DataBalanceDetails>()

    /**
     * Clears the old rows and copies the given elements into this adapter's own list, so later
     * changes to the caller's list do not alter the rows.
     */
    fun addSubscriptions(subscriptions: List<DataBalance.DataBalanceDetails>) {
        this.subscriptions.clear()
        this.subscriptions.addAll(subscriptions)
    }

    override fun getItemCount() = subscriptions.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val b = holder.binding
        val subscription = subscriptions[position]
        // Recycled views can keep state from an earlier row, so the second quota line and the
        // first icon are hidden first; only the peak or off-peak branch below makes the line
        // visible again.
        b.rootLayout.visibility = View.GONE
        b.iconOne.visibility = View.GONE
        b.iconTwo.setImageResource(R.drawable.ic_pass_type_globe)

        var expiryDate: String? = null
        // Both dates are read as "yyyy-MM-dd'T'HH:mm:ss" and shown as day, short month, year and
        // 12-hour time, for example "5 Mar 2024 2:30 PM" in an English locale. expiry wins when it
        // is set, so renewalDate is shown only for passes without an expiry.
        if (subscription.expiry != null) {
            expiryDate = dateUtil.formatDateIgnoreTimezone(subscription.expiry, "yyyy-MM-dd'T'HH:mm:ss", "d MMM yyyy h:mm a")
        } else {
            expiryDate = dateUtil.formatDateIgnoreTimezone(subscription.renewalDate, "yyyy-MM-dd'T'HH:mm:ss", "d MMM yyyy h:mm a")
        }

        // Without a base quota, the row's title is the subscription name. The status is the
        // balance, the quota_left text and the expiry joined by a comma, or just the expiry text
        // when there is no balance.
        if (subscription.baseQuota == null) {
            b.dataText.text = subscription.name
            var details = if (!subscription.balanceText.isNullOrEmpty()) {
                val data = subscription.balanceText
                val quota = context.getString(R.string.quota_left)
                var expiry = context.getString(R.string.banner_expiry, expiryDate)
                // The expiry text follows a comma in mid-sentence here, so its first character is
                // lowercased: a text beginning "Valid" becomes "valid". The emptiness check keeps
                // get(0) from throwing on an empty string.
                if (expiry.isNotEmpty()) {
                    expiry = expiry.get(0).toString().lowercase() + expiry.substring(1)
                }
                "$data $quota, $expiry"
            } else {
                context.getString(R.string.banner_expiry, expiryDate)
            }
            b.statusText.text = details
        } else {
            if (subscription.baseQuota != null) {
                b.dataText.text = subscription.baseQuota?.name
                // An unlimited quota shows its balanceText as it stands, without the quota_left
                // suffix. A limited quota with a non-empty balance gets the suffix, and an empty
                // balance yields null.
                val baseQuotaBalanceDetails = if (subscription.baseQuota != null && subscription.baseQuota!!.isUnlimited) {
                    subscription.baseQuota?.balanceText.toString()
                } else  if (!subscription.baseQuota?.balanceText.isNullOrEmpty()) {
                    val balanceText = subscription.baseQuota?.balanceText
                    val quota = context.getString(R.string.quota_left)
                    "$balanceText $quota"
                } else {
                    null
                }

                // With no usable balance the status falls back to the expiry text alone, keeping
                // its capital as written in the resource.
                var details = if (!baseQuotaBalanceDetails.isNullOrEmpty()) {
                    var expiry = context.getString(R.string.banner_expiry, expiryDate)
                    if (expiry.isNotEmpty()) {
                        expiry = expiry.get(0).toString().lowercase() + expiry.substring(1)
                    }
                    "$baseQuotaBalanceDetails, $expiry"
                } else {
                    context.getString(R.string.banner_expiry, expiryDate)
                }
                b.statusText.text = details
            }
        }

        // The peak quota takes precedence: when both peak and off-peak quotas exist, only the peak
        // one is shown. Its label goes to msisdnText and its balance and expiry go to nameText.
        if (subscription.peakQuota != null) {
            b.rootLayout.visibility = View.VISIBLE
            b.msisdnText.text = subscription.peakQuota?.quotaText

            val peakQuotaBalance = if (subscription.peakQuota != null && subscription.peakQuota!!.isUnlimited) {
                subscription.peakQuota?.balanceText.toString()
            } else  if (!subscription.peakQuota?.balanceText.isNullOrEmpty()){
                val balanceText = subscription.peakQuota?.balanceText
                val quota = context.getString(R.string.quota_left)
                "$balanceText $quota"
            } else {
                null
            }

            val details = if (!peakQuotaBalance.isNullOrEmpty()) {
                var expiry = context.getString(R.string.banner_expiry, expiryDate)
                if (expiry.isNotEmpty()) {
                    expiry = expiry.get(0).toString().lowercase() + expiry.substring(1)
                }
                "$peakQuotaBalance, $expiry"
            } else {
                context.getString(R.string.banner_expiry, expiryDate)
            }
            b.nameText.text = details
        } else if (subscription.offPeakQuota != null) {
            b.rootLayout.visibility = View.VISIBLE
            b.msisdnText.text = subscription.offPeakQuota?.quotaText

            val offPeakQuotaBalance = if (subscription.offPeakQuota != null && subscription.offPeakQuota!!.isUnlimited) {
                subscription.offPeakQuota?.balanceText.toString()
            } else if (!subscription.offPeakQuota?.balanceText.isNullOrEmpty()){
                val balanceText = subscription.offPeakQuota?.balanceText
                val quota = context.getString(R.string.quota_left)
                "$balanceText $quota"
            } else {
                null
            }

            val details = if (!offPeakQuotaBalance.isNullOrEmpty()) {
                var expiry = context.getString(R.string.banner_expiry, expiryDate)
                if (expiry.isNotEmpty()) {
                    expiry = expiry.get(0).toString().lowercase() + expiry.substring(1)
                }
                "$offPeakQuotaBalance, $expiry"
            } else {
                context.getString(R.string.banner_expiry, expiryDate)
            }
            b.nameText.text = details
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
            SubscriptionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    class ViewHolder(val binding: SubscriptionItemBinding) : RecyclerView.ViewHolder(binding.root)

}
