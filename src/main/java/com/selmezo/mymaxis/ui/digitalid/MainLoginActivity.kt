/*
 * Shows the login landing screen. It styles the system bars, builds up to four quick-link tiles
 * from cached or default JSON, and routes taps to one of four targets: a camera-gated presenter
 * call, an in-app screen, an in-app web page or a custom tab. onCreate sets languageId before
 * setupQuickLink, because the adapter and the title and URL lookups all pick localized entries by
 * that number. The presenter reports back through the view methods at the end, and showUrl opens
 * the returned URL in a web view.
 */
package com.selmezo.mymaxis.ui.digitalid

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import app.binding.HomeBinding2
import app.ui.langEn
import app.ui.langMs
import app.ui.AppUiUtils
import app.ui.ErrorDialogs
import app.ui.initLanguage
import app.ui.setAppLanguage
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.selmezo.base.ui.BaseActivity2
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.PreLogin
import com.selmezo.mymaxis.ui.setting.esim.ESimActivationActivity
import com.selmezo.mymaxis.ui.web.DefaultWebViewActivity
import java.lang.reflect.Type
import org.koin.android.ext.android.inject

/**
 * Request code that onRequestPermissionsResult matches to recognise the camera request made from
 * handleQuickLinkClick.
 */
private const val REQUEST_PERMISSION = 1000

class MainLoginActivity : BaseActivity2<HomeBinding2, MainLoginActivityMvpView>(),
    MainLoginActivityMvpView {

    companion object {
        /**
         * Clearing the task and starting a new one leaves this screen as the only activity in its
         * task, so earlier screens are not kept behind it.
         */
        fun newIntent(context: Context): Intent =
            Intent(context, MainLoginActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or
                        Intent.FLAG_ACTIVITY_NEW_TASK
            }
    }

    /**
     * Holds 1 when the saved language equals langEn and 0 otherwise. It stays null until onCreate
     * sets it, and localized title and URL entries are matched against it.
     */
    private var languageId: Int? = null

    override val presenter: MainLoginPresenter by inject(mode = LazyThreadSafetyMode.NONE)

    override val mvpView: MainLoginActivityMvpView = this

    /**
     * Builds a Gson Type for a generic T. The anonymous TypeToken subclass keeps the type
     * argument, such as ArrayList<PreLoginItem>, that erasure would otherwise drop.
     */
    private inline fun <reified T> dataConvert(): Type {
        return object : TypeToken<T>() {}.type
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window?.statusBarColor = Color.TRANSPARENT
        // Reads the flags set just above and adds the light-status-bar flag, so status bar icons
        // draw dark over the transparent bar without losing the fullscreen layout flags.
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window?.navigationBarColor = ContextCompat.getColor(this, R.color.black)
        // Must run before setupQuickLink, which passes this value to the adapter. For example, a
        // saved langEn gives 1 and any other value gives 0.
        languageId =
            if (sharedPreferencesHelper.language.equals(langEn)) 1 else 0
        binding.footerText.text = "Version 9.13.2"
        setupQuickLink()
        sharedPreferencesHelper.initLanguage(
            this, langEn,
            binding.headerInclude
        )
        binding.headerInclude.enText.setOnClickListener(View.OnClickListener {
            sharedPreferencesHelper.setAppLanguage(
                this, langEn
            )
        })
        binding.headerInclude.bmText.setOnClickListener(View.OnClickListener {
            sharedPreferencesHelper.setAppLanguage(
                this, langMs
            )
        })
    }

    /**
     * Uses the cached quick-link JSON only when the device is online and the cache is non-empty.
     * When offline or when the cache is empty, it parses the built-in default list instead, so
     * both fallback branches yield the same items.
     */
    private fun getPreLoginItemList(): ArrayList<PreLogin.PreLoginItem>? {

        return if(networkUtil.hasNetworkConnection(this)) {
            if (sharedPreferencesHelper.preLoginQuickLink.length > 0) {

                GsonBuilder()
                    .create().fromJson(sharedPreferencesHelper.preLoginQuickLink,
                        dataConvert<ArrayList<PreLogin.PreLoginItem>>())
            } else {
                GsonBuilder()
                    .create().fromJson(PreLogin.defaultPreLoginQuickLinkItems(),
                        dataConvert<ArrayList<PreLogin.PreLoginItem>>())
            }
        } else {
            GsonBuilder()
                .create().fromJson(PreLogin.defaultPreLoginQuickLinkItems(),
                    dataConvert<ArrayList<PreLogin.PreLoginItem>>())
        }
    }

    /**
     * Picks the title whose languageId matches the current one. If none matches or its value is
     * empty, it falls back to the first title entry, and returns an empty string when that value
     * is null. For example, with languageId 0 and only an entry for 1, it returns that entry's
     * text.
     */
    private fun getTitle(itemPreLogin: PreLogin.PreLoginItem): String {
        var title =
            itemPreLogin.title.firstOrNull { it.languageId == languageId }?.value ?: ""
        if (title.length == 0)
            title = itemPreLogin.title[0]?.value ?: ""
        return title
    }

    /**
     * Applies the same lookup as getTitle to featureUrl. handleQuickLinkUrl calls it only when
     * featureUrl has at least one entry.
     */
    private fun getUrl(itemPreLoginItem: PreLogin.PreLoginItem): String {
        var url =
            itemPreLoginItem.featureUrl.firstOrNull { it.languageId == languageId }?.value ?: ""
        if (url.length == 0)
            url = itemPreLoginItem.featureUrl[0]?.value ?: ""
        return url
    }

    /**
     * Items whose inAppType is "specific" (in any case) are dispatched by id, and ids other than
     * the two handled do nothing. Every other type goes to handleQuickLinkUrl. The analytics event
     * is sent on every tap, whichever branch ran.
     */
    private fun handleQuickLinkClick(item: PreLogin.PreLoginItem) {
        if (item.inAppType.equals("specific", true)) {
            when (item.id) {
                // Without camera permission this only asks for it. The presenter call then happens
                // in onRequestPermissionsResult once permission is granted.
                6 ->
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED
                    ) {
                        requestPermissions(arrayOf(Manifest.permission.CAMERA),
                            REQUEST_PERMISSION)
                    } else {
                        presenter.getWifiInABoxUrl()
                    }
                25 -> startActivity(ESimActivationActivity.newIntent(this, "", false))
            }
        } else
            handleQuickLinkUrl(item)


        triggerEvent("login_quick_links", "Login Quick Links",
            item.gaEventAction)
    }

    /**
     * Items with no featureUrl entries are ignored. "custom" items open through the in-app web
     * page helper, and all others open in a custom tab; in both cases the URL passes through
     * replacePlaceholders first.
     */
    private fun handleQuickLinkUrl(item: PreLogin.PreLoginItem) {
        var title = getTitle(item)
        if (item.featureUrl.size > 0) {
            var url = getUrl(item)
            if (item.inAppType.equals("custom", true)) {
                AppUiUtils.openWebPage(this,
                    AppUiUtils.replacePlaceholders(this, url),
                    title)
            } else {
                AppUiUtils.openCustomTab(this,
                    AppUiUtils.replacePlaceholders(this, url),
                    title)
            }
        }
    }

    private fun isValidItemID(itemId: Int): Boolean {
        return itemId == 1 || itemId == 2 ||
                itemId == 3 || itemId == 4 ||
                itemId == 5 || itemId == 6 ||
                itemId == 7 || itemId == 8 ||
                itemId == 9 || itemId == 10 ||
                itemId == 11 || itemId == 12 ||
                itemId == 13 || itemId == 14 ||
                itemId == 15 || itemId == 16 ||
                itemId == 17
    }



    /**
     * Shows at most the first four items of the list, and a null list is passed through as null.
     * Taps come back through the listener into handleQuickLinkClick.
     */
    private fun setupQuickLink() {
        val adapter = LoginQuickLinkAdapter(this, languageId)
        adapter.addQuickLinks(getPreLoginItemList()?.take(4))
        adapter.setOnClickListener(object : LoginQuickLinkAdapter.LoginQuickLinkClick {
            override fun onClick(preLoginItem: PreLogin.PreLoginItem) {
                handleQuickLinkClick(preLoginItem)
            }
        })
        binding.recyclerView.adapter = adapter
    }

    /**
     * Replays the slide-in animation each time the screen starts, including on return from a
     * screen it launched.
     */
    override fun onStart() {
        super.onStart()
        val animSlideUp = AnimationUtils.loadAnimation(this, R.anim.slide_in_up)
        binding.bannerLayout.startAnimation(animSlideUp)
        binding.bannerLayout.visibility = View.VISIBLE
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Checks the permission state again rather than reading grantResults. When permission is
        // refused, it shows a dialog whose only button dismisses it.
        if (requestCode == REQUEST_PERMISSION) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED
            ) {
                presenter.getWifiInABoxUrl()
            } else {
                ErrorDialogs.createAlertDialog(this,
                    getString(R.string.generic_permission_needed_label),
                    "We need camera permission for this feature.",
                    getString(R.string.btn_ok),
                    { dialog, _ ->
                        dialog.dismiss()
                    }).show()
            }
        }
    }

    /**
     * Every event is sent with "Login" as its second argument, followed by the category and the
     * item label.
     */
    private fun triggerEvent(event: String, category: String, item: String) {
        firebaseAnalytics.trackEvent(
            event,
            "Login", category, item
        )
    }

    override fun onResume() {
        super.onResume()
        firebaseAnalytics.trackScreenView(
            "Login",
            null
        )
    }


    /**
     * Logs the chosen login type before starting WebLoginActivity. loginBusiness does the same
     * with the enterprise type.
     */
    fun loginConsumer(view: View) {
        triggerEvent("login_type",
            "Select Login Type",
            "Personal")

        startActivity(WebLoginActivity.newIntent(this,
            WebLoginActivity.LoginType.CONSUMER))
    }

    fun loginBusiness(view: View) {
        triggerEvent("login_type",
            "Select Login Type",
            "Business")
        startActivity(WebLoginActivity.newIntent(this,
            WebLoginActivity.LoginType.ENTERPRISE))
    }

    override fun getLayoutResourceId(): Int = R.layout.activity_main_login

    override fun showLoading() = showProgressDialog()

    override fun hideLoading() = hideProgressDialog()

    /**
     * Called by the presenter with the fetched URL and exit URL. The web view is opened with a
     * fixed title and false as its last argument.
     */
    override fun showUrl(url: String, exitUrl: String) {
        startActivity(
            DefaultWebViewActivity.newIntent(this,
                "Example Home 4G WiFi",
                url,
                exitUrl,
                false)
        )
    }

}
