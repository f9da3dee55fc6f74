/*
 * Binds a router-option row by locating an edit button and two text views under a LinearLayout
 * root. When any of them is absent, it throws with the missing view's resource name. The root is
 * exposed twice: through getRootLayout and as the public optionContainer field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selmezo.mymaxis.R;

import androidx.viewbinding.ViewBindings;

public final class RouterOptionBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ImageView editButton;

    @NonNull
    public final TextView benefitsText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final LinearLayout optionContainer;

    private RouterOptionBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView editButton,
                                @NonNull TextView benefitsText, @NonNull TextView nameText,
                                @NonNull LinearLayout optionContainer) {
        this.rootLayout = rootLayout;
        this.editButton = editButton;
        this.benefitsText = benefitsText;
        this.nameText = nameText;
        this.optionContainer = optionContainer;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static RouterOptionBinding bind(@NonNull View view) {
        // id is advanced before each lookup, so the exception names the first view not found; once
        // one is missing, later views are not searched.
        int id = R.id.btn_edit_router_option;
        ImageView editButton = (ImageView) ViewBindings.findChildViewById(view, R.id.btn_edit_router_option);
        if (editButton != null) {
            id = R.id.tv_router_option_benefits;
            TextView benefitsText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_router_option_benefits);
            if (benefitsText != null) {
                id = R.id.tv_router_option_name;
                TextView nameText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_router_option_name);
                if (nameText != null) {
                    // optionContainer is the root view itself, not a child, so it and rootLayout
                    // refer to the same object.
                    LinearLayout optionContainer = (LinearLayout) view;
                    return new RouterOptionBinding((LinearLayout) view, editButton, benefitsText,
                            nameText, optionContainer);
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into a
        // readable name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
