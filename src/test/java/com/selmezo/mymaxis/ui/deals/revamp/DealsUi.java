package com.selmezo.mymaxis.ui.deals.revamp;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import start.SignedIn;
import start.StandInBackend;
import start.StartApp;

/** Test steps on the deals and shop screens that SignedIn does not cover: lists, rows and bottom sheets. */
public final class DealsUi {

    private DealsUi() {
    }

    /**
     * The next screen {@code from} starts, passing over the assistant (the Flutter screen) that the
     * container opens on its first resume.
     */
    public static Activity follow(Activity from) throws Exception {
        Intent[] next = new Intent[1];
        SignedIn.waitFor(() -> {
            for (Intent intent = StartApp.next(from); intent != null; intent = StartApp.next(from)) {
                if (intent.getComponent() != null && !intent.getComponent().getClassName().startsWith("io.flutter.")) {
                    next[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return SignedIn.open(next[0]);
    }

    /** Runs what the screen posts for later (a sheet opened after a short delay), then the queue. */
    public static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Asserts that the stand-in receives a request of this method whose path contains {@code path}, within a step's time. */
    public static void assertReceived(StandInBackend backend, String method, String path) {
        assertTrue(method + " " + path + " not received: " + backend.hits(), SignedIn.waitFor(() -> backend.received(method, path)));
    }

    /** The visible texts under {@code view}, joined by " | ". */
    public static String texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return String.join(" | ", texts);
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Taps the row of the list that shows {@code text} (scrolling to it), as a user taps it. */
    public static void tapRow(RecyclerView list, String text) {
        View[] row = new View[1];
        SignedIn.waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(text)) {
                    row[0] = list.getChildAt(i);
                    return true;
                }
            }
            // further down the list, as a user scrolls to it
            if (list.canScrollVertically(1)) {
                list.scrollBy(0, Math.max(1, list.getHeight() / 2));
            } else if (list.canScrollHorizontally(1)) {
                list.scrollBy(Math.max(1, list.getWidth() / 2), 0);
            }
            return false;
        });
        assertNotNull("no row shows \"" + text + "\": " + texts(list), row[0]);
        row[0].performClick();
        SignedIn.idle();
    }

    /** The shown fragment of this class on the screen (a bottom sheet, a page), within a step's time. */
    public static <T extends Fragment> T fragment(FragmentActivity screen, Class<T> type) {
        List<T> found = new ArrayList<>();
        SignedIn.waitFor(() -> {
            later();
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    found.add(type.cast(f));
                    return true;
                }
            }
            return false;
        });
        assertTrue(type.getSimpleName() + " is not shown on " + screen.getClass().getSimpleName(), !found.isEmpty());
        return found.get(0);
    }

    /** The view with this id name in the fragment's view. */
    public static <T extends View> T view(Fragment fragment, String idName) {
        int id = fragment.getResources().getIdentifier(idName, "id", fragment.requireContext().getPackageName());
        T view = fragment.requireView().findViewById(id);
        assertNotNull(idName + " is not on " + fragment.getClass().getSimpleName(), view);
        return view;
    }

    /** Taps the view with this id name in the fragment (a bottom sheet's button). */
    public static void tap(Fragment fragment, String idName) {
        View view = view(fragment, idName);
        assertTrue(idName + " is not shown", SignedIn.waitFor(view::isShown));
        view.performClick();
        SignedIn.idle();
    }

    /** Asserts that the view shows {@code text} within a step's time. */
    public static void assertShows(View view, String text) {
        SignedIn.waitFor(() -> texts(view).contains(text));
        assertTrue("shows no \"" + text + "\": " + texts(view), texts(view).contains(text));
    }
}
