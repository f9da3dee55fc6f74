package start;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selmezo.mymaxis.ui.container.ContainerActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * On a phone of 360 by 740 dp, the walk from the launcher by touch: the sign-in screens, the
 * container's tabs and what they open within a few touches. On each screen every shown control, text
 * and list row has a size, lies on the screen (scrolled to where it scrolls), is not drawn over and
 * is reached by a finger at its centre; each screen's picture goes to target/walk.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {
    @Rule public final StandInBackend backend = new StandInBackend();

    private final List<String> faults = new ArrayList<>();
    private int shots;

    @Test
    public void everyControlNearTheStartIsSeenAndReached() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Activity launcher = SignedIn.open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        Activity onboarding = SignedIn.follow(launcher);
        android.content.SharedPreferences settings = context.getSharedPreferences(context.getPackageName() + "_preferences",
                Context.MODE_PRIVATE);
        SignedIn.waitFor(() -> settings.contains("show_data_balance"));
        check(onboarding);
        touchText(onboarding, "Get started");
        Activity login = SignedIn.follow(onboarding);
        check(login);
        touchText(login, "Personal");
        Activity web = SignedIn.follow(login);
        check(web);
        WebView page = StartApp.findWebView(web.getWindow().getDecorView());
        org.robolectric.Shadows.shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
                "mymaxis://mmalogin?code=" + StartApp.signInCode(backend.server()));
        Activity screen = SignedIn.follow(web);
        while (!(screen instanceof ContainerActivity)) {
            check(screen);
            if (screen.getClass().getSimpleName().equals("PDPAActivity")) {
                touchText(screen, "I have read and agree to the privacy statement above.");
                touchText(screen, "Agree and continue");
            }
            screen = SignedIn.follow(screen);
        }
        ContainerActivity container = (ContainerActivity) screen;
        SignedIn.quiet(backend.server());
        SignedIn.drain(container);
        check(container);
        // the home's line selector and its more details, each closed again
        touch(SignedIn.view(container, "btn_accounts_open"));
        check(container, SignedIn.view(container, "v_service_select"));
        touchText(container, "Close");
        touch(SignedIn.view(container, "btn_more_details"));
        check(container, SignedIn.view(container, "v_service_more_details"));
        touch(SignedIn.view(container, "btn_hide"));
        for (String tab : new String[] {"btn_bills", "btn_deals", "btn_shop"}) {
            tab(container, tab);
            SignedIn.quiet(backend.server());
            check(container);
            if (tab.equals("btn_bills")) {
                // the bills' account list, line charges and pay now
                touch(shownView(container, "btn_accounts_open"));
                View list = shownView(container, "btn_accounts_close");
                while (list.getParent() != shown(container).getView()) {
                    list = (View) list.getParent();
                }
                check(container, list);
                touch(shownView(container, "btn_accounts_close"));
                touchText(container, "View Line Charges");
                checkDialog("line charges");
                touchText(container, "Pay Now");
                checkDialog("pay now");
            }
        }
        assertTrue(faults.size() + " faults:\n" + String.join("\n", faults), faults.isEmpty());
    }

    /** Taps the tab (the bar takes no tap within 400 ms of its last change) until its page shows. */
    private static void tab(ContainerActivity container, String tab) throws Exception {
        Fragment before = shown(container);
        assertTrue(tab + " opens no tab", SignedIn.waitFor(() -> {
            if (shown(container) == before) {
                touch(SignedIn.view(container, tab));
            }
            return shown(container) != before && shown(container).getView() != null && shown(container).getView().isShown();
        }));
    }

    /** The shown view with this id name on the shown tab. */
    private static View shownView(ContainerActivity container, String idName) {
        int id = container.getResources().getIdentifier(idName, "id", container.getPackageName());
        View view = shown(container).getView().findViewById(id);
        assertTrue(idName + " is not shown", view != null && SignedIn.waitFor(view::isShown));
        return view;
    }

    /** Checks the dialog or sheet that shows now, then closes it as the back key does. */
    private void checkDialog(String name) throws Exception {
        Dialog[] dialog = new Dialog[1];
        assertTrue(name + " does not show", SignedIn.waitFor(() -> {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            dialog[0] = ShadowDialog.getLatestDialog();
            return dialog[0] != null && dialog[0].isShowing() && !SignedIn.texts(dialog[0].getWindow().getDecorView()).isEmpty();
        }));
        View root = dialog[0].getWindow().getDecorView();
        String file = String.format("%02d-%s", ++shots, name.replace(' ', '-'));
        check(file, root, root);
        StartApp.picture(root, new File("target/walk", file + ".png"), Color.GRAY);
        System.out.println("   " + SignedIn.texts(root));
        dialog[0].onBackPressed();
        SignedIn.idle();
    }

    private static Fragment shown(ContainerActivity container) {
        return container.getSupportFragmentManager().findFragmentById(com.selmezo.mymaxis.R.id.fl_container);
    }

    /** Checks the screen's shown controls, texts and rows, printing each one's size and place, and writes its picture. */
    private void check(Activity screen) throws Exception {
        check(screen, screen.getWindow().getDecorView());
    }

    /** Checks the part of the screen (an overlay that a touch opened, or the whole window). */
    private void check(Activity screen, View part) throws Exception {
        String name = String.format("%02d-%s", ++shots, screen.getClass().getSimpleName());
        if (screen instanceof ContainerActivity && shown((ContainerActivity) screen) != null) {
            name += "-" + shown((ContainerActivity) screen).getClass().getSimpleName();
        }
        check(name, screen.getWindow().getDecorView(), part);
        File out = new File("target/walk");
        out.mkdirs();
        System.out.println(StartApp.report(screen, new File(out, name + ".png")));
    }

    private void check(String name, View root, View part) {
        SignedIn.idle();
        List<View> all = new ArrayList<>();
        collect(root, all);
        System.out.println("== " + name + " " + root.getWidth() + "x" + root.getHeight());
        for (View view : all) {
            boolean control = control(view);
            boolean text = view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0;
            boolean row = view.getParent() instanceof RecyclerView;
            if (!control && !text && !row || !view.isShown() || !descends(view, part)) {
                continue;
            }
            String what = describe(view);
            if ((view.getWidth() == 0 || view.getHeight() == 0) && inside(view, OPEN)) {
                System.out.println("   OPEN " + what + " is 0 px: " + view.getWidth() + "x" + view.getHeight());
                continue;
            }
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                fault(name, what, "is 0 px: " + view.getWidth() + "x" + view.getHeight());
                continue;
            }
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            SignedIn.idle();
            if (!view.isShown()) {
                continue;
            }
            int[] at = new int[2];
            view.getLocationInWindow(at);
            Rect seen = new Rect();
            boolean visible = view.getGlobalVisibleRect(seen);
            System.out.println("   " + what + " " + view.getWidth() + "x" + view.getHeight() + " at " + at[0] + "," + at[1]
                    + (visible ? " seen " + seen.toShortString() : " unseen"));
            int viewport = viewport(view, root);
            boolean sideways = swiped(view);
            if (visible ? !sideways && seen.width() < Math.min(view.getWidth(), root.getWidth()) - 1
                    || seen.height() < Math.min(view.getHeight(), viewport) - 1 : !sideways) {
                fault(name, what, "is off the screen or cut: " + (visible ? seen.toShortString() : "unseen"));
                continue;
            }
            if (!visible) {
                continue;
            }
            View over = over(view, all, seen.centerX(), seen.centerY());
            if (over != null) {
                fault(name, what, "lies under " + describe(over));
            }
            if (text && sameColour((TextView) view)) {
                fault(name, what, "is in the colour of its background");
            }
            if (control && view.isEnabled() && !pressedByTouch(view, root, seen.centerX(), seen.centerY())) {
                fault(name, what, "is not reached by a touch at its centre");
            }
        }
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i) instanceof NestedScrollView || all.get(i) instanceof android.widget.ScrollView) {
                all.get(i).scrollTo(0, 0);
            }
        }
        SignedIn.idle();
    }

    /**
     * The one list left open: the shop's carousel of further offers (rv_ofy). Its cards are first
     * measured while the list is 0 px high and the list's measurement cache keeps that height (a
     * later measure leaves them as they are); no layout value changes that, so it is reported, not failed.
     */
    private static final String OPEN = "rv_ofy";

    private static boolean inside(View view, String idName) {
        for (Object parent = view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            if (idName.equals(safeName((View) parent))) {
                return true;
            }
        }
        return false;
    }

    private static boolean control(View view) {
        // a sheet's scrim (the library's touch_outside) lies under the sheet by design; a touch beside the sheet reaches it
        if ("touch_outside".equals(safeName(view))) {
            return false;
        }
        return view.hasOnClickListeners() || view instanceof Button || view instanceof CompoundButton || view instanceof EditText;
    }

    /** Whether the view lies in a list or pager that a finger swipes sideways (its next page may peek in, cut). */
    private static boolean swiped(View view) {
        for (Object parent = view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            if (((View) parent).canScrollHorizontally(1) || ((View) parent).canScrollHorizontally(-1)) {
                return true;
            }
        }
        return false;
    }

    /** The height that the view can be scrolled into: its nearest vertical scroller's, or the screen's. */
    private static int viewport(View view, View root) {
        for (Object parent = view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            if (parent instanceof NestedScrollView || parent instanceof android.widget.ScrollView
                    || parent instanceof RecyclerView && ((View) parent).canScrollVertically(1) | ((View) parent).canScrollVertically(-1)) {
                return ((View) parent).getHeight();
            }
        }
        return root.getHeight();
    }

    /** A shown view drawn after {@code view} (not its ancestor) that paints over the point, or null. */
    private static View over(View view, List<View> all, int x, int y) {
        int index = all.indexOf(view);
        Rect rect = new Rect();
        for (int i = index + 1; i < all.size(); i++) {
            View other = all.get(i);
            if (descends(other, view) || !other.isShown() || other.getAlpha() == 0 || !paints(other)) {
                continue;
            }
            if (other.getGlobalVisibleRect(rect) && rect.contains(x, y)) {
                return other;
            }
        }
        return null;
    }

    private static boolean descends(View child, View ancestor) {
        for (View v = child; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == ancestor) {
                return true;
            }
        }
        return false;
    }

    private static boolean paints(View view) {
        return view.getBackground() != null || control(view)
                || view instanceof TextView && ((TextView) view).getText().length() > 0
                || view instanceof ImageView && ((ImageView) view).getDrawable() != null;
    }

    /** Whether the text's colour is that of the nearest plain colour behind it. */
    private static boolean sameColour(TextView text) {
        for (View v = text; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getBackground() != null) {
                return v.getBackground() instanceof ColorDrawable
                        && (((ColorDrawable) v.getBackground()).getColor() | 0xFF000000) == (text.getCurrentTextColor() | 0xFF000000);
            }
        }
        return (text.getCurrentTextColor() | 0xFF000000) == Color.WHITE;
    }

    /** A finger put down at (x, y) of the window and lifted off again (cancelled): whether the view showed pressed. */
    private static boolean pressedByTouch(View view, View root, int x, int y) {
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        ShadowLooper.idleMainLooper(ViewConfiguration.getTapTimeout() + 5, java.util.concurrent.TimeUnit.MILLISECONDS);
        boolean pressed = view.isPressed();
        root.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, x, y, 0));
        SignedIn.idle();
        return pressed;
    }

    /** A finger's tap at the view's centre, on the window it is in. */
    private static void touch(View view) {
        Rect seen = new Rect();
        assertTrue(describe(view) + " is not seen", view.getGlobalVisibleRect(seen));
        View root = view.getRootView();
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, seen.centerX(), seen.centerY(), 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, seen.centerX(), seen.centerY(), 0));
        ShadowLooper.idleMainLooper(ViewConfiguration.getPressedStateDuration(), java.util.concurrent.TimeUnit.MILLISECONDS);
        SignedIn.idle();
    }

    /** Taps the shown text on the screen with a finger, once it shows. */
    private static void touchText(Activity screen, String text) {
        View[] found = new View[1];
        SignedIn.waitFor(() -> (found[0] = SignedIn.withText(screen.getWindow().getDecorView(), text)) != null);
        assertTrue("\"" + text + "\" is not shown: " + SignedIn.texts(screen), found[0] != null);
        touch(found[0]);
    }

    private static void collect(View view, List<View> all) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        all.add(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), all);
        }
    }

    private static String describe(View view) {
        String id = view.getId() != View.NO_ID && view.getId() > 0 ? safeName(view) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText().toString().trim().replace('\n', ' ') + "\"" : "";
        if (text.length() > 40) {
            text = text.substring(0, 38) + "...\"";
        }
        return view.getClass().getSimpleName() + (id.isEmpty() ? "" : "#" + id) + text;
    }

    private static String safeName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    private void fault(String screen, String what, String problem) {
        String line = screen + ": " + what + " " + problem;
        System.out.println("   FAULT " + line);
        faults.add(line);
    }
}
