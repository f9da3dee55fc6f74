/*
 * Wraps a LinearLayout root whose container field is the root itself; bind throws
 * NullPointerException for a null root and ClassCastException for a root that is not a
 * LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

public final class LinearLayoutBinding {
    /** 
  *          Root view        
  */
    private final LinearLayout rootView;

    public final LinearLayout container;

    private LinearLayoutBinding(LinearLayout rootView, LinearLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    public static 
    LinearLayoutBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        LinearLayout layout = (LinearLayout) rootView;
        LinearLayout container = layout;
        return new LinearLayoutBinding(layout, container);
    }
}
