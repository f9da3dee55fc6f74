/*
 * Button listener that only dismisses its dialog, used for the storage-permission-needed notice.
 */
package com.selmezo.mymaxis.ui.billing

import android.content.DialogInterface

object DismissPermissionDeniedListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
