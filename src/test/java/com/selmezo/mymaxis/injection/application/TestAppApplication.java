package com.selmezo.mymaxis.injection.application;

import java.lang.reflect.Method;

import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.TestLifecycleApplication;

/**
 * The app's own Application for the tests (robolectric.properties): the same start, and Koin stopped
 * after each test, since Robolectric runs every test's app in one JVM where a device starts a new process.
 */
public class TestAppApplication extends AppApplication implements TestLifecycleApplication {

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        DefaultContextExtKt.stopKoin();
    }
}
