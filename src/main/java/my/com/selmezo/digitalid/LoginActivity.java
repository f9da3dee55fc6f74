/*
 * Runs the phone-number login screen. Input and the continue button go to the presenter, and the
 * presenter's callbacks switch a busy state, show errors or dialogs, or start
 * TacValidationActivity with request code 1. When that child returns RESULT_OK with a cookie and
 * MSISDN, the session is saved and passed back to this activity's own caller as its result. A
 * bottom sheet offers help actions: a store-locator URL and configured phone numbers. Back
 * presses, outside touches, the overlay and the sheet's close button all collapse it. Calls first
 * request CALL_PHONE with code 7 and fall back to the dialer when that permission is denied.
 */
package my.com.selmezo.digitalid;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.text.Editable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.Locale;

import my.com.selmezo.digitalid.m0.LoginCallbacks;
import my.com.selmezo.digitalid.model.NumberInfo;
import my.com.selmezo.digitalid.model.SessionData;
import my.com.selmezo.digitalid.n0.InvalidPhoneException;
import my.com.selmezo.digitalid.n0.PhoneTextWatcher;
import my.com.selmezo.digitalid.n0.PhoneValidator;

public class LoginActivity extends BaseActivity2 implements LoginView, LoginCallbacks {

    Button continueButton;
    LoginPresenter loginPresenter;
    TextView errorText;
    /**
     * True from onLoginStarted until onLoginFinished. While it is set, editor-action submits are
     * ignored, text changes keep the continue button hidden and disabled, and the help button is
     * disabled.
     */
    boolean busy = false;

    private EditText phoneNumberField;
    private Button needHelpButton;
    private ProgressBar progressBar;
    private LinearLayout bottomSheetLayout;
    private BottomSheetBehavior<View> bottomSheetBehavior;
    private ImageButton bottomSheetCloseButton;
    private TextView versionText;
    private ListView needHelpList;
    private LinearLayout registerLayout;
    private Button registerButton;
    private RelativeLayout overlayLayout;
    /**
     * Holds the number across the CALL_PHONE permission request so onRequestPermissionsResult can
     * call or dial it. It is set only when the permission is missing.
     */
    private String pendingCallNumber;

    /**
     * Opens the dialer with the number prefilled, which needs no CALL_PHONE permission. It is used
     * when that permission is denied.
     */
    private void dialNumber(String number) {
        startActivity(new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + AppUtils.formatNumber(number))));
    }

    /**
     * Maps a help-list position to an action. 0 opens the store locator, 1 to 3 call a configured
     * number, and any other position only collapses the sheet.
     */
    private void onHelpItemClicked(int position) {
        switch (position) {
            case 0:
                // Store Locator
                trackEvent("HELP Popup", "Support", "Store Locator", "Click");
                openStoreLocator();
                break;
            case 1:
                // USSD Menu
                trackEvent("HELP Popup", "Support", "USSD Menu", "Click");
                callNumber(getString(StringIds.ussd_menu));
                break;
            case 2:
                // Customer Care Hotline
                trackEvent("HELP Popup", "Support", "Customer Care", "Click");
                callNumber(getString(StringIds.customer_care));
                break;
            case 3:
                // International Hotline
                trackEvent("HELP Popup", "Support", "International Hotline", "Click");
                callNumber(getString(StringIds.international_hotline));
                break;
            default:
                collapseBottomSheet();
        }
    }

    private void collapseBottomSheet() {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * Returns true only when the soft keyboard was showing and a hide was issued. In that case the
     * help popup is opened from the ResultReceiver callback after a 300 ms delay, so the caller
     * must not open it too.
     */
    private boolean hideKeyboard() {
        InputMethodManager inputMethodManager =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        if (inputMethodManager != null
                && inputMethodManager.hideSoftInputFromWindow(phoneNumberField.getWindowToken(), 0,
                new ResultReceiver(null) {
                    private void showPopup() {
                        LoginActivity.this.showHelpPopup();
                    }

                    @Override
                    protected void onReceiveResult(int resultCode, Bundle resultData) {
                        // A ResultReceiver built with a null Handler gets its result on a binder
                        // thread, so the delayed post is made from the UI thread, where new
                        // Handler() binds to the main looper.
                        runOnUiThread(() -> new Handler().postDelayed(this::showPopup, 300));
                    }
                })) {
            return true;
        }

        return false;
    }

    /**
     * Tries the given intent first. If no activity handles it, the intent's data is replaced with
     * the plain URL and the start is retried with the same action and flags. A second
     * ActivityNotFoundException goes up to the caller.
     */
    private void startActivitySafely(String url, Intent chromeIntent) {
        try {
            startActivity(chromeIntent);
        } catch (ActivityNotFoundException e) {
            chromeIntent.setData(Uri.parse(url));
            startActivity(chromeIntent);
        }
    }

    /**
     * A SecurityException or a missing handler for the locator URL is absorbed by collapsing the
     * help sheet.
     */
    private void openStoreLocator() {
        try {
            String url = getString(StringIds.storelocator_url);
            Intent locatorIntent = new Intent(Intent.ACTION_VIEW);
            locatorIntent.setData(Uri.parse(url));
            startActivity(locatorIntent);
        } catch (SecurityException | ActivityNotFoundException e) {
            collapseBottomSheet();
        }
    }

    private void submitLogin(View view) {
        loginPresenter.submit(view);
    }

    private void trackBackClick() {
        trackEvent("App Direction - MMA", "App Direction",
                String.format(Locale.ENGLISH, "Back - %1$s", getScreenName()), "Click");
    }

    /**
     * When hideKeyboard returns true, the popup opens from its delayed callback instead, so it is
     * not toggled twice.
     */
    private void onNeedHelpClicked(View view) {
        if (!hideKeyboard()) {
            showHelpPopup();
        }
    }

    /**
     * Wraps the URL, unencoded, in a googlechrome navigate URI. If Chrome is absent,
     * startActivitySafely retries with the plain URL.
     */
    private void openInChrome(String url, String javascriptBridge) {
        Uri webUri = Uri.parse("googlechrome://navigate?url=" + url);

        Intent chrome = new Intent(Intent.ACTION_VIEW);
        chrome.setData(webUri);
        chrome.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Reached only when neither Chrome nor any other app can open the plain URL.
        try {
            startActivitySafely(url, chrome);
        } catch (ActivityNotFoundException e) {
            // No browser can open the URL
            AppUtils.showDialog(this, "", getString(StringIds.generic_no_browser_found),
                    getString(android.R.string.ok), null);
        }
        // The event is tracked whatever the outcome of the launch, including when the no-browser
        // dialog was shown.
        trackEvent("App Direction - MMA", "App Direction",
                String.format(Locale.ENGLISH, "App Direction - %1$s", javascriptBridge), "Click");
    }

    /**
     * Without CALL_PHONE, the number is stored and permission is requested with code 7.
     * onRequestPermissionsResult then calls back here, where the granted branch runs, or it dials
     * instead if permission was denied.
     */
    private void callNumber(String number) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            pendingCallNumber = number;
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 7);
        } else {
            startActivity(new Intent(Intent.ACTION_CALL,
                    Uri.parse("tel:" + AppUtils.formatNumber(number))));
        }
    }

    /**
     * Saves the cookie before handing it back to the caller, together with MSISDN and UUID, as
     * RESULT_OK extras. The uuid may be null.
     */
    private void finishWithSession(String sessionCookie, String msisdn, String uuid) {
        Intent intent = new Intent();

        saveSessionCookie(sessionCookie);
        intent.putExtra("my.com.selmezo.digitalid.SESSION_COOKIE", sessionCookie);
        intent.putExtra("my.com.selmezo.digitalid.MSISDN", msisdn);
        intent.putExtra("my.com.selmezo.digitalid.UUID", uuid);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * The subclass keeps PhoneTextWatcher's own handling by calling super before updating the
     * button state. The editor action submits unless a login is running, and it returns false so
     * the default IME handling still runs.
     */
    private void setupPhoneInput() {
        phoneNumberField.addTextChangedListener(new PhoneTextWatcher(phoneNumberField) {
            @Override
            public synchronized void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                onPhoneTextChanged(s);
            }
        });
        phoneNumberField.setOnEditorActionListener((textView, actionId, event) -> {
            if (!busy) {
                submitLogin(phoneNumberField);
            }
            return false;
        });
    }

    private void setupContinueButton() {
        continueButton.setOnClickListener(v -> submitLogin(v));
    }

    /**
     * Reads loginPresenter, so it must run after the presenter is built in onCreate.
     */
    private void setupNeedHelpList() {
        NeedHelpAdapter adapter =
                new NeedHelpAdapter(this, loginPresenter.getNeedHelpItems(this));
        needHelpList.setAdapter(adapter);
        needHelpList.setOnItemClickListener(
                (adapterView, anchor, position, id) -> onHelpItemClicked(position));
    }

    private void setupHelpMenu() {
        needHelpButton.setOnClickListener(v -> onNeedHelpClicked(v));
        bottomSheetCloseButton.setOnClickListener(v -> collapseBottomSheet());
        overlayLayout.setOnClickListener(v -> collapseBottomSheet());

        // The version line is set only when AppConfig reports a non-empty version; otherwise the
        // layout's text stays.
        if (!TextUtils.isEmpty(AppConfig.getVersion())) {
            String version = getString(StringIds.login_helpmenu_version_prefix, AppConfig.getVersion());
            versionText.setText(version);
        }
    }

    private void setupRegisterButton() {
        registerButton.setOnClickListener(v -> {
            Intent browser = new Intent();
            browser.setData(Uri.parse(getString(StringIds.login_selfregistration_url)));
            startActivity(browser);
        });
        registerButton.getPaint().setUnderlineText(true);
        // The register row is shown or removed from the layout according to the self-registration
        // flag in AppConfig.
        registerLayout.setVisibility(AppConfig.isSelfRegistrationEnabled() ? VISIBLE : GONE);
    }

    /**
     * All views must be found before the setup calls at the end, because their listeners use those
     * fields. bottomSheetBehavior is created here, ahead of any code that reads its state.
     */
    private void bindViews() {
        needHelpButton = findViewById(ViewIds.btn_need_help);
        continueButton = findViewById(ViewIds.btn_continue);
        phoneNumberField = findViewById(ViewIds.et_phone_number);
        errorText = findViewById(ViewIds.errorTextView);
        progressBar = findViewById(ViewIds.login_progress);
        bottomSheetLayout = findViewById(ViewIds.bottom_sheet);
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout);

        bottomSheetBehavior.M(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // The overlay is visible in every state except collapsed, including dragging and
                // settling, so a tap on it can collapse the sheet.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    overlayLayout.setVisibility(GONE);
                } else {
                    overlayLayout.setVisibility(VISIBLE);
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }
        });

        bottomSheetCloseButton = findViewById(ViewIds.bottom_sheet_close);
        versionText = findViewById(ViewIds.bottom_sheet_version);
        needHelpList = findViewById(ViewIds.need_help_list);
        registerLayout = findViewById(ViewIds.linearLayoutRegister);
        registerButton = findViewById(ViewIds.buttonRegister);
        overlayLayout = findViewById(ViewIds.overlayLogin);

        setupNeedHelpList();
        setupHelpMenu();
        setupRegisterButton();
        setupPhoneInput();
        setupContinueButton();
    }

    void saveSessionCookie(String cookie) {
        AppUtils.saveSession(new SessionData(cookie));
    }

    /**
     * Visibility and enabled state are set separately. While idle, any non-empty text shows the
     * button, but it is enabled only if PhoneValidator.validate throws no InvalidPhoneException.
     * For example, with busy false a partial number shows a disabled button, and while busy the
     * button stays hidden. Every edit also hides a previous error.
     */
    void onPhoneTextChanged(Editable s) {
        continueButton.setVisibility((!busy && s.length() > 0) ? VISIBLE : GONE);
        try {
            PhoneValidator.validate(s.toString());
            continueButton.setEnabled(!busy);
        } catch (InvalidPhoneException e) {
            continueButton.setEnabled(false);
        }
        errorText.setVisibility(GONE);
    }

    @Override
    public String getPhoneNumber() {
        // Trimmed. onLoginFinished uses it to decide whether to show the continue button again.
        return phoneNumberField.getText().toString().trim();
    }

    @Override
    public void onLoginError(int code, String message) {
        showErrorDialog(message);
        // Ends the busy state after the dialog is shown, so the user can retry.
        onLoginFinished();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Collapse the bottom sheet if a click is registered outside of it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN
                && bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            Rect outRect = new Rect();
            bottomSheetLayout.getGlobalVisibleRect(outRect);

            // Raw coordinates are screen-based, matching getGlobalVisibleRect. The event is still
            // passed to super, so the touched view also receives it.
            if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public String getScreenName() {
        return "Login";
    }

    /**
     * Toggles the sheet. Analytics are recorded only when it opens.
     */
    void showHelpPopup() {
        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            trackEvent(getScreenName(), "Help popup", "Help", "Click");
            trackScreen("HELP Popup");
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    /**
     * The extra keys are the ones TacValidationActivity reads. Request code 1 is matched in
     * onActivityResult.
     */
    @Override
    public void openTacValidation(View view,
                                  String msisdn,
                                  String processId,
                                  String tacTemp,
                                  int ttl,
                                  String cookie) {
        Intent openTacIntent = new Intent(this, TacValidationActivity.class);
        openTacIntent.putExtra("my.com.selmezo.digitalid.MSISDN", msisdn);
        openTacIntent.putExtra("my.com.selmezo.digitalid.PROCESS_ID", processId);
        openTacIntent.putExtra("my.com.selmezo.digitalid.RESEND_OTP_TIMER", ttl);
        openTacIntent.putExtra("my.com.selmezo.digitalid.TAC_TEMP", tacTemp);
        openTacIntent.putExtra("my.com.selmezo.digitalid.COOKIE", cookie);
        startActivityForResult(openTacIntent, 1);
    }

    /**
     * There is no internet connection.
     */
    @Override
    public void onNoInternet() {
        showErrorDialog(getString(StringIds.generic_nointernetconnection));
    }

    /**
     * Ends the busy state first, then keeps continue disabled until the next text change validates
     * the number again.
     */
    @Override
    public void showError(String message) {
        onLoginFinished();
        continueButton.setEnabled(false);
        errorText.setText(message);
        errorText.setVisibility(VISIBLE);
    }

    /**
     * Login service returned that the phone number is incorrect.
     */
    @Override
    public void onIncorrectNumber(NumberInfo info) {
        // The first action passed opens the returned URL in Chrome, tagged with its label for
        // analytics. The second action only tracks a back click.
        AppUtils.showConfirmDialog(this,
                getString(StringIds.login_incorrectnumber_popup_title),
                getString(StringIds.login_incorrectnumber_popup_message),
                getString(StringIds.login_incorrectnumber_popup_negative_button),
                () -> openInChrome(info.getUrl(), info.getLabel()),
                getString(StringIds.login_incorrectnumber_popup_positive_button),
                () -> LoginActivity.this.trackBackClick());
        trackScreen("App Direction - MMA");
        onLoginFinished();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Make sure the request was successful.
        if (resultCode != RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }

        // Only request code 1, the TAC screen, is handled here. A missing cookie or MSISDN shows
        // an error, but a null UUID is passed on.
        if (requestCode == 1 && data != null) {
            String cookie = data.getStringExtra("my.com.selmezo.digitalid.SESSION_COOKIE");
            String msisdn = data.getStringExtra("my.com.selmezo.digitalid.MSISDN");
            String uuid = data.getStringExtra("my.com.selmezo.digitalid.UUID");

            if (cookie != null && msisdn != null) {
                finishWithSession(cookie, msisdn, uuid);
            } else {
                showErrorDialog(getString(StringIds.generic_unexpected_error));
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Back collapses an expanded help sheet before it can leave the screen.
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_login);
        getWindow().setBackgroundDrawableResource(DrawableIds.ic_squiggle_bg);
        // The presenter must exist before bindViews, which reads its help items.
        loginPresenter = new LoginPresenter(getApplicationContext(), this, getServiceProvider(), this);
        bindViews();
        loginPresenter.initialize();
    }

    @Override
    protected void onPause() {
        super.onPause();
        loginPresenter.pause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        if (requestCode == 7) {
            // grantResults can be empty when the request is interrupted. That counts as denial
            // here and falls back to the dialer.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callNumber(pendingCallNumber);
            } else {
                dialNumber(pendingCallNumber);
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        loginPresenter.resume();
    }

    @Override
    public void onLoginStarted() {
        busy = true;
        progressBar.setVisibility(VISIBLE);
        continueButton.setVisibility(GONE);
        // Evaluates to false here and to true in onLoginFinished.
        needHelpButton.setEnabled(!busy);
    }

    @Override
    public void onLoginFinished() {
        busy = false;
        progressBar.setVisibility(GONE);
        if (!getPhoneNumber().isEmpty()) {
            // Continue is shown again only when the field has text, as in onPhoneTextChanged. Its
            // enabled state is left unchanged.
            continueButton.setVisibility(VISIBLE);
        }
        needHelpButton.setEnabled(!busy);
    }

    @Override
    public void onFailure(int code, String message) {
        ErrorHandler.handle(this, code, message);
    }
}
