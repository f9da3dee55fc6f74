/*
 * Shows an app-update prompt whose title, message and target version come from a force-update
 * record held in shared preferences. The boolean intent extra "androidforceupdate" picks the mode:
 * when true, the later button is hidden and Back leaves normally; when false, Back acts like
 * tapping later. Update now logs an analytics event, hands off to AppUiUtils.openPlayStore, and
 * leaves this screen open. Update later counts a skip, then routes by the stored refresh token. An
 * empty token goes to onboarding; a non-empty token while online goes to the landing page. Being
 * offline, or any exception while reading the token, clears the session and routes again.
 */
package com.selmezo.mymaxis.ui.forceupdate;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import app.injection.ActivityInjector;
import app.ui.AppUiUtils;
import app.ui.ErrorDialogs;
import app.ui.SessionCleaner;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.singleton.GoogleAnalyticsHelper;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.rest.ErrorObject;
import com.selmezo.mymaxis.lib.util.Constants;
import com.selmezo.mymaxis.lib.util.DeviceUtil;
import com.selmezo.mymaxis.ui.base.BaseActivity;
import com.selmezo.mymaxis.ui.jumpstart.OnboardingActivity;
import com.selmezo.mymaxis.ui.landingpage.LandingPageActivity;
import com.pelteno.insider.Insider;

import java.util.HashMap;

import javax.inject.Inject;

public class ForceNOptionalUpdateActivity extends BaseActivity {


    /**
     * Read from the intent in onCreate. It must be set before initView and onBackPressed use it.
     */
    private boolean androidforceupdate;
    private String screenMsg;
    private String versionToUpdate;

    @BindView(R.id.updateMsgTV)
    TextView updateMsgTV;


    @BindView(R.id.title)
    TextView titleTv;

    @BindView(R.id.updateLaterBtn)
    TextView updateLaterBtn;

    @BindView(R.id.updateNowBtn)
    TextView updateNowBtn;

    /**
     * These three injected fields are declared here, apart from the inherited fields that have
     * similar types.
     */
    @Inject
    DeviceUtil mDeviceUtil;

    @Inject
    public GoogleAnalyticsHelper mGoogleAnalyticsApp;

    @Inject
    SharedPreferencesHelper mSharedPreferenceHelper;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_update_screen;
    }

    @Override
    protected void injectActivity(ActivityInjector activityInjector) {
        activityInjector.injectForceNOptionalUpdateActivity(this);
    }


    @Override
    public void showErrorMessageDialog(ErrorObject errorObject) {
        ErrorDialogs.showErrorMessage(this, errorObject.getErrorUiMessage(), null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        // A key missing from the record gives null, and TextView.setText(null) shows empty text.
        HashMap<String, String> forceUpdateRecord = mSharedPreferenceHelper.getForceUpdateRecord();
        screenMsg = forceUpdateRecord.get(Constants.RemoteConfig.KeyUpdateDescriptionRemoteConfig);
        String screenTitle = forceUpdateRecord.get(Constants.RemoteConfig.KeyUpdateTitleRemoteConfig);
        titleTv.setText(screenTitle);
        // Bundle.getBoolean returns false when the key is absent, so a missing extra means
        // optional mode.
        androidforceupdate=extras.getBoolean("androidforceupdate");
        versionToUpdate = forceUpdateRecord.get(Constants.RemoteConfig.KeyLatestVersionRemoteConfig);

        // This must run after screenMsg and androidforceupdate are assigned, because initView
        // reads both.
        initView();

    }

    /**
     * Left empty, so this screen sets up no toolbar.
     */
    @Override
    protected void setToolBar() {

    }

    private void initView() {
        updateMsgTV.setText(screenMsg);
        if (androidforceupdate) {
            updateLaterBtn.setVisibility(View.GONE);
        } else {
            updateLaterBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reports the installed version from mDeviceUtil, while updateNow reports versionToUpdate.
     */
    @OnClick(R.id.updateLaterBtn)
    public void updateLater() {

        mGoogleAnalyticsApp.sendScreenEvent("Update MyMaxis",
                "App Update", "Update Later", mDeviceUtil.appVersion());
        // The skip counter is increased before redirecting, so it counts every later tap,
        // including each Back press in optional mode.
        mSharedPreferenceHelper.increaseUserSkipped();
        handleRedirect();
    }

    @OnClick(R.id.updateNowBtn)
    public void updateNow() {
        mGoogleAnalyticsApp.sendScreenEvent("Update MyMaxis",
                "App Update", "Update Now", versionToUpdate);
        // No finish call, so returning to the app shows this prompt again.
        AppUiUtils.openPlayStore(this);

    }

    private void handleRedirect() {

        try {

            String restoredXRefToken;
            SharedPreferencesHelper mSharedPreferencesHelper = mSharedPreferenceHelper;
            restoredXRefToken = mSharedPreferencesHelper.getAccountManager().getRefreshToken();

            // Example: a token of "" goes to onboarding. A null token throws on equals, and the
            // catch below then kicks the user out.
            if (restoredXRefToken.equals("")) {

                openLoginActivity(true);
            } else {

                // mNetworkUtil is an inherited field; this screen does not inject it itself.
                if (mNetworkUtil.hasNetworkConnection(getApplicationContext())) {
                    // Token exists and the device is online: go to the landing page
                    startActivity(LandingPageActivity.Companion.newIntent(ForceNOptionalUpdateActivity.this, null));
                    finish();

                } else {
                    // Token exists but there is no connection: kick out the user
                    kickOutTheUser();

                }
            }
        } catch (Exception e) {
            // Token can't be restored: kick out the user
            kickOutTheUser();
        }


    }


    /**
     * finish removes this screen, so Back from onboarding does not come back here.
     */
    private void openLoginActivity(boolean launchFirstScreen) {

        Log.d("SharedPreference", "App locale on Before Calling login Page is : " + getResources().getConfiguration().locale);
        Intent intent = new Intent(ForceNOptionalUpdateActivity.this, OnboardingActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * After the session, cache and device data are cleared, handleRedirect runs again. It routes
     * by whatever refresh token remains after that clearing.
     */
    private void kickOutTheUser() {
        Log.d("SharedPreference", "Kick Out the User ..");

        SessionCleaner.clear(mSharedPreferenceHelper, mCacheUtil);

        mCacheUtil.onPreBackToLandingPage(mSharedPreferenceHelper);

        mAccountSyncManager.clearSession();
        mAccountSyncManager.clearDeviceUUID();
        // Also logs the current user out of the SDK used for user tracking.
        Insider.Instance.getCurrentUser().logout();
        handleRedirect();
    }

    @Override
    public void onBackPressed() {
        // In forced mode the default Back behaviour runs. In optional mode Back counts as a skip
        // and redirects like the later button.
        if (androidforceupdate) {
            super.onBackPressed();
        } else {
            updateLater();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Sent on every onStart, so each return to the screen is logged again.
        mGoogleAnalyticsApp.sendScreen("Update MyMaxis");

    }
}
