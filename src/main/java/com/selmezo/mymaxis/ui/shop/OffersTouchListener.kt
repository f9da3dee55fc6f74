/*
 * Pauses the offers auto-scroll while a finger is on the list and restarts it five seconds after
 * release. It shares the fragment's handler and runnable with OffersAutoScrollRunnable.
 */
package com.selmezo.mymaxis.ui.shop

import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

class OffersTouchListener(private val fragment: ShopsFragment) :
    RecyclerView.OnItemTouchListener {

    override fun onInterceptTouchEvent(
        rv: RecyclerView,
        e: MotionEvent
    ): Boolean {

        // Auto-scroll pauses while the user touches the list and resumes after release
        if (e.action == MotionEvent.ACTION_UP) {
            // Only ACTION_UP restarts the loop, while DOWN, MOVE and CANCEL all clear it.
            fragment.offersAutoScrollHandler.postDelayed(
                fragment.offersAutoScrollRunnable,
                5000L
            )
        } else {
            fragment.offersAutoScrollHandler.removeCallbacks(fragment.offersAutoScrollRunnable)
        }

        // Returning false leaves the gesture with the RecyclerView, so onTouchEvent here is never
        // called.
        return false
    }

    override fun onTouchEvent(
        rv: RecyclerView,
        e: MotionEvent
    ) {
    }

    override fun onRequestDisallowInterceptTouchEvent(
        disallowIntercept: Boolean
    ) {

    }

}
