/*
 * Wraps a fragment or an activity so that FaceIDManager can launch screens and get results through
 * either one.
 */
package com.albelio.maxis.faceid

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.annotation.Keep
import androidx.fragment.app.Fragment

/**
 * FaceID parent object.
 */

@Keep
class FaceIDParent(val parent: Any) {
    /**
     * Both values are resolved at construction. A fragment must already be attached, and a parent
     * that is neither Fragment nor Activity fails the cast.
     */
    var context: Context = if (parent is Fragment) { parent.requireContext() } else { parent as Activity }
    var activity: Activity = if (parent is Fragment) { parent.requireActivity() } else { parent as Activity }

    fun startActivityForResult(intent: Intent, requestCode: Int) {
        if (parent is Fragment) {
            parent.startActivityForResult(intent, requestCode)
        } else {
            (parent as Activity).startActivityForResult(intent, requestCode)
        }
    }
}
