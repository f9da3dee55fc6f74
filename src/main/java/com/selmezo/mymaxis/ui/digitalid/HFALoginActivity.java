/*
 * Shows a loading layout while it starts the DigitalId login from onCreate, and starts it again
 * whenever the base activity reports an API error through onApiError. The login result arrives in
 * onActivityResult under loginRequestCode. The listener handed to DigitalId.login has empty
 * callbacks, so no handling happens there. A successful result builds a Token from the returned
 * extras and passes it to openLandingPage, which records the msisdn, launches LandingPageActivity
 * and finishes this activity.
 */
package com.selmezo.mymaxis.ui.digitalid;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import javax.inject.Inject;

import app.base.injection.component.activity.ActivityComponent;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.rest.ErrorObject;
import com.selmezo.mymaxis.ui.base.BaseActivity;
import com.selmezo.mymaxis.ui.landingpage.LandingPageActivity;
import com.pelteno.insider.Insider;

import my.com.selmezo.digitalid.DigitalId;
import my.com.selmezo.digitalid.listener.LoginListener;
import my.com.selmezo.digitalid.model.Token;

public class HFALoginActivity extends BaseActivity {

    /**
     * Request code passed to DigitalId.login and matched in onActivityResult; both read this
     * field, so changing it keeps them in step.
     */
    int loginRequestCode = 2;
    @Inject
    AccountSyncManager accountSyncManager;

    @Override
    public void onApiError(ErrorObject error) {
        startDigitalIdLogin();
    }

    @Override
    protected void injectComponent(ActivityComponent injector) {
        injector.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startDigitalIdLogin();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.view_loading_screen;
    }

    @Override
    protected void onContentReady() {

    }

    /**
     * Empty and without a call to super, so back presses are ignored while login is in progress.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Checked before the request code, so any non-OK result closes this screen, whichever
        // request it belongs to.
        if (resultCode != RESULT_OK) {
            // Handle unsuccessful login attempt
            finish();
            return;

        }
        // An OK result with another request code or with null data falls through and leaves the
        // loading screen showing.
        if (requestCode == loginRequestCode && data != null) {
            // Handle success
            String sessionCookie = data.getStringExtra("my.com.selmezo.digitalid.SESSION_COOKIE");
            String msisdn = data.getStringExtra("my.com.selmezo.digitalid.MSISDN");
            String uuid = data.getStringExtra("my.com.selmezo.digitalid.UUID");
            Log.e("TESTUSER", String.valueOf(msisdn));
            Token token = new Token(sessionCookie, uuid,"false");
            Insider.Instance.tagEvent("login_successful").build();
            openLandingPage(token,msisdn);
        }

    }

    private void startDigitalIdLogin() {

        // Exceptions from starting login are logged and swallowed, which leaves the activity on
        // its loading screen.
        try {
            DigitalId.login(this, loginRequestCode, new LoginListener() {
                @Override
                public void onSuccess(String sessionCookie, String msisdn, String uuid, String refreshToken) {

                }

                @Override
                public void onFailure(String reason) {

                }
            });
        } catch (Exception e) {
            Log.e("HFALoginActivity", e.toString());
        }
    }

    private void openLandingPage(Token tokenResponse, String msisdn) {
        accountSyncManager.setEmail(msisdn);
        AppConfig.getAccountManager().setEmailOrMsisdn(msisdn);

        Intent intent = new Intent(this, LandingPageActivity.class);
        intent.putExtra("msisdn", msisdn);
        intent.putExtra("tokenResponse", tokenResponse);
        intent.setData(AppConfig.getDeepLink());

        startActivity(intent);
        // Finishing after startActivity removes this screen from the back stack, so going back
        // from the landing page does not return here.
        finish();
    }
}
