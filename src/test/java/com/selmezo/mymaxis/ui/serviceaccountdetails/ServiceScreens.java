package com.selmezo.mymaxis.ui.serviceaccountdetails;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.binding.DashboardBinding3;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.ui.container.ContainerActivity;
import com.selmezo.mymaxis.ui.home.revamp.HomeRevampFragment;

import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import start.SignedIn;
import start.StartApp;

/**
 * Test helper for the services jobs: reaches a line's service details from the home tab of the
 * signed-in container, and taps rows, list items and dialog buttons by what they show.
 */
public final class ServiceScreens {

    private ServiceScreens() {
    }

    /**
     * The service details of the line shown as {@code name} (its nickname), opened from the home
     * tab: the line is picked in the service selector unless the home already shows it, then its
     * card's details are tapped.
     */
    public static Activity details(ContainerActivity container, BackendServer server, String name) throws Exception {
        // the screens the container opened by itself (the assistant on its first resume) are passed
        while (StartApp.next(container) != null) {
            SignedIn.idle();
        }
        HomeRevampFragment home = null;
        for (Fragment f : container.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeRevampFragment) {
                home = (HomeRevampFragment) f;
            }
        }
        assertNotNull("the home tab is not shown", home);
        DashboardBinding3 card = home.getBinding();
        // the home has loaded the line it shows (its data balance included) before it is tapped
        SignedIn.quiet(server);
        if (!name.equals(String.valueOf(card.senaryText.getText()).trim())) {
            card.roundedRootLayout.performClick();
            SignedIn.idle();
            tapText(home.requireView().findViewById(R.id.v_service_select), name);
            SignedIn.quiet(server);
        }
        card.rightLayout.performClick();
        SignedIn.idle();
        Activity details = SignedIn.follow(container);
        SignedIn.quiet(server);
        return details;
    }

    /** Taps the shown item whose text is exactly {@code text} (its nearest tappable view). */
    public static void tapText(View root, String text) {
        SignedIn.waitFor(() -> find(root, text) != null);
        View target = find(root, text);
        assertNotNull("\"" + text + "\" is not shown", target);
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        SignedIn.idle();
    }

    public static void tapText(Activity screen, String text) {
        assertTrue("\"" + text + "\" is not shown on " + screen.getClass().getSimpleName(),
                SignedIn.waitFor(() -> find(screen.getWindow().getDecorView(), text) != null));
        tapText(screen.getWindow().getDecorView(), text);
    }

    /** The shown view whose text is exactly {@code text}, or null. */
    static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts shown under {@code root}, joined by " | ". */
    public static String texts(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.append(out.length() == 0 ? "" : " | ").append(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The dialog shown last, with its texts, once one shows. */
    public static Dialog dialog() {
        assertTrue("no dialog is shown", SignedIn.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()));
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the primary button (OK) of the confirmation dialog shown last. */
    public static void confirm(Activity screen) {
        Dialog dialog = dialog();
        dialog.getWindow().getDecorView()
                .findViewById(screen.getResources().getIdentifier("btn_primary", "id", screen.getPackageName()))
                .performClick();
        SignedIn.idle();
    }

    /** The bottom sheet or dialog fragment the screen shows, of this class. */
    public static <T extends Fragment> T sheet(Activity screen, Class<T> type) {
        Fragment[] found = new Fragment[1];
        SignedIn.waitFor(() -> {
            for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    found[0] = f;
                    return true;
                }
            }
            return false;
        });
        assertNotNull(type.getSimpleName() + " is not shown", found[0]);
        return type.cast(found[0]);
    }
}
