/*
 * Binds a shop-feature list screen. mapBindings fills a three-slot array with the root, the
 * toolbar and the list. The constructor passes the list and a ToolbarBinding2 for the toolbar to
 * the superclass, and keeps the root for itself. The layout has no variables, so executeBindings
 * only clears the dirty bit that invalidateAll sets and hasPendingBindings reports.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmezo.mymaxis.R;

public class ShopFeatureBindingImpl extends ListContentBinding3 {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags;
   private final LinearLayout rootLayout;

   static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.toolbar, 1);
      sViewsWithIds.put(R.id.rv_shop_feature, 2);
   }

   public ShopFeatureBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
   }

   private ShopFeatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The toolbar binding is null when slot 1 is empty. The list view in slot 2 is passed after
      // a cast to RecyclerView.
      super(bindingComponent, root, 0, (RecyclerView)bindings[2], bindings[1] != null ? ToolbarBinding2.bind((View)bindings[1]) : null);
      this.mDirtyFlags = -1L;
      // Slot 0 must hold a LinearLayout, or this cast throws ClassCastException.
      this.rootLayout = (LinearLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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

      // The rebind is requested after the bit is set, so the scheduled pass finds the binding
      // dirty.
      this.requestRebind();
   }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
