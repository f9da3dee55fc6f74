/*
 * View binding for a quick-links card. bind() takes an inflated LinearLayout root, finds four
 * required child views by id and wraps them in one holder with final fields. A missing child
 * aborts with an exception naming the first absent id, so a holder exists only when every view was
 * found.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.util.quicklinks.QuickLinkLayout;

import androidx.viewbinding.ViewBindings;

public final class QuickLinkBinding3 {

    /**
     * bind() passes the same rootView object to both rootContainer and root.
     */
    private final LinearLayout rootContainer;

    public final LinearLayout root;

    public final TextView tvErrorCode;

    public final QuickLinkLayout quickLinks;

    public final CardView quickLinksRoot;

    public final View spacing;

    private QuickLinkBinding3(LinearLayout rootContainer,
            LinearLayout root,
            TextView tvErrorCode,
            QuickLinkLayout quickLinks,
            CardView quickLinksRoot,
            View spacing) {
        this.rootContainer = rootContainer;
        this.root = root;
        this.tvErrorCode = tvErrorCode;
        this.quickLinks = quickLinks;
        this.quickLinksRoot = quickLinksRoot;
        this.spacing = spacing;
    }

    public static QuickLinkBinding3 bind(View rootView) {
        // id holds the first view that could not be found when the block is left early
        int id;
        missingId: {
            // This cast throws ClassCastException when the root is not a LinearLayout, before any
            // child lookup runs.
            LinearLayout root = (LinearLayout) rootView;

            // The lookups run in a fixed order and each sets id first, so the error reports the
            // earliest missing view.
            id = R.id.tv_error_code;
            TextView tvErrorCode = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvErrorCode == null) {
                break missingId;
            }

            id = R.id.v_quick_links;
            QuickLinkLayout quickLinks = (QuickLinkLayout) ViewBindings.findChildViewById(rootView, id);
            if (quickLinks == null) {
                break missingId;
            }

            id = R.id.v_quick_links_root;
            CardView quickLinksRoot = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (quickLinksRoot == null) {
                break missingId;
            }

            id = R.id.v_spacing;
            View spacing = ViewBindings.findChildViewById(rootView, id);
            if (spacing == null) {
                break missingId;
            }

            return new QuickLinkBinding3((LinearLayout) rootView, root, tvErrorCode, quickLinks,
                    quickLinksRoot, spacing);
        }
        // Reached only through a break; the numeric id is turned into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
