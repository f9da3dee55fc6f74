/*
 * View-binding holder for one step screen rooted at a NestedScrollView. bind looks up eight child
 * views by ID in a fixed order and builds the holder only if each is found. The first missing one
 * stops the lookups and is reported in a NullPointerException. The instance keeps the root
 * privately and exposes the eight views as public final fields.
 */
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
 * Holds one step's navigation views, the step text, and the ivVisualAndroid and ivVisualIos
 * containers.
 */
public final class StepBinding {

    private final NestedScrollView rootView;

    /**
     * Fields map to IDs as follows: btnNext is btn_next_4_1, btnNextButton is btn_next_4_2,
     * btnFinish is btn_next_4_3 and btnReportIssue is btn_next_4_4. btnPrevious is
     * btn_previous_4_1, tvStep is tv_step_4_1, ivVisualAndroid is v_android_4_1 and ivVisualIos is
     * v_ios_4_1.
     */
    public final ImageView btnNext;
    public final Button btnNextButton;
    public final Button btnFinish;
    public final Button btnReportIssue;
    public final ImageView btnPrevious;
    public final TextView tvStep;
    public final LinearLayout ivVisualAndroid;
    public final LinearLayout ivVisualIos;

    /**
     * btnNext and btnPrevious are both ImageViews, and the other three buttons are all Buttons, so
     * only the argument order decides which field gets which view.
     */
    private StepBinding(
            NestedScrollView rootView
            , ImageView btnNext, Button btnNextButton, Button btnFinish,
            Button btnReportIssue, ImageView btnPrevious, TextView tvStep,
            LinearLayout ivVisualAndroid,
            LinearLayout ivVisualIos) {
        this.rootView = rootView;

        this.btnNext = btnNext;
        this.btnNextButton = btnNextButton;
        this.btnFinish = btnFinish;
        this.btnReportIssue = btnReportIssue;
        this.btnPrevious = btnPrevious;
        this.tvStep = tvStep;
        this.ivVisualAndroid = ivVisualAndroid;
        this.ivVisualIos = ivVisualIos;
    }

    public static StepBinding bind(View view) {
        // Set before each lookup so the error path knows which ID failed.
        int id;
        missingId:
        {
            id = R.id.btn_next_4_1;
            // findChildViewById searches below view and returns null when no child has the ID.
            ImageView btnNext = ViewBindings.findChildViewById(view, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.btn_next_4_2;
            Button btnNextButton = ViewBindings.findChildViewById(view, id);
            if (btnNextButton == null) {
                break missingId;
            }

            id = R.id.btn_next_4_3;
            Button btnFinish = ViewBindings.findChildViewById(view, id);
            if (btnFinish == null) {
                break missingId;
            }

            id = R.id.btn_next_4_4;
            Button btnReportIssue = ViewBindings.findChildViewById(view, id);
            if (btnReportIssue == null) {
                break missingId;
            }

            id = R.id.btn_previous_4_1;
            ImageView btnPrevious = ViewBindings.findChildViewById(view, id);
            if (btnPrevious == null) {
                break missingId;
            }

            id = R.id.tv_step_4_1;
            TextView tvStep = ViewBindings.findChildViewById(view, id);
            if (tvStep == null) {
                break missingId;
            }

            id = R.id.v_android_4_1;
            LinearLayout ivVisualAndroid = ViewBindings.findChildViewById(view, id);
            if (ivVisualAndroid == null) {
                break missingId;
            }

            id = R.id.v_ios_4_1;
            LinearLayout ivVisualIos = ViewBindings.findChildViewById(view, id);
            if (ivVisualIos == null) {
                break missingId;
            }

            // Throws ClassCastException if view is not a NestedScrollView, which can happen only
            // after all eight lookups succeed.
            NestedScrollView rootView = (NestedScrollView) view;
            return new StepBinding(
                    rootView
                    , btnNext
                    , btnNextButton
                    , btnFinish
                    , btnReportIssue
                    , btnPrevious
                    , tvStep
                    , ivVisualAndroid
                    , ivVisualIos);
        }
        // Example: with btn_next_4_3 absent, the first two lookups succeed, id is
        // R.id.btn_next_4_3, and that ID's resource name goes into the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
