/*
 * A dialog fragment that adds no behaviour of its own.
 */
package com.selmezo.mymaxis.ui.billing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

class CustomeCXMDialogFragment : DialogFragment() {
    /**
     * Defers to the base DialogFragment, so the view returned is whatever the base class builds.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
