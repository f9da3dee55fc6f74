/*
 * Wraps an item layout whose ConstraintLayout root holds a Guideline, an ImageView and a
 * LottieAnimationView. inflate creates the layout and passes the new view to bind. bind finds the
 * three children by id in order and throws with the resource name of the first one missing.
 * Because bind is public, a view that is already inflated can be bound without going through
 * inflate.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;
import com.selmezo.mymaxis.R;

public final class JumpstartItemBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LottieAnimationView lottieAnimationView;
    private JumpstartItemBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull Guideline guideline,
                                 @NonNull ImageView imageView,
                                 @NonNull LottieAnimationView lottieAnimationView) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.imageView = imageView;
        this.lottieAnimationView = lottieAnimationView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JumpstartItemBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block by break skips the return and reaches the throw below, with id naming
        // the lookup that failed.
        missingId: {
            id = R.id.guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.lottieAnimationView;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimationView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all three children are found.
            return new JumpstartItemBinding((ConstraintLayout) rootView, guideline, imageView,
                    lottieAnimationView);
        }
        @NonNull String missingId = rootView.getResources().getResourceName(id);
        // Failing here means no binding is ever built for a layout that lacks one of the three
        // views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static JumpstartItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot set to false so the returned view is the item itself rather
        // than the parent. The parent is still passed, so it supplies layout parameters.
        View view = inflater.inflate(R.layout.item_jumpstart, parent, false);
        if (attachToParent) {
            // Attaching by hand after inflation means bind receives the item view whether or not
            // it was attached.
            parent.addView(view);
        }
        return bind(view);
    }
}
