package com.selmezo.mymaxis.ui.setting

import android.os.Bundle
import app.binding.ContentBaseBinding
import app.binding.ServiceListBinding
import app.injection.ActivityInjector
import app.ui.AppUiUtils
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.ui.base.BaseActivityV2

/**
 * The "Call us" screen opened from the Me tab and the support screen: the hotline list laid out
 * in activity_call_us under a toolbar (personal lines, business lines, device protection, other
 * services), each row dialling its number.
 */
class CallUsActivity : BaseActivityV2<ServiceListBinding>() {

    override fun getLayoutResourceId(): Int = R.layout.activity_call_us

    override fun injectActivity(appComponent: ActivityInjector) {
        appComponent.injectCallUsActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupDefaultToolbar(binding.toolbar.toolbar, getString(R.string.call_us))

        // personal lines
        showHotline(binding.itemSeven, R.string.call_us_customer_service, R.string.call_us_customer_service_number)
        showHotline(binding.itemThree, R.string.call_us_overseas, R.string.call_us_overseas_number)
        showHotline(binding.itemEight, R.string.call_us_lost_phone, R.string.call_us_lost_phone_number)
        showHotline(binding.itemFour, R.string.call_us_roaming, R.string.call_us_roaming_number)
        // business lines
        showHotline(binding.itemTwo, R.string.call_us_business, R.string.call_us_business_number)
        showHotline(binding.itemOne, R.string.call_us_business_overseas, R.string.call_us_business_overseas_number)
        // device protection
        showHotline(binding.itemSix, R.string.call_us_device_protection, R.string.call_us_device_protection_number)
        showHotline(binding.itemFive, R.string.call_us_device_claims, R.string.call_us_device_claims_number)
        // other services
        showHotline(binding.planHeader, R.string.call_us_home_fibre, R.string.call_us_home_fibre_number)
    }

    private fun showHotline(row: ContentBaseBinding, label: Int, number: Int) {
        row.actionView.titleText.text = getString(label)
        row.actionView.subtitleText.text = getString(number)
        row.root.setOnClickListener { AppUiUtils.dialNumber(this, getString(number)) }
    }
}
