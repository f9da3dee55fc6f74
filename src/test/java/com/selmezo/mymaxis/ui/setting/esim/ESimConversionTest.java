package com.selmezo.mymaxis.ui.setting.esim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.telephony.euicc.EuiccManager;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import app.alert.AlertBottomSheetFragment;

import com.albelio.maxis.faceid.FaceIDManager;
import com.selmezo.mymaxis.ui.container.ContainerActivity;
import com.selmezo.mymaxis.ui.digitalid.WebLoginActivity;
import com.selmezo.mymaxis.ui.setting.Screens;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import start.SignedIn;
import start.StandInBackend;
import start.StartApp;

/**
 * Converting a line to eSIM (deep link key "manage-esim": the customer's lines, the line's guide, Convert): the device
 * check, the verification code, face ID, the charge to the bill, the download and its report. Activating the eSIM of
 * an order from the order's link (ID type and last 6 checked at the stand-in).
 * The test plays the phone: its eSIM chip (off, then on), its Wi-Fi, a phone that is not rooted,
 * the camera permission the user grants, and the eUICC that downloads the profile.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowRootBeer.class, ShadowDeviceEuiccManager.class}, instrumentedPackages = "com.scottyab.rootbeer")
public class ESimConversionTest {
    @Rule public final StandInBackend backend = new StandInBackend();

    @Test
    public void conversionChecksTheDeviceVerifiesTheCodeAndFaceThenChargesTheBillAndInstalls() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ContainerActivity container = SignedIn.container(backend.server());
        // a code asked for this line yesterday, which has run out
        app.getSharedPreferences(app.getPackageName() + "_preferences_permenent", Context.MODE_PRIVATE).edit()
                .putString("esimTacExpiries", "[{\"msisdn\":\"60123456789\",\"expiry\":\"" + LocalDateTime.now().minusDays(1) + "\"}]").commit();
        // the customer's lines and the FAQ, then the replacement guide of one
        Activity manage = Screens.openLink(container, "mymaxis://manage-esim");
        SignedIn.assertOpens(ManageESimActivity.class, manage.getIntent());
        SignedIn.quiet(backend.server());
        assertTrue(backend.hits(), backend.received("POST", "/v1.0/registration/esim/siminfo"));
        SignedIn.assertShows(manage, "My phone");
        SignedIn.assertShows(manage, "eSIM FAQ");
        SignedIn.tapText(manage, "My phone");
        Activity guide = SignedIn.follow(manage);
        SignedIn.assertOpens(ESimReplacementGuideActivity.class, guide.getIntent());
        SignedIn.assertShows(guide, "aisyah@example.com");
        SignedIn.assertShows(guide, "A one-time charge of RM10.00 applies.");
        SignedIn.tap(guide, "btn_primary");
        Screens.tapTextInDialog((FragmentActivity) guide, "Confirm");

        // the device is checked against the remote settings' checklist; the phone's eSIM is off and
        // it is not on Wi-Fi: the check keeps its retry
        Intent checkIntent = SignedIn.nextIntent(guide);
        Activity check = SignedIn.open(checkIntent);
        SignedIn.assertOpens(ESimDeviceCompatibilityActivity.class, checkIntent);
        SignedIn.assertShows(check, "Device supports eSIM");
        SignedIn.assertShows(check, "Android 9 or later");
        SignedIn.assertShows(check, "Retry");
        // the user turns eSIM on, joins Wi-Fi and checks again; the check passes and hands back to the guide
        shadowOf(app.getSystemService(EuiccManager.class)).setIsEnabled(true);
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        SignedIn.tap(check, "btn_primary");
        SignedIn.assertShows(check, "OK");
        SignedIn.tap(check, "btn_primary");
        assertTrue(check.isFinishing());
        shadowOf(guide).receiveResult(checkIntent, shadowOf(check).getResultCode(), null);

        // the guide asks for a verification code for the line
        Activity tac = SignedIn.follow(guide);
        SignedIn.assertOpens(ESimTacVerificationActivity.class, tac.getIntent());
        SignedIn.assertShows(tac, "A code has been sent to 6012****789.");
        assertTrue(backend.received("GET", "/v1.0/registration/esim/tac"));
        // the new code has its own countdown, not the run-out one's
        SignedIn.assertShows(tac, "Resend code in 0");
        // a wrong code is refused inline
        EditText code = (EditText) SignedIn.view(tac, "et_tac");
        code.setText("000000");
        SignedIn.tap(tac, "btn_primary");
        SignedIn.assertShows(tac, "The code you entered is incorrect.");
        // the code the customer was sent
        code.setText(sentCode());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        SignedIn.tapText(tac, "Continue");

        // the registration asks for face ID: after the 5-second notice the face-ID flow opens on the stand-in's session
        // (the main thread's clock keeps to real time: the code's timer reads the time of day)
        Intent[] opened = new Intent[1];
        long[] last = {System.currentTimeMillis()};
        assertTrue("face ID was not opened", SignedIn.waitFor(() -> {
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last[0]));
            last[0] = now;
            return (opened[0] = StartApp.next(tac)) != null;
        }));
        Intent faceIntent = opened[0];
        assertEquals("com.albelio.maxis.faceid.FaceIDActivity", faceIntent.getComponent().getClassName());
        String recordId = faceIntent.getStringExtra(FaceIDManager.INSTANCE.getEXTRA_RECORD_ID());
        Activity face = SignedIn.open(faceIntent);
        SignedIn.assertShows(face, "Let's start");
        assertTrue(backend.received("GET", "/faceid/session"));
        SignedIn.tap(face, "faceid_proceed");
        SignedIn.assertShows(face, "Tips for scanning your document");
        SignedIn.tap(face, "faceid_acknowledge");
        // the document scan is where face ID stops on the JVM: the camera preview never has a frame,
        // so Scan sends nothing (and the liveness step after it needs TF Lite's native part)
        SignedIn.tap(face, "faceid_scan");
        SignedIn.quiet(backend.server());
        assertFalse(backend.received("POST", "/docprocessor"));
        // what face ID's status screen hands back once the face matched
        shadowOf(tac).receiveResult(faceIntent, Activity.RESULT_OK, new Intent().putExtra("recordid", recordId).putExtra("status", 200));

        // the charge goes to the bill (nothing is paid at the stand-in); confirmed, the eSIM is prepared
        Activity pay = SignedIn.follow(tac);
        SignedIn.assertOpens(ESimPaymentActivity.class, pay.getIntent());
        SignedIn.assertShows(pay, "A one-time eSIM charge of RM10.00 will be added to your next bill.");
        // Cancel asks first; the question's Cancel only closes it and the charge still waits
        SignedIn.tap(pay, "btn_cancel");
        Dialog ask = ShadowDialog.getLatestDialog();
        SignedIn.tapText(ask.getWindow().getDecorView(), "Cancel");
        assertFalse(ask.isShowing() || pay.isFinishing());
        SignedIn.tap(pay, "btn_confirm");
        Activity progress = SignedIn.follow(pay);
        SignedIn.assertOpens(ESimInProgressActivity.class, progress.getIntent());
        SignedIn.assertShows(progress, "Your eSIM for 60123456789 is ready to install.");
        assertTrue(backend.received("GET", "/v1.0/registration/esim/activation"));
        synchronized (backend.server().data()) {
            // the confirmed RM10.00 is on the line's unbilled charges
            assertEquals("71.20", backend.server().data().line("60123456789").get("unbilled"));
        }

        // Install: the phone downloads the profile and the app reports it installed
        SignedIn.tap(progress, "btn_primary");
        Activity download = SignedIn.follow(progress);
        SignedIn.assertOpens(ESimDownloadActivity.class, download.getIntent());
        SignedIn.quiet(backend.server());
        SignedIn.assertShows(download, "eSIM installed");
        assertTrue(backend.hits(), backend.received("PUT", "/v1.0/registration/esim"));
        synchronized (backend.server().data()) {
            List<Map<String, Object>> esims = backend.server().data().list("esims");
            assertEquals("COMPLETED", esims.get(esims.size() - 1).get("eSimStatus"));
        }
    }

    @Test
    public void anESimOrdersLinkRefusesAWrongIdThenFindsTheOrderAndOpensTheSignIn() throws Exception {
        // the app is closed and no one is signed in; the user taps the link of their eSIM order
        Activity launcher = SignedIn.open(SignedIn.link("https://www.carrier.example/en/esim-activation/Q1dTNGtyOXhMZmFy"));
        Activity activation = SignedIn.follow(SignedIn.follow(launcher));
        SignedIn.assertOpens(ESimActivationActivity.class, activation.getIntent());
        EditText last6 = (EditText) SignedIn.view(activation, "et_id_last_digit");
        assertEquals("Last 6 digits of ID", String.valueOf(last6.getHint()));
        last6.setText("999999");
        SignedIn.tapText(activation, "Submit");
        View refused = SignedIn.fragment(((FragmentActivity) activation).getSupportFragmentManager(), AlertBottomSheetFragment.class)
                .getDialog().getWindow().getDecorView();
        SignedIn.assertShows(refused, "No order found");
        SignedIn.tapText(refused, "OK");
        last6.setText("145678");
        SignedIn.tapText(activation, "Submit");
        Dialog[] found = new Dialog[1];
        assertTrue("\"eSIM order found\" is not shown", SignedIn.waitFor(() -> (found[0] = ShadowDialog.getLatestDialog()) != null
                && found[0].isShowing() && SignedIn.texts(found[0].getWindow().getDecorView()).contains("eSIM order found")));
        SignedIn.tapText(found[0].getWindow().getDecorView(), "OK");
        Intent signIn = SignedIn.nextIntent(activation, WebLoginActivity.class);
        String page = signIn.getStringExtra("loginUrl");
        assertTrue(page, page.contains("/oauth2/authorize?redirectUrl=mymaxis://esim-login-activation"));
    }

    private String sentCode() {
        synchronized (backend.server().data()) {
            List<Map<String, Object>> outbox = backend.server().data().list("outbox");
            return String.valueOf(outbox.get(outbox.size() - 1).get("tac"));
        }
    }
}
