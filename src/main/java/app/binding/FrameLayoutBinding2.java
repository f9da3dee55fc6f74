/*
 * Wraps a FrameLayout root view that has no child views to expose.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

public final class FrameLayoutBinding2 {

    private final FrameLayout rootView;

    private FrameLayoutBinding2(FrameLayout rootView) {
        this.rootView = rootView;
    }

    public static FrameLayoutBinding2 bind(View view) {
        // A null view throws a NullPointerException with the message "rootView". A view that is
        // not a FrameLayout fails the cast instead.
        if (view != null) {
            return new FrameLayoutBinding2((FrameLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    public FrameLayout getRoot() {
        return rootView;
    }
}
