/*
 * Assigns the given helper to the package-visible field of a ContextInjectable instance.
 */
package app.ui;

import com.selmezo.mymaxis.singleton.GoogleAnalyticsHelper;

public final class ContextInjectableMembersInjector {

    public static void injectSingleton(ContextInjectable instance, GoogleAnalyticsHelper singleton) {
        instance.singleton = singleton;
    }
}
