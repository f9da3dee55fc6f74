/*
 * Draws divider lines for a RecyclerView list. getItemOffsets reserves room after each item, and
 * onDrawOver then paints one shared divider drawable over the items, moving it with setBounds for
 * each visible child. A vertical list gets horizontal lines, with a special layout for the first
 * rows and an inset for middle rows. A horizontal list gets a full-height line to the right of
 * each child.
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
public class InsetDividerDecoration extends RecyclerView.ItemDecoration {

    private Drawable divider;
    private int orientation;

    /**
     * Construction fails with IllegalArgumentException when orientation is neither LinearLayout
     * value, because setOrientation checks it.
     */
    public InsetDividerDecoration(Context context, int orientation) {
        divider = context.getResources().getDrawable(R.drawable.divider);
        setOrientation(orientation);
    }


    public void drawVertical(Canvas c, RecyclerView parent) {
        int top = parent.getPaddingTop();
        int bottom = parent.getHeight() - parent.getPaddingBottom();
        final int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; ++i) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The line starts just past the child's right margin, is as wide as the drawable, and
            // spans the parent's height inside its padding.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + divider.getIntrinsicWidth();

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    public void drawHorizontal(Canvas c, RecyclerView parent) {
        // Pixels trimmed from each end of a middle-row divider.
        int inset = 40;
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; ++i) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // Branch order decides the case. With 4 visible children, rows 0 and 1 get a
            // full-width line at their top, row 2 an inset line at its bottom, and row 3 a
            // full-width line at its bottom. With 2 children, row 1 is last, so it gets a bottom
            // line, not a top one.
            if(i == 0) {
                //If first row only add top divider
                final int top = child.getTop() - params.topMargin;
                final int bottom = top + divider.getIntrinsicHeight();
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            } else if(i == childCount - 1) {
                //If last row only add bottom divider.
                final int top = child.getBottom() + params.bottomMargin;
                final int bottom = top + divider.getIntrinsicHeight();
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            } else if(i==1) {
                //If second row only add top divider.
                final int top = child.getTop() - params.topMargin;
                final int bottom = top + divider.getIntrinsicHeight();
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            } else {
                //For all other rows add an inset and a bottom divider
                final int top = child.getBottom() + params.bottomMargin;
                final int bottom = top + divider.getIntrinsicHeight();
                divider.setBounds(left+inset, top, right-inset, bottom);
                divider.draw(c);
            }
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
        // Vertical lists reserve the divider's height below each item and nothing above, so the
        // top-edge dividers drawn for the first rows overlap the rows' own area.
        if(orientation == LinearLayout.VERTICAL) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Orientation names the list direction, so a vertical list needs horizontal lines.
        if (orientation == LinearLayout.VERTICAL) {
            drawHorizontal(c, parent);

        } else {
            drawVertical(c, parent);
        }

    }
}
