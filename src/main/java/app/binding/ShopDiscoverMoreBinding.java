/*
 * Declares typed references for a shop discover-more item: an icon, a container, five text views
 * and a ConstraintLayout. It also inflates item_shop_discover_more through data binding. A
 * concrete subclass finds the views and passes them to the protected constructor, which stores
 * each one once in a public final field. Both inflate methods end in
 * ViewDataBinding.inflateInternal.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public abstract class ShopDiscoverMoreBinding extends ViewDataBinding {
   public final ConstraintLayout clDiscoverRoot;
   public final ImageView ivDiscoverIcon;
   public final RelativeLayout rlDiscoverContainer;
   public final TextView tvDiscoverOldPrice;
   public final TextView tvDiscoverPrice;
   public final TextView tvDiscoverSubtitle;
   public final TextView tvDiscoverTag;
   public final TextView tvDiscoverTitle;

   /**
    * Parameter order differs from field order, with clDiscoverRoot last and the five TextViews in
    * a row. A subclass must match this signature, because swapped TextView arguments would still
    * compile.
    */
   protected ShopDiscoverMoreBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivDiscoverIcon, RelativeLayout rlDiscoverContainer, TextView tvDiscoverTitle, TextView tvDiscoverSubtitle, TextView tvDiscoverPrice, TextView tvDiscoverOldPrice, TextView tvDiscoverTag, ConstraintLayout clDiscoverRoot) {
      super(bindingComponent, root, localFieldCount);
      this.ivDiscoverIcon = ivDiscoverIcon;
      this.rlDiscoverContainer = rlDiscoverContainer;
      this.tvDiscoverTitle = tvDiscoverTitle;
      this.tvDiscoverSubtitle = tvDiscoverSubtitle;
      this.tvDiscoverPrice = tvDiscoverPrice;
      this.tvDiscoverOldPrice = tvDiscoverOldPrice;
      this.tvDiscoverTag = tvDiscoverTag;
      this.clDiscoverRoot = clDiscoverRoot;
   }

   public static ShopDiscoverMoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Delegates with DataBindingUtil's default component.
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ShopDiscoverMoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
      // The cast expects the binding class registered for item_shop_discover_more to extend this
      // type.
      return (ShopDiscoverMoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_shop_discover_more, parent, attachToParent, bindingComponent);
   }
}
