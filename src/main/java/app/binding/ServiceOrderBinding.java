/*
 * Data-binding class for a service order screen: a RelativeLayout root over a NestedScrollView
 * with an offer header image, a rate plan carousel, a router list and a continue button. It also
 * holds seven included sections: toolbar, fiber header, contract period, router device, fiber
 * detail, address and help. Construction maps the tree into sixteen slots, binds each included
 * layout through its own bind method when its slot is filled, and passes twelve values to the
 * superclass. Three section LinearLayouts are kept only in this class. With no variables, the
 * binding pass just clears the rebind flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

public class ServiceOrderBinding extends CarouselScreenBinding  {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // R is written fully qualified here because it is not imported; slots 0 to 3, the root and
        // three section layouts, have no entry in this map.
        sViewsWithIds.put(com.selmezo.mymaxis.R.id.toolbar, 4);
        sViewsWithIds.put(com.selmezo.mymaxis.R.id.view_so1_fiber_header, 5);
        sViewsWithIds.put(com.selmezo.mymaxis.R.id.view_so1_device_contract_period, 6);
        sViewsWithIds.put(com.selmezo.mymaxis.R.id.view_so1_router_device, 7);
        sViewsWithIds.put(com.selmezo.mymaxis.R.id.view_so1_fiber_detail, 8);
        sViewsWithIds.put(com.selmezo.mymaxis.R.id.view_so1_fiber_address, 9);
        sViewsWithIds.put(com.selmezo.mymaxis.R.id.view_so1_need_help, 10);
        sViewsWithIds.put(com.selmezo.mymaxis.R.id.v_root, 11);
        sViewsWithIds.put(com.selmezo.mymaxis.R.id.iv_so1_offer_header, 12);
        sViewsWithIds.put(com.selmezo.mymaxis.R.id.rv_rate_plan, 13);
        sViewsWithIds.put(com.selmezo.mymaxis.R.id.v_router_list, 14);
        sViewsWithIds.put(com.selmezo.mymaxis.R.id.btn_continue, 15);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout sectionOne;
    @NonNull
    private final LinearLayout sectionTwo;
    @NonNull
    private final LinearLayout sectionThree;

    public ServiceOrderBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ServiceOrderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order; e.g. the contract
        // period at slot 6 comes before the address at slot 9, which comes before the fiber detail
        // at slot 8.
        super(bindingComponent, root, 0
            , (Button) bindings[15]
            , (ImageView) bindings[12]
            , (DiscreteScrollView) bindings[13]
            , (bindings[4]) != null ? ToolbarBinding2.bind((View) bindings[4]) : null
            , (NestedScrollView) bindings[11]
            , (LinearLayout) bindings[14]
            , (bindings[6]) != null ? DeviceContractPeriodBinding.bind((View) bindings[6]) : null
            , (bindings[9]) != null ? InstallationAddressBinding.bind((View) bindings[9]) : null
            , (bindings[8]) != null ? FiberDetailBinding.bind((View) bindings[8]) : null
            , (bindings[5]) != null ? TimeOfferHeaderBinding.bind((View) bindings[5]) : null
            , (bindings[10]) != null ? NeedHelpBinding.bind((View) bindings[10]) : null
            , (bindings[7]) != null ? CarouselFifthItemBinding.bind((View) bindings[7]) : null
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slots 1 to 3 are cast to LinearLayout and have their tags cleared; a null slot here
        // would throw on setTag, so the layout must contain all three.
        this.sectionOne = (LinearLayout) bindings[1];
        this.sectionOne.setTag(null);
        this.sectionTwo = (LinearLayout) bindings[2];
        this.sectionTwo.setTag(null);
        this.sectionThree = (LinearLayout) bindings[3];
        this.sectionThree.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
