/*
 * Binds the views of MMALoginActivity's layout to that activity's fields and routes their clicks
 * to its handler methods, using Butterknife's Utils lookups. The constructor finds each id in the
 * source view and type-checks it where a typed field needs it. It assigns each view to the target.
 * For each clickable view it also keeps the view in a private field and attaches a debouncing
 * listener that calls the matching target method. unbind reverses this: it clears every bound
 * field on the target, then detaches and forgets each stored clickable view, and it may run once
 * per binding.
 */
package com.selmezo.mymaxis.ui.digitalid;

import static butterknife.internal.Utils.castView;
import static butterknife.internal.Utils.findRequiredView;
import static butterknife.internal.Utils.findRequiredViewAsType;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selmezo.mymaxis.R;

public class MMALoginActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the activity; unbind sets it to null, which marks the binding as
   * cleared.
   */
  private MMALoginActivity target;

  /**
   * Clickable views are kept apart from the target's fields because one of them, the sign-up view,
   * has no target field, and unbind needs all of them to remove their listeners.
   */
  private View buttonContinueView;

  private View needHelpButtonView;

  private View overlayView;

  private View goBackView;

  private View resendTacView;

  private View forgotPasswordView;

  private View mmbLoginView;

  private View showHidePasswordView;

  private View signUpView;

  /**
   * findRequiredView, castView and findRequiredViewAsType throw IllegalStateException naming the
   * quoted field or method when an id is absent from source or the view is of the wrong class. A
   * layout missing any of these ids therefore fails here rather than later.
   */
  public MMALoginActivity_ViewBinding(MMALoginActivity target, View source) {
    this.target = target;

    target.LL_logo = findRequiredViewAsType(source, R.id.LL_logo, "field 'LL_logo'", LinearLayout.class);
    // Reused for every view that is both a field and a click target, so one lookup serves the
    // cast, the stored reference and the listener.
    View view;
    view = findRequiredView(source, R.id.button_continue, "field 'button_continue' and method 'continueTap'");
    target.button_continue = castView(view, R.id.button_continue, "field 'button_continue'", Button.class);
    buttonContinueView = view;
    // Butterknife's DebouncingOnClickListener ignores clicks on every debounced view until the
    // main thread runs its re-enable post, so a quick double tap reaches continueTap once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.continueTap();
      }
    });
    // Plain typed fields such as ET_login use findRequiredViewAsType, which does the lookup and
    // the class check in one call.
    target.ET_login = findRequiredViewAsType(source, R.id.ET_login, "field 'ET_login'", EditText.class);
    target.rootLayout = findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", RelativeLayout.class);
    target.bottomLayout = findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
    // Bound with findRequiredView and no class argument, so any View type satisfies it.
    target.view_login_underline = findRequiredView(source, R.id.view_login_underline, "field 'view_login_underline'");
    view = findRequiredView(source, R.id.btn_need_help, "field 'btn_need_help' and method 'needHelpClicked'");
    target.btn_need_help = castView(view, R.id.btn_need_help, "field 'btn_need_help'", Button.class);
    needHelpButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.needHelpClicked();
      }
    });
    target.mLinearLayoutBottom = findRequiredViewAsType(source, R.id.linearlayout_landingpage_bottom, "field 'mLinearLayoutBottom'", LinearLayout.class);
    // The field and the click handler share this one lookup of R.id.overlay, so a tap on the view
    // stored in rlOverlay calls overlayClicked.
    view = findRequiredView(source, R.id.overlay, "field 'rlOverlay' and method 'overlayClicked'");
    target.rlOverlay = castView(view, R.id.overlay, "field 'rlOverlay'", RelativeLayout.class);
    overlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.overlayClicked();
      }
    });
    target.LL_password = findRequiredViewAsType(source, R.id.LL_password, "field 'LL_password'", LinearLayout.class);
    target.LL_login = findRequiredViewAsType(source, R.id.LL_login, "field 'LL_login'", LinearLayout.class);
    target.LL_tac = findRequiredViewAsType(source, R.id.LL_tac, "field 'LL_tac'", LinearLayout.class);
    target.ET_tac = findRequiredViewAsType(source, R.id.ET_tac, "field 'ET_tac'", EditText.class);
    view = findRequiredView(source, R.id.btn_goback, "field 'btn_goback' and method 'setBtn_goback'");
    target.btn_goback = castView(view, R.id.btn_goback, "field 'btn_goback'", TextView.class);
    goBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setBtn_goback();
      }
    });
    view = findRequiredView(source, R.id.btn_resendtac, "field 'btn_resendtac' and method 'resendTACClicked'");
    target.btn_resendtac = castView(view, R.id.btn_resendtac, "field 'btn_resendtac'", TextView.class);
    resendTacView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.resendTACClicked();
      }
    });
    target.pb_login = findRequiredViewAsType(source, R.id.pb_login, "field 'pb_login'", ProgressBar.class);
    view = findRequiredView(source, R.id.TV_forgot_password, "field 'TV_forgot_password' and method 'forgot_password_tapped'");
    target.TV_forgot_password = castView(view, R.id.TV_forgot_password, "field 'TV_forgot_password'", TextView.class);
    forgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.forgot_password_tapped();
      }
    });
    target.llLoginError = findRequiredViewAsType(source, R.id.ll_login_error, "field 'llLoginError'", RelativeLayout.class);
    view = findRequiredView(source, R.id.LL_mmbLogin, "field 'llMmbLogin' and method 'mmbLogin'");
    target.llMmbLogin = castView(view, R.id.LL_mmbLogin, "field 'llMmbLogin'", LinearLayout.class);
    mmbLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mmbLogin();
      }
    });
    target.tvErrorMessage = findRequiredViewAsType(source, R.id.tv_error_message, "field 'tvErrorMessage'", TextView.class);
    target.view_password_underline = findRequiredView(source, R.id.view_password_underline, "field 'view_password_underline'");
    target.iv_incorrect_password = findRequiredViewAsType(source, R.id.iv_incorrect_password, "field 'iv_incorrect_password'", ImageView.class);
    target.TV_incorrect_password = findRequiredViewAsType(source, R.id.TV_incorrect_password, "field 'TV_incorrect_password'", TextView.class);
    target.view_tac_underline = findRequiredView(source, R.id.view_tac_underline, "field 'view_tac_underline'");
    target.iv_incorrect_tac = findRequiredViewAsType(source, R.id.iv_incorrect_tac, "field 'iv_incorrect_tac'", ImageView.class);
    target.TV_incorrect_tac = findRequiredViewAsType(source, R.id.TV_incorrect_tac, "field 'TV_incorrect_tac'", TextView.class);
    target.TV_tac_message = findRequiredViewAsType(source, R.id.TV_tac_message, "field 'TV_tac_message'", TextView.class);
    target.ET_password = findRequiredViewAsType(source, R.id.ET_password, "field 'ET_password'", EditText.class);
    target.mTvNeedHelp = findRequiredViewAsType(source, R.id.tv_need_help, "field 'mTvNeedHelp'", TextView.class);
    target.mTvVersionNo = findRequiredViewAsType(source, R.id.tv_version_no, "field 'mTvVersionNo'", TextView.class);
    target.mIvClose = findRequiredViewAsType(source, R.id.img_close, "field 'mIvClose'", ImageView.class);
    target.rlLocateMaxisStore = findRequiredViewAsType(source, R.id.locatemaxisstoreRL, "field 'rlLocateMaxisStore'", RelativeLayout.class);
    target.rlCallCustomerService = findRequiredViewAsType(source, R.id.callcustomerserviceRL, "field 'rlCallCustomerService'", RelativeLayout.class);
    target.pb_tac = findRequiredViewAsType(source, R.id.pb_tac, "field 'pb_tac'", ProgressBar.class);
    target.pb_password = findRequiredViewAsType(source, R.id.pb_password, "field 'pb_password'", ProgressBar.class);
    view = findRequiredView(source, R.id.iv_show_hide_password, "field 'ivShowOrHideReadablePassword' and method 'showOrHideReadablePassword'");
    target.ivShowOrHideReadablePassword = castView(view, R.id.iv_show_hide_password, "field 'ivShowOrHideReadablePassword'", ImageView.class);
    showHidePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showOrHideReadablePassword();
      }
    });
    // LL_signup has no target field; it is looked up only to attach sign_up_pressed, so unbind
    // clears its listener but no field on the activity.
    view = findRequiredView(source, R.id.LL_signup, "method 'sign_up_pressed'");
    signUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sign_up_pressed();
      }
    });
  }

  @Override
  public void unbind() {
    MMALoginActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so even if a later step fails the binding stays marked as
    // cleared.
    this.target = null;

    // Nulling the target's fields drops its references to the view tree; any use of these fields
    // after unbind meets null.
    target.LL_logo = null;
    target.button_continue = null;
    target.ET_login = null;
    target.rootLayout = null;
    target.bottomLayout = null;
    target.view_login_underline = null;
    target.btn_need_help = null;
    target.mLinearLayoutBottom = null;
    target.rlOverlay = null;
    target.LL_password = null;
    target.LL_login = null;
    target.LL_tac = null;
    target.ET_tac = null;
    target.btn_goback = null;
    target.btn_resendtac = null;
    target.pb_login = null;
    target.TV_forgot_password = null;
    target.llLoginError = null;
    target.llMmbLogin = null;
    target.tvErrorMessage = null;
    target.view_password_underline = null;
    target.iv_incorrect_password = null;
    target.TV_incorrect_password = null;
    target.view_tac_underline = null;
    target.iv_incorrect_tac = null;
    target.TV_incorrect_tac = null;
    target.TV_tac_message = null;
    target.ET_password = null;
    target.mTvNeedHelp = null;
    target.mTvVersionNo = null;
    target.mIvClose = null;
    target.rlLocateMaxisStore = null;
    target.rlCallCustomerService = null;
    target.pb_tac = null;
    target.pb_password = null;
    target.ivShowOrHideReadablePassword = null;

    // Each anonymous listener captures the target, so removing the listeners breaks the path from
    // these views back to the activity.
    buttonContinueView.setOnClickListener(null);
    buttonContinueView = null;
    needHelpButtonView.setOnClickListener(null);
    needHelpButtonView = null;
    overlayView.setOnClickListener(null);
    overlayView = null;
    goBackView.setOnClickListener(null);
    goBackView = null;
    resendTacView.setOnClickListener(null);
    resendTacView = null;
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
    mmbLoginView.setOnClickListener(null);
    mmbLoginView = null;
    showHidePasswordView.setOnClickListener(null);
    showHidePasswordView = null;
    signUpView.setOnClickListener(null);
    signUpView = null;
  }
}
