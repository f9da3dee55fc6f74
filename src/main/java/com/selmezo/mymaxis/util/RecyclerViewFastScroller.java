/*
 * Side index for a RecyclerView. Dragging on a LetterBar jumps the list to the section for the
 * letter under the finger, while a handle view follows the list's own scrolling. setRecyclerView
 * registers a scroll listener that moves the handle in proportion to the scroll offset, and
 * onSizeChanged records this view's height as the handle's track length. On the letter bar, a
 * touch down shows the handle letter and fades in a bubble. Moves reposition both and scroll the
 * list, and up or cancel hides them again. The attached list must use a RoamingCountryListAdapter
 * and a LinearLayoutManager, because setRecyclerViewPosition casts to both.
 */
package com.selmezo.mymaxis.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.ui.roaming.countrylist.RoamingCountryListAdapter;

import fastscroll.FastScrollCallback;

import com.selmezo.mymaxis.util.stickyindex.StickyIndex;

public class RecyclerViewFastScroller extends LinearLayout implements FastScrollCallback {

    /**
     * Guards against inflating the child layout twice if ensureViewsInitialized is called again,
     * for example by a subclass.
     */
    private boolean initialized = false;
    private TextView bubble;
    private View handleLetter;
    private View handle;
    private LetterBar letterBar;
    private int scrollHeight;
    private ObjectAnimator fadeAnimator = null;
    private StickyIndex stickyIndex;

    public RecyclerViewFastScroller(Context context, AttributeSet attrs) {

        super(context, attrs);

        ensureViewsInitialized(context);
    }

    public int getFastScrollHeight() {
        return scrollHeight;
    }

    protected void ensureViewsInitialized(Context context) {

        if (initialized) {
            return;
        }

        initialized = true;

        setOrientation(HORIZONTAL);
        setClipChildren(false);
        setViewsToUse(context);
    }

    private RecyclerView recyclerView;

    /**
     * Kept as one final instance so the same listener object can be removed again in
     * setRecyclerView and onDetachedFromWindow.
     */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            syncHandleWithScroll();
        }
    };

    /**
     * Detaching removes the listener and drops the list reference, so setRecyclerView must be
     * called again after the view is reattached.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(scrollListener);
            recyclerView = null;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The view's full height is the track for the handle; the handle is resynced at once so it
        // matches the new size.
        this.scrollHeight = h;
        syncHandleWithScroll();
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        // Passing the list already attached does nothing, so the listener is never registered
        // twice on one list.
        if (this.recyclerView != recyclerView) {

            if (this.recyclerView != null) {
                this.recyclerView.removeOnScrollListener(scrollListener);
            }

            this.recyclerView = recyclerView;

            if (recyclerView != null) {
                recyclerView.addOnScrollListener(scrollListener);
            }
        }
    }

    public void setStickyIndex(StickyIndex stickyIndex) {
        this.stickyIndex = stickyIndex;
    }

    public void setViewsToUse(Context context) {

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.recycler_view_fast_scroller__fast_scroller, this, true);
        bubble = findViewById(R.id.fastscroller_bubble);
        handle = findViewById(R.id.fastscroller_handle);
        handleLetter = findViewById(R.id.fastscroller_handle_letter);
        letterBar = findViewById(R.id.letter_bar);
        bubble.setVisibility(View.INVISIBLE);
        handleLetter.setVisibility(View.INVISIBLE);
        letterBar.setOnTouchListener(touchListener);
        // Posted so the letter bar is laid out again once the inflated views have been measured.
        letterBar.post(RecyclerViewFastScroller.this::relayoutLetterBar);
    }

    private void syncHandleWithScroll() {
        // Skips syncing while the handle is selected or no list is attached
        if (bubble == null || handle.isSelected() || recyclerView == null) {
            return;
        }

        // Example: offset 500, range 2500 and height 500 give a scrollable distance of 2000 and a
        // proportion of 0.25, so the handle centre goes to 125. If the range equals the height,
        // the divisor is 0; the resulting NaN or infinity is turned into a position by the int
        // cast and the clamp in setHandlePosition.
        int offset = recyclerView.computeVerticalScrollOffset();
        int extent = recyclerView.computeVerticalScrollRange();

        int scrollHeight = getFastScrollHeight();
        int scrollOffset = extent - scrollHeight;
        float proportion = (float) offset / (float) scrollOffset;

        setHandlePosition(scrollHeight * proportion);
    }

    private void setBubblePosition(float yPosition) {

        int handleLetterHeight = handleLetter.getHeight();
        int letterBarHeight = letterBar.getHeight();

        if (bubble != null) {

            int bubbleHeight = bubble.getHeight();
            // The bubble's bottom edge sits at the finger. Example: with a bar height of 520,
            // bubble height 60 and handle-letter height 40, y is clamped to between 0 and 440.
            int y = (int) (yPosition - bubbleHeight);
            y = clamp(0, letterBarHeight - bubbleHeight - (handleLetterHeight / 2), y);

            bubble.setY(y);
            bubble.setText(Html.fromHtml(letterBar.getLetterAt(yPosition)));
        }
    }

    private void setHandlePosition(float yPosition) {

        int handleHeight = handle.getHeight();
        int scrollHeight = getFastScrollHeight();
        // Centres the handle on yPosition; handleHeight / 2 is integer division, so odd heights
        // round down.
        int y = (int) (yPosition - handleHeight / 2);

        y = clamp(0, scrollHeight - handleHeight, y);
        handle.setY(y);
    }

    private void setHandleLetterPosition(float yPosition) {

        int handleLetterHeight = handleLetter.getHeight();
        int letterBarHeight = letterBar.getHeight();
        int y = (int) (yPosition - (handleLetterHeight / 2));

        y = clamp(0, letterBarHeight - handleLetterHeight, y);
        handleLetter.setY(y);
    }

    private int clamp(int min, int max, int value) {
        // When max is less than min, max wins, so a track shorter than the handle yields a
        // negative position.
        return Math.min(Math.max(value, min), max);
    }

    private void setRecyclerViewPosition(String letter) {

        if (recyclerView != null) {

            RoamingCountryListAdapter adapter = (RoamingCountryListAdapter) recyclerView.getAdapter();
            // A result of -1 means the adapter has no section for that letter, and the list is
            // left where it is; the sticky index is still updated.
            int position = adapter.getPositionSection(letter);

            if (position != -1) {
                ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
            }

            if (stickyIndex != null) {
                stickyIndex.update(recyclerView, 0f, 1f);
            }
        }
    }

    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {

            // Asked on every event so a scrolling parent does not take over the drag; only
            // ACTION_CANCEL releases the request explicitly.
            view.getParent().requestDisallowInterceptTouchEvent(true);
            final int action = event.getAction();

            switch (action) {
                // Returning true on ACTION_DOWN is what makes the letter bar receive the move and
                // up events of the same gesture.
                case MotionEvent.ACTION_DOWN:
                    handleLetter.setVisibility(View.VISIBLE);
                    fadeInBubble();
                    return true;

                case MotionEvent.ACTION_MOVE:

                    float y = event.getY();

                    setHandleLetterPosition(y);
                    setBubblePosition(y);

                    // Scrolls on every move event, even when the finger stays on the same letter.
                    setRecyclerViewPosition(letterBar.getLetterAt(y));

                    return true;

                case MotionEvent.ACTION_UP:
                    handleLetter.setVisibility(View.INVISIBLE);
                    fadeOutBubble();
                    return true;

                case MotionEvent.ACTION_CANCEL:
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                    handleLetter.setVisibility(View.INVISIBLE);
                    fadeOutBubble();
                    return true;
            }

            return false;
        }
    };

    private void fadeOutBubble() {

        if (bubble == null) {
            return;
        }

        // Only one fade runs at a time. Cancelling a running fade-out fires its listener, which
        // hides the bubble and clears fadeAnimator.
        if (fadeAnimator != null) {
            fadeAnimator.cancel();
        }

        // 100 ms fade; the listener hides the bubble whether the fade finishes or is cancelled, so
        // it never stays visible at zero alpha.
        fadeAnimator = ObjectAnimator.ofFloat(bubble, "alpha", 1f, 0f).setDuration(100);
        fadeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                bubble.setVisibility(View.INVISIBLE);
                fadeAnimator = null;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                bubble.setVisibility(View.INVISIBLE);
                fadeAnimator = null;
            }
        });
        fadeAnimator.start();
    }

    private void fadeInBubble() {

        if (bubble == null) {
            return;
        }

        if (fadeAnimator != null) {
            fadeAnimator.cancel();
        }

        // Made visible only after the cancel above, because cancelling a fade-out would otherwise
        // hide the bubble again.
        bubble.setVisibility(VISIBLE);

        fadeAnimator = ObjectAnimator.ofFloat(bubble, "alpha", 0f, 1f).setDuration(100);
        fadeAnimator.start();
    }

    private void relayoutLetterBar() {
        letterBar.requestLayout();
    }

    @Override
    public void onFastScroll(RecyclerView view, float percent, float pixels) {

        View topView = recyclerView.getChildAt(0);
        int firstVisibleItem = recyclerView.getChildAdapterPosition(topView);

        int visibleItemCount = recyclerView.getChildCount();
        int lastVisibleItem = firstVisibleItem + visibleItemCount;
        int totalItemCount = recyclerView.getAdapter().getItemCount();

        float adjustPercentItemCount;
        int position;
        if (firstVisibleItem == 0) {
            position = 0;
        } else if (lastVisibleItem == totalItemCount) {
            position = totalItemCount;
        } else {
            adjustPercentItemCount = totalItemCount - visibleItemCount;
            float endRatio = firstVisibleItem / adjustPercentItemCount;
            position = (int) (endRatio * totalItemCount);
        }
        float barMultiplier = (float) position / totalItemCount;

        setHandlePosition(getFastScrollHeight() * barMultiplier);
    }
}
