/*
 * Binds the billing-accounts list layout to typed view references and keeps data binding's dirty
 * state for a layout that has no variables. The public constructor has mapBindings walk the
 * inflated tree into a five-slot array. sViewsWithIds places the four children that have IDs in
 * slots 1 to 4, and the root goes in slot 0. The private constructor then hands those slots to the
 * superclass. One dirty bit in mDirtyFlags ties the rest together: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reports it while it is set, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmezo.mymaxis.R;

public class BillingAccountsBindingImpl extends ListLayoutBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   /**
    * Maps each view ID to its slot in the bindings array. Every slot number must stay below the
    * count passed to mapBindings, which is 5 here.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private long mDirtyFlags;

   static {
      sIncludes = null;
      sViewsWithIds.put(R.id.view_divider, 1);
      sViewsWithIds.put(R.id.btn_accounts_close, 2);
      sViewsWithIds.put(R.id.v_main, 3);
      sViewsWithIds.put(R.id.rv_billing_account, 4);
   }

   public BillingAccountsBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
   }

   private BillingAccountsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Positional by slot. For example, bindings[2] (btn_accounts_close) is passed as a
      // RelativeLayout; the panel is v_main (bindings[3]) and the root LinearLayout (bindings[0])
      // the container that is shown.
      super(bindingComponent, root, 0, (RelativeLayout)bindings[2], (LinearLayout)bindings[3], (RecyclerView)bindings[4], (LinearLayout)bindings[0], (View)bindings[1]);
      // Starts with all bits set. invalidateAll below replaces this with 1 and requests the first
      // rebind.
      this.mDirtyFlags = -1L;
      this.dropdownContainer.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered, so a field change never triggers a rebind.
      return false;
   }

   @Override
   protected void executeBindings() {
      synchronized(this) {
         // Nothing is bound to views. Running only clears the dirty bit, so hasPendingBindings
         // turns false until the next invalidateAll.
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
