package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.selmezo.mymaxis.R;

/**
 * View binding for one tutorial step. Its root must be a LinearLayout.
 */
public final class TutorialStepBinding {
    public final Button nextButton;
    public final ImageView nextIcon;
    private final LinearLayout rootView;
    public final TextView stepText;
    public final ShapeableImageView visualImage;

    private TutorialStepBinding(LinearLayout linearLayout, ImageView imageView, Button button, ShapeableImageView shapeableImageView, TextView textView) {
        this.rootView = linearLayout;
        this.nextIcon = imageView;
        this.nextButton = button;
        this.visualImage = shapeableImageView;
        this.stepText = textView;
    }

    /**
     * Looks up each child in turn and stops at the first missing one. id always holds the one being
     * searched, so the exception names that view; for example, a missing button reports
     * btn_next_1_2.
     */
    public static TutorialStepBinding bind(View view) {
        int id = R.id.btn_next_1_1;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.btn_next_1_1);
        if (imageView != null) {
            id = R.id.btn_next_1_2;
            Button button = (Button) ViewBindings.findChildViewById(view, R.id.btn_next_1_2);
            if (button != null) {
                id = R.id.iv_visual_1_1;
                ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.iv_visual_1_1);
                if (shapeableImageView != null) {
                    id = R.id.tv_step_1_1;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_step_1_1);
                    if (textView != null) {
                        // The cast throws ClassCastException if the bound view is not a
                        // LinearLayout.
                        return new TutorialStepBinding((LinearLayout) view, imageView, button, shapeableImageView, textView);
                    }
                }
            }
        }
        // This is reached only when a required child is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
