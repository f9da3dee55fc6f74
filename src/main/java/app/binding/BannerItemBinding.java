/*
 * Holds an icon, title and subtitle text, a content layout and a nested binding of type
 * ToolbarBinding2. A subclass supplies them once through the protected constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BannerItemBinding extends ViewDataBinding {

  public final ImageView iconImage;

  public final LinearLayout contentLayout;

  /**
   * errorState is a nested binding, not a view, so callers reach its views through it.
   */
  public final ToolbarBinding2 errorState;

  public final TextView titleText;

  public final TextView subtitleText;

  protected BannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, ToolbarBinding2 errorState, TextView titleText, TextView subtitleText,
      LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.errorState = errorState;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
