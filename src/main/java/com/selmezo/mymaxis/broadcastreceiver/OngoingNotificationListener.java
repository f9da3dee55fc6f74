/*
 * Handles a broadcast by injecting its engine and analytics tracker, then calling
 * refreshNotification and doNothing on OngoingNotificationService at once, then showNotification
 * and hideNotification about one second later through a Handler, and logging the refresh as an
 * analytics event.
 */
package com.selmezo.mymaxis.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.selmezo.mymaxis.injection.application.AppApplication;
import com.selmezo.mymaxis.lib.logic.MIEngine;
import com.selmezo.mymaxis.service.OngoingNotificationService;

import javax.inject.Inject;

import app.analytics.AnalyticsTracker;

public class OngoingNotificationListener extends BroadcastReceiver {

  @Inject MIEngine engine;

  @Inject
  AnalyticsTracker analytics;

  @Override
  public void onReceive(final Context context, Intent intent) {
    // Injection must come first, because analytics is used at the end of this method.
    AppApplication.getComponent(context).inject(this);
    OngoingNotificationService.refreshNotification();
    OngoingNotificationService.doNothing();
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        OngoingNotificationService.showNotification();
        OngoingNotificationService.hideNotification();
      }
    }, 1000);

    analytics.trackEvent("Ongoing Notification", "Refresh Internet Usage");
  }


}
