package com.selmezo.mymaxis.ui.billing.revamp

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * The controller is null when the view has no window, so the call then does nothing.
 */
fun View.hideKeyboard() {
    this.let {
        val imm = ViewCompat.getWindowInsetsController(it)
        imm?.hide(WindowInsetsCompat.Type.ime())
    }
}

fun View.showKeyboard() {
    this.let {
        val imm = ViewCompat.getWindowInsetsController(it)
        imm?.show(WindowInsetsCompat.Type.ime())
    }
}

/**
 * Shows the keyboard, then moves focus to this view.
 */
fun View.showKeyboardAndFocus() {
    this.let {
        val imm = ViewCompat.getWindowInsetsController(it)
        imm?.show(WindowInsetsCompat.Type.ime())
        it.requestFocus()
    }
}
