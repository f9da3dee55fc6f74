/*
 * Wraps an error layout whose root is a LinearLayout holding a button, an image and two texts.
 * bind looks each child up by id in a fixed order, stops at the first one that is absent and
 * throws with that view's resource name, and otherwise returns an instance whose genericError and
 * root are the same view.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmezo.mymaxis.R;

public final class ErrorViewBinding2 {
    /** 
  *          Root view        
  */
    private final LinearLayout rootView;

    public final Button buttonCheckOutMoreDeals;

    public final LinearLayout genericError;

    public final ImageView imageViewErrorImage;

    public final TextView textViewErrorMessage;

    public final TextView textViewTitle;

    private ErrorViewBinding2(LinearLayout rootView, Button buttonCheckOutMoreDeals, LinearLayout genericError,
            ImageView imageViewErrorImage, TextView textViewErrorMessage, TextView textViewTitle) {
        this.rootView = rootView;
        this.buttonCheckOutMoreDeals = buttonCheckOutMoreDeals;
        this.genericError = genericError;
        this.imageViewErrorImage = imageViewErrorImage;
        this.textViewErrorMessage = textViewErrorMessage;
        this.textViewTitle = textViewTitle;
    }

    public static 
    ErrorViewBinding2 bind(View rootView) {
        // Kept outside the labeled block so the break path can read the id of the lookup that
        // failed.
        int id;
        missingId: {
            // The button lookup comes first, so a layout that lacks it reports that id before the
            // root cast below is ever tried.
            id = R.id.buttonCheckOutMoreDeals;
            Button buttonCheckOutMoreDeals = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (buttonCheckOutMoreDeals == null) {
                break missingId;
            }

            // The genericError is the root itself, not a separate child. A root that is not a
            // LinearLayout throws ClassCastException here.
            LinearLayout genericError = (LinearLayout) rootView;

            id = R.id.imageViewErrorImage;
            ImageView imageViewErrorImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imageViewErrorImage == null) {
                break missingId;
            }

            id = R.id.textViewErrorMessage;
            TextView textViewErrorMessage = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (textViewErrorMessage == null) {
                break missingId;
            }

            id = R.id.textViewTitle;
            TextView textViewTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            // rootView is cast again here; it is the same object already held in genericError.
            return new ErrorViewBinding2((LinearLayout) rootView, buttonCheckOutMoreDeals, genericError,
                    imageViewErrorImage, textViewErrorMessage, textViewTitle);
        }
        // For example, a layout without textViewTitle leaves id set to that id, and the message is
        // the prefix followed by its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
