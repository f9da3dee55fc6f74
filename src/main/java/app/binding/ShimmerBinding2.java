package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Base binding whose only view is the shimmer root.
 */
public abstract class ShimmerBinding2 extends ViewDataBinding {
    public final ShimmerFrameLayout shimmerDownloadedDeals;

    protected ShimmerBinding2(Object obj, View view, int i, ShimmerFrameLayout shimmerFrameLayout) {
        super(obj, view, i);
        this.shimmerDownloadedDeals = shimmerFrameLayout;
    }
}
