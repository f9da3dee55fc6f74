/*
 * Wraps a header layout. bind looks up five required children of a LinearLayout root and throws
 * NullPointerException if any is absent. Otherwise it hands them to a private constructor that
 * stores them in public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selmezo.mymaxis.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private; the fields cannot change once
 * built.
 */
public final class AccountHeaderBinding {
    public final RecyclerView accountsList;
    public final ImageView ivArrowToggle;
    public final ImageView ivHotlink;
    public final RelativeLayout layoutHeader;
    private final LinearLayout rootView;
    public final TextView tvTitle;

    private AccountHeaderBinding(LinearLayout rootView, RelativeLayout layoutHeader, ImageView ivArrowToggle, ImageView ivHotlink, RecyclerView accountsList, TextView tvTitle) {
        this.rootView = rootView;
        this.layoutHeader = layoutHeader;
        this.ivArrowToggle = ivArrowToggle;
        this.ivHotlink = ivHotlink;
        this.accountsList = accountsList;
        this.tvTitle = tvTitle;
    }

    /**
     * Checks each child in turn. id tracks the view tried last, so the exception names the first
     * missing view. The root must be a LinearLayout, or the final cast throws ClassCastException.
     */
    public static AccountHeaderBinding bind(View view) {
        int id = R.id.header;
        // findChildViewById searches the root's children and their descendants, not the root
        // itself.
        RelativeLayout layoutHeader = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.header);
        if (layoutHeader != null) {
            id = R.id.iv_arrow_toggle;
            ImageView ivArrowToggle = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_arrow_toggle);
            if (ivArrowToggle != null) {
                id = R.id.iv_hotlink;
                ImageView ivHotlink = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_hotlink);
                if (ivHotlink != null) {
                    id = R.id.rv_accounts;
                    RecyclerView accountsList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_accounts);
                    if (accountsList != null) {
                        id = R.id.tv_title;
                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                        if (tvTitle != null) {
                            // accountsList comes from rv_accounts and layoutHeader from header;
                            // the other fields match their ids.
                            return new AccountHeaderBinding((LinearLayout) view, layoutHeader, ivArrowToggle, ivHotlink, accountsList, tvTitle);
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returns null. If header, iv_arrow_toggle and iv_hotlink were
        // found but rv_accounts was not, id still holds R.id.rv_accounts, and getResourceName
        // turns it into the full resource name used in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
