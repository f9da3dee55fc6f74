/*
 * Shows the confirmation screen that follows a deal and wires its analytics. onCreate reads the
 * label and personalized flag from the intent, picks the redeem or buy texts from the
 * "dealPurchased" extra, and calls DealsLock.unLock. It also subscribes to the view model's view
 * states for the activity's lifetime, each state launching Qualtrics. onResume tracks the screen
 * and binds the action button to finish, and onPause drops that binding so each resume holds one
 * click subscription.
 */
package my.com.selmezo.deals.ui.deals.confirmation


import com.selmezo.mymaxis.R
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.jakewharton.rxbinding3.view.clicks
import logging.Logger
import lr.DealsLock
import my.com.selmezo.deals.data.model.Deals
import ui.binding.ToolbarActionsBinding
import qr.BaseViewModelActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import deals.FeatureViewState

class ConfirmationActivity : BaseViewModelActivity() {

    /**
     * Set once from the intent; it only decides whether the purchase-submitted event is sent.
     */
    private var personalizedDeal: Boolean = false
    /**
     * Holds the subscriptions made in onResume, which are released in onPause.
     */
    private val pauseDisposables = CompositeDisposable()
    /**
     * Holds the view-state subscription made in onCreate, which is released in onDestroy.
     */
    private val createDisposables = CompositeDisposable()
    private lateinit var binding: ToolbarActionsBinding
    private var dealTrackableLabel = ""

    /**
     * The view state's content is ignored, so every emission launches Qualtrics again with the
     * current label and the view model's data.
     */
    private fun render(vs: FeatureViewState) {
        viewModel.qualtricsLauncher.launchQualtrics(dealTrackableLabel, viewModel.qualtricsData)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.deal_confirmation_activity)

        // Read before the view-state subscription below, so render already has the label if a
        // state arrives at once.
        dealTrackableLabel = intent.getStringExtra("dealTrackableLabel") ?: ""
        personalizedDeal = intent.getBooleanExtra("personalizedDeal", false)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = getString(R.string.confirmation_title)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        DealsLock.unLock(true)

        // Both texts use the same extra, and an absent extra counts as false, so such a launch
        // shows the buy texts.
        findViewById<TextView>(R.id.deal_confirm_mail).setText(
            if (intent.getBooleanExtra("dealPurchased", false)) {
                R.string.confirmation_email_body_redeem
            } else {
                R.string.confirmation_email_body_buy
            }
        )

        findViewById<TextView>(R.id.deal_confirm_text).setText(
            if (intent.getBooleanExtra("dealPurchased", false)) {
                R.string.confirmation_delayed_mail_redeem
            } else {
                R.string.confirmation_delayed_mail_buy
            }
        )


        // Qualtrics
        viewModel.viewStates()
            .observeOn(AndroidSchedulers.main())
            .let {
                // Errors are logged rather than thrown, and the stream ends there, so no further
                // Qualtrics launches follow.
                createDisposables.add(it.subscribe(::render) { throwable ->
                    Logger.e(throwable, "something went terribly wrong processing view state")
                })
            }

        if (personalizedDeal) {
            tracker.trackEvent(
                "Deals",
                "Deals",
                "Deal Purchase Submitted",
                "Thank You"
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // clear() rather than dispose() keeps the container usable for the next onResume.
        pauseDisposables.clear()
    }

    override fun onDestroy() {
        createDisposables.clear()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen tracks it again, and nothing is
        // tracked without a "deal" extra.
        val dealItem = intent.getParcelableExtra<Deals.Deal>("deal")
        dealItem?.let {
            tracker.trackScreenWithDealDetail(
                "Deals | Deal Details | Thank You", it
            )
        }

        // A fresh click subscription is made here on each resume because onPause cleared the last
        // one.
        binding.actionButton.clicks()
            .observeOn(AndroidSchedulers.main())
            .let {
                pauseDisposables.add(it.subscribe({ finish() }) { throwable ->
                    Logger.log(throwable)
                })
            }
    }

    companion object
}
