/*
 * Builds one selectable row for a device protection list from either a DeviceProtection or a
 * SafeDevice. It fills the title, price, description and benefits, hiding the views whose values
 * are zero or empty. It ticks the radio button when the row's component id matches
 * selectedSafeDevice. A tap passes that component id to the navigator.
 */
package com.selmezo.mymaxis.ui.so1.deviceprotection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.TextView

import androidx.core.text.HtmlCompat

import butterknife.ButterKnife

import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.so1.DeviceProtection
import com.selmezo.mymaxis.lib.data.model.api.so1.SafeDevice

import app.ui.ViewProvider

/**
 * deviceProtection is typed Any, so only a DeviceProtection or a SafeDevice fills the row; any
 * other value returns the plain inflated layout with no click listener.
 */
class SO1DeviceProtectionListItem(
    val deviceProtection: Any,
    val navigator: SO1DeviceProtectionMvpView,
    val selectedSafeDevice: Any?
) : ViewProvider() {
    lateinit var tvTitle: TextView
    lateinit var tvPrice: TextView
    lateinit var tvDesc: TextView
    lateinit var tvBenefits: TextView
    lateinit var radioBtn: RadioButton

    override fun getView(context: Context, layoutInflater: LayoutInflater): View {
        // Inflating with a null parent means the layout's root layout params are not applied until
        // the caller attaches the view.
        val view = layoutInflater.inflate(R.layout.item_safe_device, null)
        // The fields are also assigned by the explicit findViewById calls below.
        ButterKnife.bind(this, view)
        tvTitle = view.findViewById(R.id.tvTitle)
        tvPrice = view.findViewById(R.id.tvPrice)
        tvDesc = view.findViewById(R.id.tvDescription)
        tvBenefits = view.findViewById(R.id.tvBenefits)
        radioBtn = view.findViewById(R.id.radioBtn)

        if (deviceProtection is DeviceProtection) {
            tvTitle.text = (deviceProtection as DeviceProtection).safeDeviceName
            // The radio state is set only when nothing is selected or the selection is the same
            // type; a selection of the other type leaves the layout's default check state. With a
            // null selection the id is compared to null, so the row is unchecked.
            if (selectedSafeDevice == null || selectedSafeDevice is DeviceProtection) {
                radioBtn.isChecked =
                    (deviceProtection as DeviceProtection).componentId == (selectedSafeDevice as DeviceProtection?)?.componentId
            }

            // A price of 0 hides the price. For 15 the text is the currency_rm string, then "15",
            // then the per_month string, with no separators added.
            if ((deviceProtection as DeviceProtection).safeDevicePrice == 0) {
                tvPrice.visibility = View.GONE
            } else {
                tvPrice.visibility = View.VISIBLE
                tvPrice.text =
                    "${context.getString(R.string.currency_rm)}${(deviceProtection as DeviceProtection).safeDevicePrice}${context.getString(
                        R.string.per_month
                    )}"
            }

            // Only an exactly empty string hides the description; whitespace-only text is still
            // shown.
            if ((deviceProtection as DeviceProtection).safeDeviceDetails.equals("")) {
                tvDesc.visibility = View.GONE
            } else {
                tvDesc.visibility = View.VISIBLE
                tvDesc.text = (deviceProtection as DeviceProtection).safeDeviceDetails
            }

            if ((deviceProtection as DeviceProtection).safeDeviceBenefits.equals("")) {
                tvBenefits.visibility = View.GONE
            } else {
                tvBenefits.visibility = View.VISIBLE
                // Benefits are parsed as HTML in legacy mode, so markup in the value is rendered
                // rather than shown as text.
                tvBenefits.text = HtmlCompat.fromHtml((deviceProtection as DeviceProtection).safeDeviceBenefits, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }

            // The click does not toggle radioBtn itself; the check changes only when rows are
            // rebuilt with a new selectedSafeDevice.
            view.setOnClickListener {
                navigator.onItemSelected((deviceProtection as DeviceProtection).componentId)
            }
        } else if (deviceProtection is SafeDevice) {
            tvTitle.text = (deviceProtection as SafeDevice).name

            if (selectedSafeDevice == null || selectedSafeDevice is SafeDevice) {
                radioBtn.isChecked =
                    (deviceProtection as SafeDevice).attribute.componentId == (selectedSafeDevice as SafeDevice?)?.attribute?.componentId
            }

            if ((deviceProtection as SafeDevice).rate == 0) {
                tvPrice.visibility = View.GONE
            } else {
                tvPrice.visibility = View.VISIBLE
                tvPrice.text =
                    "${context.getString(R.string.currency_rm)}${(deviceProtection as SafeDevice).rate}${context.getString(
                        R.string.per_month
                    )}"
            }

            // Unlike the DeviceProtection branch, a null value also hides the description here.
            if ((deviceProtection as SafeDevice).details.isNullOrEmpty()) {
                tvDesc.visibility = View.GONE
            } else {
                tvDesc.visibility = View.VISIBLE
                tvDesc.text = (deviceProtection as SafeDevice).details
            }

            if ((deviceProtection as SafeDevice).benefits.isNullOrEmpty()) {
                tvBenefits.visibility = View.GONE
            } else {
                tvBenefits.visibility = View.VISIBLE
                // The isNullOrEmpty check above ensures benefits is non-null when !! is applied.
                tvBenefits.text = HtmlCompat.fromHtml((deviceProtection as SafeDevice).benefits!!, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }

            view.setOnClickListener {
                navigator.onItemSelected((deviceProtection as SafeDevice).attribute.componentId)
            }
        }

        return view
    }
}
