// Stand-in for com.yarolegovich:discrete-scrollview's DiscreteScrollView (not served by any registry here):
// a horizontal RecyclerView that snaps one item to its centre, reports the current item and lets a
// transformer shape the items by their distance from the centre.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer;
import java.util.ArrayList;
import java.util.List;

public class DiscreteScrollView extends RecyclerView {

    public interface OnItemChangedListener<T extends RecyclerView.ViewHolder> {
        void onCurrentItemChanged(@Nullable T viewHolder, int adapterPosition);
    }

    public interface ScrollListener<T extends RecyclerView.ViewHolder> {
        void onScroll(float scrollPosition, int currentPosition, int newPosition,
                      @Nullable T currentHolder, @Nullable T newCurrent);
    }

    private final List<OnItemChangedListener<?>> itemChangedListeners = new ArrayList<>();
    private final List<ScrollListener<?>> scrollListeners = new ArrayList<>();
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private DiscreteScrollItemTransformer itemTransformer;
    private int currentItem = NO_POSITION;

    public DiscreteScrollView(@NonNull Context context) {
        this(context, null);
    }

    public DiscreteScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Always a horizontal LinearLayoutManager snapped by a PagerSnapHelper, whereas the
        // library uses its own layout manager, lets the orientation be set and rejects any other
        // layout manager.
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        setClipToPadding(false);
        snapHelper.attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState == SCROLL_STATE_IDLE) updateCurrent();
            }

            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                applyTransformer();
                notifyScroll();
            }
        });
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        itemTransformer = transformer;
        applyTransformer();
    }

    public void addOnItemChangedListener(@NonNull OnItemChangedListener<?> listener) {
        itemChangedListeners.add(listener);
    }

    public void removeItemChangedListener(@NonNull OnItemChangedListener<?> listener) {
        itemChangedListeners.remove(listener);
    }

    public void addScrollListener(@NonNull ScrollListener<?> listener) {
        scrollListeners.add(listener);
    }

    public void removeScrollListener(@NonNull ScrollListener<?> listener) {
        scrollListeners.remove(listener);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        currentItem = NO_POSITION;
        super.setAdapter(adapter);
        post(this::updateCurrent);
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        post(this::updateCurrent);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // side padding of half the free width lets the first and the last item reach the centre
        if (getChildCount() > 0) {
            int pad = Math.max(0, (getWidth() - getChildAt(0).getWidth()) / 2);
            if (pad != getPaddingLeft()) {
                setPadding(pad, getPaddingTop(), pad, getPaddingBottom());
                return;
            }
        }
        applyTransformer();
        if (currentItem == NO_POSITION) updateCurrent();
    }

    /** The position of the item whose centre is nearest the view's centre. */
    private int centredPosition() {
        View snapped = getLayoutManager() == null ? null : snapHelper.findSnapView(getLayoutManager());
        return snapped == null ? NO_POSITION : getChildAdapterPosition(snapped);
    }

    private void updateCurrent() {
        int position = centredPosition();
        if (position == NO_POSITION || position == currentItem) return;
        currentItem = position;
        ViewHolder holder = findViewHolderForAdapterPosition(position);
        for (OnItemChangedListener<?> listener : new ArrayList<>(itemChangedListeners)) {
            @SuppressWarnings("unchecked")
            OnItemChangedListener<ViewHolder> l = (OnItemChangedListener<ViewHolder>) listener;
            l.onCurrentItemChanged(holder, position);
        }
    }

    /** Signed distance of a child's centre from the view's centre, in child widths. */
    private float offsetOf(View child) {
        float centre = getWidth() / 2f;
        float childCentre = (child.getLeft() + child.getRight()) / 2f;
        float width = Math.max(1, child.getWidth());
        return (childCentre - centre) / width;
    }

    private void applyTransformer() {
        if (itemTransformer == null) return;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            itemTransformer.transformItem(child, Math.max(-1f, Math.min(1f, offsetOf(child))));
        }
    }

    private void notifyScroll() {
        if (scrollListeners.isEmpty() || currentItem == NO_POSITION) return;
        ViewHolder current = findViewHolderForAdapterPosition(currentItem);
        if (current == null) return;
        float offset = -offsetOf(current.itemView);
        int newPosition = offset > 0 ? currentItem + 1 : offset < 0 ? currentItem - 1 : currentItem;
        ViewHolder newCurrent = findViewHolderForAdapterPosition(newPosition);
        float scrollPosition = Math.max(-1f, Math.min(1f, offset));
        for (ScrollListener<?> listener : new ArrayList<>(scrollListeners)) {
            @SuppressWarnings("unchecked")
            ScrollListener<ViewHolder> l = (ScrollListener<ViewHolder>) listener;
            l.onScroll(scrollPosition, currentItem, newPosition, current, newCurrent);
        }
    }
}
