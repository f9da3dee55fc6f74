/*
 * Shows the user's billing entries in a pull-to-refresh list and acts as the view for a presenter
 * that loads them. onCreateView binds the views, injects dependencies, attaches to the presenter
 * and sets up the swipe listener. onActivityCreated shows the progress bar and asks for the first
 * load. The presenter answers through showBillingInfo, which hides the progress bar and installs a
 * new adapter, or through showError, which shows a dialog and replaces the list with the no-data
 * text. Both answers stop the refresh spinner. The presenter is detached in onDestroy.
 */
package com.selmezo.mymaxis.ui.billing;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.adapter.BillingInfoAdapter;
import com.selmezo.mymaxis.lib.data.model.BillingInfoAdapterObject;
import com.selmezo.mymaxis.lib.rest.ErrorObject;
import com.selmezo.mymaxis.lib.util.DateUtil;
import com.selmezo.mymaxis.ui.base.BaseFragment;
import com.selmezo.mymaxis.ui.container.ContainerActivity;
import com.selmezo.mymaxis.util.DialogUtil;
import com.selmezo.mymaxis.util.UiUtil;

import java.util.List;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import r.t.a;

public class BillingInfoFragment extends BaseFragment implements BillingInfoView, BillingInfoAdapter.OnManageDirectDebitListener {
    private static final Logger logger = LoggerFactory.getLogger(BillingInfoFragment.class);
    @BindView(R.id.srl_billing_info)
  SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv_billing_info)
  RecyclerView rvBillingInfo;
    @BindView(R.id.pb_billing_info) ProgressBar progressBar;
    @BindView(R.id.tv_billing_info_no_data) TextView tvNoInfoToShow;
    @Inject DateUtil dateUtil;
    @Inject BillingInfoPresenter presenter;

    /**
     * Created in onCreateView, and j() is called on it in onDestroyView.
     */
    private a helper;

    private void requestBillingInfo()
    {
        presenter.loadBillingInfo();

    }

    private void setupRefresh()
    {
        // Each pull starts the spinner, sets its colours and asks the presenter again. An
        // exception is logged, not rethrown, so a failed refresh leaves the screen as it was.
        mSwipeRefreshLayout.setOnRefreshListener(
                () -> {
                    try {
                        startRefreshing();
                        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(v2(), R.color.primary), Color.WHITE,
                                ContextCompat.getColor(v2(), R.color.primary), Color.WHITE);
                        mSwipeRefreshLayout.setEnabled(true);
                        requestBillingInfo();
                    } catch (Exception e) {
                        logger.error("mSwipeRefreshLayout=[" + mSwipeRefreshLayout + "]," + e);
                    }
                }
        );
    }

    public static BillingInfoFragment newInstance() {

        return (new BillingInfoFragment());
    }

    private void startRefreshing() {
        // startRefreshing and stopRefreshing test j() in opposite ways, so setRefreshing is called
        // only when j() disagrees with the value being set. Both return early when the layout was
        // never bound.
        if (mSwipeRefreshLayout == null || mSwipeRefreshLayout.j())
            return;

        mSwipeRefreshLayout.setRefreshing(true);
    }

    private void stopRefreshing() {
        if (mSwipeRefreshLayout == null || mSwipeRefreshLayout.j() == false) {
            return;
        }
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        helper.j();
    }


    @Override
    public void onResume() {
        super.onResume();
        // The host must be a ContainerActivity, or this cast throws ClassCastException.
        UiUtil.setupWindow(o2().getWindow());
        ((ContainerActivity) o2()).setCurrentScreen(ContainerActivity.Screen.BILLINGS);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The screen is reported on pause, so it is counted once each time the user leaves it.
        analytics.trackScreen("Bills");
    }

    public void setLoading(boolean isLoading) {

        if (isLoading)
            progressBar.setVisibility(ProgressBar.VISIBLE);
        else
            progressBar.setVisibility(ProgressBar.GONE);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The progress bar is hidden when the fragment is stopped, so it is not still showing when
        // the user comes back.
        progressBar.setVisibility(ProgressBar.GONE);
    }

    @Override
    public void showError(ErrorObject errorObject) {
        // On failure the spinner stops first, then the dialog is shown and the list is swapped for
        // the no-data text.
        stopRefreshing();
        DialogUtil.showDialog(o2(), errorObject.getErrorUiMessage(), null);
        tvNoInfoToShow.setVisibility(View.VISIBLE);
        rvBillingInfo.setVisibility(View.GONE);
        progressBar.setVisibility(ProgressBar.GONE);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The views are already bound here, because onCreateView runs before this method.
        progressBar.setVisibility(ProgressBar.VISIBLE); // visible loading
        requestBillingInfo();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with attachToRoot false, because the fragment manager adds the
        // returned view to the container itself.
        final View v = LayoutInflater.from(o2()).inflate(R.layout.fragment_billing_info, container, false);
        ButterKnife.bind(this, v);
        // Injection must come before attachView, because presenter is one of the injected fields.
        getComponent().inject(this);
        presenter.attachView(this);
        helper = new a();
        logger.trace("dagger, mValidateUtil=[{}], mFormatUtil=[{}]", validateUtil, formatUtil);
        setupRefresh();
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void showBillingInfo(List<BillingInfoAdapterObject> myThingsList) {
        progressBar.setVisibility(ProgressBar.GONE);
        stopRefreshing();
        // A new adapter is built for every response, so a refresh replaces the whole list rather
        // than merging into it.
        BillingInfoAdapter billingInfoAdapter = new BillingInfoAdapter(formatUtil,
                dateUtil,
                v2(),
                A2(),
                myThingsList,
                this,
                analytics,
                accountSyncManager);
        // Guards against a response that arrives after the views have been released.
        if (null != rvBillingInfo) {
            rvBillingInfo.setLayoutManager(new LinearLayoutManager(o2(),
                    RecyclerView.VERTICAL,
                    false));
            rvBillingInfo.setAdapter(billingInfoAdapter);
        }
    }

    @Override
    public void onManageDirectDebitClick() {

        analytics.trackEvent("Direct Debit", "Manage Direct Debit");
    // The tap is tracked first, and then the progress bar is shown; this method never hides it.
    setLoading(true);
}
}
