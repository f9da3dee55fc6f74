/*
 * Bottom sheet built by newInstance with the voucher and deal data, which onCreateView hands to
 * the presenter. If the voucher already has a code, the code is shown at once. Otherwise the
 * presenter is asked for it by transaction id and answers through showVoucherCode, showCodeDelayed
 * or showCodeErrorMessage. Redeeming goes through redeemVoucher and comes back through
 * redeemVoucherLoading and updateRedeemBtn. The code-delayed result, the code-error result and a
 * successful redeem each call their listener and then dismiss the sheet.
 */
package com.selmezo.mymaxis.ui.deals.revamp.detail.viewVoucherCode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import api.model.Violation2
import app.analytics.AnalyticsTracker
import app.binding.VoucherBinding
import app.ui.BarcodeBitmapEncoder
import app.ui.copyToClipboard
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.zxing.BarcodeFormat
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.model.deal.DealDetails
import com.selmezo.mymaxis.model.deal.DealsResponse
import com.selmezo.mymaxis.ui.deals.revamp.detail.DealDetailsMvpView
import org.koin.android.ext.android.inject

/**
 * Shows the voucher code of a downloaded or bought deal, polling for it while it is not ready,
 * and lets the user mark the voucher as used. Results go back through the listeners set by the
 * deal details screen.
 */
class ViewVoucherCodeBottomSheet : BottomSheetDialogFragment(), DealDetailsMvpView {

    /**
     * Resolved by Koin on first use, which is the attachView call in onCreateView.
     */
    private val presenter: ViewVoucherCodePresenter by inject()
    private lateinit var binding: VoucherBinding

    /**
     * Set only by newInstance and not saved in the fragment arguments.
     */
    private var details: DealsResponse.DealVoucherDetails? = null
    private var transactionId: Int = 0
    private var isFromHistoryDeals: Boolean = false
    private var dealDetails: DealDetails? = null
    private var firebaseAnalytics: AnalyticsTracker? = null

    /**
     * No-op defaults, so a result that arrives before setListeners, or without it, is dropped.
     */
    private var onRedeemResult: (Violation2?) -> Unit = {}
    private var onCodeError: (String) -> Unit = {}
    private var onCodeDelayed: () -> Unit = {}

    companion object {
        fun newInstance(
            details: DealsResponse.DealVoucherDetails,
            transactionId: Int,
            isFromHistoryDeals: Boolean,
            dealDetails: DealDetails?,
            firebaseAnalytics: AnalyticsTracker
        ): ViewVoucherCodeBottomSheet = ViewVoucherCodeBottomSheet().apply {
            this.details = details
            this.transactionId = transactionId
            this.isFromHistoryDeals = isFromHistoryDeals
            this.dealDetails = dealDetails
            this.firebaseAnalytics = firebaseAnalytics
        }
    }

    /**
     * onRedeemResult gets the violation of a failed redeem, or null once the voucher is used;
     * onCodeError gets the server's message when no code can be given; onCodeDelayed runs when the
     * code is still not ready after the allowed attempts.
     */
    fun setListeners(
        onRedeemResult: (Violation2?) -> Unit,
        onCodeError: (String) -> Unit,
        onCodeDelayed: () -> Unit
    ) {
        this.onRedeemResult = onRedeemResult
        this.onCodeError = onCodeError
        this.onCodeDelayed = onCodeDelayed
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_voucher_code_bottom_sheet, container, false)
        presenter.attachView(this)
        // Set before any presenter call below.
        presenter.dealVoucherDetails = details

        // The voucher's own name and text are used first, and the deal's are the fallback when
        // they are null.
        binding.statusText.text = details?.name ?: dealDetails?.name
        binding.footerText.text = details?.about ?: dealDetails?.about
        // A history voucher is already used, so it cannot be redeemed again.
        binding.confirmButton.visibility = if (isFromHistoryDeals) View.GONE else View.VISIBLE
        binding.confirmButton.setOnClickListener { presenter.redeemVoucher() }
        binding.cancelButton.setOnClickListener {
            // The cancel button copies the code on screen; while no code is shown yet, a tap does
            // nothing.
            val code = binding.messageText.text?.toString().orEmpty()
            if (code.isNotEmpty()) {
                code.copyToClipboard(requireContext())
                binding.cancelButton.text = getString(R.string.generic_codecopied_label)
            }
        }

        val current = details
        if (current == null) {
            // A sheet the system recreated (rotation, process restore) has lost its voucher and
            // the deal screen's listeners, so it closes rather than poll for no transaction.
            dismissAllowingStateLoss()
        } else if (!current.voucherCode.isNullOrBlank()) {
            showVoucherCode(current)
        } else {
            presenter.getVoucherCode(transactionId)
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Detached before the view goes, which pairs with attachView in onCreateView.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun showVoucherCode(dealVoucherDetails: DealsResponse.DealVoucherDetails) {
        // Skips drawing if onCreateView has not run yet.
        if (!this::binding.isInitialized) return
        val code = dealVoucherDetails.voucherCode
        binding.messageText.text = code
        // The format name is matched case-insensitively against zxing's BarcodeFormat names, so
        // "qr_code" picks QR_CODE; a null or unknown name gives no format and no image.
        val format = dealVoucherDetails.barcodeFormat
            ?.let { name -> BarcodeFormat.values().firstOrNull { it.name.equals(name, true) } }
        // The same dimension is used for width and height, so the barcode is drawn square.
        val size = resources.getDimensionPixelSize(R.dimen.voucher_barcode_size)
        val bitmap = format?.let {
            // Any encoding failure becomes a null bitmap, which hides the image instead of failing
            // the sheet.
            try {
                BarcodeBitmapEncoder.encodeBitmap(code, it, size, size)
            } catch (e: Exception) {
                null
            }
        }
        binding.iconImage.setImageBitmap(bitmap)
        binding.iconImage.visibility = if (bitmap != null) View.VISIBLE else View.GONE
    }

    override fun showVoucherCodeLoading(isLoading: Boolean) {
        if (this::binding.isInitialized) {
            binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
    }

    override fun redeemVoucherLoading(isLoading: Boolean) {
        if (this::binding.isInitialized) {
            // Shares the progress bar with code loading, and also disables the confirm button
            // while redeeming so it cannot be tapped again.
            binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
            binding.confirmButton.isEnabled = !isLoading
        }
    }

    override fun updateRedeemBtn(redeemBtnText: String, redeemBtnEnabled: Boolean, violation: Violation2?) {
        // The button is updated only if the view exists, but the listener below runs either way.
        if (this::binding.isInitialized) {
            binding.confirmButton.text = redeemBtnText
            binding.confirmButton.isEnabled = redeemBtnEnabled
        }
        onRedeemResult(violation)
        // A null violation means the voucher was used, so the sheet closes; with a violation, it
        // stays open and shows the new button text.
        if (violation == null) dismissAllowingStateLoss()
    }

    override fun showCodeDelayed() {
        // The listener runs before dismissal, while the sheet is still attached.
        onCodeDelayed()
        dismissAllowingStateLoss()
    }

    override fun showCodeErrorMessage(errorMessage: String) {
        onCodeError(errorMessage)
        dismissAllowingStateLoss()
    }

    override fun showProgressDialog() {
        // The presenter's progress dialog calls map onto this sheet's own progress bar.
        showVoucherCodeLoading(true)
    }

    override fun hideProgressDialog() {
        showVoucherCodeLoading(false)
    }
}
