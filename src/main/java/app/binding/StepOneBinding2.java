/*
 * View binding for the first step of a two-step visual layout inside a NestedScrollView. It holds
 * two next controls, two ShapeableImageViews and one step text. bind looks up each ID through
 * nested null checks and builds the binding only when all five are present. Otherwise it reports
 * the first missing ID by resource name.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.imageview.ShapeableImageView;
import com.selmezo.mymaxis.R;

import androidx.viewbinding.ViewBindings;

public final class StepOneBinding2 {
    private final NestedScrollView rootView;

    /**
     * A next control typed as an ImageView, unlike btnNextTwo, which is a Button.
     */
    public final ImageView btnNextOne;

    public final Button btnNextTwo;

    public final ShapeableImageView ivVisualOne;

    public final ShapeableImageView ivVisualTwo;

    public final TextView tvStepOne;

    /**
     * Private, so bind is the only factory and every field it receives is non-null.
     */
    private StepOneBinding2(NestedScrollView rootView, ImageView btnNextOne, Button btnNextTwo,
            ShapeableImageView ivVisualOne, ShapeableImageView ivVisualTwo, TextView tvStepOne) {
        this.rootView = rootView;
        this.btnNextOne = btnNextOne;
        this.btnNextTwo = btnNextTwo;
        this.ivVisualOne = ivVisualOne;
        this.ivVisualTwo = ivVisualTwo;
        this.tvStepOne = tvStepOne;
    }

    public static StepOneBinding2 bind(View rootView) {
        // id is reassigned before each lookup, so when a check fails it still holds the ID that
        // was not found. For example, a missing iv_visual_1_1_2 leaves id at R.id.iv_visual_1_1_2.
        int id = R.id.btn_next_1_1;
        // Each lookup searches the children of rootView and casts the result, so a type mismatch
        // throws ClassCastException instead of being reported as missing.
        ImageView btnNextOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (btnNextOne != null) {
            id = R.id.btn_next_1_2;
            Button btnNextTwo = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnNextTwo != null) {
                id = R.id.iv_visual_1_1_1;
                ShapeableImageView ivVisualOne = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivVisualOne != null) {
                    id = R.id.iv_visual_1_1_2;
                    ShapeableImageView ivVisualTwo = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivVisualTwo != null) {
                        id = R.id.tv_step_1_1;
                        TextView tvStepOne = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvStepOne != null) {
                            // Reached only when all five views were found. The root must be a
                            // NestedScrollView.
                            return new StepOneBinding2((NestedScrollView) rootView, btnNextOne,
                                    btnNextTwo, ivVisualOne, ivVisualTwo, tvStepOne);
                        }
                    }
                }
            }
        }
        String missingId;
        // Turns the numeric ID into its resource name for the exception message.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
