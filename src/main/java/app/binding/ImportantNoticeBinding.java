/*
 * Binds a card whose root CardView contains three text views. bind finds the three children by id,
 * stopping at the first missing one and throwing with its resource name. It uses the root itself
 * as the card view, so the cardView and rootView fields refer to the same object.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.selmezo.mymaxis.R;

public final class ImportantNoticeBinding {

    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView dismissButton;
    /**
     * Not a child: bind assigns the root view itself to this field.
     */
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView titleText;
    /**
     * Parameter order matches the order in which bind resolves the views.
     */
    private ImportantNoticeBinding(@NonNull CardView rootView, @NonNull TextView dismissButton,
            @NonNull CardView cardView, @NonNull TextView messageText,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.dismissButton = dismissButton;
        this.cardView = cardView;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    @NonNull
    public static ImportantNoticeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_dismiss_important_notice;
            TextView dismissButton = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (dismissButton == null) {
                break missingId;
            }

            // This is a cast, not a lookup, so it cannot reach the missing-view path; a root of
            // another type fails with ClassCastException.
            @NonNull CardView cardView = (CardView) rootView;

            id = R.id.tv_important_notice_message;
            TextView messageText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.tv_important_notice_title;
            TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new ImportantNoticeBinding((CardView) rootView, dismissButton, cardView,
                    messageText, titleText);
        }
        // id holds the last id tried, which is the one whose lookup returned null.
        @NonNull String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
