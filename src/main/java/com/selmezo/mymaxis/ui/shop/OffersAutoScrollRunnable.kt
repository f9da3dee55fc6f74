/*
 * Repeatedly advances the fragment's offers carousel and reschedules itself on the fragment's
 * handler.
 */
package com.selmezo.mymaxis.ui.shop

class OffersAutoScrollRunnable(private val fragment: ShopsFragment) : Runnable {

    override fun run() {
        try {
            fragment.updateAutoScroll(fragment.offers.size)
            // An exception skips this repost, which ends the loop.
            fragment.offersAutoScrollHandler.postDelayed(this, 5000L)
        } catch (e: Exception) {

        }
    }
}
