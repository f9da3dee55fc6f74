// Stand-in for me.didik.component.StickyNestedScrollView (served only by JitPack, not here): a
// NestedScrollView whose child tagged "sticky" stays pinned to the top once scrolled past it.
package me.didik.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import androidx.core.widget.NestedScrollView;

public class StickyNestedScrollView extends NestedScrollView {

    private static final String STICKY_TAG = "sticky";

    public StickyNestedScrollView(Context context) {
        super(context);
    }

    public StickyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        pinStickyViews(this, t, 0);
    }

    /** Shifts each sticky view down by however far its top has scrolled above this view's top. */
    private void pinStickyViews(View view, int scrollY, int parentTop) {
        if (!(view instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int top = parentTop + child.getTop();
            if (STICKY_TAG.equals(child.getTag())) {
                child.setTranslationY(Math.max(0, scrollY - top));
                child.bringToFront();
            } else {
                pinStickyViews(child, scrollY, top);
            }
        }
    }
}
