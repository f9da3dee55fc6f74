/*
 * Declares the callbacks a presenter uses to drive the data-pass purchase dialog: progress start
 * and stop, a success message, and optional hooks for country lists, roaming, payment redirection,
 * enterprise order results and error tracking.
 */
package com.selmezo.mymaxis.ui.purchasedatapasses.dialogfragment;

import com.selmezo.mymaxis.lib.data.model.api.orderdatapassenterprise.OrderDataPassEnterpriseResponse;
import com.selmezo.mymaxis.ui.base.MvpView;

import java.util.ArrayList;

public interface PurchaseDataPassDialogMvpView extends MvpView {

    void startProgressDialog();

    void stopProgressDialog();

    void showSuccessfulMessage();

    /**
     * Default no-op bodies let an implementer override only the hooks it handles, and calling any
     * hook it leaves alone does nothing.
     */
    default void showCountryList(String itemListString, ArrayList<String> itemList) {

    }

    default void showRoamingNotActiveDialog() {

    }

    default void sendToMaxisPayWebView(String paymentUrl) {

    }

    default void onPurchasePassEnterpriseSuccess(OrderDataPassEnterpriseResponse orderDataPassEnterpriseResponse) {

    }

    default void trackOrderDataPassError(String error) {

    }

}
