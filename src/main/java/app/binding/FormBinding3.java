/*
 * Declares an abstract holder for a form layout with three buttons, one text input, an icon, eight
 * text views, eight linear layouts, a divider view, a progress bar and three RecyclerViews. A
 * subclass finds the views and passes them to the protected constructor in its parameter order.
 * The constructor assigns each to a final public field, so the set of views never changes
 * afterwards. The class writes no content into them.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FormBinding3 extends ViewDataBinding {
    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final Button tertiaryButton;

    @NonNull
    public final EditText inputField;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView balanceText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout methodsLayout;

    @NonNull
    public final LinearLayout progressLayout;

    @NonNull
    public final LinearLayout loadingLayout;

    @NonNull
    public final LinearLayout aidLayout;

    @NonNull
    public final LinearLayout amountsLayout;

    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final LinearLayout ticketLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final View dividerView;

    @NonNull
    public final LinearLayout optionsLayout;

    /**
     * The three RecyclerViews are exposed as plain views; this class sets no adapter or layout
     * manager on any of them.
     */
    @NonNull
    public final RecyclerView aidRecycler;

    @NonNull
    public final RecyclerView amountsRecycler;

    @NonNull
    public final RecyclerView methodsRecycler;

    /**
     * Parameter order is not field order. After the three buttons come inputField, iconImage and
     * six layouts, then the divider, optionsLayout and the three recyclers, then the eight text
     * views, with loadingLayout and progressBar last. Many parameters share a type, so two
     * LinearLayouts or two TextViews swapped by a caller compile without error yet put the wrong
     * view in a field. Match this signature exactly, and note that nothing is null-checked.
     */
    protected FormBinding3(Object bindingComponent, View root, int localFieldCount,
                           final Button primaryButton, final Button secondaryButton, final Button tertiaryButton,
                           final EditText inputField, final ImageView iconImage, final LinearLayout methodsLayout,
                           final LinearLayout progressLayout, final LinearLayout aidLayout,
                           final LinearLayout amountsLayout, final LinearLayout mainLayout,
                           final LinearLayout ticketLayout, final View dividerView,
                           final LinearLayout optionsLayout, final RecyclerView aidRecycler,
                           final RecyclerView amountsRecycler, final RecyclerView methodsRecycler,
                           final TextView footerText, final TextView balanceText,
                           final TextView labelText, final TextView hintText, final TextView errorText,
                           final TextView valueText, final TextView captionText, final TextView titleText,
                           final LinearLayout loadingLayout, final ProgressBar progressBar) {
        // ViewDataBinding is built before any field is assigned; localFieldCount sizes its table
        // of observed local fields.
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.inputField = inputField;
        this.iconImage = iconImage;
        this.methodsLayout = methodsLayout;
        this.progressLayout = progressLayout;
        this.aidLayout = aidLayout;
        this.amountsLayout = amountsLayout;
        this.mainLayout = mainLayout;
        this.ticketLayout = ticketLayout;
        this.dividerView = dividerView;
        this.optionsLayout = optionsLayout;
        this.aidRecycler = aidRecycler;
        this.amountsRecycler = amountsRecycler;
        this.methodsRecycler = methodsRecycler;
        this.footerText = footerText;
        this.balanceText = balanceText;
        this.labelText = labelText;
        this.hintText = hintText;
        this.errorText = errorText;
        this.valueText = valueText;
        this.captionText = captionText;
        this.titleText = titleText;
        this.loadingLayout = loadingLayout;
        this.progressBar = progressBar;
    }
}
