/*
 * Declares the calls a landing-screen view must answer, on top of MvpView; only onLogoutCompleted
 * has a default, empty body, so implementers may skip it.
 */
package com.selmezo.mymaxis.ui.landingpage;

import android.content.Intent;

import com.selmezo.mymaxis.ui.base.MvpView;

public interface LandingPageMvpView extends MvpView {
    void logout();

    void handleRedirection(boolean isFailed);

    default void onLogoutCompleted(String code) {}

    void backToLandingPage();

    Intent getIntentFromLanding();

    void switchActivity(Intent i);

    void populateAccountInformation();

    void onFavouriteServicesSuccess();

    void onFavouriteServicesError();

    void showSwitchApp(int mobile, String rmn);

    void showErrorForGetAccountInfo();
}
