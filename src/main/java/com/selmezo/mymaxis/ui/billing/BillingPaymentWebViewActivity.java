/*
 * Hands a payment URL off through AppUiUtils and returns the user to ContainerActivity once they
 * come back. onCreate reads the url and amount extras, opens the url and records that the screen
 * has handed off. onResume ignores the resume that follows creation. On the next resume it routes
 * through onBackPressed to ContainerActivity and finishes.
 */
package com.selmezo.mymaxis.ui.billing;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.rest.ErrorObject;
import com.selmezo.mymaxis.ui.base.BaseActivity;
import com.selmezo.mymaxis.ui.container.ContainerActivity;

import app.injection.ActivityInjector;

import app.ui.AppUiUtils;
import app.ui.ErrorDialogs;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BillingPaymentWebViewActivity extends BaseActivity {

    private static final Logger LOG = LoggerFactory.getLogger(BillingPaymentWebViewActivity.class);

    @BindView(R.id.toolbar) Toolbar toolbar;
    private String amount;
    /**
     * isFirstTimeResume skips the onResume that directly follows onCreate; isGoneToExternal
     * becomes true only when a non-empty url was opened.
     */
    private boolean isFirstTimeResume, isGoneToExternal;
    private AccountSyncManager mAccountSyncManager;
    private int paymentAmountInCent;



    @Override
    protected int getLayoutResourceId() {
        return R.layout.toolbar;
    }

    @Override
    protected void injectActivity(ActivityInjector activityInjector) {
        activityInjector.injectBaseActivity(this);
    }

    /**
     * Does not call super, so back starts ContainerActivity with CLEAR_TOP and SINGLE_TOP, which
     * drops activities stacked above an existing ContainerActivity and reuses that instance.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, ContainerActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAccountSyncManager = new AccountSyncManager(getApplicationContext());

        Intent intent = getIntent();
        amount = intent.getStringExtra("amount");

        String url = intent.getStringExtra("url");
        // Amount text becomes cents by scaling and truncating to int; for example, "12.50" gives
        // 1250. A missing extra gives 0, and text Double.parseDouble cannot read throws
        // NumberFormatException.
        if (amount != null)
            paymentAmountInCent = (int) (Double.parseDouble(amount) * 100);
        else
            paymentAmountInCent = 0;

        // An empty or missing url opens nothing and leaves isGoneToExternal false, so later
        // resumes keep this screen open.
        if (!TextUtils.isEmpty(url)) {
            AppUiUtils.openUrlOrFallback(this, url, mAccountSyncManager.getUserDataAsInteger("session_buttonStyleId"));
            isGoneToExternal = true;
        }
        // Set after the url is launched so that the first onResume after onCreate is skipped.
        isFirstTimeResume = true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Calls the base implementation directly, bypassing this class's override, so the
                // toolbar home button closes this screen the usual way instead of starting
                // ContainerActivity.
                super.onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (isFirstTimeResume) {
            isFirstTimeResume = false;
        } else {
            // Returning from the external payment page
            if (isGoneToExternal) {
                // The overridden onBackPressed does not finish this activity, so finish() is
                // called explicitly.
                onBackPressed();
                finish();
            }
        }
    }

    @Override
    protected void setToolBar() {
        setSupportActionBar(toolbar);
        AppUiUtils.setupColoredToolbar(this, getString(R.string.actionbar_title_maxis_pay), R.color.primary, true);
    }

    @Override
    public void showErrorMessageDialog(ErrorObject errorObject) {
        ErrorDialogs.showErrorMessage(this, errorObject.getErrorUiMessage(), null);
    }

}
