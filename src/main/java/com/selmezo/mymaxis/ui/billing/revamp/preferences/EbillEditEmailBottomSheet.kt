/*
 * Shows a bottom sheet for editing the e-bill email address, pre-filled with the current address.
 * The submit button is enabled only when the typed text differs from that address, ignoring case,
 * and matches the email pattern. Submitting logs an analytics event, passes the text to
 * onSaveClick and dismisses the sheet. Once the content is laid out, the sheet's peek height is
 * set to the full content height. The back key is consumed on the root view.
 */
package com.selmezo.mymaxis.ui.billing.revamp.preferences

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import app.analytics.AnalyticsTracker
import app.binding.SearchInputBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selmezo.mymaxis.R
import java.util.regex.Pattern
import org.koin.android.ext.android.inject

/**
 * onSaveClick receives the field's raw text, untrimmed.
 */
class EbillEditEmailBottomSheet (
    email: String? = null,
    private var onSaveClick: (String) -> Unit
) : BottomSheetDialogFragment() {
    override fun getTheme(): Int = R.style.BaseBottomSheetDialog
    private lateinit var binding: SearchInputBinding
    private val firebaseAnalyticsApp: AnalyticsTracker by inject()
    /**
     * This is the baseline the typed text is compared against. It never changes after
     * construction.
     */
    private var currentEmail: String? = email

    fun isEmail(email: String): Boolean {
        val pattern =
            "^[a-zA-Z0-9!#\$%&'*+/=?^_`{|}~-]+(?:\\.[a-zA-Z0-9!#\$%&'*+/=?^_`{|}~-]+)*@(?:[a-zA-Z0-9](?:[a-zA-Z0-9-]*[a-zA-Z0-9])?\\.)+[a-zA-Z0-9](?:[a-zA-Z0-9-]*[a-zA-Z0-9])?\$"
        val compile: Pattern = Pattern.compile(pattern)
        val matcher = compile.matcher(email)
        return matcher.matches()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(
            requireContext(),
            theme
        )
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is assigned only here, so initView, which runs from onViewCreated, depends on
        // this having run first.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_ebill_edit_email_bottom_sheet, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Once laid out, hand the view's height to the sheet behavior and stop listening
        view?.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The fragment view's parent is the sheet container whose behavior is read here.
                // Setting the peek height to the full view height makes the collapsed state show
                // all of the content.
                BottomSheetBehavior.from((view!!.parent as View)).apply {
                    peekHeight = view!!.height
                }
                // The listener is removed after its first call, so later layout passes do not
                // reset the peek height.
                view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        })

        // Allows to cancel the dialog by touching out side
        isCancelable = true

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        initView()
        setupBackPressListener()
    }

    private fun initView() {
        // The watcher is added after the pre-fill below, so the setText call does not fire it. The
        // button therefore stays disabled until the user edits the text.
        binding.submitButton.isEnabled = false
        currentEmail?.let {
            binding.etEmail.apply {
                setText(it)
            }
        }
        binding.etEmail.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    text: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    s?.toString()?.let {
                        if (!currentEmail.equals(it, true)) {
                            binding.submitButton.isEnabled = isEmail(it)
                        } else {
                            binding.submitButton.isEnabled = false
                        }
                    } ?: run {
                        // A null Editable also disables the button.
                        binding.submitButton.isEnabled = false
                    }

                }

            })

        }
        binding.submitButton.setOnClickListener {
            firebaseAnalyticsApp.trackEvent( "email_submission",
                "Bills",
                "Submit Email",
                "Submit")

            // The text is read when the button is tapped, so it is whatever passed the most recent
            // watcher check.
            onSaveClick(binding.etEmail.text.toString())
            dismiss()
        }

        binding.iconView.setOnClickListener {
            // Clearing the field fires the watcher. The empty string fails isEmail, which disables
            // the button.
            binding.etEmail.setText("")
        }
    }

    private fun setupBackPressListener() {
        // The root view must be focusable and focused to receive key events at all.
        view?.isFocusableInTouchMode = true
        view?.requestFocus()
        // Consume the back key on the sheet's root view
        view?.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
    }

}
