/*
 * Gives typed access to four children of a ConstraintLayout root: an image, a centre LinearLayout,
 * a wheel LinearLayout and an end ConstraintLayout. bind looks them up in the order imageView4,
 * v_center, v_end, v_wheel and throws, naming the first one absent. Only if all four are found
 * does it cast the root and build the binding, whose root getRoot returns.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selmezo.mymaxis.R;

public final class WheelLayoutBinding {

    private final ConstraintLayout rootView;

    public final ImageView imageView;

    public final LinearLayout centerView;

    /**
     * Shares the root's type, but it is a child found through v_end, not the root itself.
     */
    public final ConstraintLayout endLayout;

    public final LinearLayout wheelLayout;

    private WheelLayoutBinding(ConstraintLayout rootView, ImageView imageView,
                               LinearLayout centerView, ConstraintLayout endLayout,
                               LinearLayout wheelLayout) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.centerView = centerView;
        this.endLayout = endLayout;
        this.wheelLayout = wheelLayout;
    }

    public static WheelLayoutBinding bind(View rootView) {

        int id;
        // id is reassigned before each lookup, so a break leaves it naming the missing view. For
        // example, if only v_wheel is absent, the first three lookups succeed and the message
        // names v_wheel.
        missingId:
        {
            id = R.id.imageView4;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.v_center;
            LinearLayout centerView = ViewBindings.findChildViewById(rootView, id);
            if (centerView == null) {
                break missingId;
            }

            id = R.id.v_end;
            ConstraintLayout endLayout = ViewBindings.findChildViewById(rootView, id);
            if (endLayout == null) {
                break missingId;
            }

            id = R.id.v_wheel;
            LinearLayout wheelLayout = ViewBindings.findChildViewById(rootView, id);
            if (wheelLayout == null) {
                break missingId;
            }

            return new WheelLayoutBinding((ConstraintLayout) rootView, imageView, centerView, endLayout,
                    wheelLayout);
        }
        // getResourceName turns the numeric id into its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

}
