/*
 * Runs a two-step login screen. The first panel takes an email address or a mobile number, and its
 * text watcher classifies the input and sets loginType. Continue then either slides in the
 * password panel or asks the presenter for an OTP and, once it is sent, slides in the TAC panel.
 * The LoginView callbacks move the screen forward, show errors, or open the landing page with the
 * returned token. The fields onLoginStep, loginType, msisdn, loginResult and the measured panel
 * width are shared across all steps, and a layout listener switches the continue button and bottom
 * links as the soft keyboard opens and closes.
 */
package com.selmezo.mymaxis.ui.digitalid;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.lib.logic.DigitalIDEngine;
import com.selmezo.mymaxis.lib.rest.ErrorObject;
import com.selmezo.mymaxis.lib.util.MaxisConfig;
import com.selmezo.mymaxis.lib.util.ViewUtil;
import com.selmezo.mymaxis.ui.base.BaseActivity;
import com.selmezo.mymaxis.ui.landingpage.DigitalIDCUIActivity;
import com.selmezo.mymaxis.ui.landingpage.LandingPageActivity;
import com.selmezo.mymaxis.ui.supportstorelocator.SupportStoreLocatorActivity;
import com.selmezo.mymaxis.util.Encryptor;
import com.selmezo.mymaxis.util.Logger2;
import com.selmezo.mymaxis.util.UiUtil;
import app.ui.AppUiUtils;
import com.pelteno.insider.Insider;

import app.core.lib.injection.component.ActivityComponent;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import my.com.selmezo.digitalid.AppConfig;
import my.com.selmezo.digitalid.model.LoginEmailResult;
import my.com.selmezo.digitalid.model.LoginResult;
import my.com.selmezo.digitalid.model.OtpResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/*
 * Login flow:
 *
 * Login input screen
 * - MSISDN input: request OTP, show TAC input screen; submit TAC to verify OTP, then launch landing page.
 * - Email input: show password screen; submit password to log in, then launch landing page.
 */


public class MMALoginActivity extends BaseActivity implements LoginView,View.OnClickListener {
    private static final Logger logger = LoggerFactory.getLogger(MMALoginActivity.class);
    @BindView(R.id.locatemaxisstoreRL)
    RelativeLayout rlLocateMaxisStore;

    @Inject
    LoginPresenter  presenter;

    @Inject
    DigitalIDEngine digitalIdEngine;

    @BindView(R.id.view_login_underline)
    View view_login_underline;

    @BindView(R.id.view_password_underline)
    View view_password_underline;

    // For MSISDN TAC Input
    @BindView(R.id.view_tac_underline)
    View view_tac_underline;

    @BindView(R.id.callcustomerserviceRL)
    RelativeLayout rlCallCustomerService;

    @BindView(R.id.img_close)
    ImageView mIvClose;

    @BindView(R.id.btn_resendtac)
    TextView btn_resendtac;

    @BindView(R.id.btn_goback)
    TextView btn_goback;

    @BindView(R.id.pb_password)
    ProgressBar pb_password;

    @BindView(R.id.ll_login_error)
    RelativeLayout llLoginError;

    @BindView(R.id.iv_incorrect_password)
    ImageView iv_incorrect_password;

    @BindView(R.id.tv_error_message)
    TextView tvErrorMessage;

    @BindView(R.id.pb_tac)
    ProgressBar pb_tac;

    @BindView(R.id.overlay)
    RelativeLayout rlOverlay;

    @BindView(R.id.tv_version_no)
    TextView mTvVersionNo;

    @BindView(R.id.button_continue)
    Button button_continue;

    @BindView(R.id.pb_login)
    ProgressBar pb_login;

    @BindView(R.id.TV_incorrect_tac)
    TextView TV_incorrect_tac;

    @BindView(R.id.iv_incorrect_tac)
    ImageView iv_incorrect_tac;

    @BindView(R.id.btn_need_help)
    Button btn_need_help;

    @BindView(R.id.LL_logo)
    LinearLayout LL_logo;

    @BindView(R.id.TV_forgot_password)
    TextView TV_forgot_password;

    @BindView(R.id.ET_login)
    EditText ET_login;

    @BindView(R.id.ET_password)
    EditText ET_password;

    @BindView(R.id.TV_incorrect_password)
    TextView TV_incorrect_password;

    @BindView(R.id.LL_password)
    LinearLayout LL_password;

    @BindView(R.id.rootLayout)
    RelativeLayout rootLayout;

    @BindView(R.id.LL_tac)
    LinearLayout LL_tac;

    @BindView(R.id.LL_login)
    LinearLayout LL_login;

    @BindView(R.id.linearlayout_landingpage_bottom)
    LinearLayout mLinearLayoutBottom;

    @BindView(R.id.TV_tac_message)
    TextView TV_tac_message;

    @BindView(R.id.tv_need_help)
    TextView mTvNeedHelp;

    @BindView(R.id.ET_tac)
    EditText ET_tac;

    @BindView(R.id.LL_mmbLogin)
    LinearLayout llMmbLogin;

    @BindView(R.id.bottomLayout)
    LinearLayout bottomLayout;

    @BindView(R.id.iv_show_hide_password)
    ImageView ivShowOrHideReadablePassword;

    /**
     * Length of the resend countdown in seconds, passed to startResendCountdown; it stays 0 unless
     * assigned elsewhere.
     */
    int resendTimeout = 0;

    int loginType = 0; // 0 - email, 1 - msisdn

    /**
     * Kept so cancelResendCountdown can stop a running countdown when the user goes back or the
     * TAC is locked.
     */
    CountDownTimer resendTimer;
    /**
     * Set by the login text watcher; continueTap ignores taps on the first step while this is
     * false.
     */
    boolean loginInputValid = false;

    /**
     * True while the login panel is shown, false once the password or TAC panel has slid in; it
     * decides what continue, back, the keyboard listener and the loading indicator do.
     */
    boolean onLoginStep = true;
    /**
     * Updated by the root layout listener from the visible window height, and read by
     * onBackPressed.
     */
    boolean keyboardVisible = false;
    /**
     * Gap in dp between the second-step panel and the continue button, measured when the panel
     * slides in and kept so going back can undo the same 40 dp upward shift.
     */
    float passwordDistance;
    float tacDistance;
    float initialLoginX;
    /**
     * Width of LL_login, measured once after layout, and used as the x offset that hides the
     * password and TAC panels off-screen to the right.
     */
    int loginWidth;

    /**
     * Normalised number saved when the OTP is requested, reused by resend and passed to the
     * landing page after verification.
     */
    String msisdn = "";

    /**
     * Result of the last OTP request or resend; continueTap writes the typed OTP into it before
     * calling verifyOtp, and a newer resend replaces it.
     */
    LoginResult loginResult;

    @Override
    protected int getLayoutResId() {
        return R.layout.view_mma_login_screen;
    }

    /**
     * Turns "123456" into "123 456", so the 7-character length check in the TAC watcher enables
     * continue. setText re-enters the watcher, but the text now contains a space, so no second
     * insert happens. The cursor is moved to the end so typing continues after the inserted space.
     * The watcher calls this only when the length is over 3, and any insert failure is swallowed.
     */
    private void insertTacSpace(String tacInput){
        if (!tacInput.contains(" ")){
            try{
                StringBuffer buffer = new StringBuffer(tacInput);
                buffer = buffer.insert(3, " "); //123 456
                ET_tac.setText(buffer.toString());
                ET_tac.setSelection(ET_tac.getText().length());
            }catch(Exception e){
                //act as nothing happens
            }
        }
    }

    @Override
    protected void injectDependencies(ActivityComponent activityComponent) {
        // Fills the @Inject fields presenter and digitalIdEngine; onCreate uses presenter right
        // after super.onCreate.
        activityComponent.inject(this);
    }

    @OnClick(R.id.btn_need_help)
    public void needHelpClicked() {
        AnalyticsTracker.trackEvent("Login/Sign Up", "Prelogin", "Need Help", "Help");
        showOverlay();
    }

    @Override
    public void disableGoBack() {
        btn_goback.setClickable(false);
        // The mask keeps only the red, green and blue bytes, so the "#rrggbb" string parses as a
        // fully opaque colour whatever alpha the resource has.
        int btnGoBackColor = ContextCompat.getColor(this, R.color.light_grey) & 0xffffff;
        String hexColor = "#" + Integer.toHexString(btnGoBackColor);
        btn_goback.setTextColor(Color.parseColor(hexColor));
    }

    @Override
    public void enableGoBack() {
        btn_goback.setClickable(true);
        int btnGoBackColor = ContextCompat.getColor(this, R.color.primary) & 0xffffff;
        String hexColor = "#" + Integer.toHexString(btnGoBackColor);
        btn_goback.setTextColor(Color.parseColor(hexColor));
    }

    /**
     * Resend is shown active only when no countdown runs: onFinish, cancelResendCountdown and a
     * failed resend call this.
     */
    public void enableResendTac(){
        btn_resendtac.setClickable(true);
        int btnResendTACColor = ContextCompat.getColor(this, R.color.primary) & 0xffffff;
        String hexColor = "#" + Integer.toHexString(btnResendTACColor);
        btn_resendtac.setTextColor(Color.parseColor(hexColor));
    }

    public void disableResendTac(){
        btn_resendtac.setClickable(false);
        int btnResendTACColor = ContextCompat.getColor(this, R.color.light_grey) & 0xffffff;
        String hexColor = "#" + Integer.toHexString(btnResendTACColor);
        btn_resendtac.setTextColor(Color.parseColor(hexColor));
    }

    public void enableContinueButton(){
        button_continue.setBackgroundResource(R.color.primary);
        button_continue.setClickable(true);
    }

    public void disableContinueButton(){
        button_continue.setBackgroundResource(R.color.light_grey);
        button_continue.setClickable(false);
    }


    /**
     * Clears the field, which also runs the TAC watcher and disables continue, and makes the field
     * focusable again after handleTacLocked turned that off.
     */
    public void enableTacInput(){
        view_tac_underline.setBackgroundResource(R.color.primary);
        ET_tac.setText("");
        ET_tac.setFocusableInTouchMode(true);
        ET_tac.setFocusable(true);
    }

    /**
     * Locks the TAC step: clears and unfocuses the field and disables continue. Passing true also
     * greys out resend, so the user can only go back.
     */
    public void handleTacLocked(boolean showResend){
        view_tac_underline.setBackgroundResource(R.color.danger);
        if (showResend){
            disableResendTac();
        }
        ET_tac.setText("");
        ET_tac.setFocusable(false);
        disableContinueButton();
    }

    void startResendCountdown(int timeout){
        disableResendTac();
        // The interval is 1000 ms, so the label refreshes about once a second and onFinish
        // restores the plain label and enables resend.
        resendTimer = new CountDownTimer(timeout * 1000, 1000) {

            public void onTick(long millisUntilFinished) {
                // Converts to whole seconds, then splits them into minutes within the hour and
                // seconds within the minute, e.g. 125000 ms gives 125 s, then 2 and 5, shown as
                // "(2:05)".
                long millis = millisUntilFinished/1000;
                long remSeconds = TimeUnit.SECONDS.toMinutes(millis) -
                        TimeUnit.SECONDS.toHours(millis) * 60;
                long secondsRem = TimeUnit.SECONDS.toSeconds(millis) -
                        TimeUnit.SECONDS.toMinutes(millis) * 60;
                btn_resendtac.setText(getString(R.string.lbl_resend_tac) + " ("+String.valueOf(remSeconds)+ ":" + String.format("%02d",secondsRem)+")");
            }

            public void onFinish() {
                btn_resendtac.setText(getString(R.string.lbl_resend_tac));
                enableResendTac();
            }
        }.start();
    }

    void cancelResendCountdown(){
        btn_resendtac.setText(getString(R.string.lbl_resend_tac));
        enableResendTac();
        if (resendTimer != null){
            resendTimer.cancel();
        }
    }

    @OnClick(R.id.button_continue)
    public void continueTap(){
        // Any earlier login error is cleared before each attempt, whichever step is active.
        resetLoginError();
        // First step with an email: slide to the password panel. First step with a number: request
        // an OTP, and the panel changes only in onMsisdnOtpSent. Second step: submit the password
        // or the OTP depending on loginType.
        if (onLoginStep) {
            if (loginInputValid){
                if (loginType == 0){
                    AnalyticsTracker.trackEvent("Login/Sign Up", "Prelogin", "Login with email", "Enter Email");
                    onLoginStep = false;
                    // Login moves left by its own width while the password panel, parked at x =
                    // loginWidth, moves to x = 0, so the two panels swap places.
                    LL_login.animate().x(-loginWidth).start();
                    btn_goback.setVisibility(View.VISIBLE);
                    LL_password.animate().x(0).start();
                    btn_resendtac.setVisibility(View.GONE);
                    ET_password.setText("");
                    resetPasswordError();
                    button_continue.setText(getString(R.string.log_in));

                    /* Disable button for editext on password if empty - start */
                    if(ET_password.getText().length()==0) {
                        disableContinueButton();
                    } else {
                        enableContinueButton();
                    }
                    /* Disable button for editext on password if empty - end */

                    passwordDistance = ViewUtil.pxToDp(ViewUtil.getDistanceBetweenViews(LL_password, button_continue));
                    // If the password panel sits closer than 65 dp to the continue button, it and
                    // the logo are raised 40 dp; setBtn_goback checks the same stored distance to
                    // lower them again.
                    if (passwordDistance < 65){
                        LL_password.animate().yBy(ViewUtil.dpToPx(-40)).start();
                        LL_logo.animate().yBy(ViewUtil.dpToPx(-40)).start();
                    }
                    ET_login.clearFocus();
                    // 300 ms matches the default ViewPropertyAnimator duration, so the password
                    // field takes focus once the slide has finished.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ET_password.requestFocus();
                        }
                    }, 300);
                } else {
                    AnalyticsTracker.trackEvent("Login/Sign Up", "Prelogin", "Login with MSISDN", "Enter MSISDN");
                    String msisdnInput;
                    // A local number gets a leading "6", e.g. "0123456789" becomes "60123456789".
                    // Input starting with "60" is sent as typed, without spaces. The saved msisdn
                    // is reused by resend and passed to the landing page.
                    if (ET_login.getText().toString().replace(" ","").trim().substring(0,1).equals("0")){
                        msisdnInput = "6" + ET_login.getText().toString().replace(" ","").trim();
                    } else {
                        msisdnInput  = ET_login.getText().toString().replace(" ","").trim();
                    }
                    msisdn = msisdnInput;
                    // false marks a first request; resendTACClicked passes true with the same
                    // saved number.
                    presenter.requestOtp(msisdnInput, false);
                    showLoadingIndicator();

                }
            }

        } else {
            if(loginType ==0) {
                AnalyticsTracker.trackEvent("Login/Sign Up", "Prelogin", "Login", "Email login");
                try {
                    // Both values are encrypted before reaching the presenter; if encryption
                    // throws, the trace is printed and no login call is made.
                    String encryptedUsername = Encryptor.encrypt(ET_login.getText().toString());
                    String encryptedPassword = Encryptor.encrypt(ET_password.getText().toString());
                    presenter.loginWithEmail(encryptedUsername, encryptedPassword);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                resetPasswordError();
                disableContinueButton();
                showLoadingIndicator();
            } else {
                AnalyticsTracker.trackEvent("Login/Sign Up", "Prelogin", "Login", "MSISDN login");
                if (loginResult != null) {
                    resetTacError();
                    showLoadingIndicator();
                    // Spaces added by insertTacSpace are removed, so "123 456" is sent as
                    // "123456".
                    String otp = ET_tac.getText().toString().replace(" ", "").trim();
                    loginResult.setOtp(otp);
                    presenter.verifyOtp(loginResult);
                    hideTacMessage();
                } else {
                    // No OTP result is stored, so nothing is verified; the typed input is logged
                    // as an error instead.
                    Logger2.INSTANCE.logError(new Throwable("Login Result is empty for number : " + ET_login.getText().toString()));
                }

            }
        }
    }

    @OnClick(R.id.TV_forgot_password)
    public void forgot_password_tapped() {
        AnalyticsTracker.trackEvent("Login/Sign Up", "Prelogin", "Forgot Password", "Reset Password");

        launchDigitalIdPage("ForgotPassword");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @OnClick(R.id.btn_resendtac)
    public void resendTACClicked(){
        // Resend stays greyed out until onOtpResent starts a new countdown or onLoginError
        // re-enables it.
        disableResendTac();
        showLoadingIndicator();
        resetTacError();
        presenter.requestOtp(msisdn, true);
        showTacMessage();
    }

    @Override
    public void onOtpResent(LoginResult loginResult) {
        // Restarts the countdown and replaces loginResult, so the next verifyOtp uses the data
        // from this resend.
        startResendCountdown(resendTimeout);
        this.loginResult = loginResult;
        resetTacError();
        enableTacInput();
        showTacMessage();
    }

    @Override
    public void onOtpVerified(OtpResult otpResult) {
        // The landing page gets the deep link, the token and the saved number; finish() takes the
        // login screen off the back stack.
        Intent intent = new Intent(MMALoginActivity.this, LandingPageActivity.class);
        intent.setData(DigitalIdSettings.getDeepLink());
        intent.putExtra("tokenResponse", otpResult.getTokenResponse());
        intent.putExtra("msisdn", msisdn);
        startActivity(intent);
        finish();
    }

    @Override
    public void onEmailLoginSuccess(LoginEmailResult loginEmailResult) {
        // Records a login_successful analytics event before leaving the screen.
        Insider.Instance.tagEvent("login_successful").build();
        hideLoadingIndicator();
        Intent intent = new Intent(MMALoginActivity.this, LandingPageActivity.class);
        intent.putExtra("tokenResponse",loginEmailResult.getTokenResponse());
        intent.setData(DigitalIdSettings.getDeepLink());
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.btn_goback)
    public void setBtn_goback(){
        cancelResendCountdown();
        resetLoginError();
        resetTacError();
        resetPasswordError();
        onLoginStep = true;
        passwordHidden = true;
        ET_password.setTransformationMethod(new PasswordTransformationMethod());
        ivShowOrHideReadablePassword.setImageResource(R.drawable.ic_show_readable_password);
        pb_login.setVisibility(View.GONE);
        btn_goback.setVisibility(View.GONE);
        btn_resendtac.setVisibility(View.GONE);
        // The continue button is hidden here; the keyboard listener shows it again when the
        // keyboard opens.
        button_continue.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.VISIBLE);
        ET_login.requestFocus(ET_login.getText().length());
        button_continue.setBackgroundResource(R.color.primary);
        LL_login.animate().x(0).start();
        if (loginType == 0){
            // Undoes the 40 dp raise from continueTap or onMsisdnOtpSent, using the distance that
            // was stored when the panel slid in.
            if (passwordDistance < 65){
                LL_password.animate().yBy(ViewUtil.dpToPx(40)).start();
                LL_logo.animate().yBy(ViewUtil.dpToPx(40)).start();
            }
            LL_password.animate().x(loginWidth).start();
        } else {
            if (tacDistance < 20){
                LL_tac.animate().yBy(ViewUtil.dpToPx(40)).start();
                LL_logo.animate().yBy(ViewUtil.dpToPx(40)).start();
            }
            // Moves the TAC panel back to its starting position off-screen right.
            LL_tac.animate().x(loginWidth).start();
        }
        button_continue.setText("CONTINUE");
        button_continue.setClickable(true);
    }

    @OnClick(R.id.LL_signup)
    public void sign_up_pressed() {
        AnalyticsTracker.trackEvent("Login/Sign Up", "Prelogin", "Sign Up", "Account Sign Up");
        launchDigitalIdPage("SignUp");
    }

    @OnClick(R.id.overlay)
    public void overlayClicked() {
        hideOverlay();
    }

    @Override
    public void onBackPressed() {
        // With the keyboard closed and the second panel shown, back returns to the login panel
        // instead of leaving the screen.
        if (keyboardVisible) {
            super.onBackPressed();
        } else if (!onLoginStep){
            setBtn_goback();
        } else {
            super.onBackPressed();
        }
    }

    private void resetLoginError() {
        view_login_underline.setBackgroundResource(R.color.primary);
        llLoginError.setVisibility(View.GONE);
    }

    private void resetPasswordError() {
        view_password_underline.setBackgroundResource(R.color.primary);
        iv_incorrect_password.setVisibility(View.GONE);
        TV_incorrect_password.setVisibility(View.GONE);
    }

    private void resetTacError() {
        view_tac_underline.setBackgroundResource(R.color.primary);
        iv_incorrect_tac.setVisibility(View.INVISIBLE);
        TV_incorrect_tac.setVisibility(View.INVISIBLE);
    }

    private void showLoginError() {
        view_login_underline.setBackgroundResource(R.color.danger);
        llLoginError.setVisibility(View.VISIBLE);
    }

    private void showPasswordError() {
        view_password_underline.setBackgroundResource(R.color.danger);
        iv_incorrect_password.setVisibility(View.VISIBLE);
        TV_incorrect_password.setVisibility(View.VISIBLE);
    }

    private void showTacError(){
        view_tac_underline.setBackgroundResource(R.color.danger);
        iv_incorrect_tac.setVisibility(View.VISIBLE);
        TV_incorrect_tac.setVisibility(View.VISIBLE);
    }

    private void showTacMessage(){
        TV_tac_message.setVisibility(View.VISIBLE);
    }

    private void hideTacMessage(){
        TV_tac_message.setVisibility(View.INVISIBLE);
    }

    private void setNoNetworkMessage(TextView textView) {
        textView.setText(getString(R.string.no_network_available));
    }

    private void launchDigitalIdPage(String actionType) {
        Intent intent = new Intent(this, DigitalIDCUIActivity.class);
        intent.putExtra("ACTIONTYPE", actionType);
        startActivity(intent);
    }

    /**
     * True when the raw field text starts with "0" or "60". It is called only from
     * isValidLoginInput after the length test, and any exception it throws is turned into false
     * there.
     */
    public boolean isMsisdnInput(){
        String input = ET_login.getText().toString();
        if ((input.substring(0,1).equals("0"))){

            return true;
        } else if (input.substring(0,2).equals("60")) {

            return true;
        } else {
            return false;
        }
    }

    /**
     * Classifies the input and, as a side effect, sets loginType to 0 for an email match or 1 for
     * a phone number. A phone number needs more than 9 characters, at least one digit and a "0" or
     * "60" prefix, e.g. "0123456789" gives type 1 while "123456789012" is rejected. Any exception
     * returns false.
     */
    private  boolean isValidLoginInput(String target ){
        try {
            if (android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches())
            {
                loginType = 0;
                return true;

            } else if (android.telephony.PhoneNumberUtils.isGlobalPhoneNumber(target)) {
                if ((target.length() > 9) && target.matches(".*\\d+.*") && isMsisdnInput()){
                    loginType = 1;
                    return true;
                } else {
                    return false;
                }

            } else {
                return false;
            }

        } catch (Exception e){
            return false;
        }
    }

    private void setupTextWatchers(){

        // The continue button starts hidden and unclickable; the keyboard listener and the text
        // watchers change that later.
        button_continue.setVisibility(View.GONE);
        button_continue.setClickable(false);

        if (DigitalIdSettings.getHideEnterpriseLogin()) {
            llMmbLogin.setVisibility(View.GONE);
        }

        // Pressing the keyboard action key submits valid input; returning false leaves the default
        // action handling in place.
        ET_login.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (isValidLoginInput(ET_login.getText().toString())) {
                    try {
                        continueTap();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return false;
            }
        });

        ET_login.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() != 0) {
                    // Spaces are removed before validation, so "012 345 6789" counts as the
                    // 10-character number "0123456789".
                    if (isValidLoginInput(s.toString().replace(" ","").trim())){
                        loginInputValid = true;
                        enableContinueButton();
                    } else {
                        disableContinueButton();
                    }
                } else {
                    loginInputValid = false;
                    disableContinueButton();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        ET_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() != 0) {
                    enableContinueButton();
                } else {
                    disableContinueButton();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        ET_tac.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only exactly 7 characters, the six digits plus the inserted space, enable
                // continue.
                if (s.length() > 3){insertTacSpace(s.toString());}
                if(s.length() == 7){
                    enableContinueButton();
                } else {
                    disableContinueButton();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Runs on every layout pass to track the soft keyboard.
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootLayout.getWindowVisibleDisplayFrame(r);
                int screenHeight = rootLayout.getRootView().getHeight();
                // The keyboard counts as open when the hidden strip is over 15% of the root
                // height, e.g. root 2000 px with visible bottom 1200 gives 800 > 300.
                int keypadHeight = screenHeight - r.bottom;

                if (keypadHeight > screenHeight * 0.15) {
                    // keyboard is opened
                    keyboardVisible = true;
                    mLinearLayoutBottom.setVisibility(View.INVISIBLE);
                    button_continue.setVisibility(View.VISIBLE);
                    bottomLayout.setVisibility(View.GONE);
                    inflateEditTextUnderline(view_login_underline);
                    inflateEditTextUnderline(view_password_underline);
                    inflateEditTextUnderline(view_tac_underline);
                }
                else {
                    // keyboard is closed
                    keyboardVisible = false;
                    // With the keyboard closed, the first step shows the bottom links and hides
                    // continue, while the second step keeps continue visible.
                    if(onLoginStep) {
                        mLinearLayoutBottom.setVisibility(View.VISIBLE);
                        button_continue.setVisibility(View.GONE);
                        bottomLayout.setVisibility(View.VISIBLE);
                        deflateEditTextUnderline(view_login_underline);
                    } else {
                        button_continue.setVisibility(View.VISIBLE);
                        bottomLayout.setVisibility(View.GONE);
                        deflateEditTextUnderline(view_password_underline);
                        deflateEditTextUnderline(view_tac_underline);
                    }

                }
            }
        });

        // Runs once: the listener removes itself, records loginWidth, and parks both second-step
        // panels at x = loginWidth so the slides in continueTap and onMsisdnOtpSent have a start
        // and end point.
        LL_login.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener(){

            @Override
            public void onGlobalLayout() {
                LL_login.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                loginWidth = LL_login.getWidth();

                //set Password Linear Layout's Initial X
                if (onLoginStep) {
                    LL_password.setX(loginWidth);
                    LL_password.setVisibility(View.VISIBLE);
                }
                //set Tac Input Linear Layout's Initial X
                if (onLoginStep) {
                    LL_tac.setX(loginWidth);
                    LL_tac.setVisibility(View.VISIBLE);
                }

                //set Login Initial X
                initialLoginX = LL_login.getX();

            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is attached before any listener is wired, so the presenter has a view when the
        // first input arrives.
        presenter.attachView(this);
        logger.trace("dagger, mmaLoginPresenter=[{}] ", presenter);
        mIvClose.setOnClickListener(this);
        rlLocateMaxisStore.setOnClickListener(this);
        rlCallCustomerService.setOnClickListener(this);
        mTvVersionNo.setText(getString(R.string.version) + " 8.35");
        setupTextWatchers();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The Digital ID configuration and channel name are set again on every resume, before any
        // request the user can trigger.
        AppConfig.configure(
                1,
                3,
                "8.35",
                true,
                "<DIGITAL_ID_APP_ID>"
        );
        MaxisConfig.CHANNEL_NAME = "mma";
        DigitalIdSettings.setChannelName("mma");
        UiUtil.applyWindowFlags(getWindow());
    }

    @Override
    protected void onStart() {
        super.onStart();
        UiUtil.applyWindowFlags(getWindow());
        AnalyticsTracker.trackScreen("Login/Sign Up");
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onContentBound() {
        // No-op
    }

    @Override
    public void hideLoadingIndicator() {
        // Hides every progress bar and brings back the forgot-password link and the show/hide icon
        // that showLoadingIndicator hid, whichever step was loading.
        pb_login.setVisibility(View.INVISIBLE);
        TV_forgot_password.setVisibility(View.VISIBLE);
        ivShowOrHideReadablePassword.setVisibility(View.VISIBLE);
        pb_password.setVisibility(View.INVISIBLE);
        pb_tac.setVisibility(View.INVISIBLE);
    }

    public void showLoadingIndicator(){
        // Picks the progress bar for the current panel: login panel, password panel (which also
        // hides its link and icon), or TAC panel.
        if (onLoginStep) {
            pb_login.setVisibility(View.VISIBLE);
        } else {
            if (loginType == 0) {
                TV_forgot_password.setVisibility(View.INVISIBLE);
                ivShowOrHideReadablePassword.setVisibility(View.INVISIBLE);
                pb_password.setVisibility(View.VISIBLE);
            } else {
                pb_tac.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onLoginError(ErrorObject errorObject) {
        AnalyticsTracker.trackEvent("Login/Sign Up","UX","Failure","User Login Error - " + errorObject.getErrorUiMessage());
        hideLoadingIndicator();
        // Continue is enabled again for a retry; the TAC lock branches below disable it again.
        enableContinueButton();
        // Email errors go to the password panel, using the server's UI message or a generic text
        // when it is null or empty. Number errors are routed by the failed request's method name.
        if (loginType == 0) {
            String errorMessage = errorObject.getErrorUiMessage();
            TV_incorrect_password.setText(getString(R.string.error_msg_opps_something_not_working));
            if (errorMessage != null && errorMessage.length() > 0) {
                TV_incorrect_password.setText(errorObject.getErrorUiMessage());
            }
            showPasswordError();
        } else if (loginType ==1 && errorObject.getMethodName().equals("GetOTP")) {

            tvErrorMessage.setText(errorObject.getErrorDescription());
            showLoginError();

        } else if (loginType ==1 && errorObject.getMethodName().equals("ResendOTP")) {
            hideTacMessage();
            enableResendTac();
            showTacError();
            TV_incorrect_tac.setText(errorObject.getErrorDescription());

        } else if (loginType ==1 && errorObject.getMethodName().equals("VerifyOTP")) {
            hideTacMessage();
            // Error code "184" stops the countdown and locks the TAC step with resend disabled;
            // "118" and "181" lock the field and leave resend as it was.
            if (errorObject.getErrorCode().equals("184")){
                cancelResendCountdown();
                handleTacLocked(true);
            }
            showTacError();
            TV_incorrect_tac.setText(errorObject.getErrorDescription());
            if (errorObject.getErrorCode().equals("118") || errorObject.getErrorCode().equals("181")){
                handleTacLocked(false);
            }
        }
    }

    private void showOverlay() {
        // Slides the bottom layout up 158 dp while the overlay fades in over 300 ms.
        int distance = 158;
        float translate = UiUtil.convertDpToPixel(MMALoginActivity.this, distance * -1);
        mLinearLayoutBottom.animate().translationY(translate).setDuration(300).start();
        rlOverlay.setVisibility(View.VISIBLE);
        rlOverlay.setAlpha(0);
        rlOverlay.animate().setDuration(300).alpha(1);

    }

    private void hideOverlay() {
        float translate = UiUtil.convertDpToPixel(MMALoginActivity.this, 0);
        mLinearLayoutBottom.animate().translationY(translate).setDuration(300).start();
        rlOverlay.setAlpha(1);
        // ViewPropertyAnimator keeps this listener for later animations on the overlay, so the
        // fade-in from showOverlay also reaches onAnimationEnd; the alpha check hides the overlay
        // only after a fade-out.
        rlOverlay.animate().setDuration(300).alpha(0).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (rlOverlay.getAlpha() == 0) {
                    rlOverlay.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

    }

    /**
     * Sets the underline to 2 dp; the keyboard listener calls this when the keyboard closes.
     */
    public void deflateEditTextUnderline(View view){
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.height = ViewUtil.dpToPx(2);
    }

    /**
     * Sets the underline to 1 dp; the keyboard listener calls this when the keyboard opens.
     */
    public void inflateEditTextUnderline(View view){
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.height = ViewUtil.dpToPx(1);
    }

    @Override
    public void onMsisdnOtpSent(LoginResult loginResult) {
        this.resendTimeout = resendTimeout;
        this.loginResult = loginResult;
        onLoginStep = false;
        LL_login.animate().x(-loginWidth).start();
        btn_goback.setVisibility(View.VISIBLE);
        startResendCountdown(resendTimeout);
        LL_tac.animate().x(0).start();
        btn_resendtac.setVisibility(View.VISIBLE);
        resetTacError();
        button_continue.setText(getString(R.string.log_in));
        tacDistance = ViewUtil.pxToDp(ViewUtil.getDistanceBetweenViews(LL_tac, button_continue));
        if (tacDistance < 20) {
            LL_tac.animate().yBy(ViewUtil.dpToPx(-40)).start();
            LL_logo.animate().yBy(ViewUtil.dpToPx(-40)).start();
        }
        // enableTacInput empties the field, so the length check below always finds fewer than 6
        // characters and disables continue.
        enableTacInput();
        ET_tac.requestFocus();
        if (ET_tac.getText().length() <6){
            disableContinueButton();
        } else {
            enableContinueButton();
        }

        showTacMessage();

    }

    @Override
    public void showErrorForType(int view) {
        hideLoadingIndicator();
        if (view == 1){
            showPasswordError();
            setNoNetworkMessage(TV_incorrect_password);
        } else if (view == 2){
            showLoginError();
            setNoNetworkMessage(tvErrorMessage);
        } else if (view == 3){
            showTacError();
            setNoNetworkMessage(TV_incorrect_tac);
        }
    }

    /**
     * Shared with setBtn_goback, which masks the password again and resets this to true.
     */
    boolean passwordHidden = true;

    @OnClick(R.id.iv_show_hide_password)
    public void showOrHideReadablePassword(){
        if (passwordHidden){
            passwordHidden = false;
            ivShowOrHideReadablePassword.setImageResource(R.drawable.ic_hide_readable_password);
            ET_password.setTransformationMethod(null);
        } else {
            passwordHidden = true;
            ivShowOrHideReadablePassword.setImageResource(R.drawable.ic_show_readable_password);
            ET_password.setTransformationMethod(new PasswordTransformationMethod());
        }
        // Changing the transformation method can move the cursor, so it is put back at the end of
        // the text.
        ET_password.setSelection(ET_password.getText().length());
    }

    @OnClick(R.id.LL_mmbLogin)
    public void mmbLogin(){
        AnalyticsTracker.trackEvent("Login/Sign Up", "Prelogin", "Login with Company Line", "Login Here");
        Intent mmbLoginIntent = new Intent(MMALoginActivity.this, MMBLoginActivity.class);
        startActivity(mmbLoginIntent);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                hideOverlay();
                break;
            case R.id.locatemaxisstoreRL:
                AnalyticsTracker.trackEvent("Login/Sign Up", "Prelogin", "Locate Maxis Store", "Store Locator List");
                hideOverlay();
                // The store locator opens only when a network is available; otherwise a one-button
                // dialog shows the no-network message.
                boolean isNetworkAvailable = NetworkUtil.isNetworkConntected(getApplicationContext());
                if (isNetworkAvailable) {
                    Intent intent = new Intent(getApplicationContext(), SupportStoreLocatorActivity.class);
                    startActivity(intent);
                } else {
                    AppUiUtils.showOneButtonDialog(MMALoginActivity.this, getString(R.string.no_network_available), R.drawable.error_name);
                }
                break;
            case R.id.callcustomerserviceRL:
                AnalyticsTracker.trackEvent("Login/Sign Up", "Prelogin", "Call Customer Service", "123");
                hideOverlay();
                AppUiUtils.dialNumber(this, getResources().getString(R.string.maxis_customer_care_number));
                break;
        }
    }
}
