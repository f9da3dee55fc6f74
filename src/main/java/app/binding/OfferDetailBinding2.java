/*
 * Holds typed references to the views of an offer-detail screen. These are three action buttons,
 * header and banner images, an item list, an overlapping-image strip, a scroll container, eleven
 * plan text views and several card and layout sections. The class is abstract and has no inflate
 * or bind method, so a concrete data-binding subclass must find the views and pass them to the
 * protected constructor. The constructor stores each one once in a public final field.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmezo.mymaxis.util.OverlapImageList;
import com.selmezo.mymaxis.util.customroundedlayout.RoundedLinearLayout;

public abstract class OfferDetailBinding2 extends ViewDataBinding {
   public final Button btnPrimary;
   public final Button btnSecondary;
   public final Button btnTertiary;
   public final CardView cvBottom;
   public final CardView cvMiddle;
   public final CardView cvTop;
   public final ImageView ivBanner1;
   public final ImageView ivBanner2;
   public final ImageView ivHeader;
   public final LinearLayout llBottom;
   public final LinearLayout llDetails;
   public final LinearLayout llExtra;
   public final LinearLayout llSummary;
   public final OverlapImageList overlapImages;
   public final RoundedLinearLayout layoutActions;
   public final RoundedLinearLayout rlcFooter;
   public final RoundedLinearLayout rlcInfo;
   public final RecyclerView rvItems;
   public final NestedScrollView scrollContent;
   public final TextView tvHeaderTitle;
   public final TextView tvPlanBonus;
   public final TextView tvPlanCalls;
   public final TextView tvPlanData;
   public final TextView tvPlanDesc;
   public final TextView tvPlanExpiry;
   public final TextView tvPlanFooter;
   public final TextView tvPlanName;
   public final TextView tvPlanNote;
   public final TextView tvPlanPrice;
   public final TextView tvPlanSms;
   public final TextView tvPlanValidity;

   /**
    * Parameters come in a different order from the field declarations. For example, layoutActions
    * sits between btnPrimary and btnSecondary. A subclass must therefore pass views by this
    * signature's positions, not by field order. If two arguments of the same type, such as two
    * TextViews, were swapped, the code would still compile and bind the wrong view.
    */
   protected OfferDetailBinding2(Object bindingComponent, View root, int localFieldCount, Button btnPrimary, RoundedLinearLayout layoutActions, Button btnSecondary, ImageView ivHeader, TextView tvHeaderTitle, Button btnTertiary, ImageView ivBanner1, ImageView ivBanner2, RecyclerView rvItems, OverlapImageList overlapImages, NestedScrollView scrollContent, TextView tvPlanName, TextView tvPlanPrice, TextView tvPlanDesc, TextView tvPlanValidity, TextView tvPlanData, TextView tvPlanCalls, TextView tvPlanSms, TextView tvPlanBonus, TextView tvPlanExpiry, TextView tvPlanNote, TextView tvPlanFooter, LinearLayout llSummary, LinearLayout llDetails, RoundedLinearLayout rlcInfo, RoundedLinearLayout rlcFooter, CardView cvTop, LinearLayout llBottom, LinearLayout llExtra, CardView cvMiddle, CardView cvBottom) {
      // localFieldCount is forwarded unchanged and sets how many observable fields the base class
      // tracks for change callbacks.
      super(bindingComponent, root, localFieldCount);
      this.btnPrimary = btnPrimary;
      this.layoutActions = layoutActions;
      this.btnSecondary = btnSecondary;
      this.ivHeader = ivHeader;
      this.tvHeaderTitle = tvHeaderTitle;
      this.btnTertiary = btnTertiary;
      this.ivBanner1 = ivBanner1;
      this.ivBanner2 = ivBanner2;
      this.rvItems = rvItems;
      this.overlapImages = overlapImages;
      this.scrollContent = scrollContent;
      this.tvPlanName = tvPlanName;
      this.tvPlanPrice = tvPlanPrice;
      this.tvPlanDesc = tvPlanDesc;
      this.tvPlanValidity = tvPlanValidity;
      this.tvPlanData = tvPlanData;
      this.tvPlanCalls = tvPlanCalls;
      this.tvPlanSms = tvPlanSms;
      this.tvPlanBonus = tvPlanBonus;
      this.tvPlanExpiry = tvPlanExpiry;
      this.tvPlanNote = tvPlanNote;
      this.tvPlanFooter = tvPlanFooter;
      this.llSummary = llSummary;
      this.llDetails = llDetails;
      this.rlcInfo = rlcInfo;
      this.rlcFooter = rlcFooter;
      this.cvTop = cvTop;
      this.llBottom = llBottom;
      this.llExtra = llExtra;
      this.cvMiddle = cvMiddle;
      this.cvBottom = cvBottom;
   }
}
