/*
 * Builds the event parameters for Confirm Share Line, putting the share line offer's coID under
 * key 2.
 */
package com.selmezo.mymaxis.ui.so1

import java.util.HashMap

internal class ConfirmShareLineParams(listener: ConfirmShareLineListener) :
    HashMap<Int, String?>() {

    init {
        put(2, listener.activity.shareLineOffer.offerInfo.coID)
    }
}
