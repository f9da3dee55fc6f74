/*
 * Binds the shops screen layout. It gathers 59 view slots from the inflated tree and passes them
 * to the base ShopsBinding fields, using nulls for views this layout lacks, and it keeps one extra
 * text view of its own. Dirty state is a single long: invalidateAll sets bit 0x2 and requests a
 * rebind, and executeBindings then fills that text view from a string resource through
 * setHtmlText. The only layout variable is the presenter, which setVariable routes to
 * setPresenter. The presenter is stored but not read by any binding here, and no observable fields
 * are tracked.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selmezo.mymaxis.BR;
import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.ui.shop.ShopsPresenter;

import app.ui.TextViewHtmlKt;

public class ShopsLayoutBinding extends ShopsBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES;

    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // No included layouts are registered; the constructor wraps the three loading blocks in
        // slots 5 to 7 into nested bindings by hand instead.
        INCLUDES = null;
        // Maps view ids to slots 5 to 58; slots 0 to 4 are not in this table, yet the constructor
        // reads them from the array mapBindings returns.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.loading_shop_3_top, 5);
        VIEW_IDS.put(R.id.loading_shop_3_middle, 6);
        VIEW_IDS.put(R.id.loading_shop_3_bottom, 7);
        VIEW_IDS.put(R.id.v_toolbar, 8);
        VIEW_IDS.put(R.id.tv_title, 9);
        VIEW_IDS.put(R.id.layout_dummy, 10);
        VIEW_IDS.put(R.id.layout_refresh, 11);
        VIEW_IDS.put(R.id.layout_content, 12);
        VIEW_IDS.put(R.id.layout_error, 13);
        VIEW_IDS.put(R.id.tv_error_message, 14);
        VIEW_IDS.put(R.id.layout_top_content_behind, 15);
        VIEW_IDS.put(R.id.tv_greeting, 16);
        VIEW_IDS.put(R.id.tv_suggested, 17);
        VIEW_IDS.put(R.id.layout_dummy_behind, 18);
        VIEW_IDS.put(R.id.layout_top_content_front, 19);
        VIEW_IDS.put(R.id.ll_main, 20);
        VIEW_IDS.put(R.id.rl_top, 21);
        VIEW_IDS.put(R.id.layout_top_content, 22);
        VIEW_IDS.put(R.id.layout_offers_empty, 23);
        VIEW_IDS.put(R.id.lottie_squiggle, 24);
        VIEW_IDS.put(R.id.layout_so1_atl_offers, 25);
        VIEW_IDS.put(R.id.ll_ofy_top_single_offer, 26);
        VIEW_IDS.put(R.id.rl_ofy, 27);
        VIEW_IDS.put(R.id.tv_ofy_label, 28);
        VIEW_IDS.put(R.id.ll_ofy_details, 29);
        VIEW_IDS.put(R.id.ll_price, 30);
        VIEW_IDS.put(R.id.tv_price, 31);
        VIEW_IDS.put(R.id.tv_offer_price, 32);
        VIEW_IDS.put(R.id.tv_offer_name, 33);
        VIEW_IDS.put(R.id.ll_device_price, 34);
        VIEW_IDS.put(R.id.tv_device_price, 35);
        VIEW_IDS.put(R.id.tv_device_offer_price, 36);
        VIEW_IDS.put(R.id.tv_offer_desc, 37);
        VIEW_IDS.put(R.id.tv_offer_exclusive, 38);
        VIEW_IDS.put(R.id.btn_ofy_get_this, 39);
        VIEW_IDS.put(R.id.rl_rv_ofy, 40);
        VIEW_IDS.put(R.id.rv_ofy_2_background, 41);
        VIEW_IDS.put(R.id.rv_ofy, 42);
        VIEW_IDS.put(R.id.rv_ofy_indicator, 43);
        VIEW_IDS.put(R.id.iv_ofy, 44);
        VIEW_IDS.put(R.id.rl_middle, 45);
        VIEW_IDS.put(R.id.layout_middle_content, 46);
        VIEW_IDS.put(R.id.tv_discover_more_title, 47);
        VIEW_IDS.put(R.id.ll_rv_line, 48);
        VIEW_IDS.put(R.id.rv_line, 49);
        VIEW_IDS.put(R.id.rl_bottom, 50);
        VIEW_IDS.put(R.id.layout_bottom_content, 51);
        VIEW_IDS.put(R.id.rv_category, 52);
        VIEW_IDS.put(R.id.v_lifestyle, 53);
        VIEW_IDS.put(R.id.v_header_lifestyle, 54);
        VIEW_IDS.put(R.id.tv_devices_title, 55);
        VIEW_IDS.put(R.id.rv_lifestyle_category, 56);
        VIEW_IDS.put(R.id.rv_discover_more, 57);
        VIEW_IDS.put(R.id.v_discover_more_extra_space, 58);
    }

    @NonNull
    private final android.widget.TextView retryNoticeText;

    /**
     * Begins with every bit set so the binding is pending from creation; the constructor's
     * invalidateAll narrows it to 2.
     */
    private long pendingFlags = -1L;

    public ShopsLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 59 is one more than the highest slot index, 58, so every index in VIEW_IDS fits in the
        // returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, INCLUDES, VIEW_IDS));
    }

    private ShopsLayoutBinding(DataBindingComponent bindingComponent, View root, Object [] bindings) {
        // Local field count is 0, so no observable fields are tracked. Each null literal leaves
        // the matching base field null for this layout, and code using those fields must allow for
        // that. Slots 5 to 7 are wrapped only when non-null, so a missing loading block gives a
        // null nested binding without bind or create being called.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[39]
            , null
            , (ImageView) bindings[44]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[18]
            , (View) bindings[13]
            , null
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[15]
            , (me.didik.component.StickyNestedScrollView) bindings[19]
            , (android.widget.RelativeLayout) bindings[2]
            , null
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[48]
            , bindings[7] != null ? app.binding.FrameLayoutBinding.bind((View) bindings[7]) : null
            , bindings[6] != null ? app.binding.FrameLayoutBinding2.bind((View) bindings[6]) : null
            , bindings[5] != null ? app.binding.SimpleRootBinding.create((View) bindings[5]) : null
            , (com.airbnb.lottie.LottieAnimationView) bindings[24]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (androidx.recyclerview.widget.RecyclerView) bindings[57]
            , (androidx.recyclerview.widget.RecyclerView) bindings[56]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[47]
            , null
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , null
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[17]
            , null
            , (android.widget.TextView) bindings[9]
            , null
            , null
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Tagged views captured from slots outside VIEW_IDS get their tags cleared once held, so
        // the lookup tags do not remain on the live views.
        this.layoutCategoriesHeader.setTag(null);
        this.layoutTwoOffers.setTag(null);
        this.layoutMultipleOffers.setTag(null);
        this.retryNoticeText = (android.widget.TextView) bindings[1];
        this.retryNoticeText.setTag(null);
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the first pass binds the retry notice text.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's flags decide the answer; the nested loading bindings are not
            // consulted.
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 2 sets the only bit executeBindings checks, so the next pass always
            // rebinds the retry notice.
            pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setPresenter(@Nullable ShopsPresenter Presenter) {
        // Only stores the presenter; pendingFlags is left untouched and no rebind is requested,
        // and executeBindings never reads the presenter.
        this.presenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, which fits the local field count of 0 passed to the base constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so an invalidateAll arriving after this
            // point is kept for the next pass rather than lost.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        // the retry notice text is only bound on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            // Example: after invalidateAll the copied flags are 2, 2 & 0x2 is nonzero, and the
            // text is set. A later pass with no new invalidate copies 0 and leaves the text as it
            // was.
            android.widget.TextView noticeView = this.retryNoticeText;
            // The string is resolved through the view's own resources at bind time and passed to
            // setHtmlText rather than setText.
            TextViewHtmlKt.setHtmlText(noticeView, noticeView.getResources().getString(R.string.service_retry_notice));
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only the presenter id is accepted, and the cast throws ClassCastException for a non-null
        // object of another type. Other ids return false, so the caller knows this layout lacks
        // that variable.
        if (BR.presenter == variableId) {
            setPresenter((ShopsPresenter) variable);
            return true;
        }
        return false;
    }
}
