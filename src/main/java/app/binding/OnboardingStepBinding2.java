/*
 * Binds one onboarding step screen whose root is a scroll view holding two next buttons, a back
 * image, a visual and a step label. bind looks up each required child by id in a fixed order and
 * returns a populated instance only when all five are found. Otherwise it throws, naming the first
 * missing id. The root view is kept privately, and the children are exposed as final public
 * fields.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class OnboardingStepBinding2 {
  @androidx.annotation.NonNull
  private final androidx.core.widget.NestedScrollView rootScrollView;

  @androidx.annotation.NonNull
  public final android.widget.Button buttonNext1;

  @androidx.annotation.NonNull
  public final android.widget.Button buttonNext2;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivPrevious;

  @androidx.annotation.NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivVisual;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvStep;

  private OnboardingStepBinding2(@androidx.annotation.NonNull androidx.core.widget.NestedScrollView rootScrollView,
      @androidx.annotation.NonNull android.widget.Button buttonNext1,
      @androidx.annotation.NonNull android.widget.Button buttonNext2,
      @androidx.annotation.NonNull android.widget.ImageView ivPrevious,
      @androidx.annotation.NonNull com.google.android.material.imageview.ShapeableImageView ivVisual,
      @androidx.annotation.NonNull android.widget.TextView tvStep) {
    this.rootScrollView = rootScrollView;
    this.buttonNext1 = buttonNext1;
    this.buttonNext2 = buttonNext2;
    this.ivPrevious = ivPrevious;
    this.ivVisual = ivVisual;
    this.tvStep = tvStep;
  }

  @androidx.annotation.NonNull
  public static OnboardingStepBinding2 bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookup order decides which id is reported when several are missing. For example, if both
    // btn_next_2 and tv_step_2_1 are absent, only btn_next_2 is named.
    missingId: {
      id = com.selmezo.mymaxis.R.id.btn_next_1;
      android.widget.Button buttonNext1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext1 == null) {
        break missingId;
      }

      id = com.selmezo.mymaxis.R.id.btn_next_2;
      android.widget.Button buttonNext2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext2 == null) {
        break missingId;
      }

      id = com.selmezo.mymaxis.R.id.btn_previous_2_1;
      android.widget.ImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = com.selmezo.mymaxis.R.id.iv_visual_2_1;
      com.google.android.material.imageview.ShapeableImageView ivVisual = ViewBindings.findChildViewById(rootView, id);
      if (ivVisual == null) {
        break missingId;
      }

      id = com.selmezo.mymaxis.R.id.tv_step_2_1;
      android.widget.TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      // The root itself is cast to NestedScrollView. A root of another type fails here with a
      // ClassCastException, even after every child was found.
      return new OnboardingStepBinding2((androidx.core.widget.NestedScrollView) rootView, buttonNext1,
          buttonNext2, ivPrevious, ivVisual, tvStep);
    }
    // Turns the numeric id into its resource name, so the exception message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
