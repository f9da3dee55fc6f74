/*
 * Shows each subscription of one group as a row with a pass-type icon, a name, a remaining/expiry
 * line and an optional arrow, and forwards row taps to the listener it was given. onBindViewHolder
 * picks the icon from plan type, roaming and booster flags, then builds the text line from the
 * first quota and the expiry message. For roaming passes it builds that message from expiryDate
 * via formatDateTime and firstCharToLowerCase. groupPosition and isLegend come from the group
 * adapter and only choose the blue icon variants.
 */
package com.selmezo.mymaxis.ui.serviceaccountdetails

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.HomeRevamp.Subscription
import com.selmezo.mymaxis.lib.data.model.api.HomeRevamp.SubscriptionQuota
import com.selmezo.mymaxis.ui.roaming.RoamingConstants

import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

import app.ui.lowercasePeriod

class SubscriptionAdapter(
    private val context: Context,
    private val subscriptions: List<Subscription>,
    private val isLegend: Boolean,
    private val groupPosition: Int,
    private val channel: String? = null,
    private val onClickSubscription: OnClickSubscription? = null,
) : RecyclerView.Adapter<SubscriptionAdapter.SubscriptionViewHolder>() {

    /**
     * Looks up the row's views once at creation so that each bind only sets their values.
     */
    class SubscriptionViewHolder(dataView: View) : RecyclerView.ViewHolder(dataView) {
        var ivPasstypeIcon: ImageView = dataView.findViewById(R.id.iv_passtype_icon)
        var tvPassName: TextView = dataView.findViewById(R.id.tv_pass_name)
        var tvPassExpiryLeft: TextView = dataView.findViewById(R.id.tv_pass_expiry_data_left)
        var ivArrow: ImageView = dataView.findViewById(R.id.iv_arrow)
        var vOffPeak: View = dataView.findViewById(R.id.v_off_peak)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscriptionViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the layout params resolve.
        val view = (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.item_subscription, parent, false)
        return SubscriptionViewHolder(view)
    }

    override fun getItemCount(): Int {
        return subscriptions.size
    }

    override fun onBindViewHolder(holder: SubscriptionViewHolder, position: Int) {
        val subscription: Subscription = subscriptions[position]
        // Shows only the first quota's name and remaining text. An empty quota list shows the
        // subscription's name and its expiry message.
        val subscriptionQuotaUnit: SubscriptionQuota? = subscription.subscriptionQuotas.firstOrNull()
        // The off-peak marker is hidden on every bind, so a recycled row never shows it.
        holder.vOffPeak.visibility = View.GONE

        /**
         * Pass type icons
         */
        when (subscription.planType) {
            "4", "5" -> {
                // The blue variants apply only to a legend group that sits at index 1 of the group
                // list.
                if (isLegend && groupPosition == 1) {
                    holder.ivPasstypeIcon.setImageResource(R.drawable.ic_pass_type_entertainment_blue)
                } else {
                    holder.ivPasstypeIcon.setImageResource(R.drawable.ic_pass_type_entertainment)
                }
            }
            else -> {
                if (isLegend && groupPosition == 1) {
                    holder.ivPasstypeIcon.setImageResource(R.drawable.ic_pass_type_globe_blue)
                } else {
                    holder.ivPasstypeIcon.setImageResource(R.drawable.ic_pass_type_globe)
                }
            }
        }
        // Later assignments override earlier ones: roaming replaces the plan-type icon, and the
        // booster check below runs last.
        if (subscription.isRoaming == true) {
            holder.ivPasstypeIcon.setImageResource(R.drawable.ic_pass_type_roaming)
        }
        // A true isBooster gives the booster icon, a false one keeps the icon chosen so far, and a
        // null one sets the roaming icon whatever came before.
        if (subscription.isBooster != null) {
            if (subscription.isBooster!!) {
                holder.ivPasstypeIcon.setImageResource(R.drawable.ic_pass_type_roaming_booster)
            }
        } else {
            holder.ivPasstypeIcon.setImageResource(R.drawable.ic_pass_type_roaming)
        }

        // Falls back to the subscription's own name when there is no first quota or its name is
        // null.
        holder.tvPassName.text = subscriptionQuotaUnit?.name ?: subscription.name
        val rawExpiryMessage = subscription.expiryMessage
        // The message gets a leading ", " so it can be appended to the remaining text, e.g. "5GB
        // left" with "Expires in 3 days" gives "5GB left, expires in 3 days".
        val expiryMessage = if (subscription.expiryMessage.isEmpty()) {
            ""
        } else {
            // Roaming passes replace the server message with banner_expiry filled with the
            // formatted expiryDate.
            if (subscription.isRoaming == true) {
                ", ${firstCharToLowerCase(context.getString(R.string.banner_expiry, formatDateTime(context = holder.itemView.context, subscription.expiryDate)))}"
            } else {
                ", ${firstCharToLowerCase(subscription.expiryMessage)}"
            }
        }

        val expiryDescription = if (subscriptionQuotaUnit != null && subscriptionQuotaUnit.remainingDesc.isNotEmpty()) {
            subscriptionQuotaUnit.remainingDesc + expiryMessage
        } else {
            // Without a non-empty remainingDesc the raw message is shown unchanged, with no comma
            // and its original case.
            rawExpiryMessage
        }
        // Trimming removes the padding left when a part is blank.
        holder.tvPassExpiryLeft.text = expiryDescription.trim()

        // The channel is fixed per adapter, so under "hfa" no click listener is ever set by this
        // adapter.
        if (channel != "hfa") {
            if (subscription.productQuotaRoamingId.isNullOrEmpty()) {
                holder.ivArrow.visibility = View.INVISIBLE
            } else {
                holder.ivArrow.visibility = View.VISIBLE
            }
            if (!subscription.productQuotaRoamingId.isNullOrEmpty()) {
                holder.itemView.setOnClickListener {
                    onClickSubscription?.onClickSubscription(subscription)
                }
            } else {
                // Clearing the listener stops a recycled row from opening the previous item's
                // subscription.
                holder.itemView.setOnClickListener(null)
            }
        } else {
            holder.ivArrow.visibility = View.INVISIBLE
        }
    }

    private fun formatDateTime(context: Context, toParsed: String): String {
        // Parsing throws DateTimeParseException when expiryDate does not match this exact pattern,
        // which fails the whole bind.
        val dtf = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        val ldt = LocalDateTime.parse(toParsed, dtf)
        // The zone is attached to the parsed local time, not converted into it, so the clock value
        // stays as received.
        val zonedDateTime = ZonedDateTime.of(ldt, RoamingConstants.DEFAULT_TIMEZONE_ID)
        // Locale.ENGLISH keeps month names in English whatever the device language.
        val formatter = DateTimeFormatter.ofPattern(
            RoamingConstants.getDateTimeLongMonthPattern(context),
            Locale.ENGLISH
        )
        val string = zonedDateTime.format(formatter)
        return string.lowercasePeriod()
    }

    /**
     * Returns "" for null or empty input; otherwise only the first character is lowercased, e.g.
     * "Expires" gives "expires".
     */
    private fun firstCharToLowerCase(str: String?): String {
        return if (str.isNullOrEmpty()) {
            ""
        } else {
            if (str.length == 1) {
                str.lowercase(Locale.ROOT)
            } else {
                str.toCharArray().let {
                    it[0] = it[0].lowercaseChar()
                    String(it)
                }
            }
        }
    }

    /** Listener for click events */
    interface OnClickSubscription {
        fun onClickSubscription(subscription: Subscription)
    }
}
