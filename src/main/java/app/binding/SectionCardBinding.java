/*
 * Declares the view references of a section card: icon and arrow images, content and details
 * layouts, title and description texts, and a nested toolbar binding. Subclasses pass each view
 * into the protected constructor. The constructor stores them after handing the root and the local
 * field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SectionCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout detailsLayout;

  /**
   * A nested binding object for the toolbar, rather than a view.
   */
  @NonNull
  public final ToolbarBinding2 toolbarBinding;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView descriptionView;

  protected SectionCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, ImageView arrowView, RelativeLayout contentLayout,
      RelativeLayout detailsLayout, ToolbarBinding2 toolbarBinding, TextView titleView,
      TextView descriptionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.arrowView = arrowView;
    this.contentLayout = contentLayout;
    this.detailsLayout = detailsLayout;
    this.toolbarBinding = toolbarBinding;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
  }
}
