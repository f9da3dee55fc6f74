/*
 * Shows a bottom-sheet alert built entirely from constructor arguments: an optional icon, title,
 * up to two messages, a roaming note and up to two buttons, each hidden when its argument is null.
 * onCreateView inflates the binding, and onViewCreated then fills the views and installs the key
 * listener. onStart sets the sheet's peek height once the first layout pass is done. Button clicks
 * run the caller's lambda and then dismiss the sheet, while a cancel runs onDismiss.
 */
package app.alert

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.binding.OfferCardBaseBinding
import app.ui.setHtmlText
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selmezo.mymaxis.R

/**
 * Each nullable text argument also decides visibility: null hides the matching view, and a value
 * fills it and usually shows it.
 */
class AlertBottomSheetFragment(
    @DrawableRes private val icon: Int? = null,
    private val title: String? = null,
    private val message: String? = null,
    private val messageTwo: String? = null,
    private val roamingActivationMessage: String? = null,
    private val positiveTitle: String? = null,
    private val negativeTitle: String? = null,
    private val onPositiveClick: () -> Unit = {},
    private val onNegativeClick: () -> Unit = {},
    private val onDismiss: () -> Unit = {},
    private val useHtmlText: Boolean = false, // When true, messages are rendered as HTML
    private val flipButtonTheme: Boolean = false // When true, negative button gets primary style and positive gets secondary style
) : BottomSheetDialogFragment() {

    // Assigned in onCreateView; initView reads it afterwards because onViewCreated always runs
    // after onCreateView.
    private lateinit var binding: OfferCardBaseBinding

    override fun getTheme(): Int =
        R.style.BottomSheetDialogDraggableTheme

    // Only the cancel path calls onDismiss; the buttons dismiss without cancelling, so onDismiss
    // does not run for them here.
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onDismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Passing theme applies the style returned by getTheme to the dialog.
        return BottomSheetDialog(requireContext(), theme)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_alert_bottom_sheet, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pan mode shifts the window to keep a focused field visible instead of resizing the
        // sheet.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        init()
    }

    override fun onStart() {
        super.onStart()

        // Height is only known after layout, so the peek height is set inside a global layout
        // callback.
        view?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The sheet container that owns the BottomSheetBehavior is the parent of this
                // fragment's root view.
                val bottomSheetBehavior = BottomSheetBehavior.from(view!!.parent as View)

                // set peek height
                bottomSheetBehavior.peekHeight = view!!.height // same as dialog height
                // Removing the listener makes it run once; otherwise every later layout pass would
                // reset the peek height.
                view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        })

        isCancelable = true
    }

    private fun init() {
        initView()
        setupBackPressListener()
    }

    private fun initView() {
        // The icon is shown only when a resource id is given; null hides the ImageView.
        icon?.let {
            binding.ivIcon.setImageResource(it)
            binding.ivIcon.isVisible = true
        } ?: run {
            binding.ivIcon.isGone = true
        }

        title?.let {
            binding.tvTitle.setText(it)
            binding.tvTitle.isVisible = true
        } ?: run {
            binding.tvTitle.isGone = true
        }

        message?.let {
            when {
                // With the revamp icon and an available context, the text becomes message, a blank
                // line, then the app tag, always as plain text even when useHtmlText is true.
                icon == R.drawable.ic_alert_revamp -> {
                    // Append the app tag to the message for the alert_revamp icon
                    val context = context
                    context?.let {
                        binding.tvMessage.text = message + "\n\n" + app.ui.AppUiUtils.buildAppTag(it)
                    } ?: run {
                        // Fallback to default text if context is not available
                        if (useHtmlText) {
                            binding.tvMessage.setHtmlText(message)
                        } else {
                            binding.tvMessage.text = message
                        }
                    }
                }
                // This branch and else render the same way; only the revamp icon changes the
                // message.
                icon != null -> {
                    // Use default text
                    if (useHtmlText) {
                        binding.tvMessage.setHtmlText(message)
                    } else {
                        binding.tvMessage.text = message
                    }
                }
                else -> {
                    // Use default text
                    if (useHtmlText) {
                        binding.tvMessage.setHtmlText(message)
                    } else {
                        binding.tvMessage.text = message
                    }
                }
            }
        } ?: run {
            binding.tvMessage.isGone = true
        }

        messageTwo?.let {
            binding.tvMessage2.isVisible = true
            if (useHtmlText) {
                binding.tvMessage2.setHtmlText(it)
            } else {
                binding.tvMessage2.text = it
            }
        } ?: run {
            binding.tvMessage2.isGone = true
        }

        // A roaming note left-aligns the main message, whatever gravity the layout gave it.
        roamingActivationMessage?.let {
            binding.tvRoamingActivationMessage.isVisible = true
            binding.tvRoamingActivationMessage.text = it
            binding.tvMessage.gravity = Gravity.START
        } ?: run {
            binding.tvRoamingActivationMessage.isGone = true
        }

        // A non-null title does not set the button visible, so it keeps the visibility it has in
        // the layout.
        positiveTitle?.let {
            binding.btnPositive.text = it
            binding.btnPositive.setOnClickListener {
                notifyPositiveClick(it)
            }
        } ?: run {
            binding.btnPositive.isGone = true
        }

        negativeTitle?.let {
            binding.btnNegative.text = it
            binding.btnNegative.setOnClickListener {
                notifyNegativeClick(it)
            }
        } ?: run {
            binding.btnNegative.isGone = true
        }

        // Runs after the titles are set and changes only the colours, whether or not each button
        // is shown.
        if (flipButtonTheme) {
            // Flip themes: negative becomes primary style; positive becomes secondary style
            binding.btnPositive.setBackgroundResource(R.drawable.btn_bg_secondary_8)
            binding.btnPositive.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary))

            binding.btnNegative.setBackgroundResource(R.drawable.btn_bg_primary_8)
            binding.btnNegative.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        }
    }

    private fun setupBackPressListener() {
        // The root must be focusable and focused, or the key listener set below receives no key
        // events.
        this.view?.isFocusableInTouchMode = true
        this.view?.requestFocus()
        this.view?.setOnKeyListener { v, keyCode, event ->
            isBackKey(v, keyCode, event)
        }
    }

    // Returning true marks the back key as handled, so the view does not pass it on; all other
    // keys return false.
    private fun isBackKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return false
    }

    // The caller's callback runs before dismissal, so it executes while the fragment is still
    // attached.
    private fun notifyPositiveClick(view: View) {
        onPositiveClick()
        dismissAllowingStateLoss()
    }

    private fun notifyNegativeClick(view: View) {
        onNegativeClick()
        dismissAllowingStateLoss()
    }


}
