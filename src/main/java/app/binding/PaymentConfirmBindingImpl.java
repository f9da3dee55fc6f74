/*
 * Binds a payment-confirmation dialog layout. mapBindings fills a six-slot array. The constructor
 * hands the cancel and confirm buttons, a toolbar binding and the description text to the
 * superclass, and keeps the root and an optional progress overlay for itself. The layout has no
 * variables, so executeBindings only clears the dirty bit that invalidateAll sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public class PaymentConfirmBindingImpl extends DialogActionBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags;
   private final LinearLayout rootLayout;
   private final RootViewBinding progressOverlay;

   static {
      sIncludes = null;
      // IDs map to slots 1, 3, 4 and 5. Slot 0 holds the root, and slot 2, which is read as the
      // overlay, has no ID entry.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.toolbar, 1);
      sViewsWithIds.put(R.id.tv_payment_description, 3);
      sViewsWithIds.put(R.id.btn_confirm, 4);
      sViewsWithIds.put(R.id.btn_cancel, 5);
   }

   public PaymentConfirmBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
   }

   private PaymentConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Argument order follows the superclass signature, so btn_cancel from slot 5 comes before
      // btn_confirm from slot 4. Since both are Buttons, swapping them would still compile and
      // wire each button to the other's role.
      super(bindingComponent, root, 0, (Button)bindings[5], (Button)bindings[4], bindings[1] != null ? ToolbarBinding2.bind((View)bindings[1]) : null, (TextView)bindings[3]);
      this.mDirtyFlags = -1L;
      this.rootLayout = (LinearLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      // Null when slot 2 holds no view.
      this.progressOverlay = bindings[2] != null ? RootViewBinding.bind((View)bindings[2]) : null;
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Returns false because no observable field is registered.
      return false;
   }

   @Override
   protected void executeBindings() {
      synchronized(this) {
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
