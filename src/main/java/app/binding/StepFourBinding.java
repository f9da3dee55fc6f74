package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.imageview.ShapeableImageView;
import com.selmezo.mymaxis.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding with a NestedScrollView root. Unlike the data binding classes, it keeps no dirty
 * state and has no rebind cycle.
 */
public final class StepFourBinding {
  private final NestedScrollView rootView;

  public final Button nextButton;

  public final Button backButton;

  public final ImageView previousIcon;

  public final ShapeableImageView visualImage;

  public final TextView stepText;

  private StepFourBinding(NestedScrollView rootView, Button nextButton, Button backButton, ImageView previousIcon, ShapeableImageView visualImage, TextView stepText) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.backButton = backButton;
    this.previousIcon = previousIcon;
    this.visualImage = visualImage;
    this.stepText = stepText;
  }

  /**
   * Looks up each required view in turn and stops at the first missing one. id always holds the
   * last one searched, so the exception names exactly the view that was absent. view itself must be
   * the NestedScrollView root, or the final cast fails.
   */
  public static StepFourBinding bind(View view) {
    int id = R.id.btn_next_4_1;
    Button button1 = (Button)ViewBindings.findChildViewById(view, id);
    if (button1 != null) {
      id = R.id.btn_next_4_2;
      Button button2 = (Button)ViewBindings.findChildViewById(view, id);
      if (button2 != null) {
        id = R.id.btn_previous_4_1;
        ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
          id = R.id.iv_visual_4_1_1;
          ShapeableImageView shapeableImageView = (ShapeableImageView)ViewBindings.findChildViewById(view, id);
          if (shapeableImageView != null) {
            id = R.id.tv_step_4_1;
            TextView textView = (TextView)ViewBindings.findChildViewById(view, id);
            if (textView != null)
              return new StepFourBinding((NestedScrollView)view, button1, button2, imageView, shapeableImageView, textView); 
          } 
        } 
      } 
    } 
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
