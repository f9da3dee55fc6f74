/*
 * Checks sign-in through TokenEngine against a BackendServer that is started for each test and set
 * as the backend redirect. A known sign-in code is exchanged for tokens. These are stored through
 * ExtensionKt.store, and a new SharedPreferencesHelper then reads back the same access token. A
 * code the server never issued fails with an HTTP 401.
 */
package com.selmezo.mymaxis.lib.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import backend.BackendServer;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenDetails;
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenResponse;
import com.selmezo.mymaxis.lib.injection.application.LibApplication;
import com.selmezo.mymaxis.lib.util.BackendRedirect;
import com.selmezo.mymaxis.lib.util.ExtensionKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.adapter.rxjava.HttpException;
import start.StartApp;
import rx.observers.TestSubscriber;

/**
 * Sign-in through the library's own token engine against the stand-in backend: the code from
 * the web sign-in becomes tokens, which the session keeps; a code the backend does not know is
 * refused and the refusal reaches the caller.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibApplication.class)
public class TokenEngineSignInTest {

    private BackendServer server;

    @Before
    public void startBackend() {
        server = BackendServer.start();
        // The redirect property is set before any TokenEngine is built, and it is cleared in
        // stopBackend before the server stops.
        System.setProperty(BackendRedirect.PROPERTY, server.baseUrl());
    }

    @After
    public void stopBackend() {
        System.clearProperty(BackendRedirect.PROPERTY);
        server.stop();
    }

    @Test
    public void signsInAndKeepsTheToken() throws Exception {
        Application app = RuntimeEnvironment.getApplication();

        // StartApp.signInCode gets a code from this test's server, which is what lets the token
        // request succeed.
        TokenResponse response = new TokenEngine(app)
                .generateToken(StartApp.signInCode(server), "MAXIS", "myapp://login", "MAXIS")
                .toBlocking().first();

        assertTrue(response.isSuccessful());
        TokenDetails details = response.getTokenDetails();
        assertNotNull(details);
        SharedPreferencesHelper session = new SharedPreferencesHelper(app);
        ExtensionKt.store(details, session, true);
        // A separate SharedPreferencesHelper reads the token here, so the check passes only if the
        // token was written to preferences and not just held in the helper used for storing.
        String kept = new SharedPreferencesHelper(app).getAccountManager().getAccessToken();
        // The null or empty check fails with a clear message if nothing was stored, and the
        // equality check then makes sure the value stored is this response's token.
        assertFalse(kept == null || kept.isEmpty());
        assertEquals(details.getAccessToken(), kept);
    }

    @Test
    public void unknownCodeIsRefused() {
        TestSubscriber<TokenResponse> subscriber = new TestSubscriber<>();
        new TokenEngine(RuntimeEnvironment.getApplication())
                .generateToken("code-not-issued", "MAXIS", "myapp://login", "MAXIS")
                .subscribe(subscriber);
        // The request may finish on another thread, so the test waits here for the terminal event
        // before making any assertion.
        subscriber.awaitTerminalEvent();

        subscriber.assertNoValues();
        Throwable error = subscriber.getOnErrorEvents().get(0);
        // Unlike a gateway answer saying "fail", this refusal reaches the caller as Retrofit's
        // HttpException, so it is checked by its HTTP code, 401.
        assertTrue(error instanceof HttpException);
        assertEquals(401, ((HttpException) error).code());
    }
}
