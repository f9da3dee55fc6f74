package main.app.core.data.reload.state;

/**
 * Whether the account data must be loaded afresh the next time the home screen starts; set when
 * the user switches to another account.
 */
public final class LoadingHelper {

    private static volatile boolean reloadRequired;

    private LoadingHelper() {
    }

    public static void setReloadRequired(boolean required) {
        reloadRequired = required;
    }
}
