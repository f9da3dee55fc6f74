/*
 * Binds an app-bar layout that holds a MaterialSearchView and an included toolbar. It resolves the
 * toolbar into its own ToolbarBinding3, and throws with the resource name of the first required
 * view that is not found.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.AppBarLayout;
import com.selmezo.mymaxis.R;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import androidx.viewbinding.ViewBindings;

public final class SearchToolbarBinding {
    @NonNull
    private final AppBarLayout appBar;

    @NonNull
    public final MaterialSearchView searchView;

    @NonNull
    public final ToolbarBinding3 toolbarBinding;

    private SearchToolbarBinding(@NonNull AppBarLayout appBar,
                                 @NonNull MaterialSearchView searchView,
                                 @NonNull ToolbarBinding3 toolbarBinding) {
        this.appBar = appBar;
        this.searchView = searchView;
        this.toolbarBinding = toolbarBinding;
    }

    @NonNull
    public static SearchToolbarBinding bind(@NonNull View view) {
        int id = R.id.search_view;
        MaterialSearchView searchView = (MaterialSearchView) ViewBindings.findChildViewById(view, R.id.search_view);
        if (searchView != null) {
            id = R.id.toolbar;
            // Fetched as a plain View and handed to ToolbarBinding3.bind. The search view is
            // checked first, so its absence is reported even if the toolbar is also missing.
            View toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
            if (toolbar != null) {
                ToolbarBinding3 toolbarBinding = ToolbarBinding3.bind(toolbar);
                // The root itself must be an AppBarLayout, or this cast throws ClassCastException.
                return new SearchToolbarBinding((AppBarLayout) view, searchView, toolbarBinding);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
