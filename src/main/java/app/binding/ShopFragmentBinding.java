/*
 * Binds the shop screen layout. mapBindings() fills a 64-slot array, and the constructor passes
 * those slots, three wrapped includes and two null arguments to ShopsBinding in a fixed order. The
 * binding observes nothing and writes to no view. Its only dirty bit, 0x2, marks the pass that
 * invalidateAll() requests, and executeBindings() just clears it. The presenter is the one
 * variable: setPresenter() stores it, and setVariable() reaches it through the BR.presenter id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.selmezo.mymaxis.BR;
import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.ui.shop.ShopsPresenter;
import com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout;

import me.didik.component.StickyNestedScrollView;

/**
 * Binding with no local fields, so onFieldChange() always returns false. Nothing but invalidateAll() ever sets a dirty
 * bit.
 */
public class ShopFragmentBinding extends ShopsBinding {

    /**
     * sIncludes stays null, so mapBindings() returns the three included layouts as plain views,
     * and the constructor wraps them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Holds -1 only until the constructor's invalidateAll() call sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // The ids map to slots 4 through 63. Slots 0–3 have no id entry, and slots 4–6 are the
        // roots of the three included layouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_shop_3_top, 4);
        sViewsWithIds.put(R.id.loading_shop_3_middle, 5);
        sViewsWithIds.put(R.id.loading_shop_3_bottom, 6);
        sViewsWithIds.put(R.id.v_container_left, 7);
        sViewsWithIds.put(R.id.v_toolbar, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.layout_dummy, 10);
        sViewsWithIds.put(R.id.layout_refresh, 11);
        sViewsWithIds.put(R.id.layout_content, 12);
        sViewsWithIds.put(R.id.layout_error, 13);
        sViewsWithIds.put(R.id.tv_error_message, 14);
        sViewsWithIds.put(R.id.tv_error_code, 15);
        sViewsWithIds.put(R.id.layout_top_content_behind, 16);
        sViewsWithIds.put(R.id.tv_greeting, 17);
        sViewsWithIds.put(R.id.tv_suggested, 18);
        sViewsWithIds.put(R.id.layout_top_content_front, 19);
        sViewsWithIds.put(R.id.layout_main, 20);
        sViewsWithIds.put(R.id.rl_top, 21);
        sViewsWithIds.put(R.id.layout_top_content, 22);
        sViewsWithIds.put(R.id.layout_offers_empty, 23);
        sViewsWithIds.put(R.id.tv_greeting_empty, 24);
        sViewsWithIds.put(R.id.tv_suggested_empty, 25);
        sViewsWithIds.put(R.id.lottie_squiggle, 26);
        sViewsWithIds.put(R.id.layout_so1_atl_offers, 27);
        sViewsWithIds.put(R.id.ll_ofy_top_single_offer, 28);
        sViewsWithIds.put(R.id.rl_ofy, 29);
        sViewsWithIds.put(R.id.tv_ofy_label, 30);
        sViewsWithIds.put(R.id.ll_ofy_details, 31);
        sViewsWithIds.put(R.id.ll_price, 32);
        sViewsWithIds.put(R.id.tv_price, 33);
        sViewsWithIds.put(R.id.tv_offer_price, 34);
        sViewsWithIds.put(R.id.tv_offer_name, 35);
        sViewsWithIds.put(R.id.ll_device_price, 36);
        sViewsWithIds.put(R.id.tv_device_price, 37);
        sViewsWithIds.put(R.id.tv_device_offer_price, 38);
        sViewsWithIds.put(R.id.tv_offer_desc, 39);
        sViewsWithIds.put(R.id.tv_offer_exclusive, 40);
        sViewsWithIds.put(R.id.btn_ofy_get_this, 41);
        sViewsWithIds.put(R.id.rl_rv_ofy, 42);
        sViewsWithIds.put(R.id.rv_ofy_2_background, 43);
        sViewsWithIds.put(R.id.rv_ofy, 44);
        sViewsWithIds.put(R.id.rv_ofy_indicator, 45);
        sViewsWithIds.put(R.id.iv_ofy, 46);
        sViewsWithIds.put(R.id.v_container_right, 47);
        sViewsWithIds.put(R.id.content_right, 48);
        sViewsWithIds.put(R.id.ll_content_right, 49);
        sViewsWithIds.put(R.id.rl_middle, 50);
        sViewsWithIds.put(R.id.layout_middle_content, 51);
        sViewsWithIds.put(R.id.tv_discover_more_title, 52);
        sViewsWithIds.put(R.id.ll_rv_line, 53);
        sViewsWithIds.put(R.id.rv_line, 54);
        sViewsWithIds.put(R.id.rl_bottom, 55);
        sViewsWithIds.put(R.id.layout_bottom_content, 56);
        sViewsWithIds.put(R.id.rv_category, 57);
        sViewsWithIds.put(R.id.v_lifestyle, 58);
        sViewsWithIds.put(R.id.v_header_lifestyle, 59);
        sViewsWithIds.put(R.id.tv_devices_title, 60);
        sViewsWithIds.put(R.id.rv_lifestyle_category, 61);
        sViewsWithIds.put(R.id.rv_discover_more, 62);
        sViewsWithIds.put(R.id.v_discover_more_extra_space, 63);
    }

    public ShopFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 64 is the total slot count, one more than the highest slot index in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    /**
     * bindings holds one entry per slot, with null where mapBindings() found nothing; only slots
     * 4–6 are tested for null before use.
     */
    private ShopFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields, ViewDataBinding registers no listeners for this binding. The
        // argument order must match ShopsBinding's constructor exactly, since most arguments share
        // a type and a swap would still compile. Two arguments are null, so the matching
        // ShopsBinding fields stay null. Slots 6, 5 and 4 are wrapped by FrameLayoutBinding.bind,
        // FrameLayoutBinding2.bind and SimpleRootBinding.create only when present; otherwise null
        // is passed.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[41]
                , (LinearLayout) bindings[48]
                , (ImageView) bindings[46]
                , (LinearLayout) bindings[56]
                , (LinearLayout) bindings[3]
                , (RelativeLayout) bindings[12]
                , (RelativeLayout) bindings[10]
                , null
                , (View) bindings[13]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[51]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[23]
                , (SwipeRefreshLayout) bindings[11]
                , (RoundedRelativeLayout) bindings[27]
                , (RelativeLayout) bindings[22]
                , (RelativeLayout) bindings[16]
                , (StickyNestedScrollView) bindings[19]
                , (RelativeLayout) bindings[1]
                , (LinearLayout) bindings[49]
                , (LinearLayout) bindings[36]
                , null
                , (LinearLayout) bindings[31]
                , (LinearLayout) bindings[28]
                , (LinearLayout) bindings[32]
                , (LinearLayout) bindings[53]
                , bindings[6] != null ? FrameLayoutBinding.bind((View) bindings[6]) : null
                , bindings[5] != null ? FrameLayoutBinding2.bind((View) bindings[5]) : null
                , bindings[4] != null ? SimpleRootBinding.create((View) bindings[4]) : null
                , (LottieAnimationView) bindings[26]
                , (RelativeLayout) bindings[55]
                , (RelativeLayout) bindings[50]
                , (RelativeLayout) bindings[29]
                , (RelativeLayout) bindings[42]
                , (RelativeLayout) bindings[21]
                , (LinearLayout) bindings[0]
                , (RecyclerView) bindings[57]
                , (RecyclerView) bindings[62]
                , (RecyclerView) bindings[61]
                , (RecyclerView) bindings[54]
                , (RecyclerView) bindings[44]
                , (RoundedRelativeLayout) bindings[43]
                , (LinearLayout) bindings[45]
                , (TextView) bindings[38]
                , (TextView) bindings[37]
                , (TextView) bindings[60]
                , (TextView) bindings[52]
                , (TextView) bindings[15]
                , (TextView) bindings[14]
                , (TextView) bindings[17]
                , (TextView) bindings[24]
                , (TextView) bindings[39]
                , (TextView) bindings[40]
                , (TextView) bindings[35]
                , (TextView) bindings[34]
                , (TextView) bindings[30]
                , (TextView) bindings[33]
                , (TextView) bindings[18]
                , (TextView) bindings[25]
                , (TextView) bindings[9]
                , (RoundedRelativeLayout) bindings[7]
                , (RoundedRelativeLayout) bindings[47]
                , (LinearLayout) bindings[63]
                , (LinearLayout) bindings[59]
                , (LinearLayout) bindings[58]
                , (LinearLayout) bindings[8]
        );
        // The tags on these four fields are cleared before setRootTag(root) and the first invalidateAll() call.
        this.layoutCategoriesHeader.setTag(null);
        this.layoutTwoOffers.setTag(null);
        this.layoutMultipleOffers.setTag(null);
        this.layoutRoot.setTag(null);
        // setRootTag(root) links the root view to this binding, so
        // DataBindingUtil.getBinding(root) can return it before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * True only from construction until the first executeBindings() pass, because invalidateAll() is the only place that
     * sets a bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: any earlier value is replaced by 0x2 alone,
            // including the -1 set at construction.
            mDirtyFlags = 0x2L;
        }
        // The flag stays 0x2 until executeBindings() runs and clears it.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPresenter(ShopsPresenter Presenter) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, and
        // executeBindings() never reads the field, so a new presenter causes no view update; null
        // is stored as given.
        this.presenter = Presenter;
    }

    /**
     * Clears the flags without touching any view, so a pass after invalidateAll() has no visible effect.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // BR.presenter is the only id accepted. The cast throws ClassCastException for a value
        // that is not a ShopsPresenter, while null passes the cast and clears the presenter.
        if (BR.presenter == variableId) {
            setPresenter((ShopsPresenter) variable);
            return true;
        }
        // Any other id returns false and leaves the binding unchanged.
        return false;
    }
}
