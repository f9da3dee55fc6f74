/*
 * Callbacks the container screen implements for its presenter: progress dialog control, 5G and
 * Mira redirection results, SO1 offer display, eSIM info and cache cleanup, inbox navigation from
 * a push campaign, shop routing and the roaming country list.
 */
package com.selmezo.mymaxis.ui.container;

import android.content.Intent;

import com.selmezo.mymaxis.lib.data.model.api.BaseUrlResponse;
import com.selmezo.mymaxis.lib.data.model.api.shops.ShopFeature;
import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer;
import com.selmezo.mymaxis.lib.data.model.notification.Campaign;
import com.selmezo.mymaxis.model.esim.SimInfo;
import com.selmezo.mymaxis.ui.base.MvpView;

import java.util.ArrayList;
import java.util.List;

public interface ContainerActivityMvpView extends MvpView {

    /**
     * On success the presenter passes the response with isError false; on any failure it passes
     * null with isError true.
     */
    void account5GRedirectionUrl(BaseUrlResponse baseUrlResponse, boolean isError);

    void stopProgressDialog();

    void startProgressDialog();

    void showSO1Details(List<SO1Offer> so1OfferList);

    void showSO1NotAvailable();

    void onSimInfoCompleted(SimInfo simInfo);

    void redirectMiraUrl(BaseUrlResponse baseUrlResponse);

    void switchToInboxActivity();

    void switchToInboxCampaignDetailActivity(Campaign campaign);

    /**
     * The body is empty by default, so implementers may leave shop switching out.
     */
    default   void switchToShop(final Boolean accountEligibilityFlag) {

    }


    Intent getIntentFromContainerActivity();

    void onDeleteESimCache(String simMsisdn);

    void shopOpenUrlInApp(ShopFeature shopFeature, String fallbackUrl);

    void shopOpenUrl(String fallbackUrl);

    void shopHandleDeepLink(String deeplink);

    void shopShowEligibilityDialog(ShopFeature shopFeature);

    void showCountryList(String selectedProductQuota, ArrayList<String> roamingCountries);

}
