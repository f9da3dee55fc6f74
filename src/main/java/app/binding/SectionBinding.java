package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract data-binding holder for a titled section, storing its container layout and title text
 * view as public final fields.
 */
public abstract class SectionBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final TextView title;

    protected SectionBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout container
            , TextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.title = title;
    }
}
