package com.selmezo.mymaxis.ui.digitalid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import backend.BackendServer;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.lib.util.BackendRedirect;
import com.selmezo.mymaxis.ui.landingpage.LandingPageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.StartApp;

/**
 * The sign-in job, from the launcher: onboarding, the personal login, the web sign-in's redirect with
 * the stand-in's code; the landing page trades the code for tokens at the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private BackendServer server;

    @Before
    public void startBackend() {
        server = BackendServer.start();
        System.setProperty(BackendRedirect.PROPERTY, server.baseUrl());
    }

    @After
    public void stopBackend() {
        System.clearProperty(BackendRedirect.PROPERTY);
        server.stop();
    }

    private static Activity tapAndFollow(Activity screen, int viewId) throws Exception {
        screen.findViewById(viewId).performClick();
        StartApp.settle(screen);
        return StartApp.open(StartApp.next(screen));
    }

    /** Launcher -> onboarding -> personal login -> web sign-in redirect: the screen the redirect opens. */
    private Intent signIn() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Activity launcher = StartApp.open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        Activity onboarding = StartApp.open(StartApp.next(launcher));
        Activity login = tapAndFollow(onboarding, R.id.btn_logout);
        Activity web = tapAndFollow(login, R.id.v_personal);
        assertEquals(WebLoginActivity.class, web.getClass());

        WebView page = StartApp.findWebView(web.getWindow().getDecorView());
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "mymaxis://mmalogin?code=" + StartApp.signInCode(server));
        return StartApp.next(web);
    }

    @Test
    public void webSignInTradesTheCodeForTokens() throws Exception {
        Intent landing = signIn();
        assertEquals(LandingPageActivity.class.getName(), landing.getComponent().getClassName());

        StartApp.open(landing);
        assertTrue(server.hits().toString(), server.hits().toString().contains("POST /prod/api/v4.0/users/token -> 200"));
    }
}
