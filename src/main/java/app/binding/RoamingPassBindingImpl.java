/*
 * Binds a roaming-pass card layout. mapBindings walks the inflated tree into fifteen slots:
 * fourteen children keyed by ID in sViewsWithIds, plus the root in slot 0. The constructor casts
 * each slot to its view type and passes them to the superclass in that constructor's parameter
 * order. The layout has no variables, so the only state is the dirty bit that invalidateAll sets
 * and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout;

public class RoamingPassBindingImpl extends ItemRoamingPassBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags;

   static {
      sIncludes = null;
      // Slots run from 1 to 14 with none skipped, which is why mapBindings is asked for 15 slots.
      // Adding an ID needs both a new slot number and a larger count.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.rl_pass_background, 1);
      sViewsWithIds.put(R.id.iv_bg_airplane, 2);
      sViewsWithIds.put(R.id.tv_quota, 3);
      sViewsWithIds.put(R.id.v_pass_name_price, 4);
      sViewsWithIds.put(R.id.tv_pass_name, 5);
      sViewsWithIds.put(R.id.v_price, 6);
      sViewsWithIds.put(R.id.tv_price, 7);
      sViewsWithIds.put(R.id.divider_aia, 8);
      sViewsWithIds.put(R.id.v_aia, 9);
      sViewsWithIds.put(R.id.tv_aia, 10);
      sViewsWithIds.put(R.id.iv_aia, 11);
      sViewsWithIds.put(R.id.divider, 12);
      sViewsWithIds.put(R.id.v_details, 13);
      sViewsWithIds.put(R.id.tv_roaming_pass_description, 14);
   }

   public RoamingPassBindingImpl(DataBindingComponent bindingComponent, View root) {
      // sIncludes is null, so no included layouts are mapped.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
   }

   private RoamingPassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 0, the root, is passed as a RoundedRelativeLayout, so running this binding over a
      // root of another type throws ClassCastException.
      super(bindingComponent, root, 0, (View)bindings[12], (View)bindings[8], (ImageView)bindings[11], (ImageView)bindings[2], (RoundedRelativeLayout)bindings[0], (RoundedRelativeLayout)bindings[1], (TextView)bindings[10], (TextView)bindings[7], (TextView)bindings[5], (TextView)bindings[14], (TextView)bindings[3], (RelativeLayout)bindings[9], (RoundedRelativeLayout)bindings[13], (ConstraintLayout)bindings[4], (LinearLayout)bindings[6]);
      this.mDirtyFlags = -1L;
      // rootLayout is not declared in this class. It is inherited and must already be set by the
      // superclass constructor, or this line throws NullPointerException.
      this.rootLayout.setTag((Object)null);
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
