/*
 * Holds the image, button and text of the first step screen under a NestedScrollView root. bind
 * finds the three children by ID in order and throws NullPointerException naming the first one
 * that is missing.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.selmezo.mymaxis.R;

public final class StepOneBinding {
  private final NestedScrollView rootView;

  public final ImageView imageView;

  public final Button button;

  public final TextView textView;

  private StepOneBinding(NestedScrollView rootView, ImageView imageView,
      Button button, TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.button = button;
    this.textView = textView;
  }

  public static StepOneBinding bind(View rootView) {
    int id;
    missingId: {
      // The ImageView field is looked up with R.id.btn_next_1_1 and the Button with
      // R.id.btn_next_1_2, so the cast types, not the ID names, decide which view each field
      // holds. A view of another class under either ID fails with ClassCastException.
      id = R.id.btn_next_1_1;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.btn_next_1_2;
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.tv_step_1_1;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new StepOneBinding((NestedScrollView) rootView, imageView, button, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
