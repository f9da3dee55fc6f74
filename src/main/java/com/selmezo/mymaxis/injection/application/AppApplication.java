package com.selmezo.mymaxis.injection.application;

import android.content.Context;

import com.selmezo.mymaxis.lib.injection.application.LibApplication;

import app.di.AppModulesKt;
import io.branch.referral.Branch;
import lanralia.sdk.LanraliaConfig;
import lanralia.sdk.LanraliaSdk;
import app.injection.ActivityInjector;
import app.injection.InjectorComponents;
import di.AppComponent;
import modules.ActivityModule;

/**
 * The app's Application: on top of the library graph of {@link LibApplication} it builds the screen
 * graph (app.injection) and starts Koin. The static accessors hand the screen graph to code that
 * has only a context.
 */
public class AppApplication extends LibApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        AppModulesKt.initDependencyInjection(this);
        // the referral-link SDK's instance, which the launcher's session start reads
        Branch.getAutoInstance(this);
        // the survey SDK, which the thank-you screen and the analytics sender launch
        LanraliaSdk.INSTANCE.setup(new LanraliaConfig.LanraliaConfigBuilder(this).setAppId("YOUR_SURVEY_APP_ID")
                .setAccessKey("YOUR_SURVEY_ACCESS_KEY").setCode("home_feedback").setApiUrl("https://survey.example")
                .setFeedbackUrl("https://survey.example/feedback").build());
    }

    /** Built on the caller's context (a screen's own, which its presenters start screens from), over the library graph. */
    public ActivityInjector getActivityInjector(Context context) {
        return InjectorComponents.builder()
                .setApplicationModule(new ActivityModule(context))
                .setApplicationComponent(getComponent())
                .build();
    }

    private static AppApplication from(Context context) {
        return (AppApplication) context.getApplicationContext();
    }

    public static ActivityInjector appComponentFrom(Context context) {
        return from(context).getActivityInjector(context);
    }

    public static ActivityInjector getAppComponent(Context context) {
        return from(context).getActivityInjector(context);
    }

    public static ActivityInjector obtainComponent(Context context) {
        return from(context).getActivityInjector(context);
    }

    public static ActivityInjector component(Context context) {
        return from(context).getActivityInjector(context);
    }

    public static ActivityInjector get(Context context) {
        return from(context).getActivityInjector(context);
    }

    /** The same graph, as the injector of the dialogs, services and adapters (di.AppComponent). */
    public static AppComponent getComponent(Context context) {
        return from(context).getActivityInjector(context);
    }
}
