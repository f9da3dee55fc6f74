/*
 * Declares an abstract data binding with three text views, plus static factories that inflate
 * R.layout.view_principal_manage_datapool. All view lookup is delegated to ViewDataBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public abstract class ManageDatapoolBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;

    protected ManageDatapoolBinding2(Object bindingComponent, View root, int localFieldCount
            , TextView firstText
            , TextView secondText
            , TextView thirdText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @NonNull
    public static ManageDatapoolBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        // Uses the default component held by DataBindingUtil, which is null unless one has been
        // set.
        return inflateWithComponent(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ManageDatapoolBinding2 inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object bindingComponent) {
        // inflateInternal is generic, so its result is cast to ManageDatapoolBinding2 at this
        // return; when attachToParent is true, the inflated view is also added to container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_principal_manage_datapool, container, attachToParent, bindingComponent);
    }
}
