package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmezo.mymaxis.R;

import androidx.viewbinding.ViewBindings;

/**
 * View holder for a LinearLayout root with six required children found by lookup.
 */
public final class DeviceOfferBinding2 {
   public final ImageView imgDevice;
   private final LinearLayout rootView;
   public final TextView tvDeviceName;
   public final TextView tvDeviceOfferPrice;
   public final TextView tvDeviceRrp;
   public final TextView tvDeviceSpec;
   public final TextView tvOfferDesc;

   private DeviceOfferBinding2(LinearLayout rootView, ImageView imgDevice, TextView tvDeviceName, TextView tvDeviceOfferPrice, TextView tvDeviceRrp, TextView tvDeviceSpec, TextView tvOfferDesc) {
      this.rootView = rootView;
      this.imgDevice = imgDevice;
      this.tvDeviceName = tvDeviceName;
      this.tvDeviceOfferPrice = tvDeviceOfferPrice;
      this.tvDeviceRrp = tvDeviceRrp;
      this.tvDeviceSpec = tvDeviceSpec;
      this.tvOfferDesc = tvOfferDesc;
   }

   /**
    * Stops at the first child that is missing. id then names that child. For example, if
    * tv_device_rrp is absent, the message reads "Missing required view with ID: " followed by that
    * ID's resource name.
    */
   public static DeviceOfferBinding2 bind(View view) {
      int id = R.id.img_device;
      ImageView imgDevice = (ImageView)ViewBindings.findChildViewById(view, id);
      if (imgDevice != null) {
         id = R.id.tv_device_name;
         TextView tvDeviceName = (TextView)ViewBindings.findChildViewById(view, id);
         if (tvDeviceName != null) {
            id = R.id.tv_device_offer_price;
            TextView tvDeviceOfferPrice = (TextView)ViewBindings.findChildViewById(view, id);
            if (tvDeviceOfferPrice != null) {
               id = R.id.tv_device_rrp;
               TextView tvDeviceRrp = (TextView)ViewBindings.findChildViewById(view, id);
               if (tvDeviceRrp != null) {
                  id = R.id.tv_device_spec;
                  TextView tvDeviceSpec = (TextView)ViewBindings.findChildViewById(view, id);
                  if (tvDeviceSpec != null) {
                     id = R.id.tv_offer_desc;
                     TextView tvOfferDesc = (TextView)ViewBindings.findChildViewById(view, id);
                     if (tvOfferDesc != null) {
                        // Throws ClassCastException if the root isn't a LinearLayout, even when
                        // all six children were found.
                        return new DeviceOfferBinding2((LinearLayout)view, imgDevice, tvDeviceName, tvDeviceOfferPrice, tvDeviceRrp, tvDeviceSpec, tvOfferDesc);
                     }
                  }
               }
            }
         }
      }

      // getResourceName throws Resources.NotFoundException instead if id isn't a known resource.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
