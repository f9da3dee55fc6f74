package com.selmezo.base.ui

import androidx.appcompat.app.AppCompatActivity
import app.alert.AlertBottomSheetFragment
import com.selmezo.mymaxis.R

/** Tells the user how to install the eSIM profile by hand from the device settings. */
fun AppCompatActivity.showManualInstallPopUp() {
    AlertBottomSheetFragment(
        R.drawable.ic_esim,
        getString(R.string.esim_manual_install_title),
        getString(R.string.esim_manual_install_message),
        positiveTitle = getString(R.string.btn_ok)
    ).show(supportFragmentManager, null)
}
