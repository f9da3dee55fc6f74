package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R.ViewIds;

/**
 * Binding for the deal details screen. It has no variables, so a binding pass writes nothing to
 * the views.
 */
public class DealDetailsBinding extends MainContentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Every view except the root is found by id. Slots 1 to 26 must be unique and stay below
        // the count given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar, 1);
        sViewsWithIds.put(ViewIds.nestedScrollView, 2);
        sViewsWithIds.put(ViewIds.nestedScrollViewDealDetails, 3);
        sViewsWithIds.put(ViewIds.ivDeal, 4);
        sViewsWithIds.put(ViewIds.ivDealType, 5);
        sViewsWithIds.put(ViewIds.tvDurationLeft, 6);
        sViewsWithIds.put(ViewIds.tvDescription, 7);
        sViewsWithIds.put(ViewIds.viewLocation, 8);
        sViewsWithIds.put(ViewIds.divLocations, 9);
        sViewsWithIds.put(ViewIds.ivLocation, 10);
        sViewsWithIds.put(ViewIds.tvWhere, 11);
        sViewsWithIds.put(ViewIds.tvLocations, 12);
        sViewsWithIds.put(ViewIds.divTnc, 13);
        sViewsWithIds.put(ViewIds.tncTitle, 14);
        sViewsWithIds.put(ViewIds.ivTnc, 15);
        sViewsWithIds.put(ViewIds.webViewTnc, 16);
        sViewsWithIds.put(ViewIds.divPhone, 17);
        sViewsWithIds.put(ViewIds.ivPhone, 18);
        sViewsWithIds.put(ViewIds.tvPhoneDescription, 19);
        sViewsWithIds.put(ViewIds.phoneDivider, 20);
        sViewsWithIds.put(ViewIds.divWebsite, 21);
        sViewsWithIds.put(ViewIds.ivWebsite, 22);
        sViewsWithIds.put(ViewIds.tvWebsiteDescription, 23);
        sViewsWithIds.put(ViewIds.layoutFooter, 24);
        sViewsWithIds.put(ViewIds.downloadDealBtn, 25);
        sViewsWithIds.put(ViewIds.pbDealDetails, 26);
    }

    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    public DealDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the highest slot, 26, plus one. Adding a view id means raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private DealDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not the slot order. Each cast must
        // match the view's real type in the layout, or a ClassCastException is thrown here. If
        // slot 1 is null, the toolbar binding is null.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[21], (Button) bindings[25], (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[10], (ImageView) bindings[18], (ImageView) bindings[15], (ImageView) bindings[22], (FrameLayout) bindings[24], (NestedScrollView) bindings[2], (LinearLayout) bindings[3], (ProgressBar) bindings[26], (View) bindings[20], (LinearLayout) bindings[14], bindings[1] != null ? ToolbarBinding5.bind((View) bindings[1]) : null, (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[12], (TextView) bindings[19], (TextView) bindings[23], (TextView) bindings[11], (View) bindings[8], (WebView) bindings[16]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Only the root carried a tag, because the other views were found by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flags, so hasPendingBindings turns false after one pass.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty so the next frame runs a pass.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
