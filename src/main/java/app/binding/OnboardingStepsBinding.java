/*
 * Binds an onboarding step screen rooted in a NestedScrollView with next, next-action and previous
 * controls, six shaped images and a step label. Unlike the data-binding classes, it has no dirty
 * state. bind looks up each required view by ID and either builds the immutable holder or throws,
 * naming the first ID it could not find. The constructor is private, so bind is the only way to
 * create one.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.imageview.ShapeableImageView;
import com.selmezo.mymaxis.R;

import androidx.viewbinding.ViewBindings;

/**
 * Fields are assigned once in the constructor and never change, so references stay valid for the
 * binding's lifetime.
 */
public final class OnboardingStepsBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final Button btnNextAction;

  @NonNull
  public final ImageView btnPrevious;

  @NonNull
  public final ShapeableImageView ivVisual1;

  @NonNull
  public final ShapeableImageView ivVisual2;

  @NonNull
  public final ShapeableImageView ivVisual3;

  @NonNull
  public final ShapeableImageView ivVisual4;

  @NonNull
  public final ShapeableImageView ivVisual5;

  @NonNull
  public final ShapeableImageView ivVisual6;

  @NonNull
  public final TextView tvStep;

  private OnboardingStepsBinding(@NonNull NestedScrollView rootView, @NonNull ImageView btnNext,
      @NonNull Button btnNextAction, @NonNull ImageView btnPrevious,
      @NonNull ShapeableImageView ivVisual1, @NonNull ShapeableImageView ivVisual2,
      @NonNull ShapeableImageView ivVisual3, @NonNull ShapeableImageView ivVisual4,
      @NonNull ShapeableImageView ivVisual5, @NonNull ShapeableImageView ivVisual6,
      @NonNull TextView tvStep) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnNextAction = btnNextAction;
    this.btnPrevious = btnPrevious;
    this.ivVisual1 = ivVisual1;
    this.ivVisual2 = ivVisual2;
    this.ivVisual3 = ivVisual3;
    this.ivVisual4 = ivVisual4;
    this.ivVisual5 = ivVisual5;
    this.ivVisual6 = ivVisual6;
    this.tvStep = tvStep;
  }

  @NonNull
  public static OnboardingStepsBinding bind(@NonNull View rootView) {

    // Holds the ID currently being looked up, so after a break it names exactly the view that was
    // missing.
    int id;
    // A labeled block works as a single exit: every failed lookup jumps past the return to the
    // throw below.
    missingId: {
      id = R.id.btn_next_2_1;
      // Searches beneath rootView for the ID. If a view with that ID is not an ImageView, the cast
      // throws ClassCastException instead of taking the missing-ID path.
      ImageView btnNext = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several views are missing the error reports only the
      // first one in this sequence.
      id = R.id.btn_next_2_2;
      Button btnNextAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnNextAction == null) {
        break missingId;
      }

      id = R.id.btn_previous_2_1;
      ImageView btnPrevious = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      // The six visuals come from IDs 2_1, 2_2_1 to 2_2_3 and 2_3_1 to 2_3_2, mapped in that order
      // to ivVisual1 to ivVisual6.
      id = R.id.iv_visual_2_1;
      ShapeableImageView ivVisual1 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVisual1 == null) {
        break missingId;
      }

      id = R.id.iv_visual_2_2_1;
      ShapeableImageView ivVisual2 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVisual2 == null) {
        break missingId;
      }

      id = R.id.iv_visual_2_2_2;
      ShapeableImageView ivVisual3 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVisual3 == null) {
        break missingId;
      }

      id = R.id.iv_visual_2_2_3;
      ShapeableImageView ivVisual4 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVisual4 == null) {
        break missingId;
      }

      id = R.id.iv_visual_2_3_1;
      ShapeableImageView ivVisual5 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVisual5 == null) {
        break missingId;
      }

      id = R.id.iv_visual_2_3_2;
      ShapeableImageView ivVisual6 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVisual6 == null) {
        break missingId;
      }

      id = R.id.tv_step_2_1;
      TextView tvStep = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. rootView must itself be a NestedScrollView, or
      // this cast throws.
      return new OnboardingStepsBinding((NestedScrollView) rootView, btnNext, btnNextAction,
          btnPrevious, ivVisual1, ivVisual2, ivVisual3, ivVisual4, ivVisual5, ivVisual6, tvStep);
    }
    // Example: if btn_next_2_2 is absent, id still holds R.id.btn_next_2_2, and getResourceName
    // returns a name in package:id/entry form ending in id/btn_next_2_2.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException whose message carries the resource name,
    // not as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
