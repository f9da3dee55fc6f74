/*
 * Connects IncompatibleOSActivity's view fields and click handler to its layout, and undoes that
 * on unbind. The constructor looks up four views by id, assigns them to the activity's fields, and
 * puts a debounced click listener on bottomRL that calls exitApp. unbind nulls those fields and
 * removes the listener, and it can succeed only once.
 */
package com.selmezo.mymaxis.ui.incompatibleos;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmezo.mymaxis.R;

public class IncompatibleOSActivity_ViewBinding implements Unbinder {
  private IncompatibleOSActivity target;

  /**
   * Kept only so unbind can remove the click listener from the same view.
   */
  private View bottomRL;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set when
   * this runs.
   */
  public IncompatibleOSActivity_ViewBinding(IncompatibleOSActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IncompatibleOSActivity_ViewBinding(IncompatibleOSActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type. The quoted text names
    // the field or method in that error.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageView.class);
    target.headerTV = Utils.findRequiredViewAsType(source, R.id.headerTV, "field 'headerTV'", TextView.class);
    target.descriptionTV = Utils.findRequiredViewAsType(source, R.id.descriptionTV, "field 'descriptionTV'", TextView.class);
    target.buttonOne = Utils.findRequiredViewAsType(source, R.id.buttonOne, "field 'buttonOne'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bottomRL, "method 'exitApp'");
    bottomRL = view;
    // Butter Knife's debouncing listener filters out rapid repeat clicks, so a double tap calls
    // exitApp once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.exitApp();
      }
    });
  }

  @Override
  public void unbind() {
    IncompatibleOSActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.headerTV = null;
    target.descriptionTV = null;
    target.buttonOne = null;

    bottomRL.setOnClickListener(null);
    bottomRL = null;
  }
}
