/*
 * Builds a view binding over a NestedScrollView root. bind looks up two buttons, an ImageView, a
 * ShapeableImageView and a TextView by id, stops at the first one that is absent and throws with
 * its resource name, and otherwise returns an instance with final fields holding them and the
 * root.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.imageview.ShapeableImageView;
import com.selmezo.mymaxis.R;

public final class TutorialStepBinding2 {
    /** 
  *          Root view        
  */
    private final NestedScrollView rootView;

    public final Button btnNextFirst;

    public final Button btnNextSecond;

    public final ImageView btnPrevious;

    public final ShapeableImageView ivVisual;

    public final TextView tvStep;

    private TutorialStepBinding2(NestedScrollView rootView, Button btnNextFirst, Button btnNextSecond,
            ImageView btnPrevious, ShapeableImageView ivVisual, TextView tvStep) {
        this.rootView = rootView;
        this.btnNextFirst = btnNextFirst;
        this.btnNextSecond = btnNextSecond;
        this.btnPrevious = btnPrevious;
        this.ivVisual = ivVisual;
        this.tvStep = tvStep;
    }

    public static 
    TutorialStepBinding2 bind(View rootView) {
        // Declared outside the labeled block so the failure path still sees the id of the lookup
        // that broke out.
        int id;
        missingId: {
            id = R.id.btn_next_5_1;
            Button btnNextFirst = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnNextFirst == null) {
                break missingId;
            }

            id = R.id.btn_next_5_2;
            Button btnNextSecond = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnNextSecond == null) {
                break missingId;
            }

            id = R.id.btn_previous_5_1;
            // btnPrevious is looked up as an ImageView, not a Button; a found view that cannot be
            // cast throws ClassCastException instead of the missing-view error.
            ImageView btnPrevious = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnPrevious == null) {
                break missingId;
            }

            id = R.id.iv_visual_5_1;
            ShapeableImageView ivVisual = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivVisual == null) {
                break missingId;
            }

            id = R.id.tv_step_5_1;
            TextView tvStep = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStep == null) {
                break missingId;
            }

            // The root is cast only after all five children are found, so a missing child is
            // reported before a wrong root type would be.
            return new TutorialStepBinding2((NestedScrollView) rootView, btnNextFirst, btnNextSecond,
                    btnPrevious, ivVisual, tvStep);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
