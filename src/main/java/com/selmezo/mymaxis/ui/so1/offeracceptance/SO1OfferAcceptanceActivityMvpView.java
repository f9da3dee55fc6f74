/*
 * View contract for the offer-acceptance screen: one success callback with the accept-offer
 * response, two message-only error callbacks, and show/hide calls for a full-screen progress
 * dialog.
 */
package com.selmezo.mymaxis.ui.so1.offeracceptance;

import com.selmezo.mymaxis.lib.data.model.api.so1.AcceptOfferReponse;
import com.selmezo.mymaxis.ui.base.MvpView;

public interface SO1OfferAcceptanceActivityMvpView extends MvpView {
    void onSuccessAcceptOffer(AcceptOfferReponse acceptOfferReponse);
    void onErrorAcceptOffer(String message);
    void onErrorAcceptOfferPegaExpiry(String message);
    void showFullScreenProgressDialog();
    void hideFullScreenProgressDialog();
}
