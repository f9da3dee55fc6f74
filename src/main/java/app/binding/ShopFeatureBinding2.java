/*
 * Binds a ShopFeature and two Integer values, start and end, to an icon, a category text and two
 * further texts. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and refreshes only the views whose
 * inputs changed. setVariable routes the end, feature and start ids to those setters, and image
 * loading and visibility changes are handed to ImageBinder.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selmezo.mymaxis.BR;
import com.selmezo.mymaxis.lib.data.model.api.shops.ShopFeature;

import image.ImageBinder;

public class ShopFeatureBinding2 extends ShopFeatureBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // There is no id map, so mapBindings fills all five slots from tags on the views. The
        // setTag(null) calls below clear those tags once each view is held.
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    /**
     * Bits: 0x1 is end, 0x2 is feature, 0x4 is start, and 0x8 is a full refresh set by
     * invalidateAll. The field starts at -1 so the binding counts as pending before the first
     * invalidate.
     */
    private long mDirtyFlags = -1L;

    public ShopFeatureBinding2(
        @NonNull final DataBindingComponent bindingComponent,
        @NonNull final View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ShopFeatureBinding2(
        final DataBindingComponent bindingComponent,
        final View root,
        final Object[] bindings
    ) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[3]
        );
        this.icon.setTag(null);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        /* 
         * Invalidate through the data binding runtime.
         */
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the value first, then marks bit 0x1 under the lock. The next rebind updates only the
     * category text's visibility.
     */
    @Override
    public void setEnd(@Nullable final Integer end) {
        this.end = end;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setFeature(@Nullable final ShopFeature feature) {
        this.feature = feature;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setStart(@Nullable final Integer start) {
        this.start = start;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        final int localFieldId,
        @Nullable final Object object,
        final int fieldId
    ) {
        return false;
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final Integer end = this.end;
        final ShopFeature feature = this.feature;
        final Integer start = this.start;
        boolean hasDescription = false;
        // Mask 0x9 means end or a full refresh. A null end unboxes to 0, which is View.VISIBLE;
        // any other Integer is used directly as the visibility value.
        final int endVisibility = (dirtyFlags & 0x9L) != 0 ? ViewDataBinding.safeUnbox(end) : 0;
        String featureImageUrl = null;
        String featureDescription = null;
        String featureCategory = null;
        String featureTitle = null;
        // Mask 0xe covers feature, start or a full refresh, which are the inputs of the image
        // load. For example, setStart alone gives flags 0x4: the icon reloads with the current
        // feature's URL, and no text is touched.
        if ((dirtyFlags & 0xeL) != 0) {
            featureImageUrl = (feature != null) ? feature.getImageUrl() : null;
            // Mask 0xa narrows this to feature or a full refresh. A null feature leaves all three
            // strings null and hasDescription false.
            if ((dirtyFlags & 0xaL) != 0) {
                if (feature != null) {
                    featureDescription = feature.getDescription();
                    featureCategory = feature.getCategory();
                    featureTitle = feature.getTitle();
                }
                hasDescription = !TextUtils.isEmpty(featureDescription);
            }
        }

        if ((dirtyFlags & 0xeL) != 0) {
            ImageBinder.loadImageWithGlide(this.icon, featureImageUrl, start);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, featureCategory);
            // The description goes to titleText, which is shown only when the description is
            // non-empty. The title goes to subtitleText.
            TextViewBindingAdapter.setText(this.titleText, featureDescription);
            ImageBinder.setVisible(this.titleText, hasDescription);
            TextViewBindingAdapter.setText(this.subtitleText, featureTitle);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView2.setVisibility(endVisibility);
        }
    }

    /**
     * Returns false for an unknown id, so the caller knows the variable was not taken. A value of
     * the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.end == variableId) {
            setEnd((Integer) variable);
        } else if (BR.feature == variableId) {
            setFeature((ShopFeature) variable);
        } else if (BR.start == variableId) {
            setStart((Integer) variable);
        } else {
            return false;
        }
        return true;
    }
}
