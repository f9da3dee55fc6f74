/*
 * Holds typed references to the views of a device offer layout: an image, a price LinearLayout and
 * five TextViews under a LinearLayout root. bind finds each child by id in a fixed order and
 * throws a NullPointerException that names the first missing id. It then casts the root and passes
 * everything to the private constructor. The fields are final and assigned once, so a holder
 * always reflects the view tree it was bound to.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selmezo.mymaxis.R;

public final class DeviceOfferBinding {

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ImageView deviceImage;
    @NonNull
    public final LinearLayout priceLayout;
    @NonNull
    public final TextView deviceName;
    @NonNull
    public final TextView deviceRrpText;
    @NonNull
    public final TextView deviceSpecText;
    @NonNull
    public final TextView offerCompDescText;
    @NonNull
    public final TextView offerDeviceText;

    private DeviceOfferBinding(@NonNull LinearLayout rootLayout
            , @NonNull ImageView deviceImage
            , @NonNull LinearLayout priceLayout
            , @NonNull TextView deviceName
            , @NonNull TextView deviceRrpText
            , @NonNull TextView deviceSpecText
            , @NonNull TextView offerCompDescText
            , @NonNull TextView offerDeviceText) {
        this.rootLayout = rootLayout;
        this.deviceImage = deviceImage;
        this.priceLayout = priceLayout;
        this.deviceName = deviceName;
        this.deviceRrpText = deviceRrpText;
        this.deviceSpecText = deviceSpecText;
        this.offerCompDescText = offerCompDescText;
        this.offerDeviceText = offerDeviceText;
    }

    /**
     * Returns the same LinearLayout that bind received as rootView.
     */
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DeviceOfferBinding bind(@NonNull View rootView) {
        // Each id is read into a local first so the same value serves both the lookup and the
        // error message.
        final int id_deviceImage = R.id.img_device;
        // findChildViewById searches the descendants of rootView. The cast to ImageView throws
        // ClassCastException if the view with that id has another type.
        final ImageView deviceImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id_deviceImage);
        if (deviceImage == null) {
            // getResourceName turns the id into its full package:type/entry name, so the exception
            // identifies exactly which view the layout lacks.
            String missingId = rootView.getResources().getResourceName(id_deviceImage);
            throw new NullPointerException("Missing required view with ID: "
                    .concat(missingId));
        }
        // The seven lookups run in declaration order, and the first missing view stops bind, so
        // later missing views are not reported until that one is fixed.
        final int id_priceLayout = R.id.ll_device_price;
        final LinearLayout priceLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id_priceLayout);
        if (priceLayout == null) {
            String missingId = rootView.getResources().getResourceName(id_priceLayout);
            throw new NullPointerException("Missing required view with ID: "
                    .concat(missingId));
        }
        final int id_deviceName = R.id.tv_device_name;
        final TextView deviceName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id_deviceName);
        if (deviceName == null) {
            String missingId = rootView.getResources().getResourceName(id_deviceName);
            throw new NullPointerException("Missing required view with ID: "
                    .concat(missingId));
        }
        final int id_deviceRrpText = R.id.tv_device_sd_rrp;
        final TextView deviceRrpText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id_deviceRrpText);
        if (deviceRrpText == null) {
            String missingId = rootView.getResources().getResourceName(id_deviceRrpText);
            throw new NullPointerException("Missing required view with ID: "
                    .concat(missingId));
        }
        final int id_deviceSpecText = R.id.tv_device_sd_spec;
        final TextView deviceSpecText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id_deviceSpecText);
        if (deviceSpecText == null) {
            String missingId = rootView.getResources().getResourceName(id_deviceSpecText);
            throw new NullPointerException("Missing required view with ID: "
                    .concat(missingId));
        }
        final int id_offerCompDescText = R.id.tv_offer_sd_comp_desc;
        final TextView offerCompDescText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id_offerCompDescText);
        if (offerCompDescText == null) {
            String missingId = rootView.getResources().getResourceName(id_offerCompDescText);
            throw new NullPointerException("Missing required view with ID: "
                    .concat(missingId));
        }
        final int id_offerDeviceText = R.id.tv_offer_sd_device;
        final TextView offerDeviceText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id_offerDeviceText);
        if (offerDeviceText == null) {
            String missingId = rootView.getResources().getResourceName(id_offerDeviceText);
            throw new NullPointerException("Missing required view with ID: "
                    .concat(missingId));
        }
        // The root is cast last, so a root that is not a LinearLayout is detected only after every
        // child lookup has succeeded. Argument order must match the private constructor's
        // parameter list.
        return new DeviceOfferBinding((LinearLayout) rootView, deviceImage, priceLayout, deviceName
                , deviceRrpText, deviceSpecText, offerCompDescText, offerDeviceText);
    }

}
