/*
 * Links the activity's view and string fields to the inflated layout and sends enter-button clicks
 * to onClickBtnEnter. unbind clears the view fields and the listener; the string fields are left
 * as they are.
 */
package com.selmezo.mymaxis.ui.inbox;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmezo.mymaxis.R;

public class OfferDetailActivity_ViewBinding implements Unbinder {
  private OfferDetailActivity target;

  private View btnEnterView;

  public OfferDetailActivity_ViewBinding(OfferDetailActivity target) {
    // Searches from the window's decor view, so the content layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public OfferDetailActivity_ViewBinding(final OfferDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivOfferImage = Utils.findRequiredViewAsType(source, R.id.iv_offer_image, "field 'ivOfferImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.layoutTimeLeft = Utils.findRequiredViewAsType(source, R.id.layout_time_left, "field 'layoutTimeLeft'", LinearLayout.class);
    target.ivTimeLeft = Utils.findRequiredViewAsType(source, R.id.iv_time_left, "field 'ivTimeLeft'", ImageView.class);
    target.tvTimeLeft = Utils.findRequiredViewAsType(source, R.id.tv_time_left, "field 'tvTimeLeft'", TextView.class);
    // The button is looked up once as a plain View and kept in btnEnterView so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.btn_enter, "field 'btnEnter' and method 'onClickBtnEnter'");
    target.btnEnter = Utils.castView(view, R.id.btn_enter, "field 'btnEnter'", Button.class);
    btnEnterView = view;
    // The debouncing listener drops taps that come in too quickly after one another, which avoids
    // duplicate analytics events and launches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnEnter();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    target.strBtnRedeem = res.getString(R.string.btn_redeem);
    target.strBtnFindOutMore = res.getString(R.string.btn_find_out_more);
  }

  @Override
  public void unbind() {
    OfferDetailActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivOfferImage = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.layoutTimeLeft = null;
    target.ivTimeLeft = null;
    target.tvTimeLeft = null;
    target.btnEnter = null;

    btnEnterView.setOnClickListener(null);
    btnEnterView = null;
  }
}
