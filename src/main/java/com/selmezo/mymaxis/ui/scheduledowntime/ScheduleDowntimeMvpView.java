/*
 * Callbacks the presenter uses to close the loading overlay and to leave the downtime screen.
 */
package com.selmezo.mymaxis.ui.scheduledowntime;

import com.selmezo.mymaxis.ui.base.MvpView;

public interface ScheduleDowntimeMvpView extends MvpView {

    void endLoading();

    void gotoDigitalIDLandingActivity();
}
