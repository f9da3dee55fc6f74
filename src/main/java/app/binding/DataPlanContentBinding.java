/*
 * Gives typed access to one data plan content layout: a RelativeLayout root holding a base layout,
 * a product group name and description, and a RecyclerView of data items. inflate builds the view
 * tree and always ends in bind, which finds every required child by id and throws if any is
 * absent, so each returned instance has all four references set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.selmezo.mymaxis.R;

public final class DataPlanContentBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final RelativeLayout layoutBase;

    @NonNull
    public final TextView lblProductGroupDescription;

    @NonNull
    public final TextView lblProductGroupName;

    @NonNull
    public final RecyclerView recyclerviewDataItem;

    private DataPlanContentBinding(@NonNull RelativeLayout rootLayout,
            @NonNull RelativeLayout layoutBase,
            @NonNull TextView lblProductGroupDescription,
            @NonNull TextView lblProductGroupName, @NonNull RecyclerView recyclerviewDataItem) {
        this.rootLayout = rootLayout;
        this.layoutBase = layoutBase;
        this.lblProductGroupDescription = lblProductGroupDescription;
        this.lblProductGroupName = lblProductGroupName;
        this.recyclerviewDataItem = recyclerviewDataItem;
    }

    /**
     * Returns the same view that bind received, cast to RelativeLayout.
     */
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DataPlanContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can make layout params for the root; attaching
        // happens in the addView below, and when attachToParent is true the parent must not be
        // null.
        final View root = inflater.inflate(R.layout.view_item_data_plan_content_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DataPlanContentBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its id before searching, so a break leaves id naming the first view
        // not found; if lbl_product_group_name is absent, the first two lookups succeed and the
        // thrown message ends with that id's resource name.
        missingId: {
            id = R.id.layout_base;
            RelativeLayout layoutBase = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (layoutBase == null) {
                break missingId;
            }

            id = R.id.lbl_product_group_description;
            TextView lblProductGroupDescription = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (lblProductGroupDescription == null) {
                break missingId;
            }

            id = R.id.lbl_product_group_name;
            TextView lblProductGroupName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (lblProductGroupName == null) {
                break missingId;
            }

            id = R.id.recyclerview_data_item;
            RecyclerView recyclerviewDataItem = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewDataItem == null) {
                break missingId;
            }

            return new DataPlanContentBinding((RelativeLayout) rootView, layoutBase,
                    lblProductGroupDescription, lblProductGroupName, recyclerviewDataItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
