/*
 * Abstract base that stores a single ShimmerFrameLayout, passed in as emailLoading, in the public
 * shimmerLayout field.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBinding extends ViewDataBinding {

	public final ShimmerFrameLayout shimmerLayout;

	protected ShimmerBinding(Object bindingComponent, View root, int localFieldCount,
			ShimmerFrameLayout emailLoading) {
		super(bindingComponent, root, localFieldCount);
		this.shimmerLayout = emailLoading;
	}
}
