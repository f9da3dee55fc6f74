/*
 * Abstract binding for a card item that exposes its icon, a RelativeLayout container, a title and
 * the ConstraintLayout card. A subclass finds the views and passes them in, and the constructor
 * only stores them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBinding extends ViewDataBinding {

  public final ImageView icon;
  public final RelativeLayout container;
  public final TextView title;
  public final ConstraintLayout cardLayout;

  protected ItemCardBinding(Object component, View view, int fieldId, ImageView icon, RelativeLayout container, TextView title, ConstraintLayout cardLayout) {
    // The int is ViewDataBinding's count of observed local fields.
    super(component, view, fieldId);
    this.icon = icon;
    this.container = container;
    this.title = title;
    this.cardLayout = cardLayout;
  }
}
