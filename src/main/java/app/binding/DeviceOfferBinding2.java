/*
 * Finds the six child views of a device-offer item inside an already inflated view and holds them
 * as typed fields, without data binding. bind checks each child in a fixed order and builds the
 * holder only when all six are found. Otherwise it throws, naming the first ID that was missing.
 * The root is kept as a LinearLayout, so bind casts the given view to that type.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmezo.mymaxis.R;

import androidx.viewbinding.ViewBindings;

public final class DeviceOfferBinding2 {
   public final ImageView ivDevice;
   private final LinearLayout rootView;
   public final TextView tvDeviceBrandModel;
   public final TextView tvPrice;
   public final TextView tvPriceDetail;
   public final TextView tvDeviceColor;
   public final TextView tvRebateDesc;

   private DeviceOfferBinding2(LinearLayout rootView, ImageView ivDevice, TextView tvDeviceBrandModel, TextView tvPrice, TextView tvPriceDetail, TextView tvDeviceColor, TextView tvRebateDesc) {
      this.rootView = rootView;
      this.ivDevice = ivDevice;
      this.tvDeviceBrandModel = tvDeviceBrandModel;
      this.tvPrice = tvPrice;
      this.tvPriceDetail = tvPriceDetail;
      this.tvDeviceColor = tvDeviceColor;
      this.tvRebateDesc = tvRebateDesc;
   }

   /**
    * Each lookup first stores its ID in id, so when a check fails, id still names the view that
    * was missing. For example, if img_device is found but tv_device_name is not, the exception
    * message carries tv_device_name's resource name, and the later IDs are never looked up.
    */
   public static DeviceOfferBinding2 bind(View view) {
      int id = R.id.img_device;
      ImageView ivDevice = (ImageView)ViewBindings.findChildViewById(view, id);
      if (ivDevice != null) {
         id = R.id.tv_device_name;
         TextView tvDeviceBrandModel = (TextView)ViewBindings.findChildViewById(view, id);
         if (tvDeviceBrandModel != null) {
            id = R.id.tv_device_offer_price;
            TextView tvPrice = (TextView)ViewBindings.findChildViewById(view, id);
            if (tvPrice != null) {
               id = R.id.tv_device_rrp;
               TextView tvPriceDetail = (TextView)ViewBindings.findChildViewById(view, id);
               if (tvPriceDetail != null) {
                  id = R.id.tv_device_spec;
                  // The view found under tv_device_spec becomes tvDeviceColor, and tv_offer_desc
                  // becomes tvRebateDesc.
                  TextView tvDeviceColor = (TextView)ViewBindings.findChildViewById(view, id);
                  if (tvDeviceColor != null) {
                     id = R.id.tv_offer_desc;
                     TextView tvRebateDesc = (TextView)ViewBindings.findChildViewById(view, id);
                     if (tvRebateDesc != null) {
                        // The root cast throws ClassCastException if view is not a LinearLayout.
                        return new DeviceOfferBinding2((LinearLayout)view, ivDevice, tvDeviceBrandModel, tvPrice, tvPriceDetail, tvDeviceColor, tvRebateDesc);
                     }
                  }
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
