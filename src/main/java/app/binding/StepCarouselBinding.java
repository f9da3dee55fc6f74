/*
 * Turns an inflated NestedScrollView layout into a holder of typed references: two arrow images, a
 * button, four shapeable images, a text view and a linear layout. bind looks up the nine children
 * one at a time in a fixed order and stops at the first one absent, throwing a
 * NullPointerException that names it. Only when all nine are found does it cast the root and call
 * the private constructor. After that the binding does not change, and the root is kept only in a
 * private field.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.imageview.ShapeableImageView;
import com.selmezo.mymaxis.R;

public final class StepCarouselBinding {

    private final NestedScrollView rootView;

    /**
     * Typed as ImageView while nextButton is a Button; the type each lookup in bind assigns to
     * must match the view's class in the layout, or that assignment throws ClassCastException.
     */
    public final ImageView nextArrow;

    public final Button nextButton;

    public final ImageView previousArrow;

    /**
     * The four images are filled from iv_visual_3_1_1, iv_visual_3_1_2, iv_visual_3_2_1 and
     * iv_visual_3_2_2, in that order.
     */
    public final ShapeableImageView visualOne;

    public final ShapeableImageView visualTwo;

    public final ShapeableImageView visualThree;

    public final ShapeableImageView visualFour;

    public final TextView stepText;

    public final LinearLayout stepIndicator;

    /**
     * Private, so only bind can build an instance, and bind does so only after every child is
     * found; all arguments are therefore non-null.
     */
    private StepCarouselBinding(NestedScrollView rootView, ImageView nextArrow,
                                Button nextButton, ImageView previousArrow, ShapeableImageView visualOne, ShapeableImageView visualTwo,
                                ShapeableImageView visualThree, ShapeableImageView visualFour, TextView stepText,
                                LinearLayout stepIndicator) {
        this.rootView = rootView;
        this.nextArrow = nextArrow;
        this.nextButton = nextButton;
        this.previousArrow = previousArrow;
        this.visualOne = visualOne;
        this.visualTwo = visualTwo;
        this.visualThree = visualThree;
        this.visualFour = visualFour;
        this.stepText = stepText;
        this.stepIndicator = stepIndicator;
    }

    public static StepCarouselBinding bind(View rootView) {

        int id;
        // Lookups run in field order, and id is reassigned before each one. When a lookup returns
        // null and the break runs, id holds exactly that view's id. For example, if both
        // iv_visual_3_2_1 and tv_step_3_1 are missing, the error names only iv_visual_3_2_1,
        // because it is checked first.
        missingId:
        {
            id = R.id.btn_next_3_1;
            ImageView nextArrow = ViewBindings.findChildViewById(rootView, id);
            if (nextArrow == null) {
                break missingId;
            }

            id = R.id.btn_next_3_2;
            Button nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.btn_previous_3_1;
            ImageView previousArrow = ViewBindings.findChildViewById(rootView, id);
            if (previousArrow == null) {
                break missingId;
            }

            id = R.id.iv_visual_3_1_1;
            ShapeableImageView visualOne = ViewBindings.findChildViewById(rootView, id);
            if (visualOne == null) {
                break missingId;
            }

            id = R.id.iv_visual_3_1_2;
            ShapeableImageView visualTwo = ViewBindings.findChildViewById(rootView, id);
            if (visualTwo == null) {
                break missingId;
            }

            id = R.id.iv_visual_3_2_1;
            ShapeableImageView visualThree = ViewBindings.findChildViewById(rootView, id);
            if (visualThree == null) {
                break missingId;
            }

            id = R.id.iv_visual_3_2_2;
            ShapeableImageView visualFour = ViewBindings.findChildViewById(rootView, id);
            if (visualFour == null) {
                break missingId;
            }

            id = R.id.tv_step_3_1;
            TextView stepText = ViewBindings.findChildViewById(rootView, id);
            if (stepText == null) {
                break missingId;
            }

            id = R.id.v_step_2;
            LinearLayout stepIndicator = ViewBindings.findChildViewById(rootView, id);
            if (stepIndicator == null) {
                break missingId;
            }

            // The root cast happens only after all nine lookups succeed, so a missing child is
            // reported before a wrong root type.
            return new StepCarouselBinding((NestedScrollView) rootView, nextArrow, nextButton, previousArrow,
                    visualOne, visualTwo, visualThree, visualFour, stepText, stepIndicator);
        }
        // Reached only by a break; getResourceName converts the stored id to its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
