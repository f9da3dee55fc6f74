package com.selmezo.mymaxis.injection.application;

import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Method;

import android.content.ComponentName;
import android.content.Intent;

import com.google.android.gms.measurement.AppMeasurementService;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;

import com.selmezo.mymaxis.lib.adapter.rxbus.RxBus;

import io.branch.referral.Branch;

import org.greenrobot.eventbus.EventBus;

import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.TestLifecycleApplication;

import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;

/**
 * The app's own Application for the tests (robolectric.properties): the same start, and Koin stopped
 * after each test, since Robolectric runs every test's app in one JVM where a device starts a new process.
 * Firebase is set up first, as the manifest's FirebaseInitProvider does on a device (Robolectric leaves it out).
 * The referral-link SDK's process-wide instance, Firebase's apps and the app's event buses go with the test too.
 */
public class TestAppApplication extends AppApplication implements TestLifecycleApplication {

    /** Firebase Analytics' process-wide instances (class, static field) in the pinned 21.3.0 libraries. */
    private static final String[][] ANALYTICS_INSTANCES = {
            {"com.google.firebase.analytics.FirebaseAnalytics", "zza"},
            {"com.google.firebase.analytics.connector.AnalyticsConnectorImpl", "zzc"},
            {"com.google.android.gms.internal.measurement.zzef", "zzc"}};

    @Override
    public void onCreate() {
        bindMeasurementService();
        FirebaseApp.initializeApp(this);
        super.onCreate();
    }

    /**
     * Firebase Analytics' in-app service, as the measurement library's manifest registers it on a
     * device and the system binds it: without it every question to Analytics (Remote Config's fetch
     * and A/B testing's activate ask for user properties) waits 5 s for an answer that never comes.
     */
    private void bindMeasurementService() {
        ComponentName service = new ComponentName(this, AppMeasurementService.class);
        Intent bind = new Intent("com.google.android.gms.measurement.START").setComponent(service);
        shadowOf(getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(bind, service,
                Robolectric.setupService(AppMeasurementService.class).onBind(bind));
    }

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        DefaultContextExtKt.stopKoin();
        // Firebase's apps and Remote Config's kept values go with the test's process too, so the
        // next test fetches its own remote settings.
        FirebaseApp.clearInstancesForTest();
        ConfigCacheClient.clearInstancesForTest();
        ConfigStorageClient.clearInstancesForTest();
        try {
            // The referral-link SDK asks its servers, which this machine cannot reach, again and
            // again for as long as its instance lives (its install request stays queued on
            // failure). Its queue goes with the test, or each test's instance would keep one of
            // the shared AsyncTask threads busy, until a later test's launcher waited in line.
            Branch branch = Branch.getInstance();
            if (branch != null) {
                java.lang.reflect.Field queue = Branch.class.getDeclaredField("requestQueue_");
                queue.setAccessible(true);
                Method clear = queue.getType().getDeclaredMethod("clear");
                clear.setAccessible(true);
                clear.invoke(queue.get(branch));
            }
            Method shutDown = Branch.class.getDeclaredMethod("shutDown");
            shutDown.setAccessible(true);
            shutDown.invoke(null);
            // Firebase Analytics keeps its process-wide instances (the one Remote Config's activate
            // asks through A/B testing) bound to the test's context: they go with the test as well
            for (String[] instance : ANALYTICS_INSTANCES) {
                java.lang.reflect.Field field = Class.forName(instance[0]).getDeclaredField(instance[1]);
                field.setAccessible(true);
                field.set(null, null);
            }
            // The app's two event buses are process-wide too: a test's screens stay registered
            // after it (Robolectric destroys no activity), and would answer the next test's events
            // (a popup closing, a deeplink) on screens whose receivers went with their test.
            java.lang.reflect.Field subject = RxBus.class.getDeclaredField("mBusSubject");
            subject.setAccessible(true);
            subject.set(RxBus.getInstance(), new SerializedSubject<>(PublishSubject.create()));
            java.lang.reflect.Field eventBus = EventBus.class.getDeclaredField("defaultInstance");
            eventBus.setAccessible(true);
            eventBus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
