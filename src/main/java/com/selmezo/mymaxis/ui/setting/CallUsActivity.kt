package com.selmezo.mymaxis.ui.setting

import android.os.Bundle
import app.binding.ServiceListBinding
import app.injection.ActivityInjector
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.ui.base.BaseActivityV2

/**
 * The "Call us" screen opened from the Me tab and the support screen: the hotline list laid out
 * in activity_call_us under a toolbar.
 */
class CallUsActivity : BaseActivityV2<ServiceListBinding>() {

    override fun getLayoutResourceId(): Int = R.layout.activity_call_us

    override fun injectActivity(appComponent: ActivityInjector) {
        appComponent.injectCallUsActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupDefaultToolbar(binding.toolbar.toolbar, getString(R.string.call_us))
    }
}
