/*
 * Binds a location list item: an icon, an info layout, name, address and distance text, and a
 * divider view, inflated from the item_location layout. The short inflate call uses the default
 * binding component and forwards to the deprecated overload, which builds the binding through
 * inflateInternal.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public abstract class LocationItemBinding extends ViewDataBinding {

  /**
   * Typed as plain View, so any view can be passed here without a compile error.
   */
  public final View divider;

  public final ImageView iconImage;

  public final LinearLayout infoLayout;

  public final TextView addressText;

  public final TextView distanceText;

  public final TextView nameText;

  /**
   * The three text views arrive in a row as name, address, distance; swapping them compiles but
   * puts each value in the wrong view.
   */
  protected LocationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, LinearLayout infoLayout, TextView nameText, TextView addressText,
      TextView distanceText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.infoLayout = infoLayout;
    this.nameText = nameText;
    this.addressText = addressText;
    this.distanceText = distanceText;
    this.divider = divider;
  }

  public static LocationItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationItemBinding inflate(LayoutInflater inflater, ViewGroup view,
      boolean attach, Object bindingComponent) {
    return inflateInternal(inflater,
        R.layout.item_location, view, attach, bindingComponent);
  }
}
