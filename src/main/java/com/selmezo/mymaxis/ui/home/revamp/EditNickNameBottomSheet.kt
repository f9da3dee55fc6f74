/*
 * Shows a bottom sheet where the nickname of one subscription is edited. The subscription arrives
 * parcelled in the arguments set by newInstance and is read in onCreate before the view is built.
 * The presenter is attached in onResume and detached in onPause; the save button sends the
 * nickname and msisdn to it, and it reports back through the view methods, with editNameComplete
 * closing the sheet and telling the callback. The error and network methods pass straight through
 * to the default bodies in EditNickNameMvpView.
 */
package com.selmezo.mymaxis.ui.home.revamp

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.binding.EditNicknameBottomSheetBinding
import app.ui.FullScreenProgressDialog
import app.ui.formatMalaysianPhoneNumber
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccountSubscription
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.lib.util.FormatUtil
import org.koin.android.ext.android.inject

class EditNickNameBottomSheet(private val callback: EditNickNameChanged? = null) : BottomSheetDialogFragment(), EditNickNameMvpView {

    private lateinit var binding : EditNicknameBottomSheetBinding
    private lateinit var bottomSheetDialog: BottomSheetDialog
    private lateinit var service : TokenAccountSubscription
    /**
     * Both come from Koin injection, resolved lazily on first use.
     */
    private val presenter: EditNickNamePresenter by inject()
    private val formatUtil: FormatUtil by inject()
    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    /**
     * The interface is named in each super call so its default body runs, not one inherited from
     * the fragment.
     */
    override fun kickOutUser(title: String?, message: String?) {
        super<EditNickNameMvpView>.kickOutUser( title, message)
    }

    override fun showErrorServerMessageDialog(title: String?, response: BaseMXLResponseObject) {
        super<EditNickNameMvpView>.showErrorServerMessageDialog( title, response)
    }

    override fun showDefaultErrorMessage(showDialog: Boolean) {
        super<EditNickNameMvpView>.showDefaultErrorMessage( showDialog)
    }

    override fun showDefaultErrorMessageWithRequestId(
        errorMessage: String?,
        showDialog: Boolean
    ) {
        super<EditNickNameMvpView>.showDefaultErrorMessageWithRequestId( errorMessage ,showDialog)
    }

    override fun showErrorMessageServer(errorMessage: String?, showDialog: Boolean) {
        super<EditNickNameMvpView>.showErrorMessageServer( errorMessage ,showDialog)
    }

    override fun showErrorMessageDialog(error: ErrorObject?, showDialog: Boolean) {
        super<EditNickNameMvpView>.showErrorMessageDialog( error ,showDialog)
    }

    override fun showNetworkErrorPopup() {
        super<EditNickNameMvpView>.showNetworkErrorPopup()
    }

    override fun hideNetworkErrorPopup() {
        super<EditNickNameMvpView>.hideNetworkErrorPopup()
    }

    override fun showScheduleDowntime() {
        super<EditNickNameMvpView>.showScheduleDowntime( )
    }

    @SuppressLint("RestrictedApi")
    private fun showKeyboardAndFocus(view: View) {
        val controller = ViewCompat.getWindowInsetsController(view)
        controller?.show(WindowInsetsCompat.Type.ime())
        view.requestFocus()
    }

    override fun showProgressDialog() {
        FullScreenProgressDialog.showProgress(activity)
    }

    override fun hideProgressDialog() {
        FullScreenProgressDialog.hideProgress()
    }

    override fun editNameComplete() {
        // The sheet is dismissed before the callback runs, so the callback sees it already
        // closing.
        dismiss()
        callback?.onNickNameUpdated();
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or unparcelable subscription argument makes the sheet dismiss itself.
        arguments?.getParcelable<TokenAccountSubscription>(SERVICE)?.let {
            service = it
        } ?: run{
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Attaching here and detaching in onPause ties presenter callbacks to the resumed period
        // of the sheet.
        presenter.attachView(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheetDialog = BottomSheetDialog(requireContext(),theme )
        // Opens fully expanded, and dragging down or tapping outside can close it.
        bottomSheetDialog.behavior.state = STATE_EXPANDED
        bottomSheetDialog.behavior.isHideable = true
        isCancelable = true
        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EditNicknameBottomSheetBinding.inflate(inflater)

        // The current nickname is prefilled, and the formatted phone number is shown as a hint
        // when the field is empty.
        binding.nicknameInput.setText(service.nickname)

        showKeyboardAndFocus(binding.nicknameInput)

        binding.nicknameInput.hint = service.msisdn.formatMalaysianPhoneNumber()

        binding.secondaryButton.setOnClickListener {
            // With no msisdn on the subscription the save button does nothing.
            service.msisdn ?.let { msisdn ->

                val enteredNickname = binding.nicknameInput.text

                // An empty field saves the formatted phone number as the nickname, so the name is
                // never sent blank.
                if(TextUtils.isEmpty(enteredNickname)){
                    presenter.editNickName(msisdn.formatMalaysianPhoneNumber(), msisdn)
                } else {
                    presenter.editNickName(enteredNickname.toString(), msisdn)
                }
            }
        }
        binding.primaryButton.setOnClickListener {
            dismiss()
        }
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        presenter.detachView()
    }
    interface EditNickNameChanged {
        fun onNickNameUpdated()
    }
    companion object {
        private const val SERVICE = "service"
        /**
         * Puts the subscription into the arguments under SERVICE, which onCreate reads back.
         */
        fun newInstance(service: TokenAccountSubscription, callback: EditNickNameChanged? = null): EditNickNameBottomSheet {
            val editNickNameBottomSheet = EditNickNameBottomSheet(callback)
            val args = Bundle()
            args.putParcelable(SERVICE, service)
            editNickNameBottomSheet.arguments = args
            return editNickNameBottomSheet
        }
    }

}
