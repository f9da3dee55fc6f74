/*
 * Declares the icon, two texts and RelativeLayout of a place-prediction row and inflates
 * R.layout.item_place_prediction_main. The short inflate supplies the default binding component to
 * the deprecated overload.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public abstract class PlacePredictionBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final TextView textOne;

  public final TextView textTwo;

  public final RelativeLayout relativeLayout;

  /**
   * textOne and textTwo share a type, so their argument order is checked only by position.
   */
  protected PlacePredictionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textOne, TextView textTwo, RelativeLayout relativeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.relativeLayout = relativeLayout;
  }

  public static PlacePredictionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlacePredictionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot decides whether the inflated row is added to root at once; list adapters
    // usually pass false and let the list attach it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_place_prediction_main, root, attachToRoot, component);
  }
}
