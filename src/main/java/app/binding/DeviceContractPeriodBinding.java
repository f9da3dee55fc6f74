/*
 * Looks up a single RecyclerView by its ID under a given LinearLayout root, then wraps both views.
 * The lookup fails fast, so the wrapper always holds a non-null list.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.selmezo.mymaxis.R;

import androidx.viewbinding.ViewBindings;

public final class DeviceContractPeriodBinding {
    private final LinearLayout rootView;

    public final RecyclerView rvDeviceContractPeriod;

    private DeviceContractPeriodBinding(LinearLayout rootView, RecyclerView rvDeviceContractPeriod) {
        this.rootView = rootView;
        this.rvDeviceContractPeriod = rvDeviceContractPeriod;
    }

    public static DeviceContractPeriodBinding bind(View view) {
        // Searches the children of view, so view must be the layout root, and the root itself is
        // cast to LinearLayout.
        RecyclerView rvDeviceContractPeriod = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_device_contract_period);
        if (rvDeviceContractPeriod != null) {
            return new DeviceContractPeriodBinding((LinearLayout) view, rvDeviceContractPeriod);
        }
        // The message appends the full resource name of the missing ID, which shows which view was
        // absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rv_device_contract_period)));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
