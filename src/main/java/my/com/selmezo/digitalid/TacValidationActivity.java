/*
 * Collects the TAC code for a login started by LoginActivity, reading the MSISDN, process id,
 * cookie, resend timer and TAC_TEMP from the launching intent. TacPresenter handles submitting,
 * resending and the countdown, and calls back into this view. onValidated returns the token's
 * session fields and the MSISDN as a RESULT_OK result. A rejected code sets resendPending, which
 * keeps submit disabled and the error visible until onTacResent clears the flag. Views are bound
 * in onCreate before the presenter is created and initialized.
 */
package my.com.selmezo.digitalid;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Locale;

import my.com.selmezo.digitalid.model.Token;
import my.com.selmezo.digitalid.n0.DurationFormatter;

public class TacValidationActivity extends BaseActivity2 implements TacView {

    TacPresenter presenter;
    EditText tacInput;
    Button submitButton;
    TextView errorText;
    TextView checkSmsText;
    ProgressBar progressBar;
    private Button resendButton;
    private Button goBackButton;
    /**
     * Set by setLoading. While true, the keyboard action does not submit.
     */
    private boolean loading = false;
    /**
     * Set after a rejected code and cleared by onTacResent. While true, text changes cannot enable
     * submit.
     */
    boolean resendPending = false;
    private String processId;
    private String cookie;

    private void bindButtons() {
        submitButton.setOnClickListener(v -> presenter.submitTac(tacInput.getText().toString()));
        resendButton.setOnClickListener(v -> presenter.resendTac());
        goBackButton.setOnClickListener(v -> presenter.goBack());
    }

    private void setupTacInput() {
        tacInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Submit needs a TAC the presenter accepts and no pending resend. The error stays
                // visible while a resend is pending, so typing does not hide the rejection
                // message.
                setSubmitEnabled(presenter.isValidTac(s.toString()) && !resendPending);
                errorText.setVisibility(resendPending ? VISIBLE : GONE);
            }
        });
        // Guarded by loading, resendPending and validity, whereas the submit button sends whatever
        // text is present once enabled. It returns true, consuming the action.
        tacInput.setOnEditorActionListener((textView, actionId, event) -> {
            if (!loading && !resendPending
                    && presenter.isValidTac(tacInput.getText().toString())) {
                presenter.submitTac(tacInput.getText()
                        .toString());
            }
            return true;
        });
        tacInput.setHint(getString(StringIds.login_tac_placeholder,
                Integer.toString(6)));
    }

    /**
     * showTacSentToast reads only the intent, so it can run before the buttons are bound.
     * onTacRequested disables submit before the text listener is attached.
     */
    private void bindViews() {
        tacInput = findViewById(ViewIds.et_validation_tac);
        errorText = findViewById(ViewIds.errorTextView);
        checkSmsText = findViewById(ViewIds.tv_check_sms);
        showTacSentToast();
        resendButton = findViewById(ViewIds.btn_validation_resend);
        submitButton = findViewById(ViewIds.btn_validation_submit);
        progressBar = findViewById(ViewIds.login_progress);
        goBackButton = findViewById(ViewIds.btn_go_back);
        onTacRequested(getTacFromIntent());
        bindButtons();
        setupTacInput();
    }

    /**
     * Displays the generic toast which tells the user that the TAC validation code
     * was sent to their phone.
     */
    private void showTacSentToast() {
        Toast.makeText(this,
                String.format(
                        Locale.getDefault(),
                        getString(StringIds.login_tac_tacsent_message),
                        getMsisdn()),
                Toast.LENGTH_LONG).show();
    }

    void setSubmitEnabled(boolean enabled) {
        submitButton.setEnabled(enabled);
    }

    public String getTacFromIntent() {
        String tac;
        tac = getIntent().getStringExtra("my.com.selmezo.digitalid.TAC_TEMP");
        return tac;
    }

    /**
     * Obtains the MSISDN from the extras in the intent that started the activity.
     *
     * @return The MSISDN.
     */
    @Override
    public String getMsisdn() {
        String msisdn;
        msisdn = getIntent().getStringExtra("my.com.selmezo.digitalid.MSISDN");
        return msisdn;
    }

    @Override
    public void onFailure(int code, String message) {
        showErrorDialog(message);
    }

    @Override
    public void onServerError(int code, String message) {
        showErrorDialog(message);
    }

    /**
     * Clears resendPending but leaves submit disabled until the next text change checks the code
     * again.
     */
    @Override
    public void onTacResent() {
        AppUtils.showToast(this, getString(StringIds.login_tac_resent_label));
        resendPending = false;
    }

    @Override
    public void setProcessId(String processId) {
        this.processId = processId;
    }

    /**
     * There is no internet connection.
     */
    @Override
    public void onNoInternet() {
        showErrorDialog(getString(StringIds.generic_nointernetconnection));
    }

    @Override
    public String getCookie() {
        return cookie;
    }

    /**
     * Disables submit and sets resendPending, so no further attempt is possible until a resend
     * completes.
     */
    @Override
    public void onTacRejected(String message) {
        setSubmitEnabled(false);
        resendPending = true;
        showError(message);
    }

    /**
     * Signals login was successful.
     */
    @Override
    public void onValidated(Token token, String msisdn) {
        Intent intent = new Intent();
        // The keys match those LoginActivity reads in onActivityResult for request code 1.
        intent.putExtra("my.com.selmezo.digitalid.IS_POST_PRE", token.isPostPre());
        intent.putExtra("my.com.selmezo.digitalid.SESSION_COOKIE", token.getSessionCookie());
        intent.putExtra("my.com.selmezo.digitalid.UUID", token.getUuid());
        intent.putExtra("my.com.selmezo.digitalid.MSISDN", msisdn);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onTacRequested(String tac) {
        boolean showDialog = TacSettings.enabled;
        setSubmitEnabled(false);
    }

    public void showError(String message) {
        errorText.setText(message);
        errorText.setVisibility(VISIBLE);
        setSubmitEnabled(false);
    }

    @Override
    public void onCancel() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_tac_validation);
        processId = getIntent().getStringExtra("my.com.selmezo.digitalid.PROCESS_ID");
        cookie = getIntent().getStringExtra("my.com.selmezo.digitalid.COOKIE");
        bindViews();
        presenter = new TacPresenter(this, this, getServiceProvider(), this);
        presenter.initialize();
    }

    @Override
    protected void onPause() {
        // The presenter is paused before the activity's own pause handling.
        presenter.pause();

        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    public String getProcessId() {
        return processId;
    }

    @Override
    public void disableResend() {
        resendButton.setEnabled(false);
    }

    @Override
    public int getResendTimer() {
        // Returns 0 when the extra is absent, which updateResendCountdown treats as resend
        // available.
        return getIntent().getIntExtra("my.com.selmezo.digitalid.RESEND_OTP_TIMER", 0);
    }

    @Override
    public void updateResendCountdown(int ttl) {
        // ttl is multiplied by 1000 before formatting. For example, ttl 45 passes 45000, shows the
        // prefixed countdown at 0.6 alpha and disables the button. A ttl of 0 or below restores
        // the plain label at full alpha and enables the button.
        if (ttl < 1) {
            resendButton.setText(StringIds.login_tac_resendtac_button);
            resendButton.setAlpha(1.0f);
        } else {
            String duration = DurationFormatter.format(ttl * 1000);
            resendButton.setText(getString(
                    StringIds.login_tac_resendtac_prefix,
                    duration));
            resendButton.setAlpha(0.6f);
        }
        resendButton.setEnabled(ttl < 1);
    }

    @Override
    public void setLoading(boolean loading) {
        // Also recorded for the keyboard-action guard. The progress bar replaces the submit button
        // while loading.
        this.loading = loading;
        submitButton.setVisibility(loading ? GONE : VISIBLE);
        progressBar.setVisibility(loading ? VISIBLE : GONE);
    }

    @Override
    public String getScreenName() {
        return "TAC Code";
    }
}
