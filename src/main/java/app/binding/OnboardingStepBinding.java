/*
 * Binds one onboarding step screen by looking up six child views of a NestedScrollView root and
 * failing fast if any of them is absent. bind tries each id in turn inside the labeled block
 * missingId and leaves the block at the first lookup that returns null. It constructs the binding
 * only when all six were found. On failure it turns the last tried id into its resource name and
 * throws a NullPointerException naming it.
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

public final class OnboardingStepBinding {
  private final NestedScrollView rootView;

  public final ImageView btnNextIcon;

  public final Button btnNext;

  public final ImageView btnPreviousIcon;

  public final ShapeableImageView ivVisualFirst;

  public final ShapeableImageView ivVisualSecond;

  public final TextView tvStep;

  private OnboardingStepBinding(NestedScrollView rootView,
      ImageView btnNextIcon, Button btnNext, ImageView btnPreviousIcon,
      ShapeableImageView ivVisualFirst, ShapeableImageView ivVisualSecond,
      TextView tvStep) {
    this.rootView = rootView;
    this.btnNextIcon = btnNextIcon;
    this.btnNext = btnNext;
    this.btnPreviousIcon = btnPreviousIcon;
    this.ivVisualFirst = ivVisualFirst;
    this.ivVisualSecond = ivVisualSecond;
    this.tvStep = tvStep;
  }

  public static OnboardingStepBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // The order of lookups decides which id is reported: if both btn_next_3_2 and tv_step_3_1 are
    // missing, only btn_next_3_2 is named, because the block exits there.
    missingId: {
      id = R.id.btn_next_3_1;
      ImageView btnNextIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnNextIcon == null) {
        break missingId;
      }

      id = R.id.btn_next_3_2;
      Button btnNext = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_previous_3_1;
      ImageView btnPreviousIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnPreviousIcon == null) {
        break missingId;
      }

      id = R.id.iv_visual_3_1;
      ShapeableImageView ivVisualFirst = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVisualFirst == null) {
        break missingId;
      }

      id = R.id.iv_visual_3_2;
      ShapeableImageView ivVisualSecond = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVisualSecond == null) {
        break missingId;
      }

      id = R.id.tv_step_3_1;
      TextView tvStep = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a NestedScrollView throws
      // ClassCastException here even when all six children were found.
      return new OnboardingStepBinding((NestedScrollView) rootView, btnNextIcon, btnNext,
          btnPreviousIcon, ivVisualFirst, ivVisualSecond, tvStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
