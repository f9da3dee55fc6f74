/*
 * Connects an OLOUserActivity's toolbar and manage-services button to its fields, and sends taps
 * on that button to onClickManageServices. The constructor looks every view up under the given
 * root, so the activity's layout must already be in place when it runs. unbind reverses the work
 * exactly once; a second call throws.
 */
package com.selmezo.mymaxis.ui.digitalid;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmezo.mymaxis.R;

public final class OLOUserActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeat unbind is detected.
   */
  private OLOUserActivity target;

  private View manageServicesView;

  public OLOUserActivity_ViewBinding(OLOUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OLOUserActivity_ViewBinding(final OLOUserActivity target, View source) {
    this.target = target;

    View view;
    // The toolbar is optional: if the layout has no such id, the field becomes null instead of the
    // lookup failing.
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // This button is required, so a layout without it fails here. The description text only feeds
    // that error message.
    view = Utils.findRequiredView(source, R.id.btn_manage_service, "method 'onClickManageServices'");
    target.btnManageServices = Utils.castView(view, R.id.btn_manage_service, "field 'btnManageServices'", Button.class);
    // Kept so unbind can detach the click listener later.
    manageServicesView = view;
    // The debouncing listener drops a rapid second tap, so onClickManageServices runs once per
    // burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickManageServices();
      }
    });
  }

  @Override
  public void unbind() {
    OLOUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.btnManageServices = null;

    // The listener is removed before the reference is dropped, so the button stops holding the
    // activity through the anonymous class.
    manageServicesView.setOnClickListener(null);
    manageServicesView = null;
  }
}
