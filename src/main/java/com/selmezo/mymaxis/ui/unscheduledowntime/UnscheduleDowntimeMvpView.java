/*
 * Callbacks the downtime presenter uses to stop loading, open the landing screen, or show downtime
 * text.
 */
package com.selmezo.mymaxis.ui.unscheduledowntime;

import com.selmezo.mymaxis.lib.data.model.api.UnscheduledInfo;
import com.selmezo.mymaxis.ui.base.MvpView;

public interface UnscheduleDowntimeMvpView extends MvpView {

    void endLoading();

    void directUserToLanding();

    void updateUI(UnscheduledInfo downtimeContent);
}
