package com.selmezo.mymaxis.ui.billing.revamp;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.selmezo.mymaxis.ui.container.ContainerActivity;

import java.util.ArrayList;
import java.util.List;

import start.SignedIn;
import start.StartApp;

/**
 * The steps of the billing jobs from the container: the Bills tab, its quick links and the sheets
 * it opens, as a user taps them.
 */
public final class BillsSteps {

    private BillsSteps() {
    }

    /** Taps the Bills tab of the signed-in container; its fragment once the account has loaded. */
    public static BillsFragment billsTab(ContainerActivity container, BackendServer server) throws InterruptedException {
        // the navigation bar ignores taps in its first 400 ms
        Thread.sleep(450);
        SignedIn.tap(container, "btn_bills");
        SignedIn.quiet(server);
        // screens the container opened before (the assistant on its first resume) are passed over
        while (StartApp.next(container) != null) {
            SignedIn.idle();
        }
        for (Fragment f : container.getSupportFragmentManager().getFragments()) {
            if (f instanceof BillsFragment) {
                return (BillsFragment) f;
            }
        }
        throw new AssertionError("the Bills tab shows no BillsFragment");
    }

    /** The sheet of this class shown by the fragment manager, once it is shown. */
    public static <T extends DialogFragment> T sheet(FragmentManager fm, Class<T> type) {
        Object[] found = new Object[1];
        SignedIn.waitFor(() -> {
            for (Fragment f : fm.getFragments()) {
                if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                    found[0] = f;
                    return true;
                }
            }
            return false;
        });
        assertNotNull(type.getSimpleName() + " is not shown", found[0]);
        return type.cast(found[0]);
    }

    /** The visible texts of a sheet, joined by " | ". */
    public static String texts(DialogFragment sheet) {
        return texts(sheet.getDialog().getWindow().getDecorView());
    }

    public static String texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return String.join(" | ", out);
    }

    public static void assertShows(DialogFragment sheet, String text) {
        SignedIn.waitFor(() -> texts(sheet).contains(text));
        assertTrue(sheet.getClass().getSimpleName() + " shows no \"" + text + "\": " + texts(sheet), texts(sheet).contains(text));
    }

    /** Taps the row of the list that shows this text. */
    public static void tapRow(RecyclerView list, String text) {
        View[] row = new View[1];
        SignedIn.waitFor(() -> (row[0] = rowShowing(list, text)) != null);
        assertNotNull("no row shows \"" + text + "\": " + texts(list), row[0]);
        row[0].performClick();
        SignedIn.idle();
    }

    /** Taps the Bills tab's quick link with this title. */
    public static void tapQuickLink(ContainerActivity container, String title) {
        tapRow((RecyclerView) SignedIn.view(container, "rv_quick_link"), title);
    }

    /** Taps the button (or text) of the sheet that shows this text. */
    public static void tapText(DialogFragment sheet, String text) {
        View view = withText(sheet.getDialog().getWindow().getDecorView(), text);
        assertNotNull("no \"" + text + "\" on " + sheet.getClass().getSimpleName() + ": " + texts(sheet), view);
        view.performClick();
        SignedIn.idle();
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view of this class in the tree. */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View rowShowing(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (texts(child).contains(text)) {
                return child;
            }
        }
        return null;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
