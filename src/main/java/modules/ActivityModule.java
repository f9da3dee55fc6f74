package modules;

import android.content.Context;

/**
 * The module of the screen graph (InjectorComponents): holds the context that the presenters and
 * managers built there take first.
 */
public class ActivityModule {

    private final Context context;

    public ActivityModule(Context context) {
        this.context = context;
    }

    public Context provideContext() {
        return context;
    }
}
