/*
 * Binds a deal-details layout that declares no data variables. The public constructor locates 26
 * id-tagged views plus the root in one mapBindings pass, hands them to MainContentBinding in that
 * class's argument order, and marks everything dirty. There are no expressions, so executeBindings
 * only resets the flag. The flag is set by invalidateAll, cleared when the framework runs the
 * rebind, and read by hasPendingBindings. Any content in these views has to be set outside this
 * class.
 */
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

import com.selmezo.mymaxis.R;

public class DealDetailsBinding extends MainContentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each layout id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, so the ids take 1 to 26 and the array size passed below must be 27.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.nestedScrollView, 2);
        sViewsWithIds.put(R.id.nestedScrollViewDealDetails, 3);
        sViewsWithIds.put(R.id.ivDeal, 4);
        sViewsWithIds.put(R.id.ivDealType, 5);
        sViewsWithIds.put(R.id.tvDurationLeft, 6);
        sViewsWithIds.put(R.id.tvDescription, 7);
        sViewsWithIds.put(R.id.viewLocation, 8);
        sViewsWithIds.put(R.id.divLocations, 9);
        sViewsWithIds.put(R.id.ivLocation, 10);
        sViewsWithIds.put(R.id.tvWhere, 11);
        sViewsWithIds.put(R.id.tvLocations, 12);
        sViewsWithIds.put(R.id.divTnc, 13);
        sViewsWithIds.put(R.id.tncTitle, 14);
        sViewsWithIds.put(R.id.ivTnc, 15);
        sViewsWithIds.put(R.id.webViewTnc, 16);
        sViewsWithIds.put(R.id.divPhone, 17);
        sViewsWithIds.put(R.id.ivPhone, 18);
        sViewsWithIds.put(R.id.tvPhoneDescription, 19);
        sViewsWithIds.put(R.id.phoneDivider, 20);
        sViewsWithIds.put(R.id.divWebsite, 21);
        sViewsWithIds.put(R.id.ivWebsite, 22);
        sViewsWithIds.put(R.id.tvWebsiteDescription, 23);
        sViewsWithIds.put(R.id.layoutFooter, 24);
        sViewsWithIds.put(R.id.downloadDealBtn, 25);
        sViewsWithIds.put(R.id.pbDealDetails, 26);
    }

    private final RelativeLayout rootLayout;
    /**
     * Starts at -1 but is overwritten with 1 by invalidateAll at the end of the constructor. A new
     * binding therefore reports pending work until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public DealDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots: the root plus the 26 entries of sViewsWithIds. A smaller size would leave
        // bindings[26] out of range in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private DealDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast by index; for example, bindings[9] is the view with id divLocations
        // and is passed first as a ConstraintLayout. Slot 1 holds the included toolbar's view,
        // which is wrapped by PdfToolbarBinding.bind, or passed as null when that slot is empty.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[21], (Button) bindings[25], (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[10], (ImageView) bindings[18], (ImageView) bindings[15], (ImageView) bindings[22], (FrameLayout) bindings[24], (NestedScrollView) bindings[2], (LinearLayout) bindings[3], (ProgressBar) bindings[26], (View) bindings[20], (LinearLayout) bindings[14], bindings[1] != null ? PdfToolbarBinding.bind((View) bindings[1]) : null, (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[12], (TextView) bindings[19], (TextView) bindings[23], (TextView) bindings[11], (View) bindings[8], (WebView) bindings[16]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag the framework used to find the root; setRootTag then stores this binding
        // on the view so it can be looked up from it later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (localFieldCount is 0), so no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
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
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
