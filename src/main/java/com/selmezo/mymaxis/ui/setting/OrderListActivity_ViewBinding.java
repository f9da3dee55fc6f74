/*
 * Binds the toolbar, empty-order message, swipe refresh layout and order RecyclerView of an
 * OrderListActivity when constructed, and nulls those four fields on unbind. Each lookup is
 * required and type-checked, so a missing id, or a view of another class under one of these ids,
 * fails at construction.
 */
package com.selmezo.mymaxis.ui.setting;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmezo.mymaxis.R;

public class OrderListActivity_ViewBinding implements Unbinder {
  private OrderListActivity target;

  public OrderListActivity_ViewBinding(OrderListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llNoOrderMessage = Utils.findRequiredViewAsType(source, R.id.ll_no_order_message, "field 'llNoOrderMessage'", LinearLayout.class);
    target.srlOrderList = Utils.findRequiredViewAsType(source, R.id.srl_orders_list, "field 'srlOrderList'", SwipeRefreshLayout.class);
    target.rvOrdersList = Utils.findRequiredViewAsType(source, R.id.rv_orders_list, "field 'rvOrdersList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderListActivity target = this.target;
    // Unbinding twice throws, because target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.llNoOrderMessage = null;
    target.srlOrderList = null;
    target.rvOrdersList = null;
  }

}
