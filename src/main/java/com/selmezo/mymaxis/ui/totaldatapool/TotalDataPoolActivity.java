/*
 * Shows a data-pool info screen as a one-row list built from an account detail and an allocation
 * string carried in the launching Intent. newIntent packs those extras; onCreate attaches the
 * presenter, reads them back and builds the row through populateDataPoolAdapterQuad, which fills
 * the RecyclerView the same way populateDataPoolAdapter does for lists passed in through
 * TotalDataPoolMvpView. The presenter is attached in onCreate and detached in onDestroy, and both
 * the button and the toolbar home item close the screen.
 */
package com.selmezo.mymaxis.ui.totaldatapool;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.injection.ActivityInjector;
import app.ui.AppUiUtils;
import app.ui.ErrorDialogs;
import app.ui.InsetDividerDecoration;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.adapter.TotalDataPoolAdapter;
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp;
import com.selmezo.mymaxis.lib.data.model.api.QuotaSubscriptionForDataPoolAdapter;
import com.selmezo.mymaxis.lib.rest.ErrorObject;
import com.selmezo.mymaxis.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TotalDataPoolActivity extends BaseActivity implements TotalDataPoolMvpView, View.OnClickListener {
    @Inject
    TotalDataPoolPresenter mTotalDataPoolPresenter;
    /**
     * Set in onCreate from the "accountdetail" extra, and must be set before
     * populateDataPoolAdapterQuad reads its rate plan name.
     */
    private AccountDetailRevamp accountDetailRevamp;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_total_datapool)
    RecyclerView rvTotalDataPool;
    @BindView(R.id.btn_buy_share_datapool)
    Button btnBuyShareDataPool;
    @BindString(R.string.actionbar_title_datapool_info)
    String title;

    private TotalDataPoolAdapter mTotalDataPoolAdapter;

    /**
     * allocation is added only when non-null, and onCreate falls back to "0", so newIntent(ctx,
     * detail, null) yields one row whose allocation is "0".
     */
    public static Intent newIntent(Context packageContext, AccountDetailRevamp accountDetailRevamp, String allocation) {
        Intent intent = new Intent(packageContext, TotalDataPoolActivity.class);
        intent.putExtra("accountdetail", accountDetailRevamp);
        if (allocation != null) {
            intent.putExtra("allocation", allocation);
        }
        return intent;
    }

    /**
     * Animates alpha to 1 over 500 ms but makes the list VISIBLE only when the animation ends, so
     * after fadeOut the list stays hidden for the whole fade.
     */
    @Override
    public void fadeIn() {
        rvTotalDataPool.animate().alpha(1.f).setDuration(500).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                rvTotalDataPool.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Hides the list at once, then runs a 1000 ms fade to alpha 0; clearing the listener keeps
     * fadeIn's end callback from firing when this animation ends.
     */
    @Override
    public void fadeOut() {
        rvTotalDataPool.setVisibility(View.GONE);
        rvTotalDataPool.animate().alpha(0.f).setDuration(1000).setListener(null);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_total_data_pool;
    }

    @Override
    protected void injectActivity(ActivityInjector activityInjector) {
        activityInjector.injectTotalDataPoolActivity(this);
    }

    /**
     * Reached through the ButterKnife binding or the listener set in onCreate; either way
     * btnBuyShareDataPool only closes the activity, and other ids are ignored.
     */
    @OnClick(R.id.btn_buy_share_datapool)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_buy_share_datapool:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs mTotalDataPoolPresenter already injected, and the next line needs the button
        // already bound, or either call throws NullPointerException.
        mTotalDataPoolPresenter.attachView(this);
        // Replaces any click listener set on the button earlier, so clicks from here on reach
        // onClick directly.
        btnBuyShareDataPool.setOnClickListener(this);

        // Assumes the Intent carries extras, as one from newIntent always does; the account detail
        // has to be read before the next line uses it.
        accountDetailRevamp = getIntent().getExtras().getParcelable("accountdetail");
        populateDataPoolAdapterQuad(getIntent().getExtras().getString("allocation", "0"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mTotalDataPoolPresenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so returning to the screen sends the screen name again;
        // mGoogleAnalyticsApp is inherited and filled by the members injector.
        mGoogleAnalyticsApp.sendScreen("DataPool Info");
    }

    @Override
    public void populateDataPoolAdapter(List<QuotaSubscriptionForDataPoolAdapter> quotaSubscriptionForDataPoolAdapters) {
        // Returns without touching the list when given null, leaving any adapter already set in
        // place.
        if (quotaSubscriptionForDataPoolAdapters == null) {
            return;
        }
        mTotalDataPoolAdapter = new TotalDataPoolAdapter(this, quotaSubscriptionForDataPoolAdapters);
        rvTotalDataPool.setLayoutManager(new LinearLayoutManager(this));
        rvTotalDataPool.addItemDecoration(new InsetDividerDecoration(this, 1));
        rvTotalDataPool.setHasFixedSize(true);
        rvTotalDataPool.setAdapter(mTotalDataPoolAdapter);
        rvTotalDataPool.invalidate();
    }

    public void populateDataPoolAdapterQuad(String allocation) {
        List<QuotaSubscriptionForDataPoolAdapter> quotaSubscriptionForDataPoolAdapters = new ArrayList<>();
        // Wraps the allocation, a false flag and the account's rate plan name into one row, then
        // uses the same RecyclerView setup as populateDataPoolAdapter.
        quotaSubscriptionForDataPoolAdapters.add(new QuotaSubscriptionForDataPoolAdapter(allocation, false, accountDetailRevamp.getRatePlanName()));
        if (quotaSubscriptionForDataPoolAdapters.isEmpty()) {
            return;
        }
        mTotalDataPoolAdapter = new TotalDataPoolAdapter(this, quotaSubscriptionForDataPoolAdapters);
        rvTotalDataPool.setLayoutManager(new LinearLayoutManager(this));
        rvTotalDataPool.addItemDecoration(new InsetDividerDecoration(this, 1));
        rvTotalDataPool.setHasFixedSize(true);
        rvTotalDataPool.setAdapter(mTotalDataPoolAdapter);
        rvTotalDataPool.invalidate();
    }

    @Override
    protected void setToolBar() {
        setSupportActionBar(toolbar);
        AppUiUtils.setupCloseToolbar(this, title, toolbar, true);
    }

    @Override
    public void showErrorMessageDialog(ErrorObject errorObject) {
        // errorObject must not be null; only its UI message is shown.
        ErrorDialogs.showErrorMessage(this, errorObject.getErrorUiMessage(), null);
    }
}
