/*
 * Screen that shows the details of a wireless broadband line. On creation it attaches itself to
 * the presenter and asks it to load info using the msisdn, peak and off-peak values from the
 * launching intent's extras. The presenter answers through showWbbInfo or showError. Views and the
 * title string are bound by annotation, and onStart records a screen view.
 */
package com.selmezo.mymaxis.ui.wbb;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindString;
import butterknife.BindView;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.lib.data.model.WbbInfoObject;
import com.selmezo.mymaxis.lib.rest.ErrorObject;
import com.selmezo.mymaxis.ui.base.BaseActivity;
import com.selmezo.mymaxis.util.DialogUtil;
import app.ui.AppUiUtils;

import app.injection.ActivityInjector;

public class WbbInfoActivity extends BaseActivity implements WbbInfoView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_msisdn_number)
    TextView tvMsisdn;
    @BindView(R.id.tv_total_quota)
    TextView tvTotalQuota;
    @BindView(R.id.tv_peak_quota)
    TextView tvPeakQuota;
    @BindView(R.id.tv_off_peak_quota)
    TextView tvOffPeakQuota;

    /**
     * Must be set before onCreate runs, since onCreate calls it directly.
     */
    WbbInfoPresenter presenter;

    @BindString(R.string.actionbar_title_wbb_info)
    String title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wbb_info;
    }

    @Override
    protected void injectActivity(ActivityInjector component) {
        component.injectBaseActivity(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    protected void setupToolbar() {
        setSupportActionBar(toolbar);

        // The toolbar becomes the action bar first, and only then gets its title and back button.
        AppUiUtils.setupBackToolbar(this, title, toolbar, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is attached before loading so the presenter's callbacks have a target. The
        // intent must carry extras; a missing peak or offpeak key reads as 0.0, which is
        // Bundle.getDouble's default.
        presenter.attachView(this);

        // pass talian value to presenter here.
        presenter.loadWbbInfo(getIntent().getExtras().getString("msisdn"),
                getIntent().getExtras().getDouble("peak"),
                getIntent().getExtras().getDouble("offpeak"));
    }

    @Override
    public void showWbbInfo(WbbInfoObject wbbInfoObject) {
        // Each field is set only when its value is non-empty, so an empty value leaves the
        // layout's text in place.
        if(!StringUtils.isEmpty(wbbInfoObject.getMsisdn())) {
            tvMsisdn.setText(wbbInfoObject.getMsisdn());
        }

        if(!StringUtils.isEmpty(wbbInfoObject.getTotalQuota())) {
            tvTotalQuota.setText(wbbInfoObject.getTotalQuota());
        }

        if(!StringUtils.isEmpty(wbbInfoObject.getPeakQuota())) {
            tvPeakQuota.setText(wbbInfoObject.getPeakQuota());
        }

        if(!StringUtils.isEmpty(wbbInfoObject.getOffPeakQuota())) {
            tvOffPeakQuota.setText(wbbInfoObject.getOffPeakQuota());
        }
    }

    @Override
    public void showError(ErrorObject errorObject) {
        DialogUtil.showErrorDialog(this, errorObject.getErrorUiMessage(), null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // The toolbar's up button acts like back: onBackPressed and then finish, and returning
            // true consumes the event.
            case android.R.id.home:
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

        Tracker.trackScreen("Wireless Broadband");
    }
}
