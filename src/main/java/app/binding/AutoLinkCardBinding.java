/*
 * Looks up the required children of an auto-link notice card and holds them as fields. bind()
 * checks each child id in a fixed order, and only when all five exist does it build the instance,
 * with the card itself serving as both rootView and cardView. The first missing child ends the
 * lookup with a NullPointerException that names its resource.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.selmezo.mymaxis.R;

public final class AutoLinkCardBinding {
    public final Button autoLinkButton;
    public final ImageView closeButton;
    public final CheckBox faqCheckBox;
    private final CardView rootView;

    private AutoLinkCardBinding(CardView rootView, Button autoLinkButton,
        ImageView closeButton, CheckBox faqCheckBox, CardView cardView,
        TextView faqText, TextView noticeText) {
        this.rootView = rootView;
        this.autoLinkButton = autoLinkButton;
        this.closeButton = closeButton;
        this.faqCheckBox = faqCheckBox;
        this.cardView = cardView;
        this.faqText = faqText;
        this.noticeText = noticeText;
    }

    public static AutoLinkCardBinding bind(View view) {
        int id;
        // Each lookup assigns id before its null check, so when the chain stops, id holds the one
        // id that was not found.
        Button autoLinkButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, id = R.id.btn_auto_link);
        if (autoLinkButton != null) {
            ImageView closeButton = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id = R.id.btn_auto_link_close);
            if (closeButton != null) {
                CheckBox faqCheckBox = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(view, id = R.id.cb_auto_link_faq);
                if (faqCheckBox != null) {
                    // The root is cast before the last two lookups, so a root that is not a
                    // CardView throws ClassCastException even if those children exist.
                    CardView cardView = (CardView) view;
                    TextView faqText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id = R.id.tv_auto_link_faq);
                    if (faqText != null) {
                        TextView noticeText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id = R.id.tv_important_notice_message);
                        if (noticeText != null) {
                            return new AutoLinkCardBinding(cardView, autoLinkButton, closeButton, faqCheckBox, cardView, faqText, noticeText);
                        }
                    }
                }
            }
        }

        // For example, with btn_auto_link_close missing, getResourceName returns a
        // package:id/btn_auto_link_close style name, which ends the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Holds the same object as rootView, as bind() passes the card for both.
     */
    public final CardView cardView;
    public final TextView faqText;
    public final TextView noticeText;
}
