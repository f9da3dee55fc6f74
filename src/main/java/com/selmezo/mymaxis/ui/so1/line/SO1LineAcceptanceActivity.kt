/*
 * Reads the offer and the chosen plan from the launching intent, shows their names, and sends the
 * acceptance through the injected presenter when the accept button is pressed. The presenter is
 * attached in onCreate and detached in onDestroy, and it answers through the SO1AcceptanceMvpView
 * callbacks. Progress callbacks show or hide the full-screen dialog. Success raises the
 * shop-refresh flag and closes the screen. A plain error is only recorded. An expiry error shows a
 * dialog that raises the flag and closes the screen when its action runs.
 */
package com.selmezo.mymaxis.ui.so1.line

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import app.binding.CrpAcceptanceBinding
import app.injection.ActivityInjector
import app.ui.CrashLogger
import app.ui.ErrorDialogs
import app.ui.FullScreenProgressDialog
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.so1.AcceptOfferReponse
import com.selmezo.mymaxis.lib.data.model.api.so1.EligibleOffer
import com.selmezo.mymaxis.lib.data.model.api.so1.RecommendedPlan
import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer
import com.selmezo.mymaxis.lib.rest.`object`.request.AcceptOfferQuadRequestBody
import com.selmezo.mymaxis.ui.base.BaseActivityV2
import com.selmezo.mymaxis.ui.so1.SO1AcceptanceMvpView
import javax.inject.Inject

/**
 * Acceptance of a line / share-line offer (plan chosen on SO1LineInfoActivity or
 * SO1ShareLineActivity), sent through SO1LineAcceptancePresenter.acceptOfferQuad.
 */
class SO1LineAcceptanceActivity : BaseActivityV2<CrpAcceptanceBinding>(), SO1AcceptanceMvpView {

    /**
     * These keys are shared by newIntent and the reads in onCreate and acceptOffer. If one side is
     * renamed without the other, the read returns null, and for the offer and the plan the cast in
     * onCreate then fails.
     */
    companion object {
        private const val EXTRA_OFFER = "offer"
        private const val EXTRA_ELIGIBLE_OFFER = "eligibleOffer"
        private const val EXTRA_PLAN = "plan"
        private const val EXTRA_TELCO = "selectedTelco"
        private const val EXTRA_EXISTING_NUMBER = "selectedExistingNumber"
        private const val EXTRA_NEW_NUMBER = "selectedNewNumber"

        /**
         * The three selection strings default to null. A null extra reads back as null, so the
         * request then carries no share-line category or number.
         */
        fun newIntent(
            context: Context, so1Offer: SO1Offer, eligibleOffer: EligibleOffer, plan: RecommendedPlan,
            selectedTelco: String? = null, selectedExistingNumber: String? = null,
            selectedNewNumber: String? = null
        ): Intent = Intent(context, SO1LineAcceptanceActivity::class.java)
            .putExtra(EXTRA_OFFER, so1Offer)
            .putExtra(EXTRA_ELIGIBLE_OFFER, eligibleOffer)
            .putExtra(EXTRA_PLAN, plan)
            .putExtra(EXTRA_TELCO, selectedTelco)
            .putExtra(EXTRA_EXISTING_NUMBER, selectedExistingNumber)
            .putExtra(EXTRA_NEW_NUMBER, selectedNewNumber)
    }

    /**
     * Filled through injectActivity. As a lateinit, it throws if it is used before being set.
     */
    @Inject
    lateinit var presenter: SO1LineAcceptancePresenter

    /**
     * Both are set in onCreate before the click listener exists, so acceptOffer always finds them
     * initialised.
     */
    private lateinit var so1Offer: SO1Offer
    private lateinit var plan: RecommendedPlan

    override fun injectActivity(appComponent: ActivityInjector) {
        appComponent.injectSO1LineAcceptanceActivity(this)
    }

    override fun getLayoutResourceId(): Int = R.layout.activity_so1_crp_acceptance

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attachView(this)
        // If the extra is missing, the cast of null to a non-null type throws, and the screen
        // fails to open.
        so1Offer = intent.getParcelableExtra<Parcelable>(EXTRA_OFFER) as SO1Offer
        plan = intent.getParcelableExtra<Parcelable>(EXTRA_PLAN) as RecommendedPlan
        // A null offerInfo leaves the offer name empty.
        findViewById<TextView>(R.id.tv_so1_acceptance_offer).text = so1Offer.offerInfo?.offerLongName
        findViewById<TextView>(R.id.tv_so1_acceptance_plan).text = plan.ratePlanName
        findViewById<View>(R.id.btn_so1_accept_offer).setOnClickListener { acceptOffer() }
    }

    /** Sends the acceptance of the chosen plan, with the share-line number when one was chosen. */
    fun acceptOffer() {
        // The new number wins over the existing one. With both "A" and "B" set, "A" is sent. With
        // only the existing "B", "B" is sent. With neither, null is sent.
        presenter.acceptOfferQuad(
            this, AcceptOfferQuadRequestBody(
                offerType = so1Offer.offerType,
                targetSys = so1Offer.targetSys,
                serviceID = so1Offer.serviceID,
                coID = so1Offer.offerInfo?.coID,
                shareLineCategory = intent.getStringExtra(EXTRA_TELCO),
                shareLineNewNumber = intent.getStringExtra(EXTRA_NEW_NUMBER)
                    ?: intent.getStringExtra(EXTRA_EXISTING_NUMBER)
            )
        )
    }

    override fun showFullScreenProgressDialog() {
        FullScreenProgressDialog.showProgress(this)
    }

    override fun hideFullScreenProgressDialog() {
        FullScreenProgressDialog.hideProgress()
    }

    /**
     * The shop-refresh flag is set in shared preferences before the screen closes.
     */
    override fun onSuccessAcceptOffer(acceptOfferReponse: AcceptOfferReponse) {
        sharedPreferencesHelper.isShopRefresh = true
        finish()
    }

    /** The presenter has shown its error dialog; the failure is recorded and the screen stays for another try. */
    override fun onErrorAcceptOffer(so1ErrorType: String?) {
        // The error type becomes the Throwable's message, so a null type is recorded with no
        // message.
        CrashLogger.recordThrowable(Throwable(so1ErrorType))
    }

    /**
     * Unlike onErrorAcceptOffer, this path closes the screen, but only when the dialog's action
     * runs, and it raises the refresh flag as success does.
     */
    override fun onErrorAcceptOfferPegaExpiry(message: String?) {
        ErrorDialogs.showErrorMessageWithDetail(this, message, {
            sharedPreferencesHelper.isShopRefresh = true
            finish()
        }, null).show()
    }

    /**
     * Detached before super, so the presenter does not call back into a view that is being torn
     * down.
     */
    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }
}
