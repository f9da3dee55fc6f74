/*
 * Binds a deal list item made of a card root, two images and four text views, inflated from the
 * item_deal_list layout. The short inflate overload fills in the default binding component and
 * forwards to the deprecated one, whose inflateInternal call inflates that layout and builds the
 * binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public abstract class DealItemBinding3 extends ViewDataBinding {

  public final CardView cardRoot;

  public final ImageView dealImage;

  public final ImageView imageViewDeal;

  public final TextView titleText;

  public final TextView descriptionText;

  public final TextView priceText;

  public final TextView validityText;

  protected DealItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardRoot, ImageView dealImage, ImageView imageViewDeal, TextView titleText,
      TextView descriptionText, TextView priceText, TextView validityText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRoot = cardRoot;
    this.dealImage = dealImage;
    this.imageViewDeal = imageViewDeal;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.priceText = priceText;
    this.validityText = validityText;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters and may be null.
   */
  public static DealItemBinding3 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DealItemBinding3 inflate(LayoutInflater inflater, ViewGroup view,
      boolean attach, Object bindingComponent) {
    // The fixed layout id ties this binding to item_deal_list, and the result is typed as this
    // class, so that layout must produce a subclass of it.
    return inflateInternal(inflater,
        R.layout.item_deal_list, view, attach, bindingComponent);
  }
}
