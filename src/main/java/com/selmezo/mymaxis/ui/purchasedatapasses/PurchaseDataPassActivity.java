/*
 * Shows the pass purchase screen, with tabs over a pager, a toolbar and a progress bar, and acts
 * as the view for PurchaseDataPassPresenter. Each presenter callback is passed on to
 * PurchaseDataPassRouter with this activity. onCreate attaches the presenter and onDestroy
 * detaches it. The passTypeName, passCategoryName and passCategoryTitle fields are set from the
 * plan type, the share-only flag and the selected tab. They are reused as analytics labels by
 * screen tracking, cancel tracking and the roaming menu event.
 */
package com.selmezo.mymaxis.ui.purchasedatapasses;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindString;
import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.model.api.QuadProductCatalogs.ProductCatalogsResponse;
import com.selmezo.mymaxis.lib.data.model.api.hra.ProductGroups;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.rest.ErrorObject;
import com.selmezo.mymaxis.lib.rest.bffobject.CreditBalance;
import com.selmezo.mymaxis.ui.base.BaseActivity;

import com.selmezo.mymaxis.ui.purchasedatapasses.PurchaseDataPassPresenter;
import datapass.PurchaseDataPassRouter;
import datapass.PurchaseDataPassView;

import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.ActionBarHelper;
import util.AnalyticsTracker2;
import util.DialogUtils;

import app.injection.ActivityInjector;

public class PurchaseDataPassActivity extends BaseActivity implements PurchaseDataPassView {
    private static final Logger LOG = LoggerFactory.getLogger(PurchaseDataPassActivity.class);
    AccountSyncManager accountSyncManager;
    AnalyticsTracker2 analyticsTracker;
    PurchaseDataPassPresenter presenter;
    @BindView(R.id.pb_purchase_data_pass)
    ProgressBar progressBar;
    SharedPreferencesHelper sharedPreferencesHelper;
    @BindView(R.id.tl_purchase_data)
    TabLayout tabLayout;
    @BindString(R.string.actionbar_title_internet_passes)
    String title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.vp_purchase_data)
    ViewPager vpPurchaseData;
    String passCategoryName;
    String passCategoryTitle;
    String passTypeName;
    /**
     * Read from saved state or intent extras in onCreate, and stays false when neither holds the
     * key.
     */
    private boolean isShareOnly = false;

    /**
     * 0 and 8 are View.VISIBLE and View.GONE, so hiding removes the bar from the layout instead of
     * leaving a blank space.
     */
    private void setProgressVisible(boolean z) {
        this.progressBar.setVisibility(z ? 0 : 8);
    }

    /**
     * Uses the current passTypeName, so a cancel after switching tabs is reported under the label
     * of the tab shown last.
     */
    private void trackCancelPurchase() {
        this.analyticsUtils.trackEvent(this.passTypeName, this.passCategoryName, "Cancel", this.passCategoryTitle);
    }

    @Override
    public void hideProgress() {
        setProgressVisible(false);
    }

    @Override
    public void onBuyNowRequested() {
        PurchaseDataPassRouter.onBuyNowRequested(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_purchase_data_pass;
    }

    @Override
    public void onCreditBalance(CreditBalance creditBalance) {
        PurchaseDataPassRouter.onCreditBalance(this, creditBalance);
    }

    @Override
    public void onError(ErrorObject errorResponse) {
        DialogUtils.showErrorDialog(this, errorResponse.getErrorUiMessage(), null);
    }

    /**
     * Catalog responses are not acted on by this screen; only product groups are forwarded to the
     * router.
     */
    @Override
    public void onProductCatalogsResponse(ProductCatalogsResponse response) {
    }

    @Override
    public void onProductGroups(ProductGroups productGroups) {
        PurchaseDataPassRouter.onProductGroups(this, productGroups);
    }

    @Override
    public void onProductPurchase(CreditBalance creditBalanceResponse, ProductGroups.ProductGroup.ProductType.ProductCategory.Product product) {
        PurchaseDataPassRouter.onProductPurchase(this, creditBalanceResponse, product);
    }

    @Override
    public void onPurchaseComplete() {
        PurchaseDataPassRouter.onPurchaseComplete(this);
    }

    @Override
    public void onPurchaseRedirect(String url) {
        PurchaseDataPassRouter.onPurchaseRedirect(this, url);
    }

    @Override
    public void onRoamingRequested() {
        PurchaseDataPassRouter.onRoamingRequested(this);
    }

    @Override
    public void showProgress() {
        setProgressVisible(true);
    }

    @Override
    protected void injectActivity(ActivityInjector component) {
        component.injectBaseActivity(this);
    }

    @Override
    public void onProductSelected(ProductGroups.ProductGroup.ProductType.ProductCategory.Product product) {
        PurchaseDataPassRouter.onProductSelected(this, product);
    }

    @Override
    protected void setupToolbar() {
        setSupportActionBar(this.toolbar);
        ActionBarHelper.setupActionBar(this, this.title, this.toolbar, true);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed, but the fields it reads are still set, so the cancel
        // carries the current labels.
        trackCancelPurchase();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.presenter.attachView(this);
        this.analyticsTracker = new AnalyticsTracker2(this);
        this.analyticsTracker.startEvent("HomeToMIPassList", new AnalyticsTracker2.AnalyticsEvent(TimeUnit.MILLISECONDS, "Internet Pass Purchase", "Home screen to Internet Pass selection screen", ""));
        // Saved state takes precedence over intent extras; on first launch savedInstanceState is
        // null, so the extras supply isShareOnly.
        if (savedInstanceState == null) {
            savedInstanceState = getIntent().getExtras();
        }
        if (savedInstanceState != null) {
            this.isShareOnly = savedInstanceState.getBoolean("isShareOnly", false);
        }
        // Example: a broadband (WBB) plan gives Broadband, Broadband Passes and Broadband Passes -
        // One Time whatever isShareOnly is; otherwise the category is Internet and the type is One
        // Time when share-only, Time Based when not.
        this.passCategoryName = "Internet";
        this.passCategoryTitle = "Internet Passes";
        if (this.sharedPreferencesHelper.getIsWBBPlan()) {
            this.passTypeName = "Broadband Passes - One Time";
            this.passCategoryName = "Broadband";
            this.passCategoryTitle = "Broadband Passes";
        } else if (this.isShareOnly) {
            this.passTypeName = "Internet Passes - One Time";
        } else {
            this.passTypeName = "Internet Passes - Time Based";
        }
        this.analyticsUtils.trackScreen(this.passTypeName);
        // tabLayout and vpPurchaseData must already be bound here, since this links tab titles and
        // selection to the pager.
        this.tabLayout.setupWithViewPager(this.vpPurchaseData);
        this.vpPurchaseData.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Tab 0 sets the time-based label. Tab 1 sets a one-time label chosen by plan type
                // and records a tab-switch timing event. Any other index keeps the previous label.
                // Every selection then tracks the screen under the resulting label.
                if (position != 0) {
                    if (position == 1) {
                        // Start and end are called back to back, so this timing event spans only
                        // the label update between them.
                        PurchaseDataPassActivity.this.analyticsTracker.startEvent("MIPassSwitchTab", new AnalyticsTracker2.AnalyticsEvent(TimeUnit.MILLISECONDS, "Internet Pass Purchase", "Time based to One time tab screen", ""));
                        if (!PurchaseDataPassActivity.this.sharedPreferencesHelper.getIsWBBPlan()) {
                            PurchaseDataPassActivity.this.passTypeName = "Internet Passes - One Time";
                        } else {
                            PurchaseDataPassActivity.this.passTypeName = "Broadband Passes - One Time";
                        }
                        PurchaseDataPassActivity.this.analyticsTracker.endEvent("MIPassSwitchTab", true);
                    }
                } else {
                    PurchaseDataPassActivity.this.passTypeName = "Internet Passes - Time Based";
                }
                PurchaseDataPassActivity.this.analyticsUtils.trackScreen(PurchaseDataPassActivity.this.passTypeName);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The roaming item is inflated only when the synced account data allows roaming; returning
        // true shows the menu even when it is empty.
        if (this.accountSyncManager.getUserDataAsBoolean("canAccessRoaming")) {
            getMenuInflater().inflate(R.menu.menu_purchase_pass, menu);
        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The toolbar's up arrow counts as a cancel, like back press, and then closes the screen.
        if (itemId == android.R.id.home) {
            trackCancelPurchase();
            finish();
            return true;
        } else if (itemId != R.id.action_roaming) {
            return super.onOptionsItemSelected(item);
        } else {
            // Roaming only logs an analytics event here and consumes the click; this method starts
            // no navigation.
            this.analyticsUtils.trackEvent(this.passTypeName, "Roaming", "View Roaming", "Roaming Country List");
            return true;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
