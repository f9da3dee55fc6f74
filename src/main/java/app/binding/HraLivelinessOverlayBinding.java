/*
 * Wraps the timeout overlay's root together with its message text and retry button, which bind
 * finds by id inside the view it is given. It uses no data binding and has no state of its own.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selmezo.mymaxis.R;

/**
 * Binding of faceid_hra_liveliness_overlay, the timeout overlay included in the HRA liveliness
 * screen: its message and the retry button.
 */
public final class HraLivelinessOverlayBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView timeoutMessage;

    @NonNull
    public final Button retry;

    private HraLivelinessOverlayBinding(@NonNull View rootView, @NonNull TextView timeoutMessage, @NonNull Button retry) {
        this.rootView = rootView;
        this.timeoutMessage = timeoutMessage;
        this.retry = retry;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HraLivelinessOverlayBinding bind(@NonNull View view) {
        // findViewById searches the whole subtree of view. A missing id leaves that field null
        // despite the NonNull mark.
        return new HraLivelinessOverlayBinding(view, view.findViewById(R.id.faceid_timeout_message), view.findViewById(R.id.faceid_retry));
    }
}
