/*
 * Wraps a FrameLayout root that has no child fields; bind rejects null with NullPointerException
 * and throws ClassCastException for a root of any other type.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

public final class FrameLayoutBinding {
    /** 
  *          Root view        
  */
    private final FrameLayout rootView;

    private FrameLayoutBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    public static 
    FrameLayoutBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new FrameLayoutBinding((FrameLayout) rootView);
    }

    public FrameLayout getRoot() {
        return rootView;
    }
}
