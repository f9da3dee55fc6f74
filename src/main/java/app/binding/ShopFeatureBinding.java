/*
 * Declares a shop-feature row with an icon, a title and a subtitle, plus three layout variables
 * set through abstract setters: start, end and a ShopFeature. The three protected fields are not
 * assigned in this class; setting them is left to the subclass setters.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.lib.data.model.api.shops.ShopFeature;

public abstract class ShopFeatureBinding extends ViewDataBinding {
  public final ImageView icon;

  protected Integer start;

  public final TextView titleText;

  public final TextView subtitleText;

  protected Integer end;

  protected ShopFeature feature;

  protected ShopFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setStart(Integer start);

  public abstract void setEnd(Integer end);

  public abstract void setFeature(ShopFeature feature);
}
