package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout;

/**
 * Typed holder for the three views of item_noti_centre_roaming_booster. The fields are final and
 * set once.
 */
public abstract class RoamingBoosterBinding extends ViewDataBinding {
   public final RoundedRelativeLayout roamingContainer;
   public final TextView tvBoosterDescription;
   public final TextView tvBoosterTitle;

   /**
    * Title comes before description here. Both are TextViews, so swapping the arguments would
    * compile but bind the wrong views.
    */
   protected RoamingBoosterBinding(Object bindingComponent, View root, int localFieldCount, TextView tvBoosterTitle, TextView tvBoosterDescription, RoundedRelativeLayout roamingContainer) {
      super(bindingComponent, root, localFieldCount);
      this.tvBoosterTitle = tvBoosterTitle;
      this.tvBoosterDescription = tvBoosterDescription;
      this.roamingContainer = roamingContainer;
   }

   public static RoamingBoosterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static RoamingBoosterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
      // The cast is valid only while this layout resource is bound to RoamingBoosterBinding.
      return (RoamingBoosterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_noti_centre_roaming_booster, parent, attachToParent, bindingComponent);
   }
}
