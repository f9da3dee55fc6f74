package helper;

import android.app.Activity;

import com.selmezo.mymaxis.ui.base.MvpView;

/** Ends an expired session from a screen that is not itself an MvpView. */
public final class SessionHelper {

    private SessionHelper() {
    }

    /** Lets the host screen show its session-expired dialog, which logs the user out. */
    public static void handleSessionExpired(Activity activity) {
        if (activity instanceof MvpView) {
            ((MvpView) activity).kickOutUser(null, null);
        }
    }
}
