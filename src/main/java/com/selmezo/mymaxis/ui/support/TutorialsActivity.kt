package com.selmezo.mymaxis.ui.support

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.View

import app.analytics.AnalyticsTracker
import app.binding.RecyclerListBinding2
import app.deeplink.DeeplinkManager

import com.selmezo.base.ui.BaseActivity2
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.util.MaxisConfig
import com.selmezo.mymaxis.model.support.SupportCard
import com.selmezo.mymaxis.ui.container.ContainerActivity

import org.koin.android.ext.android.inject

class TutorialsActivity : BaseActivity2<RecyclerListBinding2, SupportMvpView>(), SupportMvpView {

    /**
     * Koin's inject() is lazy, so the presenter is resolved on first access rather than at
     * construction.
     */
    override val presenter: SupportPresenter by inject()
    override val mvpView: SupportMvpView = this
    override fun getLayoutResourceId(): Int = R.layout.activity_tutorials

    private lateinit var tutorialAdapter: TutorialAdapter

    companion object {
        /**
         * Carries no extras; the tutorial content is built entirely inside the activity.
         */
        fun newIntent(context: Context): Intent = Intent(context, TutorialsActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()
    }

    private fun initToolbar() {
        binding.includeEmpty.backButton.setOnClickListener { finish() }
        binding.includeEmpty.titleText.text = getString(R.string.tutorial_header_screen)
    }

    private fun initSupportCards() {
        // The numbers 0 to 3 match the branches of the click handler's when; the non-MMA list
        // leaves out 1 and 3, so the bills and assistant tutorials cannot be opened there.
        val mapping = if (MaxisConfig.isMMA()) listOf(
                SupportCard(R.drawable.ic_tutorial_home, 0,
                        getString(R.string.location_type_home), getString(R.string.tutorial_home)
                ),
                SupportCard(R.drawable.ic_tutorial_bill, 1,
                        getString(R.string.actionbar_title_billing_information), getString(R.string.tutorial_bills)
                ),
                SupportCard(R.drawable.ic_tutorial_deals, 2,
                    getString(R.string.title_whatsnew_2), getString(R.string.tutorial_deals)
                ),
                SupportCard(R.drawable.ic_tutorial_ai, 3,
                    "Smart Assistant", getString(R.string.tutorial_ai)
                )
        ) else listOf(
                SupportCard(R.drawable.ic_tutorial_home, 0,
                        getString(R.string.location_type_home), getString(R.string.tutorial_home)
                ),
                SupportCard(R.drawable.ic_tutorial_deals, 2,
                        getString(R.string.title_whatsnew_2), getString(R.string.tutorial_deals)
                )
        )

        // The listener is set here, before the adapter is attached, so no row is ever clickable
        // while the adapter's lateinit listener is unset.
        tutorialAdapter = TutorialAdapter(this, mapping)
        tutorialAdapter.setOnItemClickListener(object : TutorialAdapter.OnClickListener {
            override fun click(v: View, supportCard: SupportCard) {
                // Logged on every click, before the id is checked, using the card title as the
                // label.
                AnalyticsTracker.trackEvent(
                        firebaseAnalytics,
                        "support_tutorial",
                        "Home - Support",
                        "Click Support Tutorial",
                        supportCard.title
                )
                // The branches differ only in the deep link; an id outside 0 to 3 logs the event
                // and starts nothing.
                when (supportCard.id) {
                    0 -> {
                        val intent = Intent(this@TutorialsActivity, ContainerActivity::class.java)
                                .apply {
                                    // Inside apply, this is the new Intent, so whatever
                                    // DeeplinkManager puts on it is in place before startActivity.
                                    DeeplinkManager.handleIncomingIntent(
                                            sharedPreferencesHelper, this,
                                            Uri.parse("mymaxis://tutorial-home")
                                    )
                                }
                        startActivity(intent)
                    }
                    1 -> {
                        val intent = Intent(this@TutorialsActivity, ContainerActivity::class.java)
                                .apply {
                                    DeeplinkManager.handleIncomingIntent(
                                            sharedPreferencesHelper, this,
                                            Uri.parse("mymaxis://tutorial-bills")
                                    )
                                }
                        startActivity(intent)
                    }
                    2 -> {
                        val intent = Intent(this@TutorialsActivity, ContainerActivity::class.java)
                                .apply {
                                    DeeplinkManager.handleIncomingIntent(
                                            sharedPreferencesHelper, this,
                                            Uri.parse("mymaxis://tutorial-deals")
                                    )
                                }
                        startActivity(intent)
                    }
                    3 -> {
                        val intent = Intent(this@TutorialsActivity, ContainerActivity::class.java)
                                .apply {
                                    DeeplinkManager.handleIncomingIntent(
                                            sharedPreferencesHelper, this,
                                            Uri.parse("mymaxis://tutorial-miya")
                                    )
                                }
                        startActivity(intent)
                    }
                }
            }
        })
        // The adapter is attached last, when the card list and click listener are both ready.
        binding.recyclerView.apply {
            adapter = tutorialAdapter
        }
    }

    private fun initView() {
        // Called once from onCreate, after the base class has run, so binding is ready; the
        // toolbar, then the list, then the header are filled in.
        initToolbar()
        initSupportCards()

        // The resource is parsed as HTML, so markup in the string shows as styled text, not as
        // literal tags.
        binding.tvTitle.text = Html.fromHtml(getString(R.string.tutorial_description_screen_header))
    }
}
