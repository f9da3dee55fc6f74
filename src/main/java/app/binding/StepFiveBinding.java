/*
 * Holds the views of a screen rooted at a NestedScrollView. bind looks up two Buttons, an
 * ImageView, two ShapeableImageViews and a TextView by id. It throws NullPointerException naming
 * the first one that is missing; otherwise it passes them to a private constructor that stores
 * them in public final fields.
 */
package app.binding;

import com.selmezo.mymaxis.R;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

/**
 * Created only through bind; each public field is fixed at construction.
 */
public final class StepFiveBinding {
    public final Button nextButton;
    public final Button secondaryNextButton;
    public final ImageView previousButton;
    private final NestedScrollView rootView;
    public final ShapeableImageView ivVisual51;
    public final ShapeableImageView ivVisual52;
    public final TextView stepText;

    private StepFiveBinding(NestedScrollView rootView, Button nextButton, Button secondaryNextButton, ImageView previousButton, ShapeableImageView ivVisual51, ShapeableImageView ivVisual52, TextView stepText) {
        this.rootView = rootView;
        this.nextButton = nextButton;
        this.secondaryNextButton = secondaryNextButton;
        this.previousButton = previousButton;
        this.ivVisual51 = ivVisual51;
        this.ivVisual52 = ivVisual52;
        this.stepText = stepText;
    }

    /**
     * Looks up each required child in turn. id always holds the one tried last, so a null lookup
     * makes the exception name that view. The root itself must be a NestedScrollView, or the final
     * cast throws ClassCastException.
     */
    public static StepFiveBinding bind(View view) {
        int id = R.id.btn_next_5_1;
        // Passing id itself instead of repeating the constant keeps the id searched and the id
        // reported in the exception the same.
        Button nextButton = (Button) ViewBindings.findChildViewById(view, id);
        if (nextButton != null) {
            id = R.id.btn_next_5_2;
            Button secondaryNextButton = (Button) ViewBindings.findChildViewById(view, id);
            if (secondaryNextButton != null) {
                id = R.id.btn_previous_5_1;
                ImageView previousButton = (ImageView) ViewBindings.findChildViewById(view, id);
                if (previousButton != null) {
                    id = R.id.iv_visual_5_1;
                    // ivVisual51 comes from iv_visual_5_1 and ivVisual52 from iv_visual_5_2.
                    // Swapping these two lookups would compile but swap the fields.
                    ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
                    if (shapeableImageView != null) {
                        id = R.id.iv_visual_5_2;
                        ShapeableImageView shapeableImageView2 = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
                        if (shapeableImageView2 != null) {
                            id = R.id.tv_step_5_1;
                            TextView stepText = (TextView) ViewBindings.findChildViewById(view, id);
                            if (stepText != null) {
                                // Argument order matches the constructor: nextButton is
                                // btn_next_5_1, secondaryNextButton is btn_next_5_2,
                                // previousButton is btn_previous_5_1.
                                return new StepFiveBinding((NestedScrollView) view, nextButton, secondaryNextButton, previousButton, shapeableImageView, shapeableImageView2, stepText);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. If both buttons and the ImageView exist but
        // iv_visual_5_1 does not, id holds R.id.iv_visual_5_1, and getResourceName turns it into
        // the full name in the message. An id unknown to the view's resources makes
        // getResourceName throw Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
