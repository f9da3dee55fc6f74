/*
 * Shows one of three prompts chosen by the integer extra "errorcode" on the launching intent, each
 * setting the header, description, banner image and one or two buttons whose clicks go to
 * SwitchAppPresenter. onCreate attaches this activity as the presenter's view, reads the code and
 * only then configures the views, so the presenter field and the bound views must be ready before
 * setupUI runs. Pressing back sends the user to the home screen and finishes this activity instead
 * of returning to a previous screen.
 */
package com.selmezo.mymaxis.ui.switchapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.lib.rest.ErrorObject;
import com.selmezo.mymaxis.ui.base.BaseActivity;

import app.injection.ActivityInjector;

import javax.inject.Inject;

public class SwitchAppActivity extends BaseActivity implements SwitchAppMvpView {

    /**
     * Values of the "errorcode" extra that setupUI recognises; any other value leaves the layout
     * as inflated.
     */
    public static final int LOGGED_IN_AS_HOTLIN_RED = 4;
    public static final int LOGGED_IN_AS_UNKNOWN = 6;
    public static final int LOGGED_IN_AS_WRONG_POSTPAID_ACCOUNT = 7;
    /**
     * Read once in onCreate; -1 when the extra is absent.
     */
    int errorCode;

    /**
     * Filled by SwitchAppActivity_MembersInjector; it must be non-null by the time onCreate
     * reaches attachView.
     */
    @Inject
    SwitchAppPresenter switchAppPresenter;

    /**
     * Assigned by SwitchAppActivity_ViewBinding; setupUI uses these fields without null checks.
     */
    @BindView(R.id.banner)
    ImageView banner;
    @BindView(R.id.headerTV)
    TextView headerTV;
    @BindView(R.id.descriptionTV)
    TextView descriptionTV;

    @BindView(R.id.buttonOne)
    TextView buttonOne;

    @BindView(R.id.buttonTwo)
    TextView buttonTwo;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_switch_app;
    }

    /**
     * Left empty, so this screen sets up no toolbar.
     */
    @Override
    protected void setToolBar() {

    }

    @Override
    protected void injectActivity(ActivityInjector activityInjector) {
        activityInjector.injectSwitchAppActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        switchAppPresenter.attachView(this);
        // The default -1 matches no case in setupUI, so a missing extra leaves the views
        // unconfigured and the buttons without click handlers.
        errorCode = getIntent().getIntExtra("errorcode", -1);
        setupUI();

        // Replaces the whole system UI flag set with only the light-status-bar flag, so status bar
        // icons draw dark, and any flags set earlier on the decor view are cleared.
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    private void setupUI() {
        // Each case sets the visibility of both buttons, so the result does not depend on the
        // layout's defaults. For example, code 6 shows both buttons, while codes 4 and 7 hide
        // buttonTwo.
        switch (errorCode) {
            case LOGGED_IN_AS_HOTLIN_RED:
                buttonTwo.setVisibility(View.GONE);
                buttonOne.setVisibility(View.VISIBLE);
                buttonOne.setText(R.string.switchapp_activity_error_code_4_button1);

                headerTV.setText(R.string.switchapp_activity_error_code_4_header);
                descriptionTV.setText(R.string.switchapp_activity_error_code_4_description);

                // Glide.with(this) ties the image load to this activity's lifecycle.
                Glide.with(this)
                        .load(R.drawable.hotlink_red)
                        .into(banner);

                buttonOne.setOnClickListener((View view1) -> {
                    switchAppPresenter.checkForHotlinkRed();
                });
                break;
            case LOGGED_IN_AS_UNKNOWN:
                buttonTwo.setVisibility(View.VISIBLE);
                buttonOne.setVisibility(View.VISIBLE);

                headerTV.setText(R.string.switchapp_activity_error_code_6_header);
                descriptionTV.setText(R.string.switchapp_activity_error_code_6_description);;

                buttonOne.setText(R.string.switchapp_activity_error_code_6_button1);
                buttonTwo.setText(R.string.switchapp_activity_error_code_6_button2);

                Glide.with(this)
                        .load(R.drawable.mma)
                        .into(banner);

                // In this two-button case, buttonOne routes to the Flex check and buttonTwo to the
                // Red check.
                buttonOne.setOnClickListener((View view1) -> {
                    switchAppPresenter.checkForHotlinkFlex();
                });
                buttonTwo.setOnClickListener((View view1) -> {
                    switchAppPresenter.checkForHotlinkRed();
                });
                break;
            case LOGGED_IN_AS_WRONG_POSTPAID_ACCOUNT:
                buttonTwo.setVisibility(View.GONE);
                buttonOne.setVisibility(View.VISIBLE);
                buttonOne.setText(R.string.switchapp_activity_error_code_7_button1);

                headerTV.setText(R.string.switchapp_activity_error_code_7_header);
                descriptionTV.setText(R.string.switchapp_activity_error_code_7_description);;

                Glide.with(this)
                        .load(R.drawable.hotlink_x)
                        .into(banner);

                buttonOne.setOnClickListener((View view1) -> {
                    switchAppPresenter.checkForHotlinkFlex();
                });
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // ACTION_MAIN with CATEGORY_HOME targets the launcher, so back takes the user to the home
        // screen. finish then removes this screen from the task.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(intent);

        finish();
    }

    @Override
    public void showErrorMessageDialog(ErrorObject error) {
        // Not Used
    }
}
