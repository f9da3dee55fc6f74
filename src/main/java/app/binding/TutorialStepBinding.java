/*
 * View binding for a tutorial step layout, built by a single static bind call that finds four
 * required children under a LinearLayout root and fails fast if any is missing. Callers get the
 * next icon, next button, visual image and step text as public fields.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.selmezo.mymaxis.R;

public final class TutorialStepBinding {
    public final Button nextButton;
    public final ImageView nextIcon;
    private final LinearLayout rootView;
    public final TextView stepText;
    public final ShapeableImageView visualImage;

    /**
     * Private, so every instance comes from bind with all four children non-null.
     */
    private TutorialStepBinding(LinearLayout rootView, ImageView nextIcon, Button nextButton, ShapeableImageView visualImage, TextView stepText) {
        this.rootView = rootView;
        this.nextIcon = nextIcon;
        this.nextButton = nextButton;
        this.visualImage = visualImage;
        this.stepText = stepText;
    }

    /**
     * Looks up each child in turn and stops at the first missing one. id always holds the one being
     * searched, so the exception names that view; for example, a missing button reports
     * btn_next_1_2.
     */
    public static TutorialStepBinding bind(View view) {
        int id = R.id.btn_next_1_1;
        // findChildViewById searches the given view's descendants and returns null when the id is
        // absent.
        ImageView nextIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.btn_next_1_1);
        if (nextIcon != null) {
            id = R.id.btn_next_1_2;
            Button nextButton = (Button) ViewBindings.findChildViewById(view, R.id.btn_next_1_2);
            if (nextButton != null) {
                id = R.id.iv_visual_1_1;
                ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.iv_visual_1_1);
                if (shapeableImageView != null) {
                    id = R.id.tv_step_1_1;
                    TextView stepText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_step_1_1);
                    if (stepText != null) {
                        // Casts the passed view to LinearLayout; a different root type fails here
                        // with a ClassCastException rather than the missing-view message.
                        return new TutorialStepBinding((LinearLayout) view, nextIcon, nextButton, shapeableImageView, stepText);
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
