package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.selmezo.mymaxis.R;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Provides a {@link Dialog} with a {@link ProgressBar} that spans the fullscreen.   Call {@link FullScreenProgressDialog#showProgress}
 * to show the shared instance.
 * @noinspection ALL
 */
public class FullScreenProgressDialog extends Dialog {

	private static final Logger log = LoggerFactory.getLogger(FullScreenProgressDialog.class);

	//region Statics
    private static FullScreenProgressDialog instance;
    //endregion
    
	//region Instance factories
    /**
     * Same behavior as {@link FullScreenProgressDialog#showProgress} except that a {@link OnCancelListener} can be attached.
     * @param context   The Context of the Activity whose window is using the dialog.
	 * @param cancelable Whether this dialog can be canceled.
	 * @param onCancelListener The listener to be called if this dialog is canceled.
     */
    public synchronized static void showProgressCancelable(Context context, boolean cancelable, OnCancelListener onCancelListener) {
        // The context must be an Activity, or the cast throws ClassCastException. Nothing is shown
        // for a null or finishing activity.
        if (context != null && !((Activity) context).isFinishing()) {
            // An existing instance for the same activity is reused as is. The cancelable and
            // onCancelListener arguments only take effect when a new instance is built.
            if (instance != null && instance.getOwnerActivity() != context) {
                hideProgress();
            }
            if (instance == null) {
                instance = new FullScreenProgressDialog(context, cancelable, onCancelListener);
                instance.setOwnerActivity((Activity) context);
            }
            instance.show();
        }
    }

	/**
	 * Display a full-screen progress modal.
	 *
	 * @param context			target context
	 */
    public static void showProgress(Context context) {
		// Not cancelable, so back press and outside touches don't dismiss it. Only hideProgress
		// does.
		showProgressCancelable(context, false, null);
    }

	/**
	 * Dismisses the progress modal if it is showing and releases the shared instance.
	 */
	public synchronized static void hideProgress() {
		// Safe to call when nothing is showing. Errors from dismiss are logged, not rethrown.
		try {
			if (instance != null && instance.isShowing()) {
				instance.dismiss();
			}
		}
		catch (Exception e) {
			log.error("hideProgressDialog()", e);
		}
		finally {
			// Cleared even if dismiss failed, so the next show builds a new dialog tied to the
			// caller's context.
			instance = null;
		}
	}

	public FullScreenProgressDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
		super(context, R.style.FullScreenProgressDialog);
		setCancelable(cancelable);
		setOnCancelListener(cancelListener);
		ProgressBar progressBar = new ProgressBar(context);
		// Tints the spinner with the primary color.
		progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(context, R.color.primary), PorterDuff.Mode.MULTIPLY);
		addContentView(progressBar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		Window w = getWindow();
		if (w != null) {
			w.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
			// Dims the screen behind the spinner by half.
			w.setDimAmount(.5F);
		}
	}

	//endregion
    
}
