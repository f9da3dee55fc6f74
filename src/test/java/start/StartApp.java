package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import backend.BackendServer;

import com.selmezo.mymaxis.lib.util.BackendRedirect;
import com.selmezo.mymaxis.util.showcase.ShowcaseActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README, "Start"): runs the app under Robolectric from the manifest's launcher
 * against the stand-in backend, follows each screen that the app opens, prints each screen's
 * visible texts and writes its picture to target/start/NN-Screen.png.
 * Not a test of its own (its name keeps it out of `mvn test`): run it with
 * {@code mvn test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /** What the user taps where a screen waits for them (screen -> view id), as a user would go on. */
    static final java.util.Map<String, String> TAPS = new java.util.HashMap<>();

    static {
        TAPS.put("OnboardingActivity", "button_get_started");
        TAPS.put("MainLoginActivity", "v_personal");
        TAPS.put("PDPAActivity", "cb_terms_pdpa,procced");
    }

    /**
     * The next screen the activity opened, passing over the system's permission prompts and the
     * tutorials shown over a screen on its first view.
     */
    public static Intent next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        while (intent != null && ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())
                || intent.getComponent() != null && ShowcaseActivity.class.getName().equals(intent.getComponent().getClassName()))) {
            intent = shadowOf(activity).getNextStartedActivity();
        }
        return intent;
    }

    /** The code the stand-in's sign-in page gives for the customer with the accounts and lines. */
    public static String signInCode(BackendServer server) throws Exception {
        return signInCode(server, backend.DataSet.LOGIN, backend.DataSet.PASSWORD);
    }

    /** The code the stand-in's sign-in page gives for this login and password. */
    public static String signInCode(BackendServer server, String login, String password) throws Exception {
        okhttp3.Request request = new okhttp3.Request.Builder()
                .url(server.baseUrl() + "/oauth2/authorize")
                .post(new okhttp3.FormBody.Builder().add("username", login)
                        .add("password", password).build())
                .build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            return new org.json.JSONObject(response.body().string()).getString("code");
        }
    }

    public static android.webkit.WebView findWebView(View view) {
        if (view instanceof android.webkit.WebView) {
            return (android.webkit.WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.webkit.WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Screens followed at most: the walk ends where the app opens nothing more. */
    private static final int MAX_SCREENS = 12;

    @Test
    public void run() throws Exception {
        BackendServer server = BackendServer.start();
        System.setProperty(BackendRedirect.PROPERTY, server.baseUrl());
        StandInBackend.FirebaseHosts.install();
        try {
            Context context = RuntimeEnvironment.getApplication();
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            File out = new File("target/start");
            out.mkdirs();
            for (int n = 1; intent != null && n <= MAX_SCREENS; n++) {
                if (intent.getComponent() == null) {
                    System.out.println("== the app hands on to another app: " + intent);
                    break;
                }
                Activity activity;
                try {
                    activity = open(intent);
                } catch (Throwable e) {
                    System.out.println("== " + intent.getComponent().getClassName() + " did not open: " + e);
                    break;
                }
                System.out.println(report(activity, new File(out, String.format("%02d-%s.png", n,
                        activity.getClass().getSimpleName()))));
                intent = next(activity);
                android.webkit.WebView web = findWebView(activity.getWindow().getDecorView());
                if (intent == null && web != null && activity.getClass().getSimpleName().equals("WebLoginActivity")) {
                    String redirect = "mymaxis://mmalogin?code=" + signInCode(server);
                    System.out.println("   (signs in on the web page as " + backend.DataSet.LOGIN + ": " + redirect + ")");
                    shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, redirect);
                    settle(activity);
                    intent = next(activity);
                }
                String tap = TAPS.get(activity.getClass().getSimpleName());
                if (intent == null && tap != null) {
                    System.out.println("   (taps " + tap + ")");
                    for (String id : tap.split(",")) {
                        activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()))
                                .performClick();
                        settle(activity);
                    }
                    intent = next(activity);
                }
            }
            System.out.println("backend requests: " + server.hits());
        } finally {
            System.clearProperty(BackendRedirect.PROPERTY);
            server.stop();
        }
    }

    /** Starts the screen the intent names, and lets its loads from the backend come back. */
    public static Activity open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent).setup();
        settle(controller.get());
        return controller.get();
    }

    /**
     * Runs the main thread's queue while the app's background calls answer: until the screen opens
     * the next one, or for at most {@link #WAIT_MS}.
     */
    public static void settle(Activity activity) throws InterruptedException {
        long end = System.currentTimeMillis() + WAIT_MS;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        } while (shadowOf(activity).peekNextStartedActivity() == null && System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** How long a screen may take to load or to move on. */
    static final long WAIT_MS = 20_000;

    /** The screen's visible texts, one line, after its picture has been written to {@code png}. */
    static String report(Activity activity, File png) throws Exception {
        View root = activity.getWindow().getDecorView();
        picture(root, png, Color.WHITE);
        return "== " + activity.getClass().getName() + " (" + png + ")\n   " + SignedIn.texts(root);
    }

    /** Draws the view on the background colour and writes the picture to {@code png}. */
    static void picture(View root, File png, int background) throws java.io.IOException {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(background);
        root.draw(canvas);
        try (FileOutputStream stream = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }
}
