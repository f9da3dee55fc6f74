/*
 * Holds the views of an account switcher layout: a switch account button, a dropdown panel and
 * container, a RecyclerView of accounts and a divider. A subclass passes them in, and they are
 * kept in public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListLayoutBinding extends ViewDataBinding {

    public final LinearLayout dropdownContainer;

    public final android.view.View dividerView;

    public final LinearLayout dropdownPanel;

    public final RelativeLayout switchAccountButton;

    public final RecyclerView accountList;

    /**
     * The parameters follow a different order from the fields, starting with switchAccountButton,
     * so subclasses must match this signature and not the field list.
     */
    protected ListLayoutBinding(Object bindingComponent,
                                View root,
                                int localFieldCount,
                                RelativeLayout switchAccountButton,
                                LinearLayout dropdownPanel,
                                RecyclerView accountList,
                                LinearLayout dropdownContainer,
                                View dividerView) {

        super(bindingComponent, root, localFieldCount);

        this.switchAccountButton = switchAccountButton;
        this.dropdownPanel = dropdownPanel;
        this.accountList = accountList;
        this.dropdownContainer = dropdownContainer;
        this.dividerView = dividerView;
    }

}
