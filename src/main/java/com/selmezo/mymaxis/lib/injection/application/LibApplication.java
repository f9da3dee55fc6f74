package com.selmezo.mymaxis.lib.injection.application;

import android.app.Application;

import com.selmezo.mymaxis.lib.injection.component.ApplicationComponent;
import com.selmezo.mymaxis.lib.injection.component.DaggerApplicationComponent;
import com.selmezo.mymaxis.lib.injection.module.ApplicationModule;

/**
 * The library's Application: holds the application-wide Dagger graph that the lib classes reach
 * through {@code ((LibApplication) context.getApplicationContext()).getComponent()}.
 */
public class LibApplication extends Application {

    private ApplicationComponent mApplicationComponent;

    /** Builds the graph on first use, so it is there before onCreate has run. */
    public synchronized ApplicationComponent getComponent() {
        if (mApplicationComponent == null) {
            mApplicationComponent = DaggerApplicationComponent.builder()
                    .applicationModule(new ApplicationModule(this))
                    .build();
        }
        return mApplicationComponent;
    }
}
