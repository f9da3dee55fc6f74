/*
 * Builds a typed holder for a view whose root is a LinearLayout containing a message text view and
 * a rounded banner. bind checks both children in order and throws with the resource name of the
 * first one it cannot find. A successful call returns a binding whose containerLayout and rootView
 * are the same object.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout;

public final class ServiceBarredBinding {

    private final LinearLayout rootView;

    public final LinearLayout containerLayout;

    public final TextView barredMessage;

    public final RoundedRelativeLayout bannerLayout;

    private ServiceBarredBinding(LinearLayout rootView,
                                 LinearLayout containerLayout, TextView barredMessage,
                                 RoundedRelativeLayout bannerLayout) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.barredMessage = barredMessage;
        this.bannerLayout = bannerLayout;
    }

    public static ServiceBarredBinding bind(View rootView) {
        // The root is cast before any lookup, so a root of the wrong type fails with
        // ClassCastException even when both children exist.
        LinearLayout containerLayout = (LinearLayout) rootView;

        int id;
        // Each failed lookup breaks out with id naming the view that was missing, so one shared
        // throw below covers both checks.
        missingId:
        {
            id = R.id.tv_barred_message;
            TextView barredMessage = ViewBindings.findChildViewById(rootView, id);
            if (barredMessage == null) {
                break missingId;
            }

            id = R.id.v_service_barred_banner;
            RoundedRelativeLayout bannerLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (bannerLayout == null) {
                break missingId;
            }

            return new ServiceBarredBinding((LinearLayout) rootView, containerLayout, barredMessage,
                    bannerLayout);
        }
        // getResourceName gives the full package:type/name form of the missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
