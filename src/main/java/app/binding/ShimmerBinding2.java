/*
 * Abstract data-binding base that exposes a single ShimmerFrameLayout, given by the subclass and
 * kept in a public final field.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBinding2 extends ViewDataBinding {
    public final ShimmerFrameLayout shimmerDownloadedDeals;

    protected ShimmerBinding2(Object bindingComponent, View view, int localFieldCount, ShimmerFrameLayout shimmerDownloadedDeals) {
        super(bindingComponent, view, localFieldCount);
        this.shimmerDownloadedDeals = shimmerDownloadedDeals;
    }
}
