/*
 * Fetches the required children of a constraint-layout row and returns them in one holder. bind
 * looks up five views in turn, storing the id it is about to check before each lookup. A null
 * result therefore leaves id naming the missing view, and the code after the labelled block throws
 * with that view's resource name. The root must be a ConstraintLayout and is stored both as
 * rootView and as containerLayout.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selmezo.mymaxis.R;

public final class RoamingBinding2 {

    private final ConstraintLayout rootView;
    public final Button btnRoamingPass;
    public final ImageView ivArrowEnd;
    public final ImageView ivRoaming;
    public final ConstraintLayout containerLayout;
    public final TextView tvRoamingMsisdn;
    public final TextView tvRoamingTitle;

    private RoamingBinding2(ConstraintLayout rootView, Button btnRoamingPass, ImageView ivArrowEnd, ImageView ivRoaming, ConstraintLayout containerLayout, TextView tvRoamingMsisdn, TextView tvRoamingTitle) {
        this.rootView = rootView;
        this.btnRoamingPass = btnRoamingPass;
        this.ivArrowEnd = ivArrowEnd;
        this.ivRoaming = ivRoaming;
        this.containerLayout = containerLayout;
        this.tvRoamingMsisdn = tvRoamingMsisdn;
        this.tvRoamingTitle = tvRoamingTitle;
    }


    public static RoamingBinding2 bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.btn_roaming_pass;
            Button btnRoamingPass = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_roaming_pass);
            // A missing first, second or third view needs no break: the nested ifs simply end, and
            // control leaves the block with id already set.
            if (btnRoamingPass != null) {
                id = R.id.iv_arrow_end;
                ImageView ivArrowEnd = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_arrow_end);
                if (ivArrowEnd != null) {
                    id = R.id.iv_roaming;
                    ImageView ivRoaming = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_roaming);
                    if (ivRoaming != null) {
                        // No lookup here; the cast runs before the last two views are checked, so
                        // a root of another type fails with ClassCastException whatever they hold.
                        ConstraintLayout containerLayout = (ConstraintLayout) rootView;

                        id = R.id.tv_roaming_msisdn;
                        TextView tvRoamingMsisdn = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_roaming_msisdn);
                        if (tvRoamingMsisdn != null) {
                            id = R.id.tv_roaming_title;
                            TextView tvRoamingTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_roaming_title);
                            if (tvRoamingTitle != null) {
                                return new RoamingBinding2((ConstraintLayout) rootView, btnRoamingPass, ivArrowEnd, ivRoaming,
                                        containerLayout, tvRoamingMsisdn, tvRoamingTitle);
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                }
            }
        }
        // getResourceName maps the numeric id to its full name; for example, a layout without
        // tv_roaming_title reports that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    public ConstraintLayout getRoot() {
        return rootView;
    }

}
