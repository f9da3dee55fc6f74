/*
 * Binds a loading placeholder whose RelativeLayout root contains a ShimmerFrameLayout. bind reuses
 * the root as the container field and looks up only the shimmer view, throwing with its resource
 * name if that view is absent.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.selmezo.mymaxis.R;

public final class WhatsHotLoadingBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * The same object as rootView; bind assigns the root itself.
     */
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    private WhatsHotLoadingBinding(@NonNull RelativeLayout rootView,
                                   @NonNull RelativeLayout container,
                                   @NonNull ShimmerFrameLayout shimmerLayout) {
        this.rootView = rootView;
        this.container = container;
        this.shimmerLayout = shimmerLayout;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WhatsHotLoadingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This is a cast of the root, not a lookup, so it cannot reach the missing-view path.
            // A root of another type throws ClassCastException before any lookup.
            @NonNull RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.v_shimmer_whats_hot;
            // This is the only child lookup, so it is the only way to reach the throw below.
            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }

            return new WhatsHotLoadingBinding((RelativeLayout) rootView, container, shimmerLayout);
        }
        // Only the shimmer lookup can lead here, so id is always R.id.v_shimmer_whats_hot.
        @NonNull String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
