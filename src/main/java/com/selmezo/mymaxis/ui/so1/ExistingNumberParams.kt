/*
 * Event parameters for the existing-number event, putting the offer's coID under key 2.
 */
package com.selmezo.mymaxis.ui.so1

import java.util.HashMap

internal class ExistingNumberParams(listener: EnterExistingNumberListener) : HashMap<Int, String?>() {

    init {
        put(2, listener.activity.shareLineOffer.offerInfo.coID)
    }
}
