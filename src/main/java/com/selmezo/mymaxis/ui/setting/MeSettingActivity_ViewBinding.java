/*
 * Binds the settings screen's toolbar and row views into the activity and makes the logout text
 * call logout through a debouncing click listener; unbind reverses both.
 */
package com.selmezo.mymaxis.ui.setting;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.selmezo.mymaxis.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MeSettingActivity_ViewBinding implements Unbinder {
  private MeSettingActivity target;

  /**
   * Kept so unbind can detach the logout listener, which holds the activity.
   */
  private View logoutView;

  public MeSettingActivity_ViewBinding(final MeSettingActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // These rows are bound as plain Views, so no type check runs, but each id must be present.
    target.viewPushNotification = Utils.findRequiredView(source, R.id.layout_push_notification, "field 'viewPushNotification'");
    target.viewPushNotificationDivider = Utils.findRequiredView(source, R.id.view_push_notification_divider, "field 'viewPushNotificationDivider'");
    target.viewLanguage = Utils.findRequiredView(source, R.id.layout_language, "field 'viewLanguage'");
    target.viewTermAndConditions = Utils.findRequiredView(source, R.id.layout_terms_and_conditions, "field 'viewTermAndConditions'");
    target.viewPrivacyPolicy = Utils.findRequiredView(source, R.id.layout_privacy_policy, "field 'viewPrivacyPolicy'");
    target.viewVersion = Utils.findRequiredView(source, R.id.layout_version, "field 'viewVersion'");
    // The id is looked up with the method description, so if it is absent the error names logout.
    View view = Utils.findRequiredView(source, R.id.tv_hotlink_logout, "method 'logout'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.logout();
      }
    });
  }

  /**
   * Call once: target is nulled on the first call.
   */
  @Override
  public void unbind() {
    MeSettingActivity target = this.target;
    this.target = null;

    target.toolbar = null;
    target.viewPushNotification = null;
    target.viewPushNotificationDivider = null;
    target.viewLanguage = null;
    target.viewTermAndConditions = null;
    target.viewPrivacyPolicy = null;
    target.viewVersion = null;

    // Clearing the listener drops the anonymous listener's reference to the activity, so the view
    // no longer keeps it alive.
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
