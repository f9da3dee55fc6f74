package com.selmezo.mymaxis.ui.account;

import android.content.Intent;

import app.binding.AccountInfoBinding2;
import app.injection.ActivityInjector;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.ui.base.BaseActivityV2;
import com.selmezo.mymaxis.ui.landingpage.DigitalIDCUIActivity;

/**
 * The customer's account information list (layout activity_account_info_list). "Link them now"
 * opens the digital-ID screen to link further services, as on the account switcher.
 */
public class AccountInfoListActivity extends BaseActivityV2<AccountInfoBinding2> {

    AccountSyncManager mAccountSyncManager;

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_account_info_list;
    }

    @Override
    public void injectActivity(ActivityInjector injector) {
        injector.injectAccountInfoListActivity(this);
    }

    void clickLinkThemNow() {
        Intent intent = new Intent(this, DigitalIDCUIActivity.class);
        intent.putExtra("ACTIONTYPE", "ManageService");
        startActivity(intent);
    }
}
