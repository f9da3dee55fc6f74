/*
 * Holds a step indicator inside a NestedScrollView. bind looks up a next icon, a next button, a
 * previous icon and a step label by id and returns them with the root. Lookups stop at the first
 * missing view, whose resource name goes into the thrown NullPointerException. There is no inflate
 * method, so callers bind a view they already have.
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

public final class StepIndicatorBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final Button btnNextButton;

  @NonNull
  public final ImageView btnPrevious;

  @NonNull
  public final TextView tvStep;

  private StepIndicatorBinding(@NonNull NestedScrollView rootView, @NonNull ImageView btnNext,
      @NonNull Button btnNextButton, @NonNull ImageView btnPrevious, @NonNull TextView tvStep) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnNextButton = btnNextButton;
    this.btnPrevious = btnPrevious;
    this.tvStep = tvStep;
  }

  @NonNull
  public static StepIndicatorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, used in the error message when a view is missing.
    int id;
    // The root is cast to NestedScrollView only after all four lookups succeed, so a missing child
    // is reported before a wrong root type.
    missingId: {
      id = R.id.btn_next_2_1;
      ImageView btnNext = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // Two separate next controls are looked up, an ImageView and a Button, each with its own id.
      id = R.id.btn_next_2_2;
      Button btnNextButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnNextButton == null) {
        break missingId;
      }

      id = R.id.btn_previous_2_1;
      ImageView btnPrevious = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.tv_step_2_1;
      TextView tvStep = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      return new StepIndicatorBinding((NestedScrollView) rootView, btnNext, btnNextButton,
          btnPrevious, tvStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
