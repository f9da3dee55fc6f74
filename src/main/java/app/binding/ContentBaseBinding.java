/*
 * Holds the views of a row layout: an icon, a label, and two nested bindings for a status icon and
 * a two-text action block. Subclasses build the view tree and pass each view to the protected
 * constructor. The constructor sets up the base binding and then stores the views as final public
 * fields.
 */
package app.binding;

import android.view.View;

public abstract class ContentBaseBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final android.widget.ImageView ivIcon;


  @androidx.annotation.NonNull
  public final app.binding.ItemIconBinding statusView;


  @androidx.annotation.NonNull
  public final android.widget.TextView tvLabel;


  @androidx.annotation.NonNull
  public final app.binding.TwoTextBinding actionView;

  protected ContentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView ivIcon
      , app.binding.ItemIconBinding statusView
      , android.widget.TextView tvLabel
      , app.binding.TwoTextBinding actionView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.statusView = statusView;
    this.tvLabel = tvLabel;
    this.actionView = actionView;
  }

}
