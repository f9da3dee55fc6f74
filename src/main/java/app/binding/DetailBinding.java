/*
 * Declares the abstract base binding for a detail layout. It holds nine non-null view references
 * that a generated subclass supplies once through the constructor and that are never reassigned.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * A nested binding for an included header layout rather than a single view, so its views are
     * reached through its own fields.
     */
    @NonNull
    public final ToolbarBinding2 headerBinding;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final TextView tertiaryText;
    @NonNull
    public final TextView footerText;

    /**
     * Arguments are positional, and the five TextView parameters share one type, so passing two of
     * them swapped compiles and binds the wrong views.
     */
    protected DetailBinding(Object bindingComponent, View root, int localFieldCount
            , TextView titleText
            , Button actionButton
            , ImageView iconImage
            , LinearLayout contentLayout
            , ToolbarBinding2 headerBinding
            , TextView primaryText
            , TextView secondaryText
            , TextView tertiaryText
            , TextView footerText
    ) {
        // localFieldCount goes to ViewDataBinding, which sizes its observable-field tracking from
        // it.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.headerBinding = headerBinding;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.footerText = footerText;
    }
}
