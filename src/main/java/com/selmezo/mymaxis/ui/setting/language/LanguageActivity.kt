/*
 * Marks the active language from the stored preference, then sends each row tap through select,
 * which saves and applies a language only when it differs from the stored one and closes the
 * screen either way.
 */
package com.selmezo.mymaxis.ui.setting.language

import android.app.Activity
import android.os.Bundle
import android.view.View
import app.binding.LanguageSelectionBinding
import app.injection.ActivityInjector
import app.ui.LanguageHelper
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.ui.base.BaseActivityV2

/**
 * Lets the user pick English or Malay. Picking the other language stores it, applies it and
 * returns RESULT_OK so the caller recreates itself; picking the current one, or going back,
 * returns RESULT_CANCELED.
 */
class LanguageActivity : BaseActivityV2<LanguageSelectionBinding>() {

    override fun getLayoutResourceId(): Int = R.layout.activity_language

    override fun injectActivity(appComponent: ActivityInjector) {
        appComponent.injectLanguageActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbarBinding?.let { setupDefaultToolbar(it.toolbar, getString(R.string.language)) }
        showSelected(sharedPreferencesHelper.language)
        binding.contentLayout.setOnClickListener { select(LanguageHelper.getLangEn()) }
        binding.detailsLayout.setOnClickListener { select(LanguageHelper.getLangMs()) }
    }

    private fun showSelected(language: String?) {
        // Only the Malay code counts as Malay; a null or any other stored value marks the English
        // row.
        val english = language != LanguageHelper.getLangMs()
        binding.iconView.visibility = if (english) View.VISIBLE else View.INVISIBLE
        binding.arrowView.visibility = if (english) View.INVISIBLE else View.VISIBLE
    }

    private fun select(language: String) {
        // With nothing stored yet, a tap on either row differs from null, so that language is
        // saved and applied.
        if (language == sharedPreferencesHelper.language) {
            setResult(Activity.RESULT_CANCELED)
        } else {
            // Saved before it is applied, so the preference and the applied locale agree once the
            // screen closes.
            sharedPreferencesHelper.language = language
            LanguageHelper.applyLanguage(applicationContext, language)
            showSelected(language)
            setResult(Activity.RESULT_OK)
        }
        finish()
    }
}
