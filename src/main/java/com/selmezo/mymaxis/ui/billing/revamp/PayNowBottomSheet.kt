/*
 * Shows a bottom sheet for paying a bill: the user picks an amount (the amount due, the overdue
 * charge or a typed amount) and pays with a saved card or with one of the listed payment methods.
 * The sheet registers itself with BillsPresenter as its view and requests saved cards as soon as
 * its view is built. It then reacts to the presenter's callbacks: savedCardComplete fills the card
 * list, redirectToPayment opens the payment web view and redirectToPaymentError shows an alert.
 * amountToPay is the shared state that every amount choice writes and both payment paths read.
 */
package com.selmezo.mymaxis.ui.billing.revamp

import android.animation.ValueAnimator
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import app.alert.AlertBottomSheetFragment
import app.analytics.AnalyticsTracker
import app.binding.PayNowBottomSheetBinding2
import api.model.Violation2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.grzegorzojdana.spacingitemdecoration.Spacing
import com.grzegorzojdana.spacingitemdecoration.SpacingItemDecoration
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.util.FormatUtil
import com.selmezo.mymaxis.model.UrlResponse
import com.selmezo.mymaxis.model.bill.BillingDetail
import com.selmezo.mymaxis.model.bill.SavedCard
import com.selmezo.mymaxis.ui.billing.MaxisPayWebviewActivity
import org.koin.android.ext.android.inject
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Asks the window insets controller to hide the soft keyboard; nothing happens when the view has
 * no controller, such as before it is attached to a window.
 */
fun View.hideKeyboard() {
    this.let {
        val imm = ViewCompat.getWindowInsetsController(it)
        imm?.hide(WindowInsetsCompat.Type.ime())
    }
}

fun View.showKeyboard() {
    this.let {
        val imm = ViewCompat.getWindowInsetsController(it)
        imm?.show(WindowInsetsCompat.Type.ime())
    }
}

/**
 * Requests the keyboard before focus, so the view gets focus whether or not a controller exists.
 */
fun View.showKeyboardAndFocus() {
    this.let {
        val imm = ViewCompat.getWindowInsetsController(it)
        imm?.show(WindowInsetsCompat.Type.ime())
        it.requestFocus()
    }
}

class PayNowBottomSheet : BottomSheetDialogFragment(), BillsMvpView {
    private lateinit var bottomSheetDialog: BottomSheetDialog
    private lateinit var binding: PayNowBottomSheetBinding2
    /**
     * Set only by tapping a saved card; while it is null, Pay Now does nothing.
     */
    private var selectedCard: SavedCard? = null
    private val presenter: BillsPresenter by inject()
    private val firebaseAnalyticsApp: AnalyticsTracker by inject()
    /**
     * Both are required after onCreate; currentLineCharges falls back to billingAccount when none
     * was passed.
     */
    private lateinit var billingAccount: BillingDetail
    private lateinit var currentLineCharges: BillingDetail
    private val formatUtil: FormatUtil by inject()
    private lateinit var paymentMethodAdapter: PaymentMethodAdapter
    private lateinit var savedCardAdapter: SavedCardAdapter
    /**
     * The amount used by both payment paths; written by the amount rows, the text watcher,
     * currentLineChargesComplete and the amount-type setup.
     */
    private var amountToPay: Double = 0.0

    companion object {
        /**
         * Text length, counting the RM prefix and separators, at which a new keystroke is undone.
         */
        private const val MAX_PAYMENT_DIGIT = 11
        private const val BILLING_DETAIL = "billingDetail"
        private const val CURRENT_LINE_CHARGES = "currentLineCharges"
        fun newInstance(
            billingAccount: BillingDetail,
            currentLineCharges: BillingDetail?
        ): PayNowBottomSheet {
            val bundle = Bundle()
            bundle.putParcelable(BILLING_DETAIL, billingAccount)
            bundle.putParcelable(CURRENT_LINE_CHARGES, currentLineCharges)
            val fragment = PayNowBottomSheet()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing billing detail throws here, so callers must always supply one through
        // newInstance.
        billingAccount = arguments?.getParcelable(BILLING_DETAIL)!!
        currentLineCharges = arguments?.getParcelable(CURRENT_LINE_CHARGES) ?: billingAccount
        // Attached here so the presenter already has its view when onCreateView calls
        // getSaveCards.
        presenter.attachView(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheetDialog = BottomSheetDialog(requireContext(), theme)
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With skipCollapsed, swiping down hides the sheet instead of stopping at a collapsed
        // height.
        bottomSheetDialog.behavior.skipCollapsed = true
        isCancelable = true
        return bottomSheetDialog
    }

    override fun hideProgressDialog() {
        binding.progressBar.visibility = View.GONE
        binding.scrollView.visibility = View.VISIBLE
        binding.layoutContent.visibility = View.VISIBLE
        binding.layoutBottom.visibility = View.VISIBLE
    }

    override fun showProgressDialog() {
        binding.progressBar.visibility = View.VISIBLE
        binding.scrollView.visibility = View.GONE
        binding.layoutContent.visibility = View.GONE
        binding.layoutBottom.visibility = View.GONE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PayNowBottomSheetBinding2.inflate(inflater)
        // The spinner stays up until savedCardComplete hides it, unless the amount-type setup
        // below hides it first.
        showProgressDialog()
        presenter.getSaveCards()

        binding.layoutAnyAmount.layoutTransition.setAnimateParentHierarchy(false)

        // Choosing the amount due deselects the other two rows, closes the typed-amount input and
        // clears its error styling. Pay Now is enabled without checking for a card, so tapping it
        // with no card chosen does nothing.
        binding.layoutAmountDue.setOnClickListener {
            binding.layoutAnyAmountInput.visibility = View.GONE
            binding.etAnyAmount.hideKeyboard()
            binding.layoutAmountDue.isSelected = true
            binding.layoutOverdueCharge.isSelected = false
            binding.layoutAnyAmount.isSelected = false
            binding.btnPayNow.isEnabled = true
            amountToPay = currentLineCharges.billAmountDue
            binding.layoutAnyAmount.setBackgroundResource(R.drawable.bg_btn_roaming_activation)
            binding.tvMinimumAmountError.visibility = View.GONE
        }

        // Same as the amount-due row but pays billOverdueCharge; for amount types 1 and 2 this row
        // is disabled below.
        binding.layoutOverdueCharge.setOnClickListener {
            binding.layoutAnyAmountInput.visibility = View.GONE
            binding.etAnyAmount.hideKeyboard()
            binding.layoutAmountDue.isSelected = false
            binding.layoutOverdueCharge.isSelected = true
            binding.layoutAnyAmount.isSelected = false
            binding.btnPayNow.isEnabled = true
            amountToPay = currentLineCharges.billOverdueCharge
            binding.layoutAnyAmount.setBackgroundResource(R.drawable.bg_btn_roaming_activation)
            binding.tvMinimumAmountError.visibility = View.GONE
        }

        // Opens the amount input and disables Pay Now until the text watcher accepts an amount;
        // amountToPay keeps its previous value until the field's text changes.
        binding.layoutAnyAmount.setOnClickListener {
            firebaseAnalyticsApp.trackChannelEvent("click_other_payment_method_dropdown", "Payment", "Click 'Other Payment Method'", "Other Payment Method")
            binding.layoutAnyAmountInput.visibility = View.VISIBLE
            binding.etAnyAmount.showKeyboardAndFocus()
            binding.layoutAmountDue.isSelected = false
            binding.layoutOverdueCharge.isSelected = false
            binding.layoutAnyAmount.isSelected = true
            binding.btnPayNow.isEnabled = false
        }

        binding.btnPayNow.setOnClickListener {
            firebaseAnalyticsApp.trackChannelEvent("click_cta_paynow", "Bills", "Click 'Pay Now'", "Pay Now")
            // Card payments pass CARD and the selected card's payment token, along with the amount
            // and the billing account.
            selectedCard?.let {
                presenter.getPaymentUrl(amountToPay, billingAccount, "CARD", it.paymentToken)
            }
        }

        // Starts disabled; only the branches below, the amount rows, the text watcher and card
        // taps turn it on.
        binding.btnPayNow.isEnabled = false

        // Values 1 and 2 fill the amounts from currentLineCharges right away, 3 hands off to
        // currentLineChargesComplete, and any other value leaves layoutAmount as the layout
        // defines it.
        when (billingAccount.billAmountType) {
            1, 2 -> {
                // Reveals the content now, without waiting for the saved cards to arrive.
                hideProgressDialog()
                binding.layoutAmount.visibility = View.VISIBLE
                binding.layoutOverdueCharge.isEnabled = false

                binding.tvAmountDue.text = currentLineCharges.amoutDue

                binding.tvOverdueCharge.text = formatUtil.formatMoneyWithRm("0", "###,##0.00", false)

                // An amount due below the minimum cannot be chosen. Instead, that row is disabled
                // and the any-amount row is clicked, which also opens the keyboard and logs that
                // row's analytics event.
                if (currentLineCharges.billAmountDue >= PayNowBottomSheetFragment.MINIMUM_PAYMENT) {
                    amountToPay = currentLineCharges.billAmountDue
                    binding.btnPayNow.isEnabled = true
                    binding.layoutAmountDue.isSelected = true
                } else {
                    binding.layoutAmountDue.isEnabled = false
                    binding.layoutAnyAmount.isSelected = true
                    binding.layoutAnyAmount.performClick()
                }
            }
            3 -> {
                binding.layoutAmount.visibility = View.GONE
                // layoutAmount is hidden first and then made visible again by
                // currentLineChargesComplete, which also preselects the amount due but leaves Pay
                // Now disabled until a card is tapped.
                currentLineChargesComplete(currentLineCharges)
            }
        }

        // Reformats the typed digits as an amount in cents with an "RM" prefix
        binding.etAnyAmount.addTextChangedListener(object : TextWatcher {

            // Last formatted amount without the RM prefix, written back when a keystroke is
            // rejected.
            var current = ""

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Any edit clears the minimum-amount error styling that the payment-method click
                // handler may have set.
                binding.layoutAnyAmount.setBackgroundResource(R.drawable.bg_btn_roaming_activation)
                binding.tvMinimumAmountError.visibility = View.GONE
                if (s.toString() != current) {
                    // The watcher removes itself so its own setText calls don't re-enter it, and
                    // adds itself back at the end.
                    binding.etAnyAmount.removeTextChangedListener(this)

                    // Reaching exactly MAX_PAYMENT_DIGIT characters, or emptying the field,
                    // restores RM plus the previous amount, undoing that edit.
                    if (s.length == MAX_PAYMENT_DIGIT || s.toString() == "") {
                        binding.etAnyAmount.setText("RM$current")
                        binding.etAnyAmount.setSelection(current.length)
                    } else {
                        // Strips the RM prefix and every dollar sign, comma and dot, leaving only
                        // digits that are read as cents. For example, with RM12.34 showing, typing
                        // 5 gives RM12.345, which becomes 12345, then 123.45, shown as RM123.45;
                        // typing 6 next gives RM1,234.56.
                        val cleanString = if (s.toString().contains("RM")) {
                            s.toString().removeRange(0, 2)
                        } else {
                            s.toString()
                        }.replace("[$,.]".toRegex(), "")

                        // Text with no digits left, such as a bare RM, fails to parse and falls
                        // back to MINIMUM_PAYMENT, which is then divided by 100 like typed cents.
                        val parsed = try {
                            (cleanString.toDouble())
                        } catch (e: NumberFormatException) {
                            PayNowBottomSheetFragment.MINIMUM_PAYMENT.toDouble()
                        }

                        // An English currency format with an empty symbol and comma grouping, so
                        // it yields just the number, such as 1,234.56.
                        val formatter: NumberFormat =
                            NumberFormat.getCurrencyInstance(Locale.ENGLISH)
                        (formatter as DecimalFormat)
                        val symbols = formatter.decimalFormatSymbols
                        symbols.currencySymbol = ""
                        symbols.groupingSeparator = ','
                        formatter.decimalFormatSymbols = symbols

                        val formatted: String = formatter.format((parsed / 100))
                        current = formatted
                        binding.etAnyAmount.setText("RM$formatted")
                        binding.etAnyAmount.setSelection(formatted.length)
                    }
                    binding.etAnyAmount.setSelection(binding.etAnyAmount.text.length)

                    binding.etAnyAmount.addTextChangedListener(this)
                }
            }

            override fun afterTextChanged(s: Editable) {
                // Reads the amount back from the field rather than from current: commas are
                // removed and the first two characters dropped when RM is present, so RM1,234.56
                // becomes 1234.56, and an empty result counts as 0.0.
                val number = if (binding.etAnyAmount.text.toString().replace(",", "").contains("RM")) {
                    binding.etAnyAmount.text.toString().replace(",", "").removeRange(0, 2)
                } else {
                    binding.etAnyAmount.text.toString().replace(",", "")
                }
                amountToPay = if (number.isEmpty()) {
                    0.0
                } else {
                    number.toDouble()
                }
                // Pay Now needs both an amount of at least MINIMUM_PAYMENT and a selected card.
                binding.btnPayNow.isEnabled = amountToPay >= PayNowBottomSheetFragment.MINIMUM_PAYMENT && selectedCard != null
            }
        })

        savedCardAdapter = SavedCardAdapter()
        binding.rvSavedCard.adapter = savedCardAdapter
        binding.rvSavedCard.addItemDecoration(
            SpacingItemDecoration(
                Spacing(
                    resources.getDimensionPixelSize(
                        R.dimen.margin_10dp
                    )
                )
            )
        )
        // Tapping a card stores it and enables Pay Now when amountToPay already meets
        // MINIMUM_PAYMENT; it never disables the button.
        savedCardAdapter.addOnClickListener(object : SavedCardAdapter.OnClickListener {
            override fun onCardClick(card: SavedCard) {
                firebaseAnalyticsApp.trackChannelEvent("select_payment_card", "Bills",
                    "Click Quick Link - Direct Debit", "Direct Debit")
                selectedCard = card
                if (amountToPay >= PayNowBottomSheetFragment.MINIMUM_PAYMENT) {
                    binding.btnPayNow.isEnabled = true
                }
            }
        })

        // Rotates ivArrow from 0 to 180 degrees over 300 ms when the method list opens, and back
        // again when it closes.
        val valueAnimator = ValueAnimator.ofFloat(0f, 180f)
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.duration = 300L
        valueAnimator.addUpdateListener { valueAnimator: ValueAnimator ->
            val value = valueAnimator.animatedValue as Float
            binding.ivArrow.rotation = value
        }
        binding.layoutOtherPaymentMethod.setOnClickListener {
            if (binding.rvPaymentMethod.visibility == View.VISIBLE) {
                binding.rvPaymentMethod.visibility = View.GONE
                // A running animation is first jumped to its end, so the new direction starts from
                // a settled angle.
                if (valueAnimator.isRunning) {
                    valueAnimator.end()
                }
                valueAnimator.reverse()
            } else {
                binding.rvPaymentMethod.visibility = View.VISIBLE
                if (valueAnimator.isRunning) {
                    valueAnimator.end()
                }
                valueAnimator.start()
            }

            // Posted so the scroll happens after the next layout pass, once the shown or hidden
            // list is part of the scroll range.
            binding.scrollView.post {
                binding.scrollView.fullScroll(View.FOCUS_DOWN)
            }
        }

        paymentMethodAdapter = PaymentMethodAdapter()
        binding.rvPaymentMethod.adapter = paymentMethodAdapter
        paymentMethodAdapter.initBillPayment()
        paymentMethodAdapter.addOnClickListener(object : PaymentMethodAdapter.OnClickListener {
            override fun onPaymentMethodClick(paymentMethod: PaymentMethod) {
                firebaseAnalyticsApp.trackChannelEvent("select_payment_option", "Payment", "Select 'Payment Option' ${paymentMethod.name}", "Other Payment Method")
                // Accepts the method only when amountToPay is at least 5; otherwise the any-amount
                // row gets error styling and the presenter is not called. The method's name is
                // sent to getPaymentUrl with no card token.
                if (amountToPay >= 5) {
                    binding.layoutAnyAmount.setBackgroundResource(R.drawable.bg_btn_roaming_activation)
                    binding.tvMinimumAmountError.visibility = View.GONE
                    presenter.getPaymentUrl(amountToPay, billingAccount, paymentMethod.name)

                } else {
                    binding.layoutAnyAmount.setBackgroundResource(R.drawable.bg_btn_roaming_activation_error)
                    binding.tvMinimumAmountError.visibility = View.VISIBLE
                }
            }
        })

        binding.scrollView.isNestedScrollingEnabled = true

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Detaches on every pause and attaches again in onResume, which also logs the Payment
        // screen view.
        presenter.detachView()
    }

    override fun onResume() {
        super.onResume()
        presenter.attachView(this)
        firebaseAnalyticsApp.trackScreenView("Payment")
    }

    /**
     * Closes the sheet, then opens the payment web view with the billing account number, the
     * msisdn passed in and the payment URL.
     */
    override fun redirectToPayment(urlResponse: UrlResponse, msisdn: String) {
        dismiss()
        startActivity(
            MaxisPayWebviewActivity.newIntent(requireContext(),
                billingAccount.accountNo, msisdn, urlResponse.url,
                MaxisPayWebviewActivity.From.BILL_DETAILS
            )
        )
    }

    /**
     * Shows a fixed error alert with only an OK button; nothing from the violation is displayed.
     */
    override fun redirectToPaymentError(violation: Violation2) {
        AlertBottomSheetFragment(
            R.drawable.ic_alert_revamp,
            getString(R.string.lbl_error),
            getString(R.string.error_msg_opps_something_not_working),
            null,
            null,
            getString(R.string.btn_ok),
            null,
            {},
            {},
            {}
        ).show(parentFragmentManager,null)
    }

    /**
     * A null argument only makes the amount section visible. Otherwise the texts, the overdue
     * colour and amountToPay come from it and the amount-due row is selected, while Pay Now's
     * state is left unchanged.
     */
    override fun currentLineChargesComplete(currentLineCharges: BillingDetail?) {

        binding.layoutAmount.visibility = View.VISIBLE

        currentLineCharges?.let {
            binding.tvOverdueCharge.setTextColor(it.getAmountDueColor(requireContext()))
            binding.tvOverdueCharge.text = it.overdueCharges
            binding.tvAmountDue.text = it.amoutDue

            amountToPay = it.billAmountDue

            binding.layoutAmountDue.isSelected = true
        }

    }

    override fun savedCardComplete(savedCards: List<SavedCard>) {
        hideProgressDialog()
        // With no saved cards, the card section and Pay Now are hidden, and the method-list toggle
        // is clicked, which opens the list if it starts hidden. The toggle row is then disabled
        // and its arrow hidden.
        when {
            savedCards.isEmpty() -> {
                binding.layoutSavedCard.visibility = View.GONE
                binding.btnPayNow.visibility = View.GONE
                binding.layoutOtherPaymentMethod.performClick()
                binding.layoutOtherPaymentMethod.isEnabled = false
                binding.ivArrow.visibility = View.GONE
            }
            else -> {
                binding.layoutSavedCard.visibility = View.VISIBLE
                binding.btnPayNow.visibility = View.VISIBLE
                // Otherwise the cards go to the adapter, and a card must be tapped before Pay Now
                // does anything.
                savedCardAdapter.addSavedCards(savedCards)
            }
        }
    }
}
