/*
 * Watches a dialog's phone field and, on every text change, enables the dialog's btn_save and
 * colours it green only while the text is 10 to 12 characters long; otherwise the button is
 * disabled and grey.
 */
package com.selmezo.mymaxis.ui.so1

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button

import androidx.core.content.ContextCompat

import com.selmezo.mymaxis.R

class SO1FiberOfferStatusPromptEditPhoneWatcher(
    private val dialog: Dialog,
    private val activity: SO1FiberOfferStatusQuadActivity
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // A null text becomes the string "null", which has length 4, so the button is disabled.
        val length = text.toString().length
        // The save button is only usable for 10 to 12 characters
        val enableButton = length in 10 until 13

        // Both clickable and enabled are set, so outside the range the button neither reacts nor
        // looks active; for 11 characters both flags are true.
        dialog.findViewById<Button>(R.id.btn_save).isClickable = enableButton
        dialog.findViewById<Button>(R.id.btn_save).isEnabled = enableButton
        dialog.findViewById<Button>(R.id.btn_save).setTextColor(
            ContextCompat.getColor(
                activity,
                if (enableButton) R.color.maxisGreen else R.color.purple_grey
            )
        )
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
