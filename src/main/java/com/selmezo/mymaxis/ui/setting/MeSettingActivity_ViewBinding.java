package com.selmezo.mymaxis.ui.setting;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.selmezo.mymaxis.R.ViewIds;

import e1.b_2;
import e1.c_2;

/**
 * Binds the settings rows and wires the logout text to target.logout, which takes no argument, so
 * the clicked view is dropped.
 */
public class MeSettingActivity_ViewBinding implements Unbinder {
  private MeSettingActivity target;

  /**
   * Holds the view that carries the logout click listener.
   */
  private View logoutView;

  public MeSettingActivity_ViewBinding(final MeSettingActivity target, View source) {
    this.target = target;

    target.toolbar = c_2.d(source, ViewIds.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewPushNotification = c_2.c(source, ViewIds.layout_push_notification, "field 'viewPushNotification'");
    target.viewPushNotificationDivider = c_2.c(source, ViewIds.view_push_notification_divider, "field 'viewPushNotificationDivider'");
    target.viewLanguage = c_2.c(source, ViewIds.layout_language, "field 'viewLanguage'");
    target.viewTermAndConditions = c_2.c(source, ViewIds.layout_terms_and_conditions, "field 'viewTermAndConditions'");
    target.viewPrivacyPolicy = c_2.c(source, ViewIds.layout_privacy_policy, "field 'viewPrivacyPolicy'");
    target.viewVersion = c_2.c(source, ViewIds.layout_version, "field 'viewVersion'");
    View view = c_2.c(source, ViewIds.tv_hotlink_logout, "method 'logout'");
    logoutView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View clickedView) {
        target.logout();
      }
    });
  }
}
