/*
 * Binds the activity's title, message and refresh-button views by id and routes button clicks to
 * refresh(). unbind clears those fields and the listener, and it may run only once per binding.
 */
package com.selmezo.mymaxis.ui.unscheduledowntime;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmezo.mymaxis.R;

public class UnscheduleDowntimeActivity_ViewBinding implements Unbinder {
  private UnscheduleDowntimeActivity target;

  private View view7f0a00d3;

  public UnscheduleDowntimeActivity_ViewBinding(UnscheduleDowntimeActivity target) {
    // This form looks up the views under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public UnscheduleDowntimeActivity_ViewBinding(final UnscheduleDowntimeActivity target,
      View source) {
    this.target = target;

    View view;
    target.downtimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_dt_title, "field 'downtimeTitle'", TextView.class);
    target.descTV = Utils.findRequiredViewAsType(source, R.id.tv_dt_message, "field 'descTV'", TextView.class);
    // One lookup feeds both the typed field and the stored view, so unbind can later remove the
    // click listener from the same object.
    view = Utils.findRequiredView(source, R.id.btnRefresh, "field 'btnRefresh' and method 'refresh'");
    target.btnRefresh = Utils.castView(view, R.id.btnRefresh, "field 'btnRefresh'", Button.class);
    view7f0a00d3 = view;
    // This library listener ignores a click that arrives while an earlier one is still being
    // handled, so a quick double tap calls refresh once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.refresh();
      }
    });
  }

  @Override
  public void unbind() {
    UnscheduleDowntimeActivity target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.downtimeTitle = null;
    target.descTV = null;
    target.btnRefresh = null;

    view7f0a00d3.setOnClickListener(null);
    view7f0a00d3 = null;
  }
}
