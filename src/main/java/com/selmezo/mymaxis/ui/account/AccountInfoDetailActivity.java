/*
 * Opens one service's account information from its number and brand, which newIntent passes as
 * intent extras. onCreate binds the views, fills the email from the account sync manager, attaches
 * the presenter and asks it for that service's detail. The presenter answers through
 * populateLinkedServiceNumber with the detail or through populateAccountInfoDetailUi, and either
 * one hides the progress bar. The presenter is detached again in onDestroy.
 */
package com.selmezo.mymaxis.ui.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import app.binding.AccountInfoBinding;
import app.binding.AccountInfoBinding3;
import app.injection.ActivityInjector;

import butterknife.ButterKnife;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp;
import com.selmezo.mymaxis.ui.base.BaseActivityV2;

/**
 * Account information of one line (layout activity_account_info_detail); the fields are bound by
 * AccountInfoDetailActivity_ViewBinding and the presenter reports the line's account detail.
 */
public class AccountInfoDetailActivity extends BaseActivityV2<AccountInfoBinding>
        implements AccountInfoDetailMvpView {

    Toolbar toolbar;
    LinearLayout llMsisdnDetailsHolder;
    TextView tvMoc;
    TextView tvAddress;
    TextView tvEmail;
    TextView tvCompanyName;
    LinearLayout llAddressHolder;
    LinearLayout llMocStatusHolder;
    LinearLayout llCompanyNameHolder;
    ProgressBar pbAccountInfo;

    AccountInfoDetailPresenter presenter;

    /**
     * Extra keys written by newIntent and read back in onCreate, so both sides must use the same
     * names.
     */
    private static final String EXTRA_MSISDN = "msisdn";
    private static final String EXTRA_BRAND = "brand";

    /** The account information of this service of an account of that brand. */
    public static Intent newIntent(Context context, String msisdn, String brand) {
        return new Intent(context, AccountInfoDetailActivity.class)
                .putExtra(EXTRA_MSISDN, msisdn)
                .putExtra(EXTRA_BRAND, brand);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound only after super.onCreate, and every view use below depends on this
        // binding.
        ButterKnife.bind(this);
        setupDefaultToolbar(toolbar, getString(R.string.account_info));
        tvEmail.setText(getAccountSyncManager().getUserDataAsString("session_email"));
        // The view is attached before the request so that a result has a screen to reach.
        presenter.attachView(this);
        // getStringExtra gives null for a missing extra, so an intent not built by newIntent
        // passes null for the number and the brand.
        presenter.getAccountInfoForSpecificMsisdn(getIntent().getStringExtra(EXTRA_MSISDN), getIntent().getStringExtra(EXTRA_BRAND));
    }

    @Override
    protected void onDestroy() {
        // Detached before super.onDestroy, which pairs with attachView in onCreate.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_account_info_detail;
    }

    @Override
    public void injectActivity(ActivityInjector injector) {
        injector.injectAccountInfoDetailActivity(this);
    }

    /** Shows the line's club status, address and service details once its account detail arrives. */
    @Override
    public void populateLinkedServiceNumber(AccountDetailRevamp accountDetailRevamp) {
        pbAccountInfo.setVisibility(View.GONE);
        tvMoc.setText(accountDetailRevamp.getMocStatus());
        // Without an address, the address field keeps whatever the layout shows.
        if (accountDetailRevamp.getAddress() != null) {
            tvAddress.setText(accountDetailRevamp.getAddress().getFullAddress());
        }
        // The service itself: number, plan, status and PUK
        AccountInfoBinding3 line = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.view_single_account_info_details, llMsisdnDetailsHolder, true);
        // The row above is inflated with attachToParent true, so each call adds one more service
        // row to llMsisdnDetailsHolder instead of replacing the last one.
        line.fourthText.setText(accountDetailRevamp.getMsisdn());
        line.firstText.setText(accountDetailRevamp.getRatePlanName());
        line.thirdText.setText(accountDetailRevamp.getServiceStatus());
        // The PUK is formatted into the account_info_puk string resource rather than shown bare.
        line.secondText.setText(getString(R.string.account_info_puk, accountDetailRevamp.getPukCode()));
    }

    @Override
    public void populateAccountInfoDetailUi() {
        // Only hides the progress bar; no field is filled on this path.
        pbAccountInfo.setVisibility(View.GONE);
    }
}
