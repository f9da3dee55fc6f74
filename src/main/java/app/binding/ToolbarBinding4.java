/*
 * Binds a toolbar layout rooted in a RelativeLayout with two ImageViews, a Button and a title
 * TextView. bind fetches the four children by id in a fixed order, returns a binding only when all
 * exist and otherwise throws a NullPointerException naming the first absent id.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selmezo.mymaxis.R;

public final class ToolbarBinding4 {
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final Button btnRightMenu;

    @NonNull
    public final ImageView ivHotlink;

    @NonNull
    public final TextView tvToolbarTitle;

    private ToolbarBinding4(@NonNull RelativeLayout rootLayout, @NonNull ImageView btnBack,
            @NonNull Button btnRightMenu, @NonNull ImageView ivHotlink,
            @NonNull TextView tvToolbarTitle) {
        this.rootLayout = rootLayout;
        this.btnBack = btnBack;
        this.btnRightMenu = btnRightMenu;
        this.ivHotlink = ivHotlink;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    @NonNull
    public static ToolbarBinding4 bind(@NonNull View rootView) {
        int id;
        // The id variable is declared before the block so the throw after it can read the id of
        // the lookup that broke out.
        missingId: {
            id = R.id.btn_back;
            ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_right_menu;
            Button btnRightMenu = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnRightMenu == null) {
                break missingId;
            }

            id = R.id.iv_hotlink;
            ImageView ivHotlink = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivHotlink == null) {
                break missingId;
            }

            id = R.id.tv_toolbar_title;
            TextView tvToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            // Casting the root to RelativeLayout happens only after every child is found, so a
            // wrong root type shows up as ClassCastException, not as a missing id.
            return new ToolbarBinding4((RelativeLayout) rootView, btnBack, btnRightMenu, ivHotlink,
                    tvToolbarTitle);
        }
        // getResourceName uses the root's Resources and gives a name such as
        // package:id/tv_toolbar_title when the title is the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
