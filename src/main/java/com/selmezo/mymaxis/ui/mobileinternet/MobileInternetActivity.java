/*
 * Shows the user's internet quota subscriptions in a pull-to-refresh list. onCreate attaches the
 * presenter, listens on the app event bus and sets up the list. The presenter loads data on
 * resume, on each swipe refresh and after every data-pass purchase event. It then calls
 * showSubscriptions, showError or onLoadError. The presenter and the bus subscription are both
 * released in onDestroy. The buy-more button opens the purchase screen and closes this one.
 */
package com.selmezo.mymaxis.ui.mobileinternet;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.adapter.MobileInternetAdapter;
import com.selmezo.mymaxis.lib.adapter.rxbus.RxBus;
import com.selmezo.mymaxis.lib.adapter.rxbus.event.PurchaseDataPassEvent;
import com.selmezo.mymaxis.lib.data.model.api.QuotaSubscriptionDetailForAdapter;
import com.selmezo.mymaxis.lib.rest.ErrorObject;
import com.selmezo.mymaxis.ui.base.BaseActivity;
import com.selmezo.mymaxis.ui.purchasedatapasses.PurchaseDataPassActivity;
import com.selmezo.mymaxis.util.DialogUtil;
import app.ui.AppUiUtils;

import app.shared.injection.graph.component.ActivityComponent;

import java.util.List;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class MobileInternetActivity extends BaseActivity implements MobileInternetView
        , SwipeRefreshLayout.OnRefreshListener {

    private static final Logger logger = LoggerFactory.getLogger(MobileInternetActivity.class);

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rv_mobile_internet)
    RecyclerView rvMobileInternet;

    @Inject
    MobileInternetPresenter presenter;
    /**
     * Holds the bus subscription so that onDestroy can cancel it in one call.
     */
    private CompositeSubscription subscriptions;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mobile_internet;
    }

    @Override
    protected void setupToolbar() {
        setSupportActionBar(toolbar);
        AppUiUtils.setupBackActionBar(this, "Internet", true);
    }

    @Override
    protected void injectDependencies(ActivityComponent activityComponent) {
        activityComponent.injectMobileInternetActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The container must exist before subscribeToRxBus adds to it. The presenter is attached
        // first so a bus event that arrives early can already reach it.
        subscriptions = new CompositeSubscription();
        presenter.attachView(this);
        subscribeToRxBus();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvMobileInternet.setLayoutManager(linearLayoutManager);
        // Declares that the list's own size does not change with its content, which lets
        // RecyclerView skip some layout work.
        rvMobileInternet.setHasFixedSize(true);

        // A pull gesture calls onRefresh, which reloads through the presenter.
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        // Unsubscribing stops bus events from reaching a presenter that is already detached.
        subscriptions.unsubscribe();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The home arrow closes this screen; the item is still passed to super afterwards.
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        handleResume();

        // The presenter resumes on every return to the screen, not only the first, so the list is
        // reloaded each time.
        presenter.resume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so each return to this screen is tracked as a new view.
        analyticsTracker.trackScreen("Internet Usage");
    }

    @OnClick(R.id.btn_buy_more_data)
    public void openPurchaseDataPassActivity() {
        startActivity(new Intent(this, PurchaseDataPassActivity.class));
        // This screen closes once purchasing starts, so backing out of the purchase does not
        // return here.
        finish();
    }

    @Override
    public void onRefresh() {
        presenter.loadSubscriptions();
    }

    @Override
    public void showError(ErrorObject errorObject) {
        DialogUtil.showDialog(this, errorObject.getErrorUiMessage(), null);
    }

    @Override
    public void showSubscriptions(List<QuotaSubscriptionDetailForAdapter> quotaSubscriptionList) {

        // Only clears the spinner when a pull started the load; loads from resume or bus events
        // leave it untouched.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }

        // Each result builds a new adapter, replacing the old list contents entirely rather than
        // updating them.
        MobileInternetAdapter mobileInternetAdapter = new MobileInternetAdapter(this, quotaSubscriptionList);
        rvMobileInternet.setAdapter(mobileInternetAdapter);
        rvMobileInternet.invalidate();
    }

    @Override
    public void onLoadError() {
        // A load failure closes the screen after logging, instead of showing an empty list.
        logger.error("Error query QuotaSubscription from db");
        finish();
    }

    // Reload the subscriptions whenever a data pass has been purchased
    private void subscribeToRxBus() {
        // Events are delivered on the main thread so the presenter can update views. Any event
        // that is not a purchase event is ignored.
        subscriptions.add(RxBus.getInstance()
                .toObserverable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if(event instanceof PurchaseDataPassEvent){
                        presenter.loadSubscriptions();
                    }

                }));
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

}
