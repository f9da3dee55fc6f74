/*
 * Declares the abstract base binding for a search screen. It has a text field, three image
 * controls, a results list, two layouts and two nested bindings, all set once by a generated
 * subclass.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchInputBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView backImage;
    /**
     * The class attaches no listeners to this field; any handling of typed text has to be added by
     * the code that holds the binding.
     */
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final ImageView clearImage;
    @NonNull
    public final ImageView micImage;
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final ToolbarBinding2 headerBinding;
    @NonNull
    public final PlacePredictionBinding footerBinding;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final LinearLayout bottomLayout;

    /**
     * backImage, clearImage and micImage share the ImageView type, as do topLayout and
     * bottomLayout, so swapped arguments compile and bind the wrong views.
     */
    protected SearchInputBinding2(Object bindingComponent, View root, int localFieldCount
            , ImageView backImage
            , EditText searchInput
            , ImageView clearImage
            , ImageView micImage
            , RecyclerView resultList
            , ToolbarBinding2 headerBinding
            , PlacePredictionBinding footerBinding
            , LinearLayout topLayout
            , LinearLayout bottomLayout
    ) {
        // localFieldCount is handed to ViewDataBinding to size its observable-field tracking.
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.searchInput = searchInput;
        this.clearImage = clearImage;
        this.micImage = micImage;
        this.resultList = resultList;
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
    }
}
