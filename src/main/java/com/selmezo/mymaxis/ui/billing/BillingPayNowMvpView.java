/*
 * Lists what the pay-now presenter can ask of its view; only sendToMaxisPayWebview must be
 * implemented, since the two default methods do nothing unless overridden.
 */
package com.selmezo.mymaxis.ui.billing;

import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.BillingDetails;
import com.selmezo.mymaxis.ui.base.MvpView;

public interface BillingPayNowMvpView extends MvpView {

    void sendToMaxisPayWebview(String url);

    default void trackGetOnlinePaymentQuadUrlError() {

    }

    default void populateLatestLineCharges(BillingDetails billingDetails) {

    }

}
