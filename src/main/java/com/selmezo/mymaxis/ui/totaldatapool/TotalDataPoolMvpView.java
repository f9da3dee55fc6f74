/*
 * Declares what the data-pool screen offers its presenter: fading the list in or out and filling
 * it with rows.
 */
package com.selmezo.mymaxis.ui.totaldatapool;

import com.selmezo.mymaxis.lib.data.model.api.QuotaSubscriptionForDataPoolAdapter;
import com.selmezo.mymaxis.ui.base.MvpView;

import java.util.List;

public interface TotalDataPoolMvpView extends MvpView {
    public void fadeIn();
    public void fadeOut();
    public void populateDataPoolAdapter(List<QuotaSubscriptionForDataPoolAdapter> quotaSubscriptionForDataPoolAdapters);
}
