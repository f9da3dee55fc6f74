/*
 * Holds the typed views of the so1 offer item layout: an icon, a rounded container and a shimmer
 * layout, all passed in by the concrete binding. Its static inflate methods create that layout
 * through ViewDataBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout;

public abstract class ItemSo1OfferBinding extends ViewDataBinding {

  @NonNull
  public final ImageView offerIcon;

  @NonNull
  public final RoundedRelativeLayout offerContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  protected ItemSo1OfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView offerIcon, RoundedRelativeLayout offerContainer,
      ShimmerFrameLayout shimmerLayout) {
    // ViewDataBinding sizes its tracking of observed fields from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.offerIcon = offerIcon;
    this.offerContainer = offerContainer;
    this.shimmerLayout = shimmerLayout;
  }

  @NonNull
  public static ItemSo1OfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, passing the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemSo1OfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters and the view is returned unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_so1_offer, root, attachToRoot, component);
  }
}
