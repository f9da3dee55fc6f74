/*
 * Lists the user's orders in a pull-to-refresh RecyclerView and opens a status screen for a tapped
 * order. onCreate attaches the presenter and sets up the list. When AppConfig.getIsShowSO1() is
 * true, it requests the orders; otherwise it shows the empty message. The view callbacks
 * showOrders, showNoOrders and onError each stop the refresh spinner and switch between the list
 * and the empty message. Tapping a Fibre order opens the fibre status screen with its selected
 * rate plan, while any other order is handed to SO1OfferStatusActivity through a static field.
 */
package com.selmezo.mymaxis.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import javax.inject.Inject;

import app.core.common.injection.component.ActivityComponent;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.adapter.OrderListAdapter;
import com.selmezo.mymaxis.lib.data.model.api.so1.OfferList;
import com.selmezo.mymaxis.lib.data.model.api.so1.TargetRatePlanList;
import com.selmezo.mymaxis.lib.rest.ErrorObject;
import com.selmezo.mymaxis.ui.base.BaseActivity;
import com.selmezo.mymaxis.ui.container.ContainerActivity;
import com.selmezo.mymaxis.ui.so1.SO1FiberOfferStatusActivity;
import com.selmezo.mymaxis.ui.so1.SO1OfferStatusActivity;
import com.selmezo.mymaxis.util.DialogUtil;
import com.selmezo.mymaxis.util.Logger2;
import com.selmezo.mymaxis.util.UiUtil;
import app.ui.AppUiUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderListActivity extends BaseActivity implements OrderListView, SwipeRefreshLayout.OnRefreshListener {

  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.ll_no_order_message)
  LinearLayout llNoOrderMessage;
  @BindView(R.id.srl_orders_list)
  SwipeRefreshLayout srlOrderList;
  @BindView(R.id.rv_orders_list)
  RecyclerView rvOrdersList;

  @Inject
  OrderListPresenter presenter;


  @Override
  protected int getLayoutResId() {
    return R.layout.activity_orders_list_layout;
  }

  @Override
  protected void injectDependencies(ActivityComponent activityComponent) {
    activityComponent.inject(this);
  }

  @Override
  protected void setupToolbar() {
    setSupportActionBar(toolbar);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    presenter.attachView(this);

    AppUiUtils.setupBackActionBar(this, getString(R.string.me_order_title), false);
    UiUtil.setupWindow(getWindow());

    srlOrderList.setOnRefreshListener(this);
    final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    // The 1 passed to DividerItemDecoration is its vertical orientation, which draws a line
    // between stacked rows.
    rvOrdersList.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(this, 1));
    rvOrdersList.setLayoutManager(layoutManager);
    rvOrdersList.setNestedScrollingEnabled(false);
    // This is the same switch as in refreshStatus: with the flag off, no request is made and the
    // empty message appears.
    if (AppConfig.getIsShowSO1()) {
      presenter.getOrderList();
    } else {
      showNoOrders();
    }
  }

  @Override
  public void showOrders(List<OfferList> orderList) {
    llNoOrderMessage.setVisibility(View.GONE);
    rvOrdersList.setVisibility(View.VISIBLE);
    srlOrderList.setRefreshing(false);

    // An empty list falls through to showNoOrders. Each non-empty result builds a new adapter
    // rather than updating the old one.
    if (orderList.size() > 0) {
      OrderListAdapter adapter = new OrderListAdapter(this, orderList, new OrderListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(OfferList orderObject, int position) {
          Logger2.INSTANCE.e("Offer", orderObject.toString());
          // A null category goes to the generic status screen, the same as any non-Fibre category.
          // The match on "Fibre" ignores case.
          if(orderObject.getCategory() != null){
            if(orderObject.getCategory().equalsIgnoreCase("Fibre")) {
              TargetRatePlanList selectedTargetRatePlanList = null;
              if (orderObject.getTargetRatePlanList() != null) {
                // The loop does not stop at a match, so when several plans share the selected id,
                // the last one wins. When none matches, no screen is opened.
                for (TargetRatePlanList targetRatePlanList: orderObject.getTargetRatePlanList()) {
                  // getRatePlanId() is called on each plan, so every plan in the list needs a
                  // non-null id.
                  if (targetRatePlanList.getRatePlanId().equals(orderObject.getSelectedRatePlanID())) {
                    selectedTargetRatePlanList = targetRatePlanList;

                  }
                }
              }
              if(selectedTargetRatePlanList!=null) {
                startActivity(SO1FiberOfferStatusActivity.Companion.newIntent(OrderListActivity.this, orderObject, selectedTargetRatePlanList,
                    orderObject.getDeliveryAddress()));
              }
            } else{
              List<OfferList> oneOfferList = new ArrayList<>();
              oneOfferList.add(orderObject);
              // The chosen order reaches SO1OfferStatusActivity through the static
              // ContainerActivity.selectedOffers rather than the intent, so it must be set before
              // startActivity. The extra marks the launch as "ORDERLIST".
              ContainerActivity.selectedOffers = oneOfferList;
              Intent intent = new Intent(OrderListActivity.this, SO1OfferStatusActivity.class);
              intent.putExtra("FROMSCREEN", "ORDERLIST");
              startActivity(intent);
            }
          }else{
            List<OfferList> oneOfferList = new ArrayList<>();
            oneOfferList.add(orderObject);
            ContainerActivity.selectedOffers = oneOfferList;
            Intent intent = new Intent(OrderListActivity.this, SO1OfferStatusActivity.class);
            intent.putExtra("FROMSCREEN", "ORDERLIST");
            startActivity(intent);
          }

        }
      });

      rvOrdersList.setAdapter(adapter);

    } else {
      showNoOrders();
    }
  }

  @Override
  public void showNoOrders() {
    rvOrdersList.setVisibility(View.GONE);
    llNoOrderMessage.setVisibility(View.VISIBLE);
    srlOrderList.setRefreshing(false);
  }

  @Override
  public void reloadOrders() {
    // Only shows the loading indicator and does not request the list.
    showLoading();
  }

  @Override
  public void onRefresh() {
    // Pull to refresh stops the indicator and asks for the list again.
    srlOrderList.setRefreshing(false);
    // hideLoading runs before the request, so no indicator stays up while refreshStatus works.
    hideLoading();
    refreshStatus();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int itemId = item.getItemId();

    switch (itemId) {
      case android.R.id.home:
        onBackPressed();
        return true;

      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public void refreshStatus() {
    // Used by pull to refresh. With the flag off, it only shows the empty message again.
    if (AppConfig.getIsShowSO1()) {
      presenter.getOrderList();
    } else {
      showNoOrders();
    }
  }

  @Override
  public void onError(ErrorObject errorObject) {
    // The dialog appears and the list is swapped for the empty message, so a failed refresh hides
    // orders shown earlier.
    DialogUtil.showErrorDialog(this, errorObject.getErrorUiMessage(), null);
    showNoOrders();
  }
}
