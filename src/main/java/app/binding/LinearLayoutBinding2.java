/*
 * Wraps a view that must be a LinearLayout so that callers get it back typed through getRoot().
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

public final class LinearLayoutBinding2 {

    private final LinearLayout rootView;

    private LinearLayoutBinding2(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public static LinearLayoutBinding2 from(View view) {
        // A null view fails here with the message rootView; a view of another type fails on the
        // cast below with ClassCastException.
        if (view == null) {
            throw new NullPointerException("rootView");
        } else {
            return new LinearLayoutBinding2((LinearLayout) view);
        }
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
