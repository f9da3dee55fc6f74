/*
 * Looks up the activity's seven bound views by id in a root view and stores them in its fields;
 * unbind sets them all back to null and may run only once.
 */
package com.selmezo.mymaxis.ui.scheduledowntime;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmezo.mymaxis.R;

public class ScheduleDowntimeActivity_ViewBinding implements Unbinder {
  private ScheduleDowntimeActivity target;

  public ScheduleDowntimeActivity_ViewBinding(ScheduleDowntimeActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public ScheduleDowntimeActivity_ViewBinding(ScheduleDowntimeActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has the wrong type, and the
    // quoted text names the field in that error.
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_dt_message, "field 'tvMessage'", TextView.class);
    target.vDebugDateTime = Utils.findRequiredView(source, R.id.v_debug_datetime, "field 'vDebugDateTime'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_dt_title, "field 'tvTitle'", TextView.class);
    target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btnRefresh, "field 'btnRefresh'", Button.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_dt_start_date, "field 'tvStartDate'", TextView.class);
    target.tvCurrentDate = Utils.findRequiredViewAsType(source, R.id.tv_dt_current_date, "field 'tvCurrentDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_dt_end_date, "field 'tvEndDate'", TextView.class);
  }

  @Override
  public void unbind() {
    ScheduleDowntimeActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.vDebugDateTime = null;
    target.tvTitle = null;
    target.btnRefresh = null;
    target.tvStartDate = null;
    target.tvCurrentDate = null;
    target.tvEndDate = null;
  }
}
