/*
 * Binds a step layout rooted in a NestedScrollView that holds two image views, a button and a text
 * view. bind finds the four children by id in order and throws with the resource name of the first
 * one missing. It casts the root only after all four are found. The children are exposed as public
 * final fields; the root is kept privately.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.selmezo.mymaxis.R;

public final class StepNavigationBinding {

    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final Button nextButton;
    @NonNull
    public final ImageView nextIcon;
    @NonNull
    public final ImageView previousIcon;
    @NonNull
    public final TextView stepText;
    /**
     * The parameter order nextIcon, nextButton, previousIcon, stepText is the order in which bind
     * finds the views, not the order in which the fields are declared.
     */
    private StepNavigationBinding(@NonNull NestedScrollView rootView,
                                  @NonNull ImageView nextIcon,
                                  @NonNull Button nextButton,
                                  @NonNull ImageView previousIcon,
                                  @NonNull TextView stepText) {
        this.rootView = rootView;
        this.nextIcon = nextIcon;
        this.nextButton = nextButton;
        this.previousIcon = previousIcon;
        this.stepText = stepText;
    }

    @NonNull
    public static StepNavigationBinding bind(@NonNull View rootView) {
        int id;
        // A break from this block skips the return, leaving id set to the lookup that failed.
        missingId: {
            id = R.id.btn_next_3_1;
            ImageView nextIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (nextIcon == null) {
                break missingId;
            }

            id = R.id.btn_next_3_2;
            Button nextButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.btn_previous_3_1;
            ImageView previousIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (previousIcon == null) {
                break missingId;
            }

            id = R.id.tv_step_3_1;
            TextView stepText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (stepText == null) {
                break missingId;
            }

            // A root that is not a NestedScrollView fails here with ClassCastException, after all
            // children were found.
            return new StepNavigationBinding((NestedScrollView) rootView, nextIcon, nextButton, previousIcon,
                    stepText);
        }
        // Worked case: if the third lookup fails, id is R.id.btn_previous_3_1, and its resource
        // name ends the message.
        @NonNull String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
