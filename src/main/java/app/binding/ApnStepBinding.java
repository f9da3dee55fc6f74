/*
 * Wraps an inflated step layout whose root is a NestedScrollView and exposes six of its child
 * views as public final fields. The static bind method is the only way to build one. It looks up
 * each child by resource id in a fixed order and calls the private constructor only after all six
 * are found. The first lookup that returns null ends the search and throws a NullPointerException
 * naming that id, so a layout missing several views reports only the first.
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

public final class ApnStepBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView btnNextApn1;

  @NonNull
  public final Button btnNextApn2;

  @NonNull
  public final ImageView btnPreviousApn1;

  @NonNull
  public final ShapeableImageView ivVisualApn11;

  @NonNull
  public final ShapeableImageView ivVisualApn12;

  @NonNull
  public final TextView tvStepApn1;

  private ApnStepBinding(@NonNull NestedScrollView rootView, @NonNull ImageView btnNextApn1,
      @NonNull Button btnNextApn2, @NonNull ImageView btnPreviousApn1,
      @NonNull ShapeableImageView ivVisualApn11, @NonNull ShapeableImageView ivVisualApn12,
      @NonNull TextView tvStepApn1) {
    this.rootView = rootView;
    this.btnNextApn1 = btnNextApn1;
    this.btnNextApn2 = btnNextApn2;
    this.btnPreviousApn1 = btnPreviousApn1;
    this.ivVisualApn11 = ivVisualApn11;
    this.ivVisualApn12 = ivVisualApn12;
    this.tvStepApn1 = tvStepApn1;
  }

  @NonNull
  public static ApnStepBinding bind(@NonNull View view) {
    int id;
    // Labelled block: each failed lookup breaks out past the return, leaving id set to the view
    // that was not found, so the code after the block can name it.
    missingId: {
      id = R.id.btn_next_apn_1;
      ImageView btnNextApn1 = ViewBindings.findChildViewById(view, id);
      if (btnNextApn1 == null) {
        break missingId;
      }

      id = R.id.btn_next_apn_2;
      Button btnNextApn2 = ViewBindings.findChildViewById(view, id);
      if (btnNextApn2 == null) {
        break missingId;
      }

      id = R.id.btn_previous_apn_1;
      ImageView btnPreviousApn1 = ViewBindings.findChildViewById(view, id);
      if (btnPreviousApn1 == null) {
        break missingId;
      }

      id = R.id.iv_visual_apn_1_1;
      ShapeableImageView ivVisualApn11 = ViewBindings.findChildViewById(view, id);
      if (ivVisualApn11 == null) {
        break missingId;
      }

      id = R.id.iv_visual_apn_1_2;
      ShapeableImageView ivVisualApn12 = ViewBindings.findChildViewById(view, id);
      if (ivVisualApn12 == null) {
        break missingId;
      }

      id = R.id.tv_step_apn_1;
      TextView tvStepApn1 = ViewBindings.findChildViewById(view, id);
      if (tvStepApn1 == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView, so bind must be given the layout's own root; any
      // other view type throws ClassCastException here.
      return new ApnStepBinding((NestedScrollView) view, btnNextApn1, btnNextApn2, btnPreviousApn1,
          ivVisualApn11, ivVisualApn12, tvStepApn1);
    }
    // Turns the numeric id into its resource name for the message, a name of the form
    // package:id/tv_step_apn_1 when the last lookup failed.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
