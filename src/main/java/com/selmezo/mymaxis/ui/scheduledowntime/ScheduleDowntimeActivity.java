/*
 * Shows a downtime screen whose title and message come from stored preferences, and lets the user
 * retry through a refresh button. The presenter is attached in onCreate and detached in onDestroy.
 * Between those calls, a permitted refresh stores a timestamp, shows a full-screen progress
 * overlay and asks the presenter to fetch downtime info. The presenter answers through endLoading,
 * gotoDigitalIDLandingActivity or showErrorMessageDialog. A refresh the stored flag does not
 * permit only shows the overlay and hides it one second later, and pressing back sends the app to
 * the home screen instead of an earlier screen.
 */
package com.selmezo.mymaxis.ui.scheduledowntime;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.rest.ErrorObject;
import com.selmezo.mymaxis.lib.util.FormatUtil;
import com.selmezo.mymaxis.ui.base.BaseActivity;
import com.selmezo.mymaxis.ui.digitalid.DigitalIDLandingScreenActivity;

import app.injection.ActivityInjector;
import app.ui.ErrorDialogs;
import app.ui.FullScreenProgressDialog;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ScheduleDowntimeActivity extends BaseActivity implements ScheduleDowntimeMvpView {

    private static final Logger LOG = LoggerFactory.getLogger(ScheduleDowntimeActivity.class);

    @BindView(R.id.tv_dt_message)
    TextView tvMessage;
    @BindView(R.id.v_debug_datetime)
    View vDebugDateTime;
    @BindView(R.id.tv_dt_title)
    TextView tvTitle;
    @BindView(R.id.btnRefresh)
    Button btnRefresh;
    @BindView(R.id.tv_dt_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_dt_current_date)
    TextView tvCurrentDate;
    @BindView(R.id.tv_dt_end_date)
    TextView tvEndDate;

    @Inject
    ScheduleDowntimePresenter mScheduleDowntimePresenter;
    @Inject
    SharedPreferencesHelper mSharedPreferencesHelper;

    @Inject
    FormatUtil formatUtil;

    /**
     * Used only by the refresh button's refused branch, to hide the progress overlay after a
     * delay; the runnable is built once, so every such click posts the same instance.
     */
    private Handler mDelayHandler;
    private Runnable mDelayRunnable;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_downtime;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Attached before the click listener is set, so any fetch a click starts can reach this
        // view through the presenter's callbacks.
        mScheduleDowntimePresenter.attachView(this);
        mDelayHandler = new Handler();
        mDelayRunnable = FullScreenProgressDialog::hideProgress;

        tvMessage.setText(mSharedPreferencesHelper.getDowntimeMessage());

        // An empty stored title leaves the title view with whatever text the layout gives it.
        if (!mSharedPreferencesHelper.getDowntimeTitle().equals("")) {
            tvTitle.setText(mSharedPreferencesHelper.getDowntimeTitle());
            tvTitle.setText(mSharedPreferencesHelper.getDowntimeTitle());
        }

        vDebugDateTime.setVisibility(View.GONE);

        btnRefresh.setOnClickListener(view -> {
            // When allowed, the start timestamp is stored before the request is made, so it is
            // saved even if the request later fails.
            if (mSharedPreferencesHelper.getIsScheduleDowntimeAllow()) {
                mSharedPreferencesHelper.setIsScheduleDowntimeStartTimestamp();
                FullScreenProgressDialog.showProgress(ScheduleDowntimeActivity.this);
                mScheduleDowntimePresenter.getDowntimeInfo();
            } else {
                FullScreenProgressDialog.showProgress(ScheduleDowntimeActivity.this);
                // 1000L is in milliseconds: the overlay stays up for one second and no request is
                // sent.
                mDelayHandler.postDelayed(mDelayRunnable, 1000L);
                LOG.debug("Previous GetDowntimeInfo API calling is still within 5 minutes.");
            }
        });
    }

    @Override
    public void onBackPressed() {
        //put the app to background
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(intent);
        // Starting the home screen hides the app, and finishing removes this activity from its
        // task as well.
        finish();
    }

    @Override
    protected void setToolBar() {

    }

    @Override
    protected void injectActivity(ActivityInjector injector) {
        injector.injectScheduleDowntimeActivity(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching after super.onDestroy means a response arriving later fails the presenter's
        // isViewAttached check and is dropped.
        mScheduleDowntimePresenter.detachView();
    }

    @Override
    public void endLoading() {
        FullScreenProgressDialog.hideProgress();
    }

    @Override
    public void gotoDigitalIDLandingActivity() {
        Intent intent = new Intent(ScheduleDowntimeActivity.this, DigitalIDLandingScreenActivity.class);
        // With FLAG_ACTIVITY_CLEAR_TOP, a landing activity already in the task is brought forward
        // and the activities above it are closed; finish also closes this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void showErrorMessageDialog(ErrorObject errorObject) {
        ErrorDialogs.showErrorMessage(ScheduleDowntimeActivity.this, errorObject.getErrorUiMessage(), null);
    }
}
