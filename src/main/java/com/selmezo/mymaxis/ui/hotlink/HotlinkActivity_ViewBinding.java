/*
 * Binds the hotlink screen's launch text view when it is constructed. unbind clears that field and
 * throws if it is called a second time.
 */
package com.selmezo.mymaxis.ui.hotlink;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmezo.mymaxis.R;

public class HotlinkActivity_ViewBinding implements Unbinder {
  private HotlinkActivity target;

  public HotlinkActivity_ViewBinding(HotlinkActivity target, View source) {
    this.target = target;

    target.tvLaunchHotlink = Utils.findRequiredViewAsType(source, R.id.hotlink_tv_launch_hotlink, "field 'tvLaunchHotlink'", TextView.class);
  }

  @Override
  public void unbind() {
    HotlinkActivity target = this.target;
    // A null target means unbind already ran; the second call fails fast instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLaunchHotlink = null;
  }
}
