/*
 * Shows a downloaded deal's voucher in a bottom sheet that opens fully expanded, drawing its
 * barcode and code from view states emitted by VoucherDetailsViewModel, and lets the user copy the
 * code or redeem it. The deal and a history flag arrive as fragment arguments through newInstance,
 * and onCreate sets the flag as a Koin property before onViewCreated first creates the lazy view
 * model and gives it the deal. Each onResume sends a LoadAction, and the redeem path sends a
 * RedeemAction; both go through processIntent. A deal with a positive purchase transaction id
 * needs confirmation first, which calls back onPositive.
 */
package app.voucher

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import barcode.BarcodeRenderer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.zxing.BarcodeFormat
import com.jakewharton.rxbinding3.view.clicks
import deals.Booleans
import deals.DialogActionListener
import deals.DialogCancelListener
import deals.DialogHelper
import deals.FeatureTracker
import com.selmezo.mymaxis.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.Locale
import logging.Logger2
import my.com.selmezo.deals.data.model.DownloadedDeal
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getViewModel
import ui.binding.ButtonBarBinding

class VoucherDetailsFragment : BottomSheetDialogFragment(),
        DialogCancelListener, DialogActionListener {

    /**
     * Holds the most recent one-shot intent subscription; the LoadAction from onResume and the
     * RedeemAction from redeemVoucher both store theirs here, and onPause disposes it.
     */
    private var subscription: Disposable? = null
    /**
     * Collects the view-state and click subscriptions made in onViewCreated, so one clear in
     * onDestroyView releases them all.
     */
    private val disposables = CompositeDisposable()
    /**
     * Created on first access in onViewCreated; every access happens in main-thread lifecycle or
     * click callbacks.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(VoucherDetailsViewModel::class)
    }
    private lateinit var binding: ButtonBarBinding

    companion object Factory {
        /**
         * The deal is stored under the "isDownloadDealMode" key, which getDownloadedDeal reads
         * back, and the history flag is stored under "isHistoryDeal".
         */
        fun newInstance(downloadedDeal: DownloadedDeal, historyDeal: Boolean): VoucherDetailsFragment {
            val fragment = VoucherDetailsFragment()
            fragment.arguments = Bundle().apply {
                putParcelable("isDownloadDealMode", downloadedDeal)
                putBoolean("isHistoryDeal", historyDeal)
            }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or a missing key give false; Koin properties are set as strings here,
        // so the flag becomes "true" or "false".
        val isHistoryDeal = arguments?.getBoolean("isHistoryDeal", false)?: false
        getKoin().setProperty("isHistoryDeal", isHistoryDeal.toString())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: BottomSheetDialog = BottomSheetDialog(activity!!)
        // Expanding the sheet on show means the user doesn't have to drag it up; the container is
        // found by the material library's bottom sheet id, and the !! throws if it is absent.
        dialog.setOnShowListener { dialogInterface: DialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // The lateinit binding is set here, before render or any click handler can use it.
        binding = DataBindingUtil.inflate(inflater, R.layout.voucher_details, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The deal is handed over before any intent is sent, because onResume runs after
        // onViewCreated.
        viewModel.setDeal(getDownloadedDeal())

        // render touches views, so states are moved to the main thread first.
        disposables.add(viewModel.viewStates()
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    render(it)
                }, {
                    Logger2.forest.error(it, "something went terribly wrong processing view state")
                }))

        disposables.add(binding.closeButton.clicks()
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    dismiss()
                }, {
                    Logger2.forest.error(it)
                }))

        // Tapping either the code text or the copy button copies the code.
        disposables.add(binding.voucherCodeText.clicks()
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    copyVoucherText()
                }, {
                    Logger2.forest.error(it)
                }))

        disposables.add(binding.copyButton.clicks()
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    copyVoucherText()
                }, {
                    Logger2.forest.error(it)
                }))

        val tv = TypedValue()
        val theme = activity?.theme
        theme?.resolveAttribute(R.attr.textColor, tv, true)
        binding.copyButton.setTextColor(tv.data)

        binding.redeemButton.setOnClickListener {
            val dl = getDownloadedDeal()
            val transactionId = dl?.dealVoucherPurchaseTransactionId

            // For example, a transaction id of 42 opens the confirm dialog with this fragment as
            // both listeners, while null or 0 redeems at once.
            if (transactionId != null && transactionId > 0) {
                context?.let {
                    DialogHelper.showConfirmDialog(it, resources.getString(R.string.dialogTitle),
                        resources.getString(R.string.dialogMessage),
                        resources.getString(R.string.positiveText), this, resources.getString(R.string.negativeText), this)
                }
            } else {
                redeemVoucher()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This is sent again on every resume, so the details load again after the user returns to
        // the screen.
        subscription = Observable.just(VoucherAction.LoadAction)
                .subscribe({
                    viewModel.processIntent(it)
                }, {
                    Logger2.forest.warn(it, "error processing input ")
                })
    }

    override fun onPause() {
        super.onPause()
        subscription?.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear, unlike dispose, leaves the container usable if the view is created again.
        disposables.clear()
    }

    /**
     * Cancelling leaves the redeem button enabled, because redeemVoucher never ran.
     */
    override fun onNegativeOrCancel() {
    }

    override fun onPositive() {
        redeemVoucher()
    }

    /**
     * Render view with state.
     */
    private fun render(state: VoucherDetailsViewState) {

        // An error takes priority over the barcode: it shows an alert and re-enables redeem so the
        // user can retry.
        if (state.errorText.isNotBlank()) {
            // show error in little popup message box
            val alertDialog = AlertDialog.Builder(activity!!, R.style.AlertDialogTheme)
                .setMessage(state.errorText)
                .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            alertDialog.show()

            // re-enable redeem button
            binding.redeemButton.isEnabled = true
            return
        }

        // BarcodeFormat.valueOf throws for a name that is not a ZXing format. The subscriber's
        // error callback then logs it.
        if (state.barcodeFormat.isNotBlank()) {
            val bitmap: Bitmap
            // The bitmap is rendered at 600 by 300 pixels.
            bitmap = BarcodeRenderer.render(
                state.voucherCode,
                BarcodeFormat.valueOf(state.barcodeFormat.toUpperCase(Locale.ROOT)),
                600,
                300
            )
            binding.barcodeImage.setImageBitmap(bitmap)
            binding.voucherCodeText.text = state.voucherCode
            binding.redeemButton.text = state.redeemBtnText
            binding.redeemButton.isEnabled = state.redeemBtnEnabled

            // Only a redeemable state is tracked and gets the themed copy-button colour again.
            if (state.redeemBtnEnabled) {
                FeatureTracker.track(true)

                val tv = TypedValue()
                val theme = activity?.theme
                theme?.resolveAttribute(R.attr.textColor, tv, true)
                binding.copyButton.setTextColor(tv.data)

                binding.redeemButton.isEnabled = true
            } else {
                binding.redeemButton.isEnabled = false
            }
        }
    }

    /**
     * Copy voucher text.
     */
    private fun copyVoucherText() {
        // copy to clipboard
        val text = binding.voucherCodeText.text.toString()
        // The !! throws if the fragment is detached; clicks only arrive while it is attached.
        Booleans.copyToClipboard(text, context!!)

        // let user know
        Toast.makeText(context!!, R.string.copiedText, Toast.LENGTH_SHORT).show()
    }

    /**
     * Return downloaded deal from the arguments.
     */
    private fun getDownloadedDeal() : DownloadedDeal? {
        return arguments?.getParcelable("isDownloadDealMode")
    }

    /**
     * Redeem voucher.
     */
    private fun redeemVoucher() {
        // disable button
        binding.redeemButton.isEnabled = false

        // send redeem action to the view model
        subscription = Observable.just(VoucherAction.RedeemAction)
            .subscribe({
                // The button disabled above stays off until a later state turns it back on, either
                // an error or redeemBtnEnabled.
                viewModel.processIntent(it)
            }, {
                Logger2.forest.warn(it, "error processing input ")
            })
    }
}
