package com.selmezo.mymaxis.util.stickyindex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import fastscroll.FastScrollCallback;

/**
 * Section letter beside a list: the letter of the first visible row stays pinned at the top, and
 * is pushed up by the next section's first row as it reaches the top. The data set holds one
 * letter per list row.
 */
public class StickyIndex extends FrameLayout {

    private final TextView stickyLetter;
    private String[] dataSet = new String[0];
    private FastScrollCallback fastScroller;

    public StickyIndex(Context context, AttributeSet attrs) {
        super(context, attrs);
        stickyLetter = new TextView(context);
        stickyLetter.setGravity(Gravity.CENTER);
        addView(stickyLetter, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    /** The index that follows the list (what a fast scroller refreshes after a jump). */
    public StickyIndex getStickyIndex() {
        return this;
    }

    public void setDataSet(String[] dataSet) {
        this.dataSet = dataSet != null ? dataSet : new String[0];
        stickyLetter.setText(this.dataSet.length > 0 ? this.dataSet[0] : "");
        stickyLetter.setTranslationY(0f);
    }

    public void setOnScrollListener(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                update(rv, dx, dy);
                if (fastScroller != null) {
                    int range = rv.computeVerticalScrollRange() - rv.computeVerticalScrollExtent();
                    int offset = rv.computeVerticalScrollOffset();
                    fastScroller.onFastScroll(rv, range > 0 ? (float) offset / range : 0f, offset);
                }
            }
        });
    }

    public void bindFastScroller(FastScrollCallback fastScroller) {
        this.fastScroller = fastScroller;
    }

    /** Shows the letter of the list's first visible row and pushes it up when the next section is near. */
    public void update(RecyclerView recyclerView, float dx, float dy) {
        View first = recyclerView.getChildAt(0);
        if (first == null) {
            return;
        }
        int position = recyclerView.getChildAdapterPosition(first);
        if (position < 0 || position >= dataSet.length) {
            return;
        }
        stickyLetter.setText(dataSet[position]);

        float translation = 0f;
        View next = recyclerView.getChildAt(1);
        if (next != null && position + 1 < dataSet.length && !dataSet[position + 1].equals(dataSet[position])) {
            int overlap = next.getTop() - stickyLetter.getHeight();
            if (overlap < 0) {
                translation = overlap;
            }
        }
        stickyLetter.setTranslationY(translation);
    }
}
