/*
 * Button listener that only dismisses its dialog, used for the file-saved notice after a download.
 */
package com.selmezo.mymaxis.ui.billing

import android.content.DialogInterface

object DismissViewPdfListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
