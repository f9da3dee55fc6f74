/*
 * A list row that shows an icon, title and description, and sends taps to a DealDetailsListener
 * based on the DealDetailsState it was built with. The description is passed as the argument of
 * every callback. Idle opens it as a URL on tap and views the website on long press. Failed calls
 * it on tap and messages it on long press.
 */
package dealdetails


import com.selmezo.mymaxis.R
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import adapter.AdapterItem
import my.com.selmezo.deals.ui.dealdetails.DealDetailsState

class DealActionItem(
    private val onDealDetailsClick: DealDetailsListener,
    private val icon: Int,
    private val title: String,
    private val description: String,
    private val dealDetailAction: DealDetailsState
) : AdapterItem {

    override val layoutId: Int
        get() = R.layout.item_deal_action

    /**
     * Any state other than Idle or Failed makes a tap do nothing.
     */
    private fun onClick(view: View) {
        when (dealDetailAction) {
            is DealDetailsState.Idle -> {
                onDealDetailsClick.onOpenUrl(description)
            }
            is DealDetailsState.Failed -> {
                onDealDetailsClick.onCall(description)
            }
        }
    }

    /**
     * Returns true only for Idle or Failed, which consumes the long press. Other states return
     * false and leave it unhandled.
     */
    private fun onLongClick(view: View): Boolean {
        return when (dealDetailAction) {
            is DealDetailsState.Idle -> {
                onDealDetailsClick.onViewWebsite(description)
                true
            }
            is DealDetailsState.Failed -> {
                onDealDetailsClick.onMessage(description)
                true
            }
            else -> false
        }
    }

    /**
     * Matches on icon, title and description, while dealDetailAction is ignored. The other item
     * must be a DealActionItem, or the cast throws.
     */
    override fun isSameAs(iteModel: AdapterItem): Boolean {
        iteModel as DealActionItem
        return icon == iteModel.icon
                && title == iteModel.title
                && description == iteModel.description
    }

    override fun bind(view: View) {
        val ivIcon = view.findViewById<ImageView>(R.id.iv_icon)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvDescription = view.findViewById<TextView>(R.id.tv_description)
        ivIcon.setImageResource(icon)
        tvTitle.text = title
        tvDescription.text = description
        view.setOnClickListener { onClick(view) }
        view.setOnLongClickListener { onLongClick(view) }
    }
}
