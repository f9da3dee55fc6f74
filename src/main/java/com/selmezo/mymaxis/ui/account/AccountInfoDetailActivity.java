package com.selmezo.mymaxis.ui.account;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.binding.AccountInfoBinding;
import app.injection.ActivityInjector;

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

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_account_info_detail;
    }

    @Override
    public void injectActivity(ActivityInjector injector) {
        injector.injectAccountInfoDetailActivity(this);
    }

    /** Shows the line's Maxis One Club status and address once its account detail arrives. */
    @Override
    public void populateLinkedServiceNumber(AccountDetailRevamp accountDetailRevamp) {
        pbAccountInfo.setVisibility(View.GONE);
        tvMoc.setText(accountDetailRevamp.getMocStatus());
        if (accountDetailRevamp.getAddress() != null) {
            tvAddress.setText(accountDetailRevamp.getAddress().getFullAddress());
        }
    }

    @Override
    public void populateAccountInfoDetailUi() {
        pbAccountInfo.setVisibility(View.GONE);
    }
}
