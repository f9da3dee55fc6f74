/*
 * Hosts the deals listing. It reads the rate plan, language and token extras from the launching
 * intent and builds a FeatureFragment from them, passing itself as the listener. When a category
 * is selected, the fragment's callback sets the toolbar title. The activity also implements
 * DealsTracker, and every tracking method only writes a debug log line under the "DealsAct" tag.
 */
package my.com.selmezo.deals.ui.deals


import com.selmezo.mymaxis.R
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.Menu
import my.com.selmezo.deals.data.model.Deals
import ui.binding.AppBarFrameBinding
import pr.BaseBindingActivity
import analytics.DealsTracker
import deals.FeatureFragment

class DealsActivity : BaseBindingActivity<AppBarFrameBinding>(), DealsListingActivity.Listener, DealsTracker {

    /**
     * The binding base class reads this layout id.
     */
    override val layoutResourceId = R.layout.appBarFrame

    private var listingFragment: FeatureFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbar.setNavigationIcon(R.drawable.icBack)

        // An extra that is absent comes back as null. Each of these values becomes an empty string
        // when it is passed to the fragment.
        val deal_ratePlanID: String? = intent.getStringExtra("ratePlanId")
        val deal_langID: String? = intent.getStringExtra("languageId")
        val deal_token: String? = intent.getStringExtra("token")

        // Apart from the three intent values, every option is fixed. Token type, custom
        // categories, custom APIs and feature name are all empty, bruh logs are on, and perso
        // display for anonymous users is off.
        listingFragment = FeatureFragment.newInstance(Bundle(),
            ratePlanId = deal_ratePlanID ?: "",
            languageId = deal_langID ?: "",
            token = deal_token ?: "",
            tokenType = "",
            isBruhLogsEnabled = true,
            displayPersoIfAnonymous = false,
            customCategories = "",
            customApis = "",
            featureName = "",
            listener = this
        )
    }

    /**
     * Returning true makes Android show the inflated deals menu.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menuDeals, menu)
        return true
    }

    /**
     * Listener callback from the listing. The selected category's title replaces the toolbar
     * title.
     */
    override fun onSelectedCategory(title: String) {
        binding.toolbar.title = title
    }

    override fun setPendingPointsUpdate(context: Context, pendingPointsUpdate: Boolean) {

    }

    /**
     * Each tracking override only formats its arguments into one Log.d message.
     */
    override fun trackEvent(screenName: String, category: String, label: String, action: String) {
        Log.d("DealsAct", "trackEvent $screenName cat: $category label: $label action: $action")
    }

    override fun trackEventWithCustomDimensions3(screenName: String, category: String, label: String, action: String, customDimensions3: String) {
        Log.d("DealsAct", "trackEvent $screenName cat: $category action: $action cd3: $customDimensions3")
    }

    override fun trackEventWithDealDetail(screenName: String, category: String, label: String, action: String, deal: Deals.Deal) {
        Log.d("DealsAct", "trackEvent $screenName cat: $category action: $action")
    }

    override fun trackEventWithValueAndCustomDimensions3(screenName: String, category: String, label: String, action: String, value: Int, customDimensions3: String) {
        Log.d("DealsAct", "trackEvent $screenName cat: $category label: $label action: $action value: $value cd3: $customDimensions3")
    }

    override fun trackLabelless(screenName: String, category: String, action: String) {
        Log.d("DealsAct", "trackEvent $screenName cat: $category action: $action")
    }

    override fun trackScreen(screenName: String) {
        Log.d("DealsAct", "trackScreen $screenName")
    }

    override fun trackScreenWithDealDetail(screenName: String, deal: Deals.Deal) {
        Log.d("DealsAct", "trackScreen $screenName")
    }
}
