/*
 * Builds the "Me" screen: a collapsing app bar with a greeting and a settings menu, a strip of up
 * to four quick-link tiles, and a section list backed by MeSectionAdapter. onCreateView inflates
 * the binding, injects dependencies, casts the host to ContainerActivity, attaches the presenter
 * and then runs initView and populateAccountInformation. onResume re-hooks the app bar scroll
 * listener and refreshes the greeting. Taps from both the tiles and the adapter rows go through
 * onClick, which switches on the setting id to start an activity directly or ask the presenter for
 * a URL. The presenter answers through the SettingMvpView callbacks such as redirect,
 * redirectCustomTabs, loadUrl and showErrorMessageDialog.
 */
package com.selmezo.mymaxis.ui.setting

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.browser.customtabs.CustomTabsIntent
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.google.android.material.appbar.AppBarLayout
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.BaseUrlResponse
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.lib.util.Constants
import com.selmezo.mymaxis.lib.util.MaxisConfig
import com.selmezo.mymaxis.model.me.MeSettingItem
import com.selmezo.mymaxis.ui.account.AccountInfoListActivity
import com.selmezo.mymaxis.ui.base.BaseFragment
import com.selmezo.mymaxis.ui.container.ContainerActivity
import com.selmezo.mymaxis.ui.jumpstart.MainLineSelectActivity
import com.selmezo.mymaxis.ui.landingpage.DigitalIDCUIActivity
import com.selmezo.mymaxis.ui.setting.esim.ManageESimActivity
import com.selmezo.mymaxis.ui.setting.networkoutage.cases.CasesActivity
import com.selmezo.mymaxis.ui.setting.networkoutage.cases.CasesWebActivity
import com.selmezo.mymaxis.ui.setting.networkoutage.map.NetworkCheckerMapActivity
import com.selmezo.mymaxis.ui.supportstorelocator.SupportStoreLocatorActivity
import com.selmezo.mymaxis.ui.web.DefaultWebViewActivity
import com.selmezo.mymaxis.util.showcase.ShowcaseLauncher

import app.binding.HomeHeaderBinding
import androidx.core.graphics.ColorUtils
import app.ui.AppUiUtils
import app.ui.ErrorDialogs
import showcase.ShowcaseItem
import showcase.ShowcasePosition

import javax.inject.Inject
import kotlin.math.abs

class SettingFragment : BaseFragment(), SettingMvpView, MeSettingAdapter.OnClickSettings {

    /**
     * Assigned in onCreateView; any access before that, including from a presenter callback,
     * throws because the property is lateinit.
     */
    lateinit var binding: HomeHeaderBinding
    /**
     * Stays null when the quick-link preference is empty, so populateAccountInformation must
     * null-check it before pushing descriptions.
     */
    private var adapter: MeSectionAdapter? = null
    /**
     * The first toolbar menu item's icon, tinted by the app bar offset listener as the header
     * collapses.
     */
    private var settingsIcon: Drawable? = null

    private var strAccountInfo: String? = null
    /**
     * Holds the account manager's emailOrMsisdn, which populateAccountInformation passes to the
     * adapter together with the account count.
     */
    private var strMaxisId: String? = null
    @Inject
    lateinit var presenter: SettingPresenter
    private lateinit var containerActivity: ContainerActivity

    /**
     * Records which camera-gated item asked for permission: true for id 19, false for id 6.
     * onRequestPermissionsResult reads it to decide which presenter call to resume.
     */
    private var isPermissionMira = false

    /**
     * Kept so onResume can remove the previous listener before adding a new one; without this,
     * every resume would stack another listener on the app bar.
     */
    private var offsetChangedListener: AppBarLayout.OnOffsetChangedListener? = null

    companion object {
        /**
         * Request code for the camera permission prompt, matched in onRequestPermissionsResult.
         */
        private const val PERMISSION_REQUEST = 1000
        fun newInstance(): SettingFragment {
            return SettingFragment()
        }
    }

    @SuppressLint("ResourceType", "CheckResult")
    private fun initView() {
        binding.collapsingToolbar.setExpandedTitleTextAppearance(R.style.ExpendedAppBar)
        binding.collapsingToolbar.setCollapsedTitleTextAppearance(R.style.CollapsedAppBar)

        binding.toolbar.inflateMenu(R.menu.menu_me)
        settingsIcon = binding.toolbar.menu.getItem(0).icon
        // Mutating gives this drawable its own state, so the tint applied in onResume affects only
        // this icon and not other drawables loaded from the same resource.
        settingsIcon?.mutate()

        // The settings action opens MeSettingActivity with request code 51; onActivityResult
        // recreates the host activity when that screen returns RESULT_OK.
        binding.toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.action_settings) {
                firebaseAnalytics.trackEvent("me_option", "Me", "Click Me Option", "Option", null, null)
                startActivityForResult(
                    Intent(
                        activity,
                        MeSettingActivity::class.java
                    ), 51
                )
                return@setOnMenuItemClickListener true
            }
            false
        }

        // Quick links are stored as comma-separated setting ids in shared preferences.
        val quickLinks = sharedPreferencesHelper.meScreenQuickLink
        if (quickLinks.isNotEmpty()) {
            // Example: "3,14,7," splits to ["3","14","7",""], and dropLastWhile removes only the
            // trailing empty entries, leaving three ids. An empty or non-numeric entry elsewhere
            // makes Integer.parseInt below throw NumberFormatException.
            val quickLinkItemsList = quickLinks.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
            val quickLinkItemsIDList = IntArray(quickLinkItemsList.size)
            // Both collections receive the same ids; only the list form is passed on to the tiles
            // and the adapter.
            val intQckLnks = ArrayList<Int>()

            for (i in quickLinkItemsList.indices) {
                quickLinkItemsIDList[i] = Integer.parseInt(quickLinkItemsList[i])
                intQckLnks.add(quickLinkItemsIDList[i])
            }

            // Tiles are filled only in the MMA configuration; otherwise the tile strip is hidden,
            // but the section adapter is still built from the same id list.
            if (MaxisConfig.isMMA()) {
                setupQuickLinks(intQckLnks)
            } else {
                binding.scrollView.visibility = View.GONE
                binding.rootCard.visibility = View.GONE
            }

            // This is the only place the adapter is created, so an empty preference leaves adapter
            // null for the fragment's lifetime.
            adapter = MeSectionAdapter(requireContext(), intQckLnks, this)
            binding.serviceList.adapter = adapter
        } else {
            binding.scrollView.visibility = View.GONE
            binding.rootCard.visibility = View.GONE
        }

        // The seen flag is only read here, so the tutorial runs on each view creation until other
        // code sets it.
        if (!sharedPreferencesHelper.isTutorialMeOrderSeen) {
            showTutorial()
        }

        if (sharedPreferencesHelper.deeplinkGoToMyActivity) {
            // The flag is cleared before the presenter call, so the deep link is consumed once
            // even if the view is recreated.
            sharedPreferencesHelper.deeplinkGoToMyActivity = false
            presenter.getActivityHistoryRedirectionUrl(
                getString(
                    R.string.activity_history
                )
            )
        }

    }

    /**
     * Collapses the bar without animation and fixes its height to the toolbar height, so in
     * non-standard view the header cannot be expanded again.
     */
    private fun lockAppBarClosed() {
        binding.appBar.setExpanded(false, false)
        binding.appBar.setActivated(false)
        val lp = binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
        lp.height = resources.getDimension(R.dimen.toolbar_height).toInt()
    }

    private fun openDigitalIDCuiWebView(actionType: String) {
        val intent = Intent(activity, DigitalIDCUIActivity::class.java)

        intent.putExtra("ACTIONTYPE", actionType)
        startActivity(intent)
    }

    /**
     * Recreates only for a successful result while still attached; LANGUAGE_CHANGED is reset after
     * the recreate call.
     */
    private fun recreateActivity(resultOk: Boolean) {
        if (resultOk && activity != null) {
            requireActivity().recreate()
            Constants.LANGUAGE_CHANGED = false
        }
    }

    /**
     * Maps list positions 0 to 3 onto four fixed tile views; positions above 3 get no tile. Each
     * tile forwards to onClick with an empty section and QUICK_LINKS, so analytics logs the
     * quick-link event.
     */
    private fun setupQuickLinkView(position: Int, settingItem: MeSettingItem) {
        when (position) {
            0 -> {
                binding.sectionOne.visibility = View.VISIBLE
                binding.sectionOne.setOnClickListener { onClick("", settingItem, MeSettingItem.From.QUICK_LINKS) }
                binding.bannerImage.setImageResource(settingItem.icon)
                binding.titleText.setText(settingItem.label)
            }

            1 -> {
                binding.sectionTwo.visibility = View.VISIBLE
                binding.sectionTwo.setOnClickListener { onClick("", settingItem, MeSettingItem.From.QUICK_LINKS) }
                binding.logoImage.setImageResource(settingItem.icon)
                binding.subtitleText.setText(settingItem.label)
            }

            2 -> {
                binding.sectionThree.visibility = View.VISIBLE
                binding.sectionThree.setOnClickListener { onClick("", settingItem, MeSettingItem.From.QUICK_LINKS) }
                binding.backgroundImage.setImageResource(settingItem.icon)
                binding.greetingText.setText(settingItem.label)
            }

            3 -> {
                binding.sectionFour.visibility = View.VISIBLE
                binding.sectionFour.setOnClickListener { onClick("", settingItem, MeSettingItem.From.QUICK_LINKS) }
                binding.profileImage.setImageResource(settingItem.icon)
                binding.footerText.setText(settingItem.label)
            }
        }
    }

    /**
     * Tile position follows the index in the id list. An id that MeSettingItem.getSetting does not
     * resolve leaves its tile untouched, so [99, 3] fills only the second tile. The whole strip is
     * hidden only when the list holds exactly one id and that id is unresolved.
     */
    private fun setupQuickLinks(quickLinkItemsIDList: ArrayList<Int>) {
        for (i in 0 until quickLinkItemsIDList.size) {
            val setting = MeSettingItem.getSetting(requireContext(), quickLinkItemsIDList[i])
            if (setting != null) {
                setupQuickLinkView(i, setting)
            } else if (quickLinkItemsIDList.size == 1) {
                binding.scrollView.visibility = View.GONE
                binding.rootCard.visibility = View.GONE
            }
        }
    }

    private fun onTutorialClick(view: View) {
        showTutorial()
    }

    private fun showTutorial() {
        // Runs only on the mma channel.
        if ("mma".equals(MaxisConfig.CHANNEL_NAME, ignoreCase = true) && activity != null) {
            // The showcase is posted 200 ms later on the main looper. Attachment is checked again
            // inside the runnable because the fragment can detach during the delay, and
            // requireActivity would then throw.
            Handler(Looper.getMainLooper()).postDelayed({
                if (activity != null) {
                    val showcase = ShowcaseLauncher.Builder(requireActivity())
                    showcase.addItem(
                        ShowcaseItem(
                            binding.rlQuickLinks,
                            getString(R.string.tutorial_quick_link_bar_message),
                            16f,
                            ShowcasePosition.BOTTOM,
                            16f
                        )
                    )
                    showcase.showSorted()
                }
            }, 200L)
        }
    }

    /**
     * On the mmb channel the greeting becomes the collapsing title and the separate greeting text
     * is hidden. Otherwise the greeting text shows and the title is the stored greetingName
     * preference.
     */
    private fun showCustomerNameAndGreetings() {
        binding.notificationCount.visibility = View.VISIBLE
        binding.notificationCount.text = AppUiUtils.getGreeting(activity)

        if (MaxisConfig.CHANNEL_NAME == "mmb") {
            binding.notificationCount.visibility = View.GONE
            binding.collapsingToolbar.title = (AppUiUtils.getGreeting(activity))
        } else {
            binding.collapsingToolbar.title = (mSharePreferencesHelper.getString("greetingName"))
        }

        // In non-standard view the bar is locked shut and the collapsing title is disabled. In
        // standard view the status bar is given a light style with the header colour.
        if (!containerActivity.isStandardView) {
            lockAppBarClosed()
            binding.collapsingToolbar.isTitleEnabled = false
        } else {
            // The window is null when the fragment is not attached, so the status bar styling is
            // skipped then.
            var w = activity?.window
            if (w != null) {
                AppUiUtils.setLightStatusBarWithColor(w, ContextCompat.getColor(requireContext(), R.color.bg_amount_any_color))
            }
        }
    }

    @SuppressLint("PrivateResource")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The order matters: binding first, then injection so presenter exists, then the host
        // cast, then attachView. initView may call the presenter for a deep link, so attachView
        // must come before it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting_revamp, container, false)

        activityComponent.injectSettingFragment(this)

        // Throws ClassCastException if this fragment is hosted by any activity other than
        // ContainerActivity.
        containerActivity = activity as ContainerActivity

        presenter.attachView(this)

        initView()

        // Runs after initView so the adapter, if any, already exists to receive the account
        // descriptions.
        populateAccountInformation()

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter stays attached until onDestroy rather than being detached when the view is
        // destroyed.
        presenter.detachView()
    }

    override fun onResume() {
        super.onResume()
        firebaseAnalytics.trackScreen("Me", null, null)
        // The scroll-driven fade and tint are installed only in standard view; non-standard view
        // keeps the bar locked closed.
        if (containerActivity.isStandardView) {
            val listener = AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
                val newAlpha = (1.0 - abs((offset.toFloat() / appBarLayout.totalScrollRange).toDouble())).toFloat()
                binding.notificationCount.alpha =
                    (1.0 - abs((offset.toFloat() / appBarLayout.totalScrollRange).toDouble())).toFloat()
                settingsIcon?.setTint(
                    ColorUtils.blendARGB(
                        ContextCompat.getColor(requireContext(), R.color.black),
                        ContextCompat.getColor(requireContext(), R.color.primary),
                        newAlpha
                    )
                )
            }
            // Removes the listener added by the previous onResume before registering the new one.
            offsetChangedListener?.let { binding.appBar.removeOnOffsetChangedListener(it) }
            offsetChangedListener = listener
            binding.appBar.addOnOffsetChangedListener(listener)
        }
        // Runs on every resume, so greeting and title pick up changed preferences.
        showCustomerNameAndGreetings()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val resultOk = resultCode == Activity.RESULT_OK
        // Only request code 51, the settings screen, is handled; other results are ignored.
        if (requestCode == 51) {
            recreateActivity(resultOk)
        }
    }

    override fun showLoading() {
        showProgressDialog()
    }

    override fun hideLoading() {
        hideProgressDialog()
    }

    override fun populateAccountInformation() {
        // The account count also fills the quantity_account format string. When adapter is null,
        // the values are only stored in the fields.
        val noOfAccount = sharedPreferencesHelper.accountManager.accounts.size
        strAccountInfo = java.lang.String.format(
            getString(R.string.quantity_account),
            noOfAccount
        )
        strMaxisId = sharedPreferencesHelper.accountManager.emailOrMsisdn
        if (adapter != null) {
            adapter!!.updateDescriptions(strMaxisId, noOfAccount.toString())
        }
    }

    /**
     * Opens the presenter-supplied URL in the in-app web view; a null responseData makes the !!
     * throw.
     */
    override fun redirect(title: String?, response: BaseUrlResponse) {
        startActivity(
            DefaultWebViewActivity.newIntent(
                requireContext(),
                title,
                response.responseData!!.url, null,
                false
            )
        )
    }

    override fun redirectCustomTabs(title: String?, response: BaseUrlResponse) {
        // Opens the URL in a light-themed Custom Tab. Any exception, such as no app able to handle
        // the intent, falls back to the in-app web view, and the fallback runs only while a
        // context is attached.
        try {
            val builder = CustomTabsIntent.Builder()
            builder.setColorScheme(CustomTabsIntent.COLOR_SCHEME_LIGHT)
            builder.setShowTitle(true)
            val customTabsIntent = builder.build()
            customTabsIntent.launchUrl(
                requireContext(),
                Uri.parse(response.responseData!!.url)
            )


        } catch (e: java.lang.Exception) {
            context?.let { context ->
                context.startActivity(
                    DefaultWebViewActivity.newIntent(
                        context, title,
                        response.responseData!!.url, null,
                        false
                    )
                )
            }
        }
    }

    /**
     * Hands the live chat URL to any app that handles ACTION_VIEW.
     */
    override fun redirectLiveChat(url: String?) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun onClick(section: String, setting: MeSettingItem, from: MeSettingItem.From) {
        // Offline taps show the network dialog and return before analytics or navigation.
        if (!mNetworkUtil.hasNetworkConnection(activity)) {
            ErrorDialogs.showNetworkErrorDialog(activity)
            return
        }

        // section is used only in the non-quick-link event label; quick-link taps pass an empty
        // string.
        if (from == MeSettingItem.From.QUICK_LINKS) {
            firebaseAnalytics.trackEvent("me_quicklinks", "Me", "Click Me Quicklinks", setting.label)
        } else {
            firebaseAnalytics.trackEvent("me_account", "Me", "Click Me $section", setting.label)
        }

        // Branches are keyed by the setting item ids
        when (setting.id) {
            3 -> startActivity(Intent(activity, AccountInfoListActivity::class.java))
            1 -> {
                startActivity(
                        OrderListWebActivity.newIntent(
                                requireActivity()
                        )
                )
            }
            2 -> openDigitalIDCuiWebView("ManageProfile")
            4 -> openDigitalIDCuiWebView(
                "ContactDetails"
            )
            6 -> {
                // Wifi activation needs the camera. If permission is missing, the flag is set
                // false so the permission result resumes this path.
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    presenter.getWifiActivationUrl()
                } else {
                    isPermissionMira = false
                    requestPermissions(arrayOf(Manifest.permission.CAMERA), PERMISSION_REQUEST)
                }
            }
            7 -> startActivity(
                Intent(
                    activity,
                    SupportStoreLocatorActivity::class.java
                )
            )
            10 -> startActivity(Intent(activity, CallUsActivity::class.java))

            8 -> startActivity(Intent(activity, SupportFaqActivity::class.java))
            
            9 -> presenter.whatsappLiveChatUrl()
            
            14 -> {
                // Nothing happens when the stored tracker URL is null or empty.
                val deliveryTrackerUrl: String? = sharedPreferencesHelper.deliveryTrackerUrl
                if (deliveryTrackerUrl != null && deliveryTrackerUrl.isNotEmpty()) {
                    startActivity(
                        DefaultWebViewActivity.newIntent(
                            requireContext(), getString(R.string.delivery_tracker),
                            deliveryTrackerUrl, null, false
                        )
                    )
                }
            }

            15 -> {
                // The map screen needs Google Play Services; without them a fixed network checker
                // page opens in the web view.
                if (AppUiUtils.isGooglePlayServicesAvailable(context)) {
                    startActivity(NetworkCheckerMapActivity.newIntent(requireActivity(), false, false))
                } else {
                    startActivity(
                        DefaultWebViewActivity.newIntent(
                            requireActivity(),
                            getString(R.string.network_interruption_checker),
                            "https://www.telco.example/en/about/network/mobile-network-checker/"
                        )
                    )
                }
            }
            
            16 -> {
                // A channel other than mma or mmb gets no action for this item.
                if ("mma".equals(MaxisConfig.CHANNEL_NAME, ignoreCase = true)) {
                    startActivity(CasesWebActivity.newIntent(requireActivity()))
                }else if ("mmb".equals(MaxisConfig.CHANNEL_NAME, ignoreCase = true)) {
                    startActivity(CasesActivity.newIntent(requireActivity()))
                }
            }
            
            17 -> presenter.openMainLineSelect()
            19 -> {
                // Same camera gate as id 6, but the flag is set true so the permission result
                // resumes the Mira request with the current account and number.
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    presenter.getMiraRedirectionUrl(
                        sharedPreferencesHelper.accountManager.currentAccountNo,
                        sharedPreferencesHelper.accountManager.currentMsisdn
                    )
                } else {
                    isPermissionMira = true
                    requestPermissions(arrayOf(Manifest.permission.CAMERA), PERMISSION_REQUEST)
                }
            }
            24 -> {

                startActivity(
                    ManageESimActivity.newIntent(requireContext())
                )

            }
            22 -> startActivity(Intent(requireContext(), TermAndConditionActivity::class.java))

            23 -> startActivity(Intent(requireContext(), PrivacyPolicyActivity::class.java))

            20 -> presenter.getBillingAddressRedirectionUrl(getString(R.string.billing_address))
            26 -> presenter.getActivityHistoryRedirectionUrl(getString(R.string.activity_history))
            21 -> {
                // As with the delivery tracker, a null or empty stored URL does nothing.
                val whereToPayUrl: String? = sharedPreferencesHelper.whereToPayUrl
                if (whereToPayUrl != null && whereToPayUrl.isNotEmpty()) {
                    startActivity(
                        DefaultWebViewActivity.newIntent(
                            requireContext(), getString(R.string.where_to_pay),
                            whereToPayUrl, null, false
                        )
                    )
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST) {
            // Permission is re-checked with checkSelfPermission rather than grantResults, so a
            // cancelled prompt with an empty result array falls through to the denial dialog.
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                if (isPermissionMira) {
                    // Cleared so a later prompt with no flag set defaults to the wifi activation
                    // path.
                    isPermissionMira = false
                    presenter.getMiraRedirectionUrl(
                        sharedPreferencesHelper.accountManager.currentAccountNo,
                        sharedPreferencesHelper.accountManager.currentMsisdn
                    )
                } else {
                    presenter.getWifiActivationUrl()
                }
            } else {
                // Shown when the camera is still not granted; no presenter call is made.
                val alertDialog = ErrorDialogs.createAlertDialog(
                    context, getString(R.string.generic_permission_needed_label),
                    "We need camera permission for this feature.", getString(R.string.btn_ok),
                    { dialog: DialogInterface, _: Int ->
                        dialog.dismiss()
                    }
                )
                alertDialog.show()
            }
        }
    }

    override fun loadUrl(url: String, cookie: String?, title: String?) {
        startActivity(
            DefaultWebViewActivity.newIntent(
                requireContext(),
                title,
                url,
                "myapp://activation/close",
                false
            )
        )
    }

    override fun onLogoutCompleted(msg: String?) {
        // The qualified super call picks SettingMvpView's implementation explicitly.
        super<SettingMvpView>.onLogoutCompleted(msg)
    }

    override fun openMainLineSelect() {
        // Starts main line selection with "me" as the source, and only while an activity is
        // attached.
        activity?.let { activity ->
            startActivity(
                MainLineSelectActivity.newIntent(
                    activity,
                    "me"
                )
            )
        }
    }

    override fun showErrorMessageDialog(errorObject: ErrorObject) {
        // Errors whose methodName matches the logout or token endpoint, ignoring case, get the
        // digital ID dialog with the error_name drawable; all other errors use the generic error
        // dialog.
        if (errorObject.methodName.equals("https://api.telco.example:443/prod/api/v4.0/users/logout", ignoreCase = true) ||
            errorObject.methodName.equals("https://api.telco.example:443/prod/api/v4.0/users/token", ignoreCase = true)
        ) {

            AppUiUtils.showDigitalIdDialog(
                activity,
                errorObject.errorUiMessage, R.drawable.error_name
            )
        } else {
            ErrorDialogs.showErrorMessage(
                activity,
                errorObject.errorUiMessage,
                null
            )
        }
    }
}
