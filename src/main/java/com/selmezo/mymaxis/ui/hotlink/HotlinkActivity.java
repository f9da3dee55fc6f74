/*
 * Runs a one-button screen that asks the presenter to launch hotlink. A tap on the button shows a
 * progress indicator and calls the presenter. The presenter then answers through one of three
 * callbacks. On success the progress is dismissed and the user is sent to the landing page. On an
 * error a dialog shows the message. When the presenter reports the hotlink as done, a generic
 * error dialog is shown. The presenter is attached in onCreate and detached in onDestroy, so
 * callbacks only reach a live activity.
 */
package com.selmezo.mymaxis.ui.hotlink;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject;
import com.selmezo.mymaxis.lib.rest.ErrorObject;
import com.selmezo.mymaxis.ui.base.BaseActivity;
import com.selmezo.mymaxis.ui.landingpage.LandingPageActivity;
import com.selmezo.mymaxis.util.NavigationUtils;
import com.selmezo.mymaxis.util.ProgressHelper;
import app.ui.AppUiUtils;

import app.shared.injection.graph.component.ActivityComponent;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HotlinkActivity extends BaseActivity implements HotlinkView, View.OnClickListener {

    private static final Logger logger = LoggerFactory.getLogger(HotlinkActivity.class);
    @BindView(R.id.hotlink_tv_launch_hotlink)
    TextView tvLaunchHotlink;

    @Inject
    HotlinkPresenter presenter;

    @Override
    protected void injectDependencies(ActivityComponent activityComponent) {
        activityComponent.injectHotlinkActivity(this);
    }

    @Override
    protected void setupToolbar() {

    }

    @Override
    public void onClick(View v) {

        // Only the launch view's id is handled; clicks from any other view fall through and do
        // nothing.
        switch (v.getId()) {
            case R.id.hotlink_tv_launch_hotlink:
                // Progress is shown before the presenter call, so it stays up until one of the
                // callbacks below hides or dismisses it.
                ProgressHelper.show(this);
                presenter.launchHotlink();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hotlink;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter gets its view before the click listener is bound, so the presenter can
        // report back from the first possible tap.
        presenter.attachView(this);

        // The window-feature request sits in a try block, so if it throws, the failure is only
        // logged and the screen still opens.
        try {
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception e) {
            logger.error("requestWindowFeature throw error", e);
        }

        bindClickListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }


    /**
     * Registers this activity as the launch view's listener, which routes its taps into onClick.
     */
    public void bindClickListeners() {
        tvLaunchHotlink.setOnClickListener(this);
    }

    @Override
    public void onHotlinkDone() {
        hideProgress();
        AppUiUtils.showGenericErrorDialog(this);
    }

    @Override
    public void onLaunchSuccess(BaseMXLResponseObject baseMXLResponseObject) {
        ProgressHelper.dismiss();
        navigateToLandingPage();
    }

    @Override
    public void showError(ErrorObject errorObject) {
        hideProgress();
        AppUiUtils.showOneButtonDialog(this, errorObject.getErrorUiMessage(), R.drawable.error_name);
    }

    /**
     * finish() only schedules this activity to close, so calling startActivity afterwards still
     * opens the landing page. The transition is applied after the new screen is requested.
     */
    private void navigateToLandingPage () {
        Intent intent = new Intent(this, LandingPageActivity.class);
        finish();
        startActivity(intent);
        NavigationUtils.applyTransition(this);
    }

}
