/*
 * Lists one feature's deals and opens a deal's details when one is clicked. onCreate sets up a
 * vertical divided list and creates a DealsAdapter with this activity as its DealClickListener and
 * a language id. It fills the adapter from the "featureDealsList" extra and reads trackListClick
 * from the same bundle. onDealClicked then optionally sends a click event and starts
 * DealDetailsActivity with the deal's fields as extras and a shared-image transition. Back and Up
 * both leave through closeScreen.
 */
package my.com.selmezo.deals.ui.deals.featurelisting


import com.selmezo.mymaxis.R
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import my.com.selmezo.deals.ui.dealdetails.DealDetailsActivity
import ui.binding.RecyclerToolbarBinding
import pr.BaseActivity
import analytics.DealClickListener
import analytics.DealsAdapter
import analytics.DealsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
class DealsFeatureListingActivity : BaseActivity(), DealClickListener {

    private lateinit var binding: RecyclerToolbarBinding
    /**
     * Read from the launching bundle in onCreate; it gates click tracking and is passed on as
     * "personalizedDeal".
     */
    private var trackListClick: Boolean = false
    private val viewModel: DealsViewModel by viewModel()

    /**
     * Passing 0 means no enter animation for the screen that reappears, while this one leaves with
     * R.anim.exit.
     */
    private fun closeScreen() {
        finish()
        overridePendingTransition(0, R.anim.exit)
    }

    override fun onDealClicked(
        dealId: Int,
        dealRedPoints: Int,
        dealFullyRedeemed: Boolean,
        dealsSoldOut: Boolean,
        title: String,
        subtitle: String,
        imageUrl: String,
        transitionView: View,
        hotDealImageId: Int
    ) {
        // Joins title and subtitle, so "Pizza" and "50% off" give "Pizza - 50% off"; the subtitle
        // reaches the next screen only inside this label.
        val dealLabel = String.format("%1\$s - %2\$s", title, subtitle)
        if (trackListClick) {
            // The deal id goes out as a string custom dimension next to the label.
            viewModel.dealsTracker.trackEventWithCustomDimensions3(
                "Deals", "Deals",
                dealLabel, "Click", dealId.toString()
            )
        }

        val intent = Intent(this, DealDetailsActivity::class.java)

        intent.putExtra("dealId", dealId)
        intent.putExtra("dealRedPoints", dealRedPoints)
        intent.putExtra("dealFullyRedeemed", dealFullyRedeemed)
        intent.putExtra("personalizedDeal", trackListClick)
        // The parameter dealsSoldOut is stored under the key "dealSoldOut".
        intent.putExtra("dealSoldOut", dealsSoldOut)
        intent.putExtra("title", title)
        intent.putExtra("imageUrl", imageUrl)
        intent.putExtra("dealTrackableLabel", dealLabel)
        intent.putExtra("hotDealImageId", hotDealImageId)

        // The clicked view is paired by the transition name "extraImage" with the view of that
        // name in the started activity, for a shared-element animation.
        val opts = ActivityOptionsCompat.makeSceneTransitionAnimation(
            this,
            transitionView,
            "extraImage"
        )

        startActivity(
            intent,
            opts.toBundle()
        )
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling so the exit animation is applied to this screen's
        // close.
        closeScreen()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(
                this,
                R.layout.deal_amq_listing_recycler
            )

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The title is null when the intent carries no extras.
        supportActionBar?.title = intent?.extras?.getString("featureName")

        with(binding.recyclerView) {
            setLayoutManager(LinearLayoutManager(context))
            setHasFixedSize(true)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }

        // Falls back to "1" when the key is missing, and is null when there are no extras at all.
        val languageId = intent?.extras?.getString("languageId", "1")
        val adapter = DealsAdapter(this, languageId)
        binding.recyclerView.adapter = adapter

        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null) {
                adapter.submitList(bundle.getParcelableArrayList("featureDealsList"))
                // Bundle.getBoolean gives false when the key is absent, which turns off tracking
                // and sends personalizedDeal as false.
                trackListClick = bundle.getBoolean("trackListClick")
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            closeScreen()
        }
        return super.onOptionsItemSelected(item)
    }
}
