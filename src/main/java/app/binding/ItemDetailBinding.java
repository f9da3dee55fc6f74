/*
 * Looks up the three required children of an item detail layout: an action button, a header text
 * view and a detail text view. It wraps them, together with the root RelativeLayout, in an
 * immutable holder. bind is the only way to build one.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selmezo.mymaxis.R;

public final class ItemDetailBinding {

    private final RelativeLayout rootView;

    public final Button btnAction;

    public final TextView tvItemDetail;

    public final TextView tvItemHeader;

    private ItemDetailBinding(RelativeLayout rootView,
                              Button btnAction,
                              TextView tvItemDetail,
                              TextView tvItemHeader) {

        this.rootView = rootView;
        this.btnAction = btnAction;
        this.tvItemDetail = tvItemDetail;
        this.tvItemHeader = tvItemHeader;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemDetailBinding bind(View rootView) {
        // id always holds the view currently being looked up, so when a lookup fails the exception
        // names the first missing view. For example, if btn_action is found but tv_item_detail is
        // not, the message names tv_item_detail.
        int id = R.id.btn_action;
        Button btnAction = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.btn_action);
        if (btnAction != null) {
            id = R.id.tv_item_detail;
            TextView tvItemDetail = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_item_detail);
            if (tvItemDetail != null) {
                id = R.id.tv_item_header;
                TextView tvItemHeader = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_item_header);
                if (tvItemHeader != null) {
                    // This cast throws ClassCastException if the root is not a RelativeLayout.
                    return new ItemDetailBinding((RelativeLayout) rootView,
                            btnAction,
                            tvItemDetail,
                            tvItemHeader);
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
