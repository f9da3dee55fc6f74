/*
 * Builds one selectable row of a router-device list. It inflates the item layout, fills the name,
 * rate, details and benefits from the RouterDevice, and reports taps to
 * SO1RouterDeviceMvpView.onItemSelected with the device's billing offer id. A row is checked when
 * its billing offer id equals that of selectedRouterDevice. To move the check, the caller builds
 * new items with a different selected device. isLastItem hides the divider under the final row.
 */
package com.selmezo.mymaxis.ui.so1.fwbb

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import app.ui.AppUiUtils
import app.ui.ViewProvider
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.so1.RouterDevice

/**
 * Holds everything one row needs; getView inflates and fills a fresh view on each call, so nothing
 * is cached between calls.
 */
class SO1FWBBRouterItem(private val routerDevice: RouterDevice,
                        private val selectedRouterDevice: RouterDevice?,
                        private val navigator: SO1RouterDeviceMvpView,
                        private val isLastItem: Boolean,
                        private val offerCategory: String) : ViewProvider() {

    override fun getView(context: Context, layoutInflater: LayoutInflater): View {
        val view = layoutInflater
                .inflate(R.layout.item_fwbb_router, null)
        val tvName = view.findViewById<TextView>(R.id.tv_name)
        val tvRateDetails = view.findViewById<TextView>(R.id.tv_rate_details)
        val tvDetails = view.findViewById<TextView>(R.id.tv_details)
        val tvBenefits = view.findViewById<TextView>(R.id.tv_benefits)
        val radioButton = view.findViewById<RadioButton>(R.id.radioButton)
        val vDivider = view.findViewById<View>(R.id.v_divider)
        val llRouterDevice = view.findViewById<LinearLayout>(R.id.v_router_device)
        // Only when the offer category contains "HUF_CRP" in any letter case, such as "huf_crp_x",
        // is a device named exactly "SIM-only (no router)" shown with the no_router string. Both
        // branches hide the name when it is null or empty.
        if (offerCategory.contains("HUF_CRP", ignoreCase = true)) {
            if (routerDevice.name == "SIM-only (no router)") {
                tvName.setText(context.getString(R.string.no_router))
            } else if (routerDevice.name.isNullOrEmpty()) {
                tvName.visibility = View.GONE
            } else {
                tvName.setText(routerDevice.name)
            }
        } else {
            if (routerDevice.name.isNullOrEmpty()) {
                tvName.visibility = View.GONE
            } else {
                tvName.setText(routerDevice.name)
            }
        }

        // A device with an empty billing offer id shows only its name. The rate, details and
        // benefits views are hidden and the row content is centred vertically.
        if (routerDevice.attributes.billingOfferId.isEmpty()) {
            tvRateDetails.visibility = View.GONE
            tvDetails.visibility = View.GONE
            tvBenefits.visibility = View.GONE
            llRouterDevice.gravity = Gravity.CENTER_VERTICAL
        } else {
            tvRateDetails.text = routerDevice.rateDetails

            if (routerDevice.details.isNullOrEmpty()) {
                tvDetails.visibility = View.GONE
            } else {
                // Details are rendered as HTML through AppUiUtils.toHtmlSpanned. The view is
                // hidden instead when details are null or empty.
                tvDetails.text = AppUiUtils.toHtmlSpanned(routerDevice.details.toString())
            }

            // Benefits are rendered as HTML with no emptiness check, unlike details.
            tvBenefits.text = AppUiUtils.toHtmlSpanned(routerDevice.benefits.toString())
        }

        // With no selected device the radio button keeps the checked state set by the layout.
        // Matching compares billing offer ids only, so two devices with the same id would both
        // show as checked.
        if (selectedRouterDevice != null)
            radioButton.isChecked = (selectedRouterDevice.attributes.billingOfferId == routerDevice.attributes.billingOfferId)
        if (isLastItem) {
            vDivider.visibility = View.GONE
        } else {
            vDivider.visibility = View.VISIBLE
        }

        // The listener sits on the whole row container, and this code does not change the radio
        // button itself. The navigator receives the id and decides what happens next, which can
        // include an empty id.
        llRouterDevice.setOnClickListener {
            navigator.onItemSelected(routerDevice.attributes.billingOfferId)
        }
        return view
    }
}
