/*
 * Event parameters for the preferred-number event, putting the offer's coID, possibly null, under
 * key 2.
 */
package com.selmezo.mymaxis.ui.so1

import java.util.HashMap

internal class PreferredNumberParams(listener: EnterPreferredNumberListener) :
    HashMap<Int, String?>() {

    init {
        put(2, listener.activity.shareLineOffer.offerInfo.coID)
    }
}
