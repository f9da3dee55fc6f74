package com.selmezo.mymaxis.ui.profile;

import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.selmezo.mymaxis.ui.container.ContainerActivity;
import com.selmezo.mymaxis.ui.digitalid.DigitalIDLandingScreenActivity;
import com.selmezo.mymaxis.ui.jumpstart.OnboardingActivity;

import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.time.Duration;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.SignedIn;
import start.StandInBackend;

@RunWith(RobolectricTestRunner.class)
public class LogoutTest {
    @Rule public final StandInBackend backend = new StandInBackend();

    /** The assistant's "me" link opens the profile settings; logging out there ends the session and returns to onboarding. */
    @Test
    public void logoutFromProfileReturnsToOnboarding() throws Exception {
        ContainerActivity container = SignedIn.container(backend.server());
        // the assistant (Dart side of the container's channel) asks for the "me" link
        FlutterEngineCache.getInstance().get("mymaxis_engine_id").getDartExecutor().receive("com.mymaxis/methodChannel",
                new MethodCall("openDeeplink", Collections.singletonMap("link", "mymaxis://me")), new MethodChannel.Result() {
                    // The replies to the channel call are ignored; the test checks the activities
                    // the app starts instead.
                    @Override public void success(Object result) { }
                    @Override public void error(String code, String message, Object details) { }
                    @Override public void notImplemented() { }
                });
        Activity again = SignedIn.open(SignedIn.nextIntent(container, ContainerActivity.class));
        // the link is followed a second after the container opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Activity profile = SignedIn.open(SignedIn.nextIntent(again, ProfileActivity.class));

        SignedIn.tap(profile, "btn_log_out");
        // waitFor allows the logout request to be sent after the tap returns, and a failure
        // reports backend.hits().
        assertTrue(backend.hits(), SignedIn.waitFor(() -> backend.received("POST", "/users/logout")));
        Activity launcher = SignedIn.open(SignedIn.nextIntent(profile, DigitalIDLandingScreenActivity.class));
        SignedIn.assertOpens(OnboardingActivity.class, SignedIn.nextIntent(launcher, OnboardingActivity.class));
    }
}
