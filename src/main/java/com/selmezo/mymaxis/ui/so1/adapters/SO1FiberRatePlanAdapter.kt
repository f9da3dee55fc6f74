/*
 * Binds a list of rate-plan items into FiberRatePlanItemBinding rows. Each bind picks its labels,
 * prices, device price and badge from two things: the item's runtime type and offerType. Callers
 * fill the list with addRatePlansQuad or empty it with clear. setSelectedPosition moves the single
 * highlighted row, and setZerolutionSelectedContract supplies a device contract that is read only
 * for two offer types. The public text fields are read at bind time, so set them before rows bind.
 * Inside a bind, later blocks overwrite text set by earlier ones, so the order of the offerType
 * checks decides what finally shows.
 */
package com.selmezo.mymaxis.ui.so1.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.so1.HomeDeviceContract
import com.selmezo.mymaxis.lib.data.model.api.so1.RecommendedPlan
import com.selmezo.mymaxis.lib.data.model.api.so1.TargetRatePlanList
import com.selmezo.mymaxis.lib.util.FormatUtil

import app.binding.FiberRatePlanItemBinding

/**
 * offerType defaults to "FIBRE". If it is null, none of the type-specific blocks in
 * onBindViewHolder match.
 */
class SO1FiberRatePlanAdapter(
    var context: Context,
    var mFormatUtil: FormatUtil,
    var offerType: String? = "FIBRE"
) :
    RecyclerView.Adapter<SO1FiberRatePlanAdapter.FiberRatePlanViewHolder>() {

    /**
     * Typed as Any. onBindViewHolder renders only TargetRatePlanList and RecommendedPlan entries.
     */
    private val ratePlans = ArrayList<Any>()

    /**
     * Starts at 0, so the first row is highlighted until setSelectedPosition moves it. The value
     * is not range-checked.
     */
    private var selectedPosition: Int = 0
    /**
     * Set only through setZerolutionSelectedContract. While it is null, the device price views are
     * left as they are.
     */
    private var homeDeviceContract: HomeDeviceContract? = null

    /**
     * Non-null text goes into tvComponentDescription and null hides it. componentDescription2
     * fills tvDeviceName for HF_HOMEDEVICE and HF_ROUTER, and routerPlanName replaces the plan
     * name for HUF_ROUTER. Assigning any of these does not redraw rows.
     */
    var componentDescription: String? = ""
    var componentDescription2: String? = ""
    var routerPlanName: String? = ""

    /**
     * Appends rather than replaces, so a second call without clear adds the plans again. The whole
     * list is redrawn afterwards.
     */
    fun addRatePlansQuad(ratePlans: ArrayList<RecommendedPlan>) {
        this.ratePlans.addAll(ratePlans)
        notifyDataSetChanged()
    }

    fun clear() {
        ratePlans.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount() = ratePlans.size

    /**
     * Returns Any, so callers must check the type. Throws IndexOutOfBoundsException for a position
     * outside 0 until getItemCount().
     */
    fun getRatePlan(position: Int) = ratePlans[position]

    /**
     * Only the old and new rows are redrawn. For example, moving from 0 to 2 rebinds rows 0 and 2
     * so the highlight follows. Passing the current position does nothing.
     */
    fun setSelectedPosition(position: Int) {
        if (selectedPosition != position) {
            val prevPosition = selectedPosition
            selectedPosition = position
            notifyItemChanged(prevPosition)
            notifyItemChanged(selectedPosition)
        }
    }

    /**
     * Ignored unless offerType is FIBRE_HD or FWBB_HD, the only types whose bind reads the
     * contract. Otherwise it stores the contract and rebinds every row, since each row shows the
     * device price.
     */
    fun setZerolutionSelectedContract(homeDeviceContract: HomeDeviceContract) {
        if (offerType != "FIBRE_HD" && offerType != "FWBB_HD") return
        this.homeDeviceContract = homeDeviceContract
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: FiberRatePlanViewHolder, position: Int) {

        // The when has no else branch, so an item of any other type leaves the row's views
        // untouched.
        when (val plan = ratePlans[position]) {
            is TargetRatePlanList -> {
                holder.binding.tvRatePlanName.text = plan.ratePlanName
                holder.binding.tvPrice.text =
                    context.getString(
                        R.string.home_so1_fiber_price_label,
                        plan.afterRebatePrice
                    )

                holder.binding.tvOriginalPrice.text =
                    context.getString(R.string.home_so1_fiber_price_label, plan.ratePlanPrice)

                // A plan with no rebate (e.g. 120 and 120) hides the original price. 120 against
                // 99 shows both figures.
                if (plan.ratePlanPrice == plan.afterRebatePrice) {
                    holder.binding.tvOriginalPrice.visibility = View.GONE
                } else {
                    holder.binding.tvOriginalPrice.visibility = View.VISIBLE
                }

                if (componentDescription != null) {
                    holder.binding.tvComponentDescription.setText(componentDescription)
                } else {
                    holder.binding.tvComponentDescription.visibility = View.GONE
                }

                // Rewrites the tvPrice set earlier. A rebate price of zero or below shows the free
                // label instead of an amount.
                if (plan.afterRebatePrice > 0) {
                    holder.binding.tvPrice.text =
                        context.getString(
                            R.string.home_so1_fiber_price_label,
                            plan.afterRebatePrice
                        )
                } else {
                    holder.binding.tvPrice.text = context.getString(R.string.free)

                }

                // The badge appears only on the first row and only for these four types. Unlike
                // RecommendedPlan rows, it shows even when the list holds a single plan.
                if (position == 0 && (offerType == "FIBRE" || offerType == "HF_CRP" || offerType == "HF_RATE_PLAN_CONTRACT"
                            || offerType == "HF_MOBILE")
                ) {
                    holder.binding.topPlanBadge.visibility = View.VISIBLE
                } else {
                    holder.binding.topPlanBadge.visibility = View.GONE
                }

                // Unselected rows are set back to white, because a recycled view may still carry
                // the selected drawable.
                if (position == selectedPosition) {
                    holder.binding.ratePlanContainer.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_rounded_fiber_selected)
                } else {
                    holder.binding.ratePlanContainer.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
                }
            }

            is RecommendedPlan -> {

                holder.binding.tvRatePlanName.text = plan.ratePlanName

                // Only these two types fill the device views. Every other type hides them before
                // the later blocks run.
                if (offerType == "FIBRE_HD" || offerType == "FWBB_HD") {
                    holder.binding.tvDeviceName.text = plan.homeDeviceName
                    // The local copy lets the mutable property be smart-cast to non-null.
                    val homeDeviceContract = homeDeviceContract
                    if (homeDeviceContract != null) {
                        // The !! throws NullPointerException if either contract price is null. The
                        // original device price shows only when the full price is higher than the
                        // SO1 price: 1200 against 999 shows both, while equal prices show only the
                        // SO1 price.
                        if (homeDeviceContract.homeDevicePrice!! > homeDeviceContract.homeDeviceSO1Price!!) {
                            holder.binding.tvDeviceOriginalPrice.visibility = View.VISIBLE
                            holder.binding.tvDeviceOriginalPrice.text =
                                context.getString(
                                    R.string.home_so1_fiber_price_label,
                                    homeDeviceContract.homeDevicePrice
                                )
                            holder.binding.tvDevicePrice.text =
                                context.getString(
                                    R.string.home_so1_fiber_price_label,
                                    homeDeviceContract.homeDeviceSO1Price
                                )
                        } else {
                            holder.binding.tvDeviceOriginalPrice.visibility = View.GONE
                            holder.binding.tvDevicePrice.text =
                                context.getString(
                                    R.string.home_so1_fiber_price_label,
                                    homeDeviceContract.homeDeviceSO1Price
                                )
                        }
                    }
                } else {
                    holder.binding.tvDeviceName.visibility= View.GONE
                    holder.binding.deviceLayout.visibility= View.GONE
                }

                // HUF_ROUTER shows the free label and routerPlanName whatever the plan's own
                // prices are.
                if (offerType == "HUF_ROUTER") {
                    holder.binding.tvOriginalPrice.visibility = View.GONE
                    holder.binding.tvPrice.text =
                        context.getString(R.string.free)
                    holder.binding.tvRatePlanName.text = routerPlanName
                } else {
                    // !! is needed because the property cannot be smart-cast. For example, an
                    // offer of 99 with a price of 129 shows 99 in tvPrice and 129 as the visible
                    // original. An offer of 0 shows the free label.
                    if (plan.so1OfferPrice != null) {
                        holder.binding.tvRatePlanName.text = plan.ratePlanName
                        holder.binding.tvPrice.text =
                            context.getString(
                                R.string.home_so1_fiber_price_label,
                                plan.so1OfferPrice!!.toInt()
                            )

                        holder.binding.tvOriginalPrice.text =
                            context.getString(R.string.home_so1_fiber_price_label, plan.price)

                        if (plan.so1OfferPrice!!.toInt() != plan.price) {
                            holder.binding.tvOriginalPrice.visibility = View.VISIBLE
                        } else {
                            holder.binding.tvOriginalPrice.visibility = View.GONE
                        }

                        if (plan.so1OfferPrice!!.toInt() > 0) {
                            holder.binding.tvPrice.text =
                                context.getString(
                                    R.string.home_so1_fiber_price_label,
                                    plan.so1OfferPrice!!.toInt()
                                )
                        } else {
                            holder.binding.tvPrice.setText(context.getString(R.string.free))
                        }
                    } else {
                        // With no offer price, the original-price text is set but its visibility
                        // is left as it was, and the price reads free.
                        holder.binding.tvOriginalPrice.text =
                            context.getString(R.string.home_so1_fiber_price_label, plan.price)
                        holder.binding.tvPrice.text = context.getString(R.string.free)

                    }

                }

                // Runs after the general price block and overwrites the name and prices that block
                // set.
                if (offerType == "HF_HOMEDEVICE") {
                    holder.binding.tvRatePlanName.text = plan.ratePlanName
                    val so1OfferPrice = plan.so1OfferPrice
                    if (so1OfferPrice != null) {
                        // Compares text, not numbers: an offer of "99" against price 129 (as
                        // "129") differs, so both are shown. Text equal to the price hides the
                        // original.
                        if (so1OfferPrice != plan.price.toString()) {
                            holder.binding.tvOriginalPrice.text =
                                context.getString(R.string.home_so1_fiber_price_label, plan.price)
                            holder.binding.tvPrice.text =
                                context.getString(
                                    R.string.home_so1_fiber_price_label,
                                    so1OfferPrice.toInt()
                                )
                        } else {
                            holder.binding.tvOriginalPrice.visibility= View.GONE
                            holder.binding.tvPrice.text=
                                context.getString(
                                    R.string.home_so1_fiber_price_label,
                                    so1OfferPrice.toInt()
                                )
                        }
                    }
                    holder.binding.tvComponentDescription.visibility = View.GONE
                    holder.binding.tvDeviceName.visibility = View.VISIBLE
                    holder.binding.tvDeviceName.text = componentDescription2

                    holder.binding.deviceLayout.visibility = View.VISIBLE
                    holder.binding.tvDevicePrice.visibility = View.VISIBLE

                    // With both installments present: equal values show one amount, and differing
                    // values put the base amount in the original view and the offer amount in the
                    // price view. An offer with no base hides the price. With no offer, the base
                    // amount shows, or FREE when its whole-number part is 0 (e.g. 0.50 becomes
                    // FREE).
                    var homDevicePrice: String? = null
                    if (plan.deviceInstallmentOfferPrice != null) {
                        if (plan.deviceInstallment != null) {
                            if (plan.deviceInstallment!! == plan.deviceInstallmentOfferPrice!!) {
                                holder.binding.tvDeviceOriginalPrice.visibility = View.GONE
                                // Removing ".00" from the formatted text drops the decimals of a
                                // whole amount before "/mth" is appended.
                                homDevicePrice = mFormatUtil.formatMoney(
                                    plan.deviceInstallmentOfferPrice,
                                    "'RM'###,##0.00",
                                    false
                                ).replace(
                                    ".00",
                                    ""
                                ) + "/mth"
                                holder.binding.tvDevicePrice.text = homDevicePrice
                            } else {
                                holder.binding.tvDeviceOriginalPrice.visibility = View.VISIBLE
                                homDevicePrice = mFormatUtil.formatMoney(
                                    plan.deviceInstallment,
                                    "'RM'###,##0.00",
                                    false
                                ).replace(
                                    ".00",
                                    ""
                                ) + "/mth"
                                holder.binding.tvDeviceOriginalPrice.text = homDevicePrice

                                homDevicePrice = mFormatUtil.formatMoney(
                                    plan.deviceInstallmentOfferPrice,
                                    "'RM'###,##0.00",
                                    false
                                ).replace(
                                    ".00",
                                    ""
                                ) + "/mth"
                                holder.binding.tvDevicePrice.text = homDevicePrice
                            }
                        } else {
                            holder.binding.tvDevicePrice.visibility = View.GONE
                        }
                    } else {
                        if (plan.deviceInstallment != null) {
                            if (plan.deviceInstallment!!.toDouble().toInt() == 0) {
                                homDevicePrice = "FREE"
                            } else {
                                homDevicePrice = mFormatUtil.formatMoney(
                                    plan.deviceInstallment,
                                    "'RM'###,##0.00",
                                    false
                                ).replace(
                                    ".00",
                                    ""
                                ) + "/mth"
                            }
                            holder.binding.tvDevicePrice.text = homDevicePrice
                        } else {
                            holder.binding.tvDevicePrice.visibility = View.GONE
                        }
                    }
                }

                // The plan price follows the general rules, except that a null offer hides the
                // original price. The device row shows deviceRrp as a single amount, or FREE when
                // it is absent or its whole-number part is 0.
                if (offerType == "HF_ROUTER") {
                    holder.binding.tvRatePlanName.text = plan.ratePlanName
                    if (plan.so1OfferPrice == null) {
                        holder.binding.tvOriginalPrice.visibility = View.GONE
                    } else if (plan.so1OfferPrice?.toInt() != plan.price) {
                        holder.binding.tvOriginalPrice.text =
                            context.getString(R.string.home_so1_fiber_price_label, plan.price)
                        holder.binding.tvPrice.text =
                            context.getString(
                                R.string.home_so1_fiber_price_label,
                                plan.so1OfferPrice?.toInt()
                            )
                    } else {
                        holder.binding.tvOriginalPrice.visibility= View.GONE
                        holder.binding.tvPrice.text=
                            context.getString(
                                R.string.home_so1_fiber_price_label,
                                plan.so1OfferPrice?.toInt()
                            )
                    }
                    holder.binding.tvDeviceName.visibility = View.VISIBLE
                    holder.binding.tvDeviceName.text = componentDescription2

                    var finalRouterPrice: String? = null
                    if (plan.deviceRrp!=null){
                        if (plan.deviceRrp!=null && plan.deviceRrp!!.toDouble().toInt() == 0) {
                            finalRouterPrice = "FREE"
                        } else {
                            // Unlike the installment amounts, this price gets no "/mth" suffix.
                            finalRouterPrice = mFormatUtil.formatMoney(plan.deviceRrp, "'RM'###,##0.00", false).replace(".00","")
                        }
                    }else{
                        finalRouterPrice = "FREE"
                    }

                    holder.binding.tvDeviceOriginalPrice.visibility = View.GONE
                    holder.binding.deviceLayout.visibility = View.VISIBLE
                    holder.binding.tvDevicePrice.text = finalRouterPrice

                    holder.binding.tvComponentDescription.visibility = View.GONE
                }

                // Runs for every RecommendedPlan after the type blocks. setText does not change
                // visibility, so a view hidden above by HF_HOMEDEVICE or HF_ROUTER stays hidden
                // even though its text is updated.
                if (componentDescription != null) {
                    holder.binding.tvComponentDescription.setText(componentDescription)
                } else {
                    holder.binding.tvComponentDescription.visibility = View.GONE
                }

                // Needs the first row, more than one plan, and one of a longer list of types than
                // the TargetRatePlanList rule uses.
                if (position == 0 && ratePlans.size > 1 && (offerType == "FIBRE" || offerType == "HF_CRP" || offerType == "HF_RATE_PLAN_CONTRACT"
                            || offerType == "HF_MOBILE" || offerType == "HUF_MOBILE" || offerType == "HUF_FIBRE" || offerType == "FIBRE_HD" || offerType == "FWBB_HD")
                ) {
                    holder.binding.topPlanBadge.visibility = View.VISIBLE
                } else {
                    holder.binding.topPlanBadge.visibility = View.GONE
                }


                // Same highlight rule as for TargetRatePlanList rows, applied to
                // recommendedPlanContainer.
                if (position == selectedPosition) {
                    holder.binding.recommendedPlanContainer.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_rounded_fiber_selected)
                } else {
                    holder.binding.recommendedPlanContainer.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
                }
            }
        }
    }

    /**
     * Inflated without attaching, since RecyclerView adds the row to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FiberRatePlanViewHolder {
        return FiberRatePlanViewHolder(
            FiberRatePlanItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    class FiberRatePlanViewHolder(val binding: FiberRatePlanItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
