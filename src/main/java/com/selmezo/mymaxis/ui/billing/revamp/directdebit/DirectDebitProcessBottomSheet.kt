/*
 * A bottom sheet that shows an account, a card and an optional type passed in at construction, and
 * closes through its action button. onCreateDialog injects dependencies and builds the themed
 * dialog, onCreateView inflates the binding, and onViewCreated sets the keyboard mode and fills
 * the views. Filling the views needs the binding, so it has to run after onCreateView. onStart
 * sets the peek height to the content's measured height so the sheet opens showing all of it.
 */
package com.selmezo.mymaxis.ui.billing.revamp.directdebit

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.injection.application.AppApplication
import app.binding.PaymentLayoutBinding

/**
 * All three values may be null; only type changes the layout when it is null.
 */
class DirectDebitProcessBottomSheet(
    private val accountNo: String?,
    private val cardNo: String?,
    private val type: String?
) : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView, so initView must not run before that.
     */
    private lateinit var binding: PaymentLayoutBinding


    private fun init() {
        initView()
        setupBackPressListener()
    }

    private fun initView() {
        binding.contentLayout.visibility = View.VISIBLE
        binding.titleText.text = accountNo
        binding.subtitleText.text = cardNo
        // If type is null, the footer and divider are hidden. If it is empty, the footer stays
        // visible with detailText as the layout left it. Otherwise detailText shows type.
        if (type != null) {
            if (type.isNotEmpty()) {
                binding.detailText.text = type
            }
        } else {
            binding.footerLayout.visibility = View.GONE
            binding.div.visibility = View.GONE
        }
        binding.actionButton.setOnClickListener { dismiss() }
    }

    private fun setupBackPressListener() {
        view?.isFocusableInTouchMode = true
        view?.requestFocus()
        // Only the back key returns true, so only that key is consumed here; the view must hold
        // focus, as set above, to receive key events at all.
        view?.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogDraggableTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Injection happens before the dialog is built, using the application component.
        AppApplication.obtainComponent(requireContext())
            .inject(this)
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_direct_debit_process_bottom_sheet,
            container,
            false
        )
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The height is known only after layout, so the peek height is set on the first global
        // layout pass, and the listener then removes itself so this runs once.
        view?.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                BottomSheetBehavior.from(view!!.parent as View).peekHeight = view!!.height
                view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        })
        this.isCancelable = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ADJUST_PAN pans the window when the keyboard opens instead of resizing it.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        init()
    }

    companion object {
        /**
         * Only calls the constructor with the same three values.
         */
        fun newInstance(
            accountNo: String?,
            cardNo: String?,
            type: String?
        ): DirectDebitProcessBottomSheet =
            DirectDebitProcessBottomSheet(accountNo, cardNo, type)
    }
}
