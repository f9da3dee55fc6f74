package com.selmezo.mymaxis.ui.shop

import snap.OnSnapListener

/**
 * Updates the offers page indicator with the position a snap settles on.
 */
class OffersSnapListener(private val fragment: ShopsFragment) : OnSnapListener {

    override fun snapped(pos: Int) {
        fragment.updateOffersIndicator(pos, fragment.offers.size)
    }
}
