package modules;

import android.content.Context;

import dagger.internal.Preconditions;

/** Reads the context of an {@link ActivityModule} for the screen graph. */
public final class ActivityModuleProviders {

    private ActivityModuleProviders() {
    }

    public static Context provide(ActivityModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideContext());
    }
}
