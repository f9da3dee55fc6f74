package com.selmezo.mymaxis.ui.so1

import android.content.DialogInterface

/**
 * Listener that just dismisses the dialog
 */
object DismissListener : DialogInterface.OnClickListener {
    /**
     * Stateless singleton. `which` is ignored, so every button just dismisses.
     */
    override fun onClick(di: DialogInterface, which: Int) =
            di.dismiss()
}
