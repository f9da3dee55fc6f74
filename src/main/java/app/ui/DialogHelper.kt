/*
 * Builds and shows app-styled modal dialogs on an Activity. Each show function skips a finishing
 * activity; otherwise it inflates its own layout into an AlertDialog with WideDialogTheme. That
 * dialog is non-cancelable, has no title bar and uses a transparent window background. The
 * function then fills in the title, message and button labels and passes both buttons to
 * setButtons, which runs the caller's listener and then dismisses. showInfoDialog is a thin
 * wrapper over showBasicDialog. Most functions return the shown dialog or null; showHtmlDialog and
 * showInfoDialog return nothing.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import app.binding.DialogHtmlBinding
import com.selmezo.mymaxis.R

/**
 * Holds no state; each call builds a fresh dialog, so two calls in a row stack two dialogs.
 */
object DialogHelper {

    /**
     * General dialog with a title, a message and up to two buttons. Omitted arguments take
     * defaults from the activity's strings; arguments passed explicitly as null take the separate
     * fallbacks below. Returns null, showing nothing, when the activity is finishing, so callers
     * must handle that null.
     */
    fun showBasicDialog(
        activity: Activity,
        title: String? = activity.getString(R.string.lbl_error),
        message: String? = activity.getString(R.string.error_msg_opps_something_not_working),
        primaryBtn: String? = activity.getString(R.string.btn_ok),
        primaryBtnClick: View.OnClickListener? = null,
        secondaryBtn: String? = null,
        secondaryBtnClick: View.OnClickListener? = null,
        useHtmlText: Boolean = true,
    ): AlertDialog? {

        // A finishing activity gets no dialog, which keeps a window from being attached to an
        // activity that is going away.
        if (!activity.isFinishing) {

            val builder = AlertDialog.Builder(activity, R.style.WideDialogTheme)
            val inflater: LayoutInflater =
                activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Inflating with a null root drops the layout root's own layout params; the dialog
            // window decides the view's size.
            val dialogBindingView: View = inflater.inflate(R.layout.dialog_new_basic, null)

            builder.setView(dialogBindingView)
            // Not cancelable: back presses and outside touches don't close it, so the buttons
            // wired in setButtons are the user's only way out.
            builder.setCancelable(false)
            val dialog = builder.create()
            // This has to come before show(), because a window feature must be requested before
            // the dialog creates its content.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val window: Window? = dialog.window
            // A transparent window lets the inflated layout's own background and corners show
            // instead of the theme's panel.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val tvTitle: TextView = dialogBindingView.findViewById(R.id.tv_title)
            val tvMessage: TextView = dialogBindingView.findViewById(R.id.tv_message)

            val tvPrimaryBtn: TextView = dialogBindingView.findViewById(R.id.tv_btn_primary)
            val tvSecondaryBtn: TextView = dialogBindingView.findViewById(R.id.tv_btn_secondary)

            val btnPrimary: RelativeLayout = dialogBindingView.findViewById(R.id.btn_primary)
            val btnSecondary: RelativeLayout = dialogBindingView.findViewById(R.id.btn_secondary)

            tvTitle.text = title
            // An explicit null title falls back to the error label; for example,
            // showInfoDialog(title = null) shows that label.
            if(title == null) {
                tvTitle.text = activity.getString(R.string.lbl_error)
            }

            // A null message shows the generic error text, and an empty one hides the view. Any
            // other message is parsed as COMPACT HTML and trimmed, or shown verbatim when
            // useHtmlText is false. The trim strips the line breaks that block tags leave at the
            // end, so "<p>Hi</p>" shows as just Hi.
            message?.let {
                if(it.isNotEmpty()) {
                    if (useHtmlText) {
                        tvMessage.text = Html.fromHtml(
                            it,
                            Html.FROM_HTML_MODE_COMPACT,
                        ).trim()
                    } else {
                        tvMessage.text = message
                    }
                } else {
                    tvMessage.visibility = View.GONE
                }
            } ?: run {
                tvMessage.text = activity.getString(R.string.error_msg_opps_something_not_working)
            }

            // A null label keeps whatever text the layout defines; the primary button itself stays
            // visible and clickable.
            primaryBtn?.let {
                tvPrimaryBtn.text = it
            }

            setButtons(dialog, btnPrimary, primaryBtnClick, btnSecondary, tvSecondaryBtn, secondaryBtn, secondaryBtnClick)

            dialog.show()
            // Returned so the caller can dismiss it later.
            return dialog
        }
        return null
    }

    /**
     * Roaming purchase confirmation with two message blocks and an activation line. Title, message
     * and primaryBtn are non-null here, so there are no null fallbacks. The message is always
     * parsed as HTML, while activationMessage is required and set as plain text.
     */
    fun showRoamingConfirmDialog(
        activity: Activity,
        title: String = activity.getString(R.string.lbl_error),
        message: String = activity.getString(R.string.error_msg_opps_something_not_working),
        messageTwo: String? = null,
        activationMessage: String,
        primaryBtn: String = activity.getString(R.string.btn_ok),
        primaryBtnClick: View.OnClickListener? = null,
        secondaryBtn: String? = null,
        secondaryBtnClick: View.OnClickListener? = null,
    ): AlertDialog? {

        if (!activity.isFinishing) {

            val builder = AlertDialog.Builder(activity, R.style.WideDialogTheme)
            val inflater: LayoutInflater =
                activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dialogBindingView: View = inflater.inflate(R.layout.dialog_new_roaming_confirm_purchase, null)

            builder.setView(dialogBindingView)
            builder.setCancelable(false)
            val dialog = builder.create()
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val window: Window? = dialog.window
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val tvTitle: TextView = dialogBindingView.findViewById(R.id.tv_title)
            val tvMessage: TextView = dialogBindingView.findViewById(R.id.tv_message)
            val tvMessageTwo: TextView = dialogBindingView.findViewById(R.id.tv_message_2)
            val tvActivationMessage: TextView = dialogBindingView.findViewById(R.id.tv_activation_type)

            val tvPrimaryBtn: TextView = dialogBindingView.findViewById(R.id.tv_btn_primary)
            val tvSecondaryBtn: TextView = dialogBindingView.findViewById(R.id.tv_btn_secondary)

            val btnPrimary: RelativeLayout = dialogBindingView.findViewById(R.id.btn_primary)
            val btnSecondary: RelativeLayout = dialogBindingView.findViewById(R.id.btn_secondary)

            tvTitle.text = title

            message.let {
                tvMessage.text = Html.fromHtml(
                    it,
                    Html.FROM_HTML_MODE_COMPACT,
                )
                    .trim()
            }
            // Only a null second message hides its view; an empty string is parsed and shown as
            // empty text.
            if (messageTwo != null) {
                tvMessageTwo.text = Html.fromHtml(
                    messageTwo,
                    Html.FROM_HTML_MODE_COMPACT,
                )
                    .trim()
            } else {
                tvMessageTwo.visibility = View.GONE
            }

            activationMessage.let {
                tvActivationMessage.text = it
            }
            tvPrimaryBtn.text = primaryBtn

            setButtons(dialog, btnPrimary, primaryBtnClick, btnSecondary, tvSecondaryBtn, secondaryBtn, secondaryBtnClick)

            dialog.show()
            return dialog
        }
        return null
    }

    /**
     * The buttons show the primaryBtn and secondaryBtn labels the caller passes; the second
     * button shows only when it has a label.
     */
    fun showEnterpriseConfirmDialog(
        activity: Activity,
        title: String,
        message: String,
        primaryBtn: String,
        primaryBtnClick: View.OnClickListener?,
        secondaryBtn: String?,
        secondaryBtnClick: View.OnClickListener?,
    ): AlertDialog? {

        // Same build sequence as showBasicDialog on its own layout; all texts are required, and
        // the message is always HTML.
        if (!activity.isFinishing) {

            val builder = AlertDialog.Builder(activity, R.style.WideDialogTheme)
            val inflater: LayoutInflater =
                activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dialogBindingView: View =
                inflater.inflate(R.layout.dialog_new_pass_enterprise_confirm_purchase, null)

            builder.setView(dialogBindingView)
            builder.setCancelable(false)
            val dialog = builder.create()
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val window: Window? = dialog.window
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val tvTitle: TextView = dialogBindingView.findViewById(R.id.tv_title)
            val tvMessage: TextView = dialogBindingView.findViewById(R.id.tv_message)

            val btnPrimary: RelativeLayout = dialogBindingView.findViewById(R.id.btn_primary)
            val btnSecondary: RelativeLayout = dialogBindingView.findViewById(R.id.btn_secondary)
            val tvPrimaryBtn: TextView = dialogBindingView.findViewById(R.id.tv_btn_primary)
            val tvSecondaryBtn: TextView = dialogBindingView.findViewById(R.id.tv_btn_secondary)
            // The close icon dismisses without calling either listener, unlike the two buttons.
            val ivClose: ImageView = dialogBindingView.findViewById(R.id.btn_close)

            tvTitle.text = title
            tvMessage.text = Html.fromHtml(
                message,
                Html.FROM_HTML_MODE_COMPACT,
            ).trim()
            tvPrimaryBtn.text = primaryBtn

            setButtons(dialog, btnPrimary, primaryBtnClick, btnSecondary, tvSecondaryBtn, secondaryBtn, secondaryBtnClick)
            // handle close button
            ivClose.setOnClickListener {
                dialog.dismiss()
            }

            dialog.show()
            return dialog
        }
        return null
    }

    /**
     * Information-only dialog that passes null for every button argument. The primary button
     * therefore keeps its layout label and only dismisses, and the secondary button is hidden. A
     * null title or message falls back to the error label or generic error text. The created
     * dialog is not returned.
     */
    fun showInfoDialog(
        activity: Activity,
        title: String? = null,
        message: String? = null,
    ) {
        showBasicDialog(
            activity,
            title = title,
            message = message,
            primaryBtn = null,
            primaryBtnClick = null,
            secondaryBtn = null,
            secondaryBtnClick = null,
        )
    }

    /**
     * Like showBasicDialog, but with its own layout and non-null title and message; the message is
     * set as plain text, never HTML.
     */
    fun showFavouriteLocationsDialog(
        activity: Activity,
        title: String,
        message: String,
        primaryBtn: String,
        primaryBtnClick: View.OnClickListener?,
        secondaryBtn: String?,
        secondaryBtnClick: View.OnClickListener?,
    ): AlertDialog? {

        if (!activity.isFinishing) {

            val builder = AlertDialog.Builder(activity, R.style.WideDialogTheme)
            val inflater: LayoutInflater =
                activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dialogBindingView: View =
                inflater.inflate(R.layout.dialog_new_favourite_locations, null)

            builder.setView(dialogBindingView)
            builder.setCancelable(false)
            val dialog = builder.create()
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val window: Window? = dialog.window
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val tvTitle: TextView = dialogBindingView.findViewById(R.id.tv_title)
            val tvMessage: TextView = dialogBindingView.findViewById(R.id.tv_message)

            val tvPrimaryBtn: TextView = dialogBindingView.findViewById(R.id.tv_btn_primary)
            val tvSecondaryBtn: TextView = dialogBindingView.findViewById(R.id.tv_btn_secondary)

            val btnPrimary: RelativeLayout = dialogBindingView.findViewById(R.id.btn_primary)
            val btnSecondary: RelativeLayout = dialogBindingView.findViewById(R.id.btn_secondary)

            tvTitle.text = title
            // Only the exact empty string hides the message; whitespace-only text is still shown.
            if (message != "") {
                tvMessage.text = message
            } else {
                tvMessage.visibility = View.GONE
            }
            tvPrimaryBtn.text = primaryBtn

            setButtons(dialog, btnPrimary, primaryBtnClick, btnSecondary, tvSecondaryBtn, secondaryBtn, secondaryBtnClick)

            dialog.show()
            return dialog
        }
        return null
    }

    /**
     * Shows HTML content through view binding rather than findViewById. It uses HtmlCompat LEGACY
     * mode, which separates block elements with blank lines, unlike the COMPACT mode used above,
     * and the text is not trimmed. Nothing is returned, so callers cannot dismiss it themselves.
     */
    fun showHtmlDialog(
        activity: Activity,
        htmlContent: String?,
        primaryBtn: String? = activity.getString(R.string.btn_close),
        primaryBtnClick: View.OnClickListener? = null,
        secondaryBtn: String? = null,
        secondaryBtnClick: View.OnClickListener? = null,
    ) {
        if (!activity.isFinishing) {
            val builder = AlertDialog.Builder(activity, R.style.WideDialogTheme)
            val binding = DialogHtmlBinding.inflate(LayoutInflater.from(activity))

            builder.setView(binding.root)
            builder.setCancelable(false)
            val dialog = builder.create()
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // A null htmlContent leaves the layout's own text in place.
            if (htmlContent != null) {
                binding.tvHtml.text = HtmlCompat.fromHtml(htmlContent, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
            // Only an explicit null keeps the layout's label, because the default is the close
            // string.
            if (primaryBtn != null) {
                binding.tvBtnPrimary.text = primaryBtn
            }

            setButtons(dialog, binding.btnPrimary, primaryBtnClick, binding.btnSecondary, binding.tvBtnSecondary, secondaryBtn, secondaryBtnClick)

            dialog.show()
        }
    }

    /**
     * The buttons of the dialogs above: the caller's listener runs first, and the dialog is then
     * dismissed; with no listener, a button only dismisses. The second button shows only when it
     * has a label.
     */
    private fun setButtons(
        dialog: AlertDialog,
        btnPrimary: View,
        primaryBtnClick: View.OnClickListener?,
        btnSecondary: View,
        tvSecondaryBtn: TextView,
        secondaryBtn: String?,
        secondaryBtnClick: View.OnClickListener?,
    ) {
        // The primary listener is set on every call, so the primary button always dismisses; the
        // caller's listener receives the clicked container view, not the label TextView.
        btnPrimary.setOnClickListener {
            primaryBtnClick?.onClick(it)
            dialog.dismiss()
        }

        // A secondary listener passed without a label is never attached. VISIBLE is set
        // explicitly, so the button shows even if the layout starts it hidden.
        if (secondaryBtn != null && secondaryBtn.isNotEmpty()) {
            btnSecondary.visibility = View.VISIBLE
            tvSecondaryBtn.text = secondaryBtn
            btnSecondary.setOnClickListener {
                secondaryBtnClick?.onClick(it)
                dialog.dismiss()
            }
        } else {
            btnSecondary.visibility = View.GONE
        }
    }
}
