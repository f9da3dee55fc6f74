/*
 * Builds AlertDialogs themed with R.style.theme. createDialog fills in defaults and always makes
 * the dialog non-cancelable, then delegates to buildDialog, which wires the buttons and returns
 * the created dialog without showing it.
 */
package app.image

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.selmezo.mymaxis.R

fun createDialog(
    context: Context,
    title: String,
    message: String? = null,
    titlePositive: String = "OK",
    titleNegative:String? = null,
    actionPositive: () -> Unit = {},
    actionNegative: () -> Unit = {}
): AlertDialog {
    return buildDialog(context, title, message, false, titlePositive, titleNegative, actionPositive,actionNegative)
}

fun buildDialog(
    context: Context,
    title: String,
    message: String?,
    cancelable: Boolean,
    titlePositive: String,
    titleNegative: String?,
    actionPositive: (() -> Unit),
    actionNegative: (() -> Unit)
): AlertDialog {
    val builder = AlertDialog.Builder(context, R.style.theme)
    builder.let { dialog ->
        dialog.setTitle(title)
        if (message != null)
            dialog.setMessage(message)
        // Each button runs its caller's action and then dismisses the dialog itself.
        dialog.setPositiveButton(titlePositive) { dialogInterface, _ ->
            actionPositive.invoke()
            dialogInterface.dismiss()
        }
        // With a null negative title no negative button is added, so actionNegative is never
        // called.
        if (titleNegative != null)
            dialog.setNegativeButton(titleNegative){ dialogInterface, _ ->
                actionNegative.invoke()
                dialogInterface.dismiss()
            }
        dialog.setCancelable(cancelable)
    }
    return builder.create()
}
