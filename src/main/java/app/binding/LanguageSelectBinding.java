/*
 * Binds a two-option language picker by looking up both text views under the given root, and fails
 * fast if either one is absent.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selmezo.mymaxis.R;

import androidx.viewbinding.ViewBindings;

public final class LanguageSelectBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView bmText;

    @NonNull
    public final TextView enText;

    private LanguageSelectBinding(@NonNull LinearLayout rootLayout, @NonNull TextView bmText,
                                  @NonNull TextView enText) {
        this.rootLayout = rootLayout;
        this.bmText = bmText;
        this.enText = enText;
    }

    @NonNull
    public static LanguageSelectBinding bind(@NonNull View view) {
        // id holds the id being looked up at each step, so the exception names the first missing
        // view; if tv_select_language_bm is absent, tv_select_language_en is never searched.
        int id = R.id.tv_select_language_bm;
        TextView bmText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_select_language_bm);
        if (bmText != null) {
            id = R.id.tv_select_language_en;
            TextView enText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_select_language_en);
            if (enText != null) {
                // The root itself is cast to LinearLayout, so binding any other root type throws
                // ClassCastException.
                return new LanguageSelectBinding((LinearLayout) view, bmText, enText);
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into a
        // readable name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
