/*
 * Binds a step layout whose root is a NestedScrollView holding an ImageView, a Button and a
 * TextView. bind looks each child up by id in order and throws naming the first id that is absent;
 * there is no inflate method here, so callers bind a view they already have.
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

public final class StepOneBinding3 {
    @NonNull
    private final NestedScrollView rootLayout;

    @NonNull
    public final ImageView btnNextOne;

    @NonNull
    public final Button btnNextTwo;

    @NonNull
    public final TextView tvStepOne;

    private StepOneBinding3(@NonNull NestedScrollView rootLayout, @NonNull ImageView btnNextOne,
            @NonNull Button btnNextTwo, @NonNull TextView tvStepOne) {
        this.rootLayout = rootLayout;
        this.btnNextOne = btnNextOne;
        this.btnNextTwo = btnNextTwo;
        this.tvStepOne = tvStepOne;
    }

    @NonNull
    public static StepOneBinding3 bind(@NonNull View rootView) {
        int id;
        // Each lookup records its id first; if btn_next_1_2 is absent, btn_next_1_1 was already
        // found and the exception message carries btn_next_1_2's resource name.
        missingId: {
            id = R.id.btn_next_1_1;
            ImageView btnNextOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnNextOne == null) {
                break missingId;
            }

            id = R.id.btn_next_1_2;
            Button btnNextTwo = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnNextTwo == null) {
                break missingId;
            }

            id = R.id.tv_step_1_1;
            TextView tvStepOne = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStepOne == null) {
                break missingId;
            }

            // The root must be a NestedScrollView or this cast throws ClassCastException.
            return new StepOneBinding3((NestedScrollView) rootView, btnNextOne, btnNextTwo, tvStepOne);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
