/*
 * Declares the typed view references for a service-subscription row and the factory that inflates
 * its layout through data binding. The protected constructor sets each field once; a concrete
 * subclass calls it with the views it found. Both inflate methods end in
 * ViewDataBinding.inflateInternal.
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

public abstract class ManageServiceSubscriptionBinding extends ViewDataBinding {
   public final ImageView ivServiceIcon;
   public final RootViewBinding progressOverlay;
   public final LinearLayout serviceContainer;
   public final TextView tvServiceDescription;
   public final TextView tvServiceName;
   public final TextView tvServicePrice;

   protected ManageServiceSubscriptionBinding(Object bindingComponent, View root, int localFieldCount, TextView tvServiceName, TextView tvServiceDescription, TextView tvServicePrice, RootViewBinding progressOverlay, LinearLayout serviceContainer, ImageView ivServiceIcon) {
      super(bindingComponent, root, localFieldCount);
      this.tvServiceName = tvServiceName;
      this.tvServiceDescription = tvServiceDescription;
      this.tvServicePrice = tvServicePrice;
      this.progressOverlay = progressOverlay;
      this.serviceContainer = serviceContainer;
      this.ivServiceIcon = ivServiceIcon;
   }

   public static ManageServiceSubscriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Uses the app-wide default binding component, then delegates to the four-argument form.
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ManageServiceSubscriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
      // The cast holds only if the binding class registered for item_manage_service_subscription
      // extends this type. Otherwise it throws ClassCastException.
      return (ManageServiceSubscriptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_manage_service_subscription, parent, attachToParent, bindingComponent);
   }
}
