/*
 * Binds the quota-share-limit screen layout. mapBindings fills a four-slot array from the inflated
 * tree. The constructor passes the list and a bound toolbar to the superclass, and keeps the root
 * and an optional progress overlay for itself. The layout has no variables, so mDirtyFlags only
 * records whether a rebind was requested since executeBindings last ran.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmezo.mymaxis.R;

public class ManageQuotaShareLimitBindingImpl extends RecyclerListBinding5 {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags;
   private final LinearLayout rootLayout;
   private final RootViewBinding progressOverlay;

   static {
      sIncludes = null;
      // Slots 1 and 3 are keyed by ID, and slot 0 holds the root. Slot 2, which is read as the
      // overlay, has no entry in this map.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.toolbar, 1);
      sViewsWithIds.put(R.id.rv_manage_quota_share_limit, 3);
   }

   public ManageQuotaShareLimitBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
   }

   private ManageQuotaShareLimitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The toolbar slot is wrapped with ToolbarBinding2, and null is passed when no view landed
      // in slot 1. The list in slot 3 is passed after a cast.
      super(bindingComponent, root, 0, (RecyclerView)bindings[3], bindings[1] != null ? ToolbarBinding2.bind((View)bindings[1]) : null);
      this.mDirtyFlags = -1L;
      this.rootLayout = (LinearLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      // Left null when slot 2 holds no view.
      this.progressOverlay = bindings[2] != null ? RootViewBinding.bind((View)bindings[2]) : null;
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Returns false because no observable field is tracked.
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
