/*
 * Enables the save button and makes it fully opaque whenever the field holds any text, even only
 * spaces. When the field is empty, the button is disabled and dimmed to half opacity.
 */
package com.selmezo.mymaxis.ui.serviceaccountdetails

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button

class PromptDialogTextWatcher(private val dialogBtn_save: Button) : TextWatcher {
    override fun afterTextChanged(s: Editable) {
        if (s.toString().isNotEmpty()) {
            dialogBtn_save.isEnabled = true
            dialogBtn_save.alpha = 1f
        } else {
            dialogBtn_save.isEnabled = false
            dialogBtn_save.alpha = .5f
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // no op
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // no op
    }

}
