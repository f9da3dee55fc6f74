/*
 * View binding for the device-protection row. bind takes an already inflated view whose root must
 * be a LinearLayout, looks up three children by id, and fails fast when any of them is absent. The
 * root is kept twice: once privately and once as the public layoutDeviceProtection.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmezo.mymaxis.R;

public final class DeviceProtectionBinding2 {
    public final ImageView btnChangeDeviceProtection;
    public final TextView tvDeviceProtectionDesc;
    public final TextView tvDeviceProtectionName;
    public final LinearLayout layoutDeviceProtection;
    private final LinearLayout rootLayout;

    /**
     * The ImageView found under tvChangeDeviceProtection becomes btnChangeDeviceProtection. The
     * detail text becomes tvDeviceProtectionDesc and the title text becomes
     * tvDeviceProtectionName.
     */
    private DeviceProtectionBinding2(LinearLayout rootLayout, LinearLayout layoutDeviceProtection, ImageView btnChangeDeviceProtection, TextView tvDeviceProtectionDesc, TextView tvDeviceProtectionName) {
        this.rootLayout = rootLayout;
        this.layoutDeviceProtection = layoutDeviceProtection;
        this.btnChangeDeviceProtection = btnChangeDeviceProtection;
        this.tvDeviceProtectionDesc = tvDeviceProtectionDesc;
        this.tvDeviceProtectionName = tvDeviceProtectionName;
    }

    public static DeviceProtectionBinding2 bind(View view) {
        // Throws ClassCastException before any lookup if the root is not a LinearLayout.
        LinearLayout linearLayout = (LinearLayout) view;
        // id is reassigned before each lookup so that, when a lookup returns null, the exception
        // below names exactly that id. For example, if the detail text is missing, id still holds
        // R.id.tvDeviceProtectionDetail when the throw runs.
        int id = R.id.tvChangeDeviceProtection;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.tvDeviceProtectionDetail;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.tvDeviceProtectionTitle;
                TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    // The root is passed twice, so rootLayout and layoutDeviceProtection are the same view.
                    return new DeviceProtectionBinding2(linearLayout, linearLayout, imageView, textView, textView2);
                }
            }
        }
        // Reached only when one of the three lookups returned null. getResourceName turns the
        // numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
