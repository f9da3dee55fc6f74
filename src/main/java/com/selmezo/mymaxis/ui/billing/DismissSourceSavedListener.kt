/*
 * Button listener that only dismisses its dialog, used for the already-saved notice on the source
 * 2 save path.
 */
package com.selmezo.mymaxis.ui.billing

import android.content.DialogInterface

object DismissSourceSavedListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
