/*
 * Declares typed references for a tenure-selection row: a radio button and four labels inside a
 * container. It also inflates item_tenure_selection through data binding. A concrete subclass
 * supplies the views through the protected constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public abstract class TenureSelectionBinding2 extends ViewDataBinding {
   public final RelativeLayout rlTenureContainer;
   public final RadioButton rbTenure;
   public final TextView tvTenureLabel;
   public final TextView tvTenureMonths;
   public final TextView tvTenureNote;
   public final TextView tvTenurePrice;

   /**
    * The radio button comes first and the container last, with the four TextViews together in
    * between. A subclass that swaps two of them still compiles, so the order must match this
    * signature.
    */
   protected TenureSelectionBinding2(Object bindingComponent, View root, int localFieldCount, RadioButton rbTenure, TextView tvTenureLabel, TextView tvTenureMonths, TextView tvTenurePrice, TextView tvTenureNote, RelativeLayout rlTenureContainer) {
      super(bindingComponent, root, localFieldCount);
      this.rbTenure = rbTenure;
      this.tvTenureLabel = tvTenureLabel;
      this.tvTenureMonths = tvTenureMonths;
      this.tvTenurePrice = tvTenurePrice;
      this.tvTenureNote = tvTenureNote;
      this.rlTenureContainer = rlTenureContainer;
   }

   public static TenureSelectionBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Delegates with DataBindingUtil's default component.
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static TenureSelectionBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
      // The cast needs the binding class registered for item_tenure_selection to extend this type.
      return (TenureSelectionBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.item_tenure_selection, parent, attachToParent, bindingComponent);
   }
}
