/*
 * Binds a purchase-data screen that has tabs, a pager and a progress bar. mapBindings fills a
 * seven-slot array. The constructor passes the progress bar, tab layout, toolbar binding and pager
 * to the superclass, and keeps the root and two optional overlays for itself. invalidateAll sets a
 * dirty bit and requests a rebind. executeBindings clears that bit and binds nothing, because the
 * layout has no variables.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.selmezo.mymaxis.R;

public class PurchaseDataBindingImpl extends TabsPagerBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags;
   private final LinearLayout rootLayout;
   private final RootViewBinding progressOverlay;
   private final RootViewBinding progressOverlaySecondary;

   static {
      sIncludes = null;
      // Slots 1, 4, 5 and 6 are keyed by ID, and slot 0 holds the root. Slots 2 and 3, which are
      // read as overlays, have no ID entry. The count of seven passed to mapBindings is one more
      // than the highest slot.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.toolbar, 1);
      sViewsWithIds.put(R.id.tl_purchase_data, 4);
      sViewsWithIds.put(R.id.pb_purchase_data_pass, 5);
      sViewsWithIds.put(R.id.vp_purchase_data, 6);
   }

   public PurchaseDataBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
   }

   private PurchaseDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 1, keyed by the toolbar ID, is bound with ToolbarBinding3. It is passed as null
      // when no view was found there.
      super(bindingComponent, root, 0, (ProgressBar)bindings[5], (TabLayout)bindings[4], bindings[1] != null ? ToolbarBinding3.bind((View)bindings[1]) : null, (ViewPager)bindings[6]);
      this.mDirtyFlags = -1L;
      this.rootLayout = (LinearLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      // Each overlay is bound separately and is null when its slot is empty. Slot 2 goes to
      // progressOverlay and slot 3 to progressOverlaySecondary.
      this.progressOverlay = bindings[2] != null ? RootViewBinding.bind((View)bindings[2]) : null;
      this.progressOverlaySecondary = bindings[3] != null ? RootViewBinding.bind((View)bindings[3]) : null;
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Returns false because no observable field is registered, so nothing rebinds on field
      // changes.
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
