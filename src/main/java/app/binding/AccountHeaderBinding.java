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
 * View binding for the account header: a header row with toggle and hotline icons above a list of
 * accounts.
 */
public final class AccountHeaderBinding {
    public final RecyclerView accountsList;
    public final ImageView ivArrowToggle;
    public final ImageView ivHotlink;
    public final RelativeLayout layoutHeader;
    private final LinearLayout rootView;
    public final TextView tvTitle;

    private AccountHeaderBinding(LinearLayout linearLayout, RelativeLayout relativeLayout, ImageView imageView, ImageView imageView2, RecyclerView recyclerView, TextView textView) {
        this.rootView = linearLayout;
        this.layoutHeader = relativeLayout;
        this.ivArrowToggle = imageView;
        this.ivHotlink = imageView2;
        this.accountsList = recyclerView;
        this.tvTitle = textView;
    }

    /**
     * Checks each child in turn. id tracks the view tried last, so the exception names the first
     * missing view. The root must be a LinearLayout, or the final cast throws ClassCastException.
     */
    public static AccountHeaderBinding bind(View view) {
        int id = R.id.header;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.header);
        if (relativeLayout != null) {
            id = R.id.iv_arrow_toggle;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_arrow_toggle);
            if (imageView != null) {
                id = R.id.iv_hotlink;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_hotlink);
                if (imageView2 != null) {
                    id = R.id.rv_accounts;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_accounts);
                    if (recyclerView != null) {
                        id = R.id.tv_title;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                        if (textView != null) {
                            return new AccountHeaderBinding((LinearLayout) view, relativeLayout, imageView, imageView2, recyclerView, textView);
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
