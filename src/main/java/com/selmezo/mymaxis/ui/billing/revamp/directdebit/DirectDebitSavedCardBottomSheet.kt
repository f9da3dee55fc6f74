/*
 * Shows a bottom sheet where the user picks a saved payment card for direct debit or chooses to
 * add a new one. When the view is created it shows a loading state and asks the presenter for
 * saved cards. The presenter reports back through savedCardComplete, which either fills the
 * adapter or, when the list is empty, forwards straight to onClickNewCard and closes. Tapping a
 * card stores it and enables the continue button, which hands the billing detail and that card's
 * payment token to the listener.
 */
package com.selmezo.mymaxis.ui.billing.revamp.directdebit

import app.analytics.AnalyticsTracker
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.grzegorzojdana.spacingitemdecoration.Spacing
import com.grzegorzojdana.spacingitemdecoration.SpacingItemDecoration
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.model.bill.BillingDetail
import com.selmezo.mymaxis.model.bill.SavedCard
import com.selmezo.mymaxis.singleton.SessionPreferences
import com.selmezo.mymaxis.ui.billing.revamp.BillsMvpView
import com.selmezo.mymaxis.ui.billing.revamp.BillsPresenter
import com.selmezo.mymaxis.ui.billing.revamp.SavedCardAdapter
import app.binding.DirectDebitSavedCardSheetBinding
import org.koin.android.ext.android.inject
import kotlin.LazyThreadSafetyMode

class DirectDebitSavedCardBottomSheet(
    private val billingDetail: BillingDetail,
    private val onClickListener: OnClickListener? = null,
    private var onDismiss: () -> Unit,
) : BottomSheetDialogFragment(), BillsMvpView {

    /**
     * Set in onCreateView before the presenter is asked for cards, because the presenter callbacks
     * touch these layouts.
     */
    private lateinit var binding: DirectDebitSavedCardSheetBinding
    private lateinit var bottomSheetDialog: BottomSheetDialog
    private lateinit var billingAccount: BillingDetail
    private lateinit var savedCardAdapter: SavedCardAdapter

    /**
     * Stays null until the user taps a card, and the continue button stays disabled while it is
     * null.
     */
    private var selectedCard: SavedCard? = null

    private val presenter: BillsPresenter by inject(mode = LazyThreadSafetyMode.NONE)
    private val firebaseAnalyticsApp: AnalyticsTracker by inject(mode = LazyThreadSafetyMode.NONE)
    private val sph: SessionPreferences by inject(mode = LazyThreadSafetyMode.NONE)

    interface OnClickListener {
        fun onClickContinue(billingAccount: BillingDetail, paymentToken: String?)
        fun onClickNewCard(billingAccount: BillingDetail)
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this sheet as the presenter's view so that savedCardComplete and the progress
        // methods get called on it.
        presenter.attachView(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheetDialog = BottomSheetDialog(requireContext(), theme)
        // Opens fully expanded instead of at the peek height.
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetDialog.behavior.isDraggable = true
        isCancelable = true
        return bottomSheetDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DirectDebitSavedCardSheetBinding.inflate(inflater)

        // Hides the buttons until savedCardComplete swaps them back in.
        showProgressDialog()
        presenter.getSaveCards()

        billingAccount = billingDetail
        savedCardAdapter = SavedCardAdapter(2)

        binding.apply {
            cardsList.adapter = savedCardAdapter
            cardsList.addItemDecoration(SpacingItemDecoration(Spacing(0, resources.getDimensionPixelSize(R.dimen.margin_10dp))))

            savedCardAdapter.addOnClickListener(object : SavedCardAdapter.OnClickListener {
                override fun onCardClick(card: SavedCard) {
                    firebaseAnalyticsApp.trackEvent(
                        event = "select_payment_card",
                        category = "Direct Debit",
                        action = "Select Saved Card for Direct Debit",
                        label = "Payment Card"
                    )

                    selectedCard = card
                    secondaryButton.isEnabled = true
                }

            })

            // Enabled only by onCardClick, so continue cannot fire before a card is chosen.
            secondaryButton.isEnabled = false
            secondaryButton.setOnClickListener {
                // Does nothing when no card is selected yet.
                selectedCard?.let {
                    onClickListener?.onClickContinue(billingAccount, it.paymentToken)
                    // A programmatic dismiss does not go through onCancel, so onDismiss is not
                    // invoked on this path.
                    dismiss()
                }
            }

            primaryButton.setOnClickListener {
                firebaseAnalyticsApp.trackEvent(
                    event = "click_add_new_card",
                    category = "Direct Debit",
                    action = "Add New Card",
                    label = "Payment Card"
                )

                onClickListener?.onClickNewCard(billingAccount)
                // As with continue, dismissing here skips onDismiss.
                dismiss()
            }
        }

        return binding.root
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Runs only when the user cancels, for example with back or a tap outside, because
        // isCancelable is true.
        onDismiss.invoke()
    }

    override fun savedCardComplete(savedCards: List<SavedCard>) {
        hideProgressDialog()

        // Cards are appended to the adapter, which was created empty in onCreateView.
        if (savedCards.isNotEmpty()){
            savedCardAdapter.addSavedCards(savedCards)
        } else {
            // No saved cards: go straight to adding a new one
            onClickListener?.onClickNewCard(billingAccount)
            dismiss()
        }
    }

    /**
     * COMMON FUNCTION
     */
    override fun showProgressDialog() {
        // The loading state shows bottomLayout and removes buttonLayout, and hideProgressDialog
        // reverses both.
        binding.bottomLayout.visibility = View.VISIBLE
        binding.buttonLayout.visibility = View.GONE
    }

    override fun hideProgressDialog() {
        binding.bottomLayout.visibility = View.GONE
        binding.buttonLayout.visibility = View.VISIBLE
    }
}
