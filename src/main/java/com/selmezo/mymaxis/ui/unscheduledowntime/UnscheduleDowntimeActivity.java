/*
 * Shows an unscheduled-downtime screen. On creation it attaches itself to the injected presenter,
 * requests the downtime title and message, and shows the refresh button only when a non-blank
 * access token is stored. Tapping refresh opens a full-screen progress dialog and asks the
 * presenter to probe the server. The presenter answers through updateUI, endLoading or
 * directUserToLanding. It is attached before any request starts and detached in onDestroy.
 */
package com.selmezo.mymaxis.ui.unscheduledowntime;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.lib.data.model.api.UnscheduledInfo;
import com.selmezo.mymaxis.lib.rest.ErrorObject;
import com.selmezo.mymaxis.ui.base.BaseActivity;
import com.selmezo.mymaxis.ui.landingpage.LandingPageActivity;

import app.injection.ActivityInjector;
import app.ui.ErrorDialogs;
import app.ui.FullScreenProgressDialog;

import javax.inject.Inject;

public class UnscheduleDowntimeActivity extends BaseActivity implements UnscheduleDowntimeMvpView {

    @Inject
    UnscheduleDowntimePresenter mUnscheduleDowntimePresenter;

    @BindView(R.id.tv_dt_title)
    TextView downtimeTitle;

    @BindView(R.id.tv_dt_message)
    TextView descTV;

    @BindView(R.id.btnRefresh)
    Button btnRefresh;

    @Override
    protected void injectActivity(ActivityInjector injector) {
        injector.injectUnscheduleDowntimeActivity(this);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_downtime;
    }

    @Override
    protected void setToolBar() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view must be attached before the content request starts, so the result callback has
        // a screen to update.
        mUnscheduleDowntimePresenter.attachView(this);
        mUnscheduleDowntimePresenter.getUnscheduledDowntimeContent();
        // The message view is hidden here; updateUI later fills its text but does not change its
        // visibility.
        descTV.setVisibility(View.GONE);

        //hide the refresh button when the account is not logged in
        if(sharedPreferencesHelper.getAccountManager().getAccessToken() == null) {
            btnRefresh.setVisibility(View.GONE);
        } else {
            if (sharedPreferencesHelper.getAccountManager().getAccessToken().trim().isEmpty()) {
                btnRefresh.setVisibility(View.GONE);
            } else {
                btnRefresh.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    @OnClick(R.id.btnRefresh)
    public void refresh() {
        FullScreenProgressDialog.showProgress(this);
        mUnscheduleDowntimePresenter.checkServerHealth();
    }

    @Override
    public void updateUI(UnscheduledInfo downtimeContent) {
        downtimeTitle.setText(downtimeContent.getTitle());
        descTV.setText(downtimeContent.getContent());
    }

    @Override
    public void showErrorMessageDialog(ErrorObject errorObject) {
        ErrorDialogs.showErrorMessage(this, errorObject.getErrorUiMessage(), null);
    }

    @Override
    public void directUserToLanding() {
        // The progress dialog opened by refresh is closed before leaving, and finish removes this
        // screen so back does not return to it.
        endLoading();
        startActivity(new Intent(this, LandingPageActivity.class));
        finish();
    }

    @Override
    public void endLoading() {
        FullScreenProgressDialog.hideProgress();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mUnscheduleDowntimePresenter.detachView();
    }
}
