/*
 * Binds the landing page's views and the click handlers of its two buttons. The constructor looks
 * up each view by id and writes it into the activity's fields. A required view that is missing, or
 * that has the wrong type, makes construction fail. The refresh and logout buttons both forward to
 * the activity's clickEvents, and debouncing drops rapid repeat taps. unbind nulls every field,
 * removes both listeners and throws if called twice.
 */
package com.selmezo.mymaxis.ui.landingpage;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.selmezo.mymaxis.R;

public class LandingPageActivity_ViewBinding implements Unbinder {
  private LandingPageActivity target;

  /**
   * The raw button views are kept here because unbind clears the activity's fields but still needs
   * these views to remove their listeners.
   */
  private View viewRefreshAccountInfo;

  private View viewLogout;

  public LandingPageActivity_ViewBinding(final LandingPageActivity target, View source) {
    this.target = target;

    // view is reused for each button, so it must be read into its field and saved before the next
    // lookup replaces it.
    View view;
    target.rl_pleasewait = Utils.findRequiredViewAsType(source, R.id.rl_pleasewait, "field 'rl_pleasewait'", RelativeLayout.class);
    target.ivSquiggleLogo = Utils.findRequiredViewAsType(source, R.id.ivSquiggle, "field 'ivSquiggleLogo'", ImageView.class);
    target.lottieSquiggle = Utils.findRequiredViewAsType(source, R.id.lottie_squiggle, "field 'lottieSquiggle'", LottieAnimationView.class);
    target.rlLoadingView = Utils.findRequiredViewAsType(source, R.id.rlLoadingView, "field 'rlLoadingView'", RelativeLayout.class);
    target.tvPleaseWait = Utils.findRequiredViewAsType(source, R.id.tvPleaseWait, "field 'tvPleaseWait'", TextView.class);
    // The lookup message names both the field and the method, so a failure for this id points at
    // both uses.
    view = Utils.findRequiredView(source, R.id.btn_refresh_accountinfo, "field 'btnRefreshAccountInfo' and method 'clickEvents'");
    target.btnRefreshAccountInfo = Utils.castView(view, R.id.btn_refresh_accountinfo, "field 'btnRefreshAccountInfo'", Button.class);
    viewRefreshAccountInfo = view;
    // The debouncing listener ignores a tap that arrives while an earlier debounced click is still
    // in progress, so a double tap calls clickEvents once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    target.llErrorAccountInfoBtns = Utils.findRequiredViewAsType(source, R.id.ll_error_accountinfo_btns, "field 'llErrorAccountInfoBtns'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_log_out, "field 'btnLogout' and method 'clickEvents'");
    target.btnLogout = Utils.castView(view, R.id.btn_log_out, "field 'btnLogout'", Button.class);
    viewLogout = view;
    // Logout goes through the same clickEvents entry point as refresh; that method tells the two
    // apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    target.dummyView = Utils.findRequiredView(source, R.id.dummyView, "field 'dummyView'");
  }

  @Override
  public void unbind() {
    LandingPageActivity target = this.target;
    // A null target means unbind already ran; the second call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_pleasewait = null;
    target.ivSquiggleLogo = null;
    target.lottieSquiggle = null;
    target.rlLoadingView = null;
    target.tvPleaseWait = null;
    target.btnRefreshAccountInfo = null;
    target.llErrorAccountInfoBtns = null;
    target.btnLogout = null;
    target.dummyView = null;

    // Listeners are removed only after the fields are cleared. Both saved views are needed here,
    // so they are nulled last.
    viewRefreshAccountInfo.setOnClickListener(null);
    viewRefreshAccountInfo = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;
  }
}
