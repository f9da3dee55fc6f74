/*
 * Draws full-width or full-height divider lines for a RecyclerView list using the line_divider
 * drawable. getItemOffsets reserves room after each item, and onDrawOver paints the single shared
 * drawable across the item area, moving it with setBounds for each visible child.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.selmezo.mymaxis.R;

/**
 * @noinspection unused
 */
public class LineDividerDecoration extends RecyclerView.ItemDecoration {

    private Drawable divider;
    private int orientation;

    /**
     * An orientation other than LinearLayout.HORIZONTAL or VERTICAL makes setOrientation throw, so
     * construction fails.
     */
    public LineDividerDecoration(Context context, int orientation) {
        divider = context.getResources().getDrawable(R.drawable.line_divider);
        setOrientation(orientation);
    }


    public void drawVertical(Canvas c, RecyclerView parent) {
        int top = parent.getPaddingTop();
        int bottom = parent.getHeight() - parent.getPaddingBottom();
        final int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; ++i) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // Each line sits just right of the child's margin and spans the parent's height inside
            // its padding.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + divider.getIntrinsicWidth();

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    public void drawHorizontal(Canvas c, RecyclerView parent) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; ++i) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // Only the first visible child also gets a line at its top, so 3 visible rows produce
            // 4 lines: one above row 0 and one below each row.
            if(i == 0) {
                final int top = child.getTop() - params.topMargin;
                final int bottom = top + divider.getIntrinsicHeight();
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }

            // Runs for every row, including the first, and places the line in the gap
            // getItemOffsets reserved below it.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    public void setOrientation(int orientation) {
        if (orientation != LinearLayout.HORIZONTAL && orientation != LinearLayout.VERTICAL) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if(orientation == LinearLayout.VERTICAL) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // A vertical list stacks rows, so it needs horizontal lines; a horizontal list needs
        // vertical ones.
        if (orientation == LinearLayout.VERTICAL) {
            drawHorizontal(c, parent);

        } else {
            drawVertical(c, parent);
        }

    }
}
