package com.selmezo.mymaxis.ui.setting;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.deeplink.DeeplinkManager;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.ui.container.ContainerActivity;

import java.time.Duration;

import start.SignedIn;

/**
 * Test helpers for the settings, support, eSIM, network and notification screens: a deep link
 * reaching the running container as on a device (stored by the app's own DeeplinkManager, as a
 * link or a push hands it over; the container reads it from its settings and opens the screen its
 * key names) and a tap on a dialog's button by the text it shows.
 */
public final class Screens {

    private Screens() {
    }

    /** Sends the link (e.g. "mymaxis://manage-esim") to the container; the screen it opens, started. */
    public static Activity openLink(ContainerActivity container, String link) throws Exception {
        // screens the container opened before the link (the assistant on its first resume) are not the link's
        SignedIn.drain(container);
        // the screens read the remote settings the app fetched on its start
        SharedPreferencesHelper settings = new SharedPreferencesHelper(container);
        SignedIn.waitFor(() -> !settings.getMeScreenQuickLink().isEmpty());
        DeeplinkManager.INSTANCE.handleIncomingIntent(settings, new Intent(), Uri.parse(link));
        // the container and the deep link manager each open the screen a second after the link
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        return SignedIn.follow(container);
    }

    /** Taps the view showing this text in a dialog or bottom sheet the screen shows. */
    public static void tapTextInDialog(FragmentActivity screen, String text) {
        View found = null;
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (found == null && fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                    && SignedIn.texts(((DialogFragment) fragment).getDialog().getWindow().getDecorView()).contains(text)) {
                found = ((DialogFragment) fragment).getDialog().getWindow().getDecorView();
            }
        }
        assertNotNull("no dialog shows \"" + text + "\"", found);
        SignedIn.tapText(found, text);
    }
}
