/*
 * Checks that the manifest's launcher is DigitalIDLandingScreenActivity and that, started with no
 * session, it starts OnboardingActivity next. Each test gets a fresh BackendServer, whose base URL
 * is published through the BackendRedirect system property before the test and cleared after it.
 */
package com.selmezo.mymaxis.ui.digitalid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import backend.BackendServer;

import com.selmezo.mymaxis.lib.util.BackendRedirect;
import com.selmezo.mymaxis.ui.jumpstart.OnboardingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.StartApp;

/** The start job: the manifest's launcher opens, and with no session it sends the user to onboarding. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    private BackendServer server;

    @Before
    public void startBackend() {
        server = BackendServer.start();
        // The property holds this server's base URL for the length of one test.
        System.setProperty(BackendRedirect.PROPERTY, server.baseUrl());
    }

    @After
    public void stopBackend() {
        // System properties outlive the test in the same JVM, so the property is cleared before
        // the server stops and a later test never reads the URL of a stopped server.
        System.clearProperty(BackendRedirect.PROPERTY);
        server.stop();
    }

    @Test
    public void launcherWithoutSessionOpensOnboarding() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // getLaunchIntentForPackage returns null when the manifest declares no launcher, so this
        // check guards the component lookup below.
        assertNotNull(launch);
        assertEquals(DigitalIDLandingScreenActivity.class.getName(), launch.getComponent().getClassName());

        Activity launcher = StartApp.open(launch);

        // getNextStartedActivity gives the first intent the launcher started, or null if it
        // started none, which the assertion message reports.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertNotNull("the launcher opened no screen", next);
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
    }
}
