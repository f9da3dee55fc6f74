/*
 * Binds TotalDataPoolActivity's toolbar, list, button and title string with ButterKnife and routes
 * button clicks to onClick; unbind clears the three view fields and the button's listener.
 */
package com.selmezo.mymaxis.ui.totaldatapool;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmezo.mymaxis.R;

public class TotalDataPoolActivity_ViewBinding implements Unbinder {
  private TotalDataPoolActivity target;

  /**
   * Keeps the button so unbind can remove its click listener.
   */
  private View view7f0a00e5;

  public TotalDataPoolActivity_ViewBinding(TotalDataPoolActivity target) {
    // Looks views up from the window's decor view, so the content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public TotalDataPoolActivity_ViewBinding(final TotalDataPoolActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if a view is missing or of another type; the quoted text names the
    // field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvTotalDataPool = Utils.findRequiredViewAsType(source, R.id.rv_total_datapool, "field 'rvTotalDataPool'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_buy_share_datapool, "field 'btnBuyShareDataPool' and method 'onClick'");
    target.btnBuyShareDataPool = Utils.castView(view, R.id.btn_buy_share_datapool, "field 'btnBuyShareDataPool'", Button.class);
    view7f0a00e5 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession and forwards the rest
    // to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    Context context = source.getContext();
    target.title = context.getResources().getString(R.string.actionbar_title_datapool_info);
  }

  @Override
  public void unbind() {
    TotalDataPoolActivity target = this.target;
    // A second unbind throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvTotalDataPool = null;
    target.btnBuyShareDataPool = null;

    view7f0a00e5.setOnClickListener(null);
    view7f0a00e5 = null;
  }
}
