/*
 * Shows selectable contract tenures for an offer in a RecyclerView, one row per plan with radio
 * selection and formatted monthly prices. addTenures loads plans and picks the default selection,
 * then returns it to the caller. Each bind reads the shared selectedTenure and offerCategory to
 * decide which price is the main label and whether a struck-through original price appears.
 * Tapping a row updates the selection, rebinds every row so only one radio stays checked, and then
 * notifies the listener.
 */
package com.selmezo.mymaxis.ui.so1.tenure

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.binding.TenureSelectionBinding2
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.so1.RecommendedPlan
import com.selmezo.mymaxis.lib.util.FormatUtil

class SO1TenureAdapter(
    private val context: Context,
    private val mFormatUtil: FormatUtil
) : RecyclerView.Adapter<SO1TenureAdapter.ViewHolder>() {

  private val tenures: ArrayList<RecommendedPlan> = arrayListOf()
  private var selectedTenure: RecommendedPlan? = null
  private var offerCategory: String? = null

  private var onTenureSelectedListener: OnTenureSelectedListener? = null

  fun setOnTenureSelectedListener(onTenureSelectedListener: OnTenureSelectedListener) {
    this.onTenureSelectedListener = onTenureSelectedListener
  }

  /**
   * Appends to any plans already held; the default is the first plan whose contractDuration equals
   * recommendedTenureDuration, else the first plan, and indexing it throws
   * IndexOutOfBoundsException when no plans exist.
   */
  fun addTenures(tenures: ArrayList<RecommendedPlan>, recommendedTenureDuration: String, offerCategory: String?): RecommendedPlan {
    this.offerCategory = offerCategory
    this.tenures.addAll(tenures)

    val defaultTenure = this.tenures.firstOrNull { it.contractDuration == recommendedTenureDuration } ?: this.tenures[0]
    updateSelectedTenure(defaultTenure)
    return defaultTenure
  }

  private fun updateSelectedTenure(tenure: RecommendedPlan?) {
    this.selectedTenure = tenure
    // Full rebind is needed because selection changes the radio state of both the old and new
    // rows.
    notifyDataSetChanged()
  }

  override fun getItemCount(): Int = tenures.size

  override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
    viewHolder.setItem(tenures[position], position)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    return ViewHolder(TenureSelectionBinding2.inflate(LayoutInflater.from(parent.context), parent, false))
  }

  /**
   * Strips a trailing ".00" and appends the per-month string, so a formatted "RM1,299.00" shows as
   * "RM1,299" followed by that suffix while "RM49.50" keeps its cents.
   */
  private fun formatPrice(price: String) = "${mFormatUtil.formatMoney(price, "'RM'###,##0.00", false)
      .replace(".00", "")}${context.getString(R.string.per_month)}"

  inner class ViewHolder(val binding: TenureSelectionBinding2) : RecyclerView.ViewHolder(binding.root){
    fun setItem(tenure : RecommendedPlan, position: Int){
      binding.tvTenurePrice.text = "${tenure.tenure} ${context.getString(R.string.month)}s"

      // Prices are compared as strings; when they differ the device price is shown struck through
      // as the pre-offer price, and deviceMonthPrice must then be non-null.
      if (tenure.deviceMonthPrice != tenure.so1OfferPrice) {
        binding.tvTenureNote.visibility = View.VISIBLE
        binding.tvTenureNote.paintFlags = binding.tvTenureNote.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        val devicePrice = formatPrice(tenure.deviceMonthPrice!!)
        binding.tvTenureNote.text = devicePrice

      } else { binding.tvTenureNote.visibility = View.GONE}

      //Tablet and multi-device offers show the device month price as the label price. Hide note
      if (offerCategory == "TABLET_R" || offerCategory == "MULTIDEVICE_NEW_R") {
        binding.tvTenureNote.visibility = View.GONE
        val tabletTradeInPrice = tenure.deviceMonthPrice
        val devicePrice = formatPrice(tabletTradeInPrice!!)
        binding.tvTenureLabel.text = devicePrice
      } else {
        val devicePrice = formatPrice(tenure.so1OfferPrice!!)
        binding.tvTenureLabel.text = devicePrice
      }

      if (tenure.cpRebateCompDesc.isNullOrEmpty()) {
        binding.tvTenureMonths.visibility = View.GONE
      } else {
        binding.tvTenureMonths.visibility = View.VISIBLE
        binding.tvTenureMonths.text = tenure.cpRebateCompDesc
      }

      if (selectedTenure != null) {
        // Selection is matched by tenure value, not object identity, so equal tenures on two rows
        // would both appear checked.
        binding.rbTenure.isChecked = selectedTenure!!.tenure == tenure.tenure
      }

      // The last row hides its container, and other rows show it again because recycled views keep
      // old visibility.
      if(tenures.size-1 == position){
        binding.rlTenureContainer.visibility = View.GONE
      } else {
        binding.rlTenureContainer.visibility = View.VISIBLE
      }

      // Selection is updated before the listener fires, so the listener sees the adapter already
      // rebound.
      itemView.setOnClickListener{
        updateSelectedTenure(tenure)
        onTenureSelectedListener?.onTenureSelected(tenure)
      }
    }
  }

  interface OnTenureSelectedListener {
    fun onTenureSelected(selectedTenure: RecommendedPlan)
  }
}
