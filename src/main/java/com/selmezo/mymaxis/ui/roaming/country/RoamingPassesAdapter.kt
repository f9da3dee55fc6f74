/*
 * Shows roaming passes as cards in a RecyclerView, binding each pass's name, quota, price and HTML
 * description. Fields on the item decide which sections of the card are visible and how tall it
 * is. Passes arrive through addPasses, which appends to an internal list. A tap on a card or on a
 * link in its description goes to an optional ClickListener set by the host screen. How the price
 * is shown and where the name breaks onto new lines both depend on MaxisConfig's channel.
 */
package com.selmezo.mymaxis.ui.roaming.country

import android.content.Context
import android.text.Html
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.QuadProductCatalogs.SubCategoryProducts
import com.selmezo.mymaxis.lib.util.MaxisConfig
import com.selmezo.mymaxis.lib.util.removeLinksUnderline
import com.selmezo.mymaxis.ui.roaming.RoamingConstants

import app.binding.ItemRoamingPassBinding
import app.ui.ClickableLinkMovementMethod

class RoamingPassesAdapter(private val context: Context) :
    RecyclerView.Adapter<RoamingPassesAdapter.PassesViewHolder>() {

    /**
     * itemClicked fires for a tap anywhere on the card; descriptionLinkClicked fires for a link
     * inside the description and also passes that link's text.
     */
    interface ClickListener {
        fun itemClicked(roamingPass: SubCategoryProducts)
        fun descriptionLinkClicked(roamingPass: SubCategoryProducts, text: String)
    }

    /**
     * Each click handler reads this field when it runs, so setting or clearing it later takes
     * effect on cards that are already bound; while it is null, taps do nothing.
     */
    private var clickListener: ClickListener? = null
    private val roamingPasses = ArrayList<SubCategoryProducts>()

    inner class PassesViewHolder(val binding: ItemRoamingPassBinding) : RecyclerView.ViewHolder(binding.root)

    fun setClickListener(clickListener: ClickListener?) {
        this.clickListener = clickListener
    }

    override fun getItemCount(): Int {
        return roamingPasses.size
    }

    override fun onBindViewHolder(viewHolder: PassesViewHolder, position: Int) {
        bind(viewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PassesViewHolder {
        val binding = ItemRoamingPassBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PassesViewHolder(binding)
    }

    private fun bind(holder: PassesViewHolder, position: Int) {
        val binding = holder.binding
        val item = roamingPasses[position]
        val name = item.name?.let { processPassName(it) }
        binding.subtitleText.text = name
        // A quota of "Unlimited" in any letter case is replaced by the localized label; any other
        // quota, including null, is shown unchanged.
        binding.valueText.text =if(item.quota.equals("Unlimited", ignoreCase = true)) context.getString(R.string.lbl_unlimited_data) else item.quota

        // Views are recycled, so this resets a body that an earlier item may have hidden.
        binding.bodyLayout.visibility = View.VISIBLE
        // On MMA the raw amount string is shown; on other channels amountBeforeTax is formatted
        // with PRICE_FORMAT. On either path, an empty price hides the whole body.
        if (MaxisConfig.CHANNEL_NAME.equals("MMA", ignoreCase = true)) {
            if (!item.amount.isNullOrEmpty()) {
                binding.priceText.text = item.amount
            } else
                binding.bodyLayout.visibility = View.GONE
        } else {
            // amountBeforeTax must parse as a float; text that is not a number throws
            // NumberFormatException.
            if (!item.amountBeforeTax.isNullOrEmpty()) {
                binding.priceText.text =
                    RoamingConstants.PRICE_FORMAT.format(item.amountBeforeTax!!.toFloat())
            } else
                binding.bodyLayout.visibility = View.GONE
        }

        val description = item.description
        if (description != null) {
            binding.topDivider.visibility = View.VISIBLE
            binding.overlayLayout.visibility = View.VISIBLE
            Linkify.addLinks(binding.tvRoamingPassDescription, Linkify.ALL)
            // The description is rendered as compact HTML and trimmed, which removes blank space
            // at the start and end of the rendered text.
            binding.tvRoamingPassDescription.text =
                Html.fromHtml(
                    description,
                    Html.FROM_HTML_MODE_COMPACT
                )
                    .trim()
            // A tapped link calls descriptionLinkClicked with this item and the link text; a null
            // link text would throw.
            binding.tvRoamingPassDescription.movementMethod =
                ClickableLinkMovementMethod.getInstance().apply {
                    setOnLinkClickListener { _, _, text ->
                        clickListener?.descriptionLinkClicked(item, text!!)
                        true
                    }
                }
            binding.tvRoamingPassDescription.removeLinksUnderline()
        } else {
            // This sets a 135dp baseline height, but the steps below may override it.
            binding.detailLayout.layoutParams.height =
                context.resources.getDimensionPixelSize(R.dimen.spacing_135dp)
            binding.topDivider.visibility = View.GONE
            binding.overlayLayout.visibility = View.GONE
        }
        // The height is settled in order: the description step, then AIA eligibility, then Monthly
        // Recurring. For example, an eligible item gets 165dp, and an ineligible or unknown item
        // gets 125dp with a description or 135dp without one.
        val aiaEligible = item.isAIAEligible
        if (aiaEligible != null) {
            if (aiaEligible) {
                binding.detailLayout.layoutParams.height =
                    context.resources.getDimensionPixelSize(R.dimen.spacing_165dp)
                binding.bottomDivider.visibility = View.VISIBLE
                binding.headerLayout.visibility = View.VISIBLE
            } else {
                binding.detailLayout.layoutParams.height =
                    if (item.description != null) context.resources.getDimensionPixelSize(R.dimen.spacing_125dp) else context.resources.getDimensionPixelSize(
                        R.dimen.spacing_135dp
                    )
                binding.bottomDivider.visibility = View.GONE
                binding.headerLayout.visibility = View.GONE
            }
        } else {
            binding.detailLayout.layoutParams.height =
                if (item.description != null) context.resources.getDimensionPixelSize(R.dimen.spacing_125dp) else context.resources.getDimensionPixelSize(
                    R.dimen.spacing_135dp
                )
            binding.bottomDivider.visibility = View.GONE
            binding.headerLayout.visibility = View.GONE
        }

        // This runs last, so a "Monthly Recurring" quota always ends at 150dp.
        if(item.quota.equals("Monthly Recurring", ignoreCase = true)) {
            binding.detailLayout.layoutParams.height = context.resources.getDimensionPixelSize(R.dimen.spacing_150dp)
        }

        binding.root.setOnClickListener {
            clickListener?.itemClicked(item)
        }
    }

    /**
     * Adds line breaks at each matching substring. On MMA, "DataRoam Pass 1GB" becomes
     * "DataRoam\nPass 1GB". Off MMA, "Data 1GB" becomes "\nData 1GB", which starts with a line
     * break.
     */
    private fun processPassName(name: String):String{
        var result = ""
        if(MaxisConfig.isMMA()){
            result = when{
                name.startsWith("border", true) -> name.replace(") ", ")\n", true)
                name.startsWith("DataRoam Pass", true) -> name.replace("DataRoam ", "DataRoam\n", true)
                name.startsWith("data pass", true) -> name.replace("Data", "\nData", true)
                else -> name
            }
        } else{
            result = when{
                name.startsWith("Monthly", true) -> name.replace(" World", "\nWorld", true).replace("RM99", "\nRM99", true)
                name.startsWith("Data", true) -> name.replace("Data", "\nData", true)
                else -> name
            }
        }
        return result
    }

    /**
     * Appends without removing or deduplicating earlier passes. A null list adds nothing, but the
     * view is still refreshed.
     */
    fun addPasses(roamingPasses: List<SubCategoryProducts>?) {
        roamingPasses?.let { this.roamingPasses.addAll(it) }
        notifyDataSetChanged()
    }
}
