/*
 * Wraps a RecyclerView.LayoutManager supplied at construction and forwards child attach, detach,
 * measure, layout, offset, scroll and recycling calls to it, so layout code can drive everything
 * through one object. Most methods pass their arguments straight through. addMeasuredViewAt
 * bundles fetching a view from the Recycler, adding it and measuring it. The two size helpers add
 * the child's margins to the manager's decorated measurements.
 */
package app.layout;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerLayoutHelper {

    /**
     * Target of every call here except recycleView and the view fetch in addMeasuredViewAt, which
     * go to the Recycler argument instead.
     */
    private RecyclerView.LayoutManager layoutManager;

    public RecyclerLayoutHelper(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void attachView(View view) { layoutManager.attachView(view);}
    public void detachAndScrapAttachedViews(RecyclerView.Recycler recycler) { layoutManager.detachAndScrapAttachedViews(recycler);}
    public void detachAndScrapView(View view, RecyclerView.Recycler recycler) { layoutManager.detachAndScrapView(view, recycler);}
    public void detachView(View view) { layoutManager.detachView(view);}
    public View getChildAt(int i) { return layoutManager.getChildAt(i);}
    public int getChildCount() { return layoutManager.getChildCount();}
    public int getHeight() { return layoutManager.getHeight();}
    public int getItemCount() { return layoutManager.getItemCount();}
    /**
     * Gets the view for adapter position index from the recycler, appends it as the last child and
     * measures it with no space already used (0, 0). The view comes back measured but not yet
     * positioned, ready for layoutDecoratedWithMargins.
     */
    public View addMeasuredViewAt(int index, RecyclerView.Recycler recycler){
        View child = recycler.getViewForPosition(index);
        this.layoutManager.addView(child);
        this.layoutManager.measureChildWithMargins(child, 0, 0);
        return child;
    }
    public int getDecoratedHeightWithMargins(View view){
        // The cast holds for RecyclerView children because RecyclerView.LayoutParams extends
        // MarginLayoutParams. Example: decorated height 100 with top margin 8 and bottom margin 4
        // gives 112.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        return layoutManager.getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
    }
    public int getDecoratedWidthWithMargins(View view){
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        return layoutManager.getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
    }
    public int getPosition(View view) { return layoutManager.getPosition(view);}
    public int getWidth() { return layoutManager.getWidth();}
    public void layoutDecoratedWithMargins(View child, int left, int top, int right, int bottom){ layoutManager.layoutDecoratedWithMargins(child, left, top, right, bottom);}
    public void offsetChildrenHorizontal(int dt){ layoutManager.offsetChildrenHorizontal(dt);}
    public void offsetChildrenVertical(int dt){ layoutManager.offsetChildrenVertical(dt);}
    /**
     * Goes straight to the recycler and never touches the layout manager.
     */
    public void recycleView(View view, RecyclerView.Recycler recycler){ recycler.recycleView(view);}
    public void removeAllViews(){ layoutManager.removeAllViews();}
    public void removeAndRecycleAllViews(RecyclerView.Recycler recycler){ layoutManager.removeAndRecycleAllViews(recycler);}
    public void requestLayout(){ layoutManager.requestLayout();}
    public void startSmoothScroll(RecyclerView.SmoothScroller scrollunit){ layoutManager.startSmoothScroll(scrollunit);}

}
