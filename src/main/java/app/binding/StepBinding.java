package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.selmezo.mymaxis.R;

/**
 * Holds one step's navigation views, the step text, and the androidLayout and iosLayout
 * containers.
 */
public final class StepBinding {

    private final NestedScrollView rootView;

    public final ImageView ivNext;
    public final Button btnNext2;
    public final Button btnNext3;
    public final Button btnNext4;
    public final ImageView ivPrevious;
    public final TextView tvStep;
    public final LinearLayout androidLayout;
    public final LinearLayout iosLayout;

    private StepBinding(
            NestedScrollView rootView
            , ImageView ivNext, Button btnNext2, Button btnNext3,
            Button btnNext4, ImageView ivPrevious, TextView tvStep,
            LinearLayout androidLayout,
            LinearLayout iosLayout) {
        this.rootView = rootView;

        this.ivNext = ivNext;
        this.btnNext2 = btnNext2;
        this.btnNext3 = btnNext3;
        this.btnNext4 = btnNext4;
        this.ivPrevious = ivPrevious;
        this.tvStep = tvStep;
        this.androidLayout = androidLayout;
        this.iosLayout = iosLayout;
    }

    /**
     * Throws NullPointerException naming the first missing child, checked in this order. The root
     * itself must be a NestedScrollView.
     */
    public static StepBinding bind(View view) {
        // Updated before each lookup, so the exception reports the id that was not found.
        int id;
        missingId:
        {
            // btn_next_4_1 is read as an ImageView, while the other next ids are Buttons.
            // findChildViewById is generic, so a view of another type fails with
            // ClassCastException here.
            id = R.id.btn_next_4_1;
            ImageView ivNext = ViewBindings.findChildViewById(view, id);
            if (ivNext == null) {
                break missingId;
            }

            id = R.id.btn_next_4_2;
            Button btnNext2 = ViewBindings.findChildViewById(view, id);
            if (btnNext2 == null) {
                break missingId;
            }

            id = R.id.btn_next_4_3;
            Button btnNext3 = ViewBindings.findChildViewById(view, id);
            if (btnNext3 == null) {
                break missingId;
            }

            id = R.id.btn_next_4_4;
            Button btnNext4 = ViewBindings.findChildViewById(view, id);
            if (btnNext4 == null) {
                break missingId;
            }

            id = R.id.btn_previous_4_1;
            ImageView ivPrevious = ViewBindings.findChildViewById(view, id);
            if (ivPrevious == null) {
                break missingId;
            }

            id = R.id.tv_step_4_1;
            TextView tvStep = ViewBindings.findChildViewById(view, id);
            if (tvStep == null) {
                break missingId;
            }

            id = R.id.v_android_4_1;
            LinearLayout androidLayout = ViewBindings.findChildViewById(view, id);
            if (androidLayout == null) {
                break missingId;
            }

            id = R.id.v_ios_4_1;
            LinearLayout iosLayout = ViewBindings.findChildViewById(view, id);
            if (iosLayout == null) {
                break missingId;
            }

            NestedScrollView rootView = (NestedScrollView) view;
            return new StepBinding(
                    rootView
                    , ivNext
                    , btnNext2
                    , btnNext3
                    , btnNext4
                    , ivPrevious
                    , tvStep
                    , androidLayout
                    , iosLayout);
        }
        // Reached only through break missingId.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
