/*
 * Collects the back button, right menu button, hotlink image and title of a toolbar whose root is
 * a RelativeLayout. bind looks up the four children in order, setting id before each lookup. If
 * one is absent, it leaves the labelled block and throws with that view's resource name.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selmezo.mymaxis.R;

public final class ToolbarBinding3 {

    private final RelativeLayout rootView;
    public final ImageView btnBack;
    public final ImageView btnRightMenu;
    public final ImageView ivHotlink;
    public final TextView tvToolbarTitle;

    private ToolbarBinding3(RelativeLayout rootView, ImageView btnBack, ImageView btnRightMenu, ImageView ivHotlink, TextView tvToolbarTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnRightMenu = btnRightMenu;
        this.ivHotlink = ivHotlink;
        this.tvToolbarTitle = tvToolbarTitle;
    }


    public static ToolbarBinding3 bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.btn_back;
            ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btn_back);
            // A missing back, right menu or hotlink view falls out of the nested ifs with no
            // break, since nothing follows them inside the block.
            if (btnBack != null) {
                id = R.id.btn_right_menu;
                ImageView btnRightMenu = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btn_right_menu);
                if (btnRightMenu != null) {
                    id = R.id.iv_hotlink;
                    ImageView ivHotlink = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_hotlink);
                    if (ivHotlink != null) {
                        id = R.id.tv_toolbar_title;
                        TextView tvToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_toolbar_title);
                        if (tvToolbarTitle != null) {
                            // The root is cast only after every child is found; a root that is not
                            // a RelativeLayout fails here with ClassCastException.
                            return new ToolbarBinding3((RelativeLayout) rootView, btnBack, btnRightMenu, ivHotlink, tvToolbarTitle);
                        }
                        break missingId;
                    }
                }
            }
        }
        // For example, a layout lacking tv_toolbar_title is reported with that entry's full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    public RelativeLayout getRootView() {
        return rootView;
    }

}
