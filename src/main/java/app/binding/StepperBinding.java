/*
 * Looks up the views of one step inside an already inflated scrollable layout: next and previous
 * controls, two shaped images and a step text. The bind method wraps them in an immutable holder.
 * It checks each required id in a fixed order and throws on the first one missing, naming that id.
 * It builds the holder only after every view is found, with the root cast to NestedScrollView.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.selmezo.mymaxis.R;

public final class StepperBinding {
  /**
   * Private and, in the shown code, read by no method, so the root is kept only as the view this
   * holder was built from.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView nextIcon;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ImageView previousIcon;

  @NonNull
  public final ShapeableImageView visualOne;

  @NonNull
  public final ShapeableImageView visualTwo;

  @NonNull
  public final TextView stepText;

  /**
   * Private, so bind is the only way shown to create an instance, and it passes only views it has
   * checked for null.
   */
  private StepperBinding(@NonNull NestedScrollView rootView, @NonNull ImageView nextIcon,
      @NonNull Button nextButton, @NonNull ImageView previousIcon,
      @NonNull ShapeableImageView visualOne, @NonNull ShapeableImageView visualTwo,
      @NonNull TextView stepText) {
    this.rootView = rootView;
    this.nextIcon = nextIcon;
    this.nextButton = nextButton;
    this.previousIcon = previousIcon;
    this.visualOne = visualOne;
    this.visualTwo = visualTwo;
    this.stepText = stepText;
  }

  @NonNull
  public static StepperBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress. After a break, it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block. That skips the return and reaches the
    // throw below.
    missingId: {
      id = R.id.btn_next_2_1;
      ImageView nextIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextIcon == null) {
        break missingId;
      }

      id = R.id.btn_next_2_2;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.btn_previous_2_1;
      ImageView previousIcon = ViewBindings.findChildViewById(rootView, id);
      if (previousIcon == null) {
        break missingId;
      }

      id = R.id.iv_visual_2_1_1;
      ShapeableImageView visualOne = ViewBindings.findChildViewById(rootView, id);
      if (visualOne == null) {
        break missingId;
      }

      id = R.id.iv_visual_2_1_2;
      ShapeableImageView visualTwo = ViewBindings.findChildViewById(rootView, id);
      if (visualTwo == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView stepText = ViewBindings.findChildViewById(rootView, id);
      if (stepText == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed. The cast throws ClassCastException if rootView is
      // not a NestedScrollView.
      return new StepperBinding((NestedScrollView) rootView, nextIcon, nextButton, previousIcon,
          visualOne, visualTwo, stepText);
    }
    // Example: if the first two lookups succeed and the previous-step icon is missing, id holds
    // R.id.btn_previous_2_1. The message names that resource, and the three later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
