/*
 * Binds step four of a stepped flow to its NestedScrollView root by looking up four required
 * children: a next image, a next button, a previous image and the step text. bind checks them in
 * order and builds the binding only when all four are found. The first missing view ends the
 * search and is reported by its resource name.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.selmezo.mymaxis.R;
import androidx.viewbinding.ViewBindings;

public final class StepFourViewBinding {
  private final NestedScrollView rootView;

  public final ImageView ivNext;

  public final Button btnNext;

  public final ImageView ivPrevious;

  public final TextView tvStep;

  private StepFourViewBinding(NestedScrollView rootView, ImageView ivNext,
      Button btnNext, ImageView ivPrevious, TextView tvStep) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.btnNext = btnNext;
    this.ivPrevious = ivPrevious;
    this.tvStep = tvStep;
  }

  public static StepFourViewBinding bind(View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each lookup sets id first, so a break leaves the failing id for the message; for example, if
    // btn_previous_4_1 is absent, the first two views are found and the exception names that id.
    missingId: {
      id = R.id.btn_next_4_1;
      ImageView ivNext = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.btn_next_4_2;
      Button btnNext = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_previous_4_1;
      ImageView ivPrevious = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.tv_step_4_1;
      TextView tvStep = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a NestedScrollView throws ClassCastException.
      return new StepFourViewBinding((NestedScrollView) rootView, ivNext, btnNext, ivPrevious,
          tvStep);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
