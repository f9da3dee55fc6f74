/*
 * Fetches shop categories and a shop SSO URL, each time sending the caller's object as the request
 * body. Both methods build an envelope from the inherited mAccountSyncManager and attach the
 * argument. They hand it to RetrofitRevampWrapper with an endpoint, the inherited context, the
 * extra argument 1 and mSharedPreferenceUtil, then return performRequest().
 */
package com.selmezo.mymaxis.lib.logic;

import rx.Observable;
import android.content.Context;

import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp;
import com.selmezo.mymaxis.lib.data.model.api.shops.ShopFeatureResponseV2;
import com.selmezo.mymaxis.lib.data.model.api.shops.ShopSsoRequest;
import com.selmezo.mymaxis.lib.data.model.api.shops.ShopSsoResponse;
import com.selmezo.mymaxis.lib.injection.scope.ApplicationContext;
import com.selmezo.mymaxis.lib.rest.RetrofitRevampWrapper;
import com.selmezo.mymaxis.lib.rest.object.request.GeneralServerRequestMessage;


public class ShopFeatureEngine extends BaseEngine {

    /**
     * When built through ShopFeatureEngine_Factory, base members such as mAccountSyncManager are
     * filled only after this constructor returns.
     */
    public ShopFeatureEngine(@ApplicationContext Context context) {
        super(context);
    }

    public Observable<ShopFeatureResponseV2> getShopCategories(AccountDetailRevamp accountDetails) {

        GeneralServerRequestMessage serverRequest =
                new GeneralServerRequestMessage.GeneralServerRequestBuilder(this.mAccountSyncManager).build();
        // accountDetails is attached as given; this method does no null check.
        serverRequest.setHolderOfData(accountDetails);
        RetrofitRevampWrapper retrofitWrapper = new RetrofitRevampWrapper(serverRequest,
                "https://api-digital.example:443/prod/api/v2.0/shop",this.context, 1, this.mSharedPreferenceUtil);
        return retrofitWrapper.performRequest();


    }

    public Observable<ShopSsoResponse> getShopSsoUrl(ShopSsoRequest shopSsoRequest) {

        GeneralServerRequestMessage serverRequest =
                new GeneralServerRequestMessage.GeneralServerRequestBuilder(this.mAccountSyncManager).build();
        // The request object is passed through unchanged, with no defaults filled in here, unlike
        // SSPEngine.getSSPURL.
        serverRequest.setHolderOfData(shopSsoRequest);
        RetrofitRevampWrapper retrofitWrapper = new RetrofitRevampWrapper(serverRequest,
                "https://api-digital.example:443/prod/api/v1.0/shop/ssourl",this.context, 1, this.mSharedPreferenceUtil);
        return retrofitWrapper.performRequest();

    }
    }
