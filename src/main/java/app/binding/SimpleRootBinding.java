/*
 * Wraps a single view as a RelativeLayout root with no child lookups.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

public final class SimpleRootBinding  {
  private final RelativeLayout rootView;

  private SimpleRootBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  public static SimpleRootBinding create(View view) {
    // Rejects null with a NullPointerException naming rootView. A non-RelativeLayout view fails
    // the cast below instead.
    if (view == null) {
      throw new NullPointerException("rootView");
    }

    return new SimpleRootBinding((RelativeLayout) view);
  }

    public RelativeLayout getRoot() {
        return rootView;
    }
}
