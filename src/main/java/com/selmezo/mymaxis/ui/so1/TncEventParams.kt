package com.selmezo.mymaxis.ui.so1

import java.util.HashMap

/**
 * Event tracking params for TnC checked
 */
class TncEventParams(listener: TncCheckedListener) : HashMap<Int, String?> () {
    init {
        // Unlike the other params, only the offer id is sent, under key 2.
        this[2] = SO1FiberOfferStatusActivity.getOffer(listener.activity).offerId
    }
}
