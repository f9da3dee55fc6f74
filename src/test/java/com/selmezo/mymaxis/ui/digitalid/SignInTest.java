package com.selmezo.mymaxis.ui.digitalid;

import static org.junit.Assert.assertTrue;

import com.selmezo.mymaxis.ui.container.ContainerActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.SignedIn;
import start.StandInBackend;

/**
 * The sign-in job, from the launcher: onboarding, the personal login, the web sign-in's redirect with
 * the stand-in's code; the landing page trades the code for tokens at the backend, the terms are
 * accepted there, and the container opens with its tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Rule
    public final StandInBackend backend = new StandInBackend();

    @Test
    public void webSignInTradesTheCodeForTokensAndOpensTheContainer() throws Exception {
        ContainerActivity container = SignedIn.container(backend.server());

        assertTrue(backend.hits(), backend.received("POST", "/prod/api/v4.0/users/token"));
        assertTrue(backend.hits(), backend.received("POST", "/prod/api/v1.0/legaldocument/tnc/accept"));
        SignedIn.assertShows(container, "Bills");
    }
}
