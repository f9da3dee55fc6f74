/*
 * Shows and changes the e-bill setting for one account. onCreate reads the account number,
 * migration flag, MSISDN and brand flag from the launching intent and asks the presenter to load
 * the billing method. The presenter's callbacks then set the switch, email label, status text and
 * resend link. Turning the switch on sends the synced email to the presenter, or first opens an
 * edit-email dialog when that email is not a valid address. Turning it off asks for confirmation
 * before disabling. isMigrated picks which presenter call does each update, and the switch
 * listener is attached at the end of each load callback, after the switch has been set.
 */
package com.selmezo.mymaxis.ui.billing;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.lib.data.model.api.BillsMethod.GetBillsMethodResponseData;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.rest.ErrorObject;
import com.selmezo.mymaxis.ui.base.BaseActivity;
import com.pelteno.insider.Insider;

import fg.BillingOptionMvpView;

import javax.inject.Inject;

import ms.SubscriptionHolder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import ti.ActionBarHelper;
import ti.DialogUtils;

import yf.ActivityComponent;

public class BillingOptionActivity extends BaseActivity implements BillingOptionMvpView {
  private static final Logger logger = LoggerFactory.getLogger(BillingOptionActivity.class);

  @BindView(R.id.ll_ebill_holder)
  LinearLayout llEbillHolder;

  @BindView(R.id.ll_Resend_Verification)
  LinearLayout llResendVerification;

  @BindView(R.id.btn_back)
  ImageView btnBack;

  @BindView(R.id.tv_toolbar_title)
  TextView tvTitle;

  @BindView(R.id.switch_enable_ebill)
  Switch switchEnableEbill;

  @BindView(R.id.tv_billing_option_email)
  TextView tvEmail;

  @BindView(R.id.tv_ebill_status)
  TextView tvEbillStatus;

  @BindView(R.id.tv_account_number)
  TextView tvAccountNumber;

  @Inject
  AccountSyncManager accountSyncManager;

  @Inject
  BillingPresenter billingPresenter;

  @BindView(R.id.iv_hotlink)
  ImageView ivHotlink;


  String accountNumber;
  boolean isMigrated;
  String msisdn;
  boolean isBrandHotlink;

  @BindView(R.id.tv_disclaimer_message)
  TextView tvDisclaimerMessage;

  @BindView(R.id.tv_ebill_sub_message)
  TextView tvEbillSubMessage;

  /**
   * Kept in a field so the same listener can be removed and put back around a programmatic
   * setChecked (see onDisableCancelled) and attached again after each load.
   */
  private CompoundButton.OnCheckedChangeListener ebillCheckedListener =
      (compoundButton, toggled) -> onEbillToggled(compoundButton, toggled);


  private SubscriptionHolder compositeDisposable;
  /**
   * True only between turning the switch on with an invalid synced email and the edit dialog
   * closing. Cancel uses it to turn the switch back off, and Save clears it.
   */
  boolean emailEditPending = false;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_billing_option;
  }

  @Override
  protected void injectComponent(ActivityComponent component) {
    component.inject(this);
  }

  private void hideEbillHolder() {
    llEbillHolder.setVisibility(View.GONE);
  }

  /**
   * Runs for user toggles and for any setChecked made while the listener is attached. On: if the
   * synced email fails isEmail, the edit dialog is shown with emailEditPending set; otherwise the
   * enable request is sent with that email. Off: the confirmation dialog is the only path to
   * disabling.
   */
  private void onEbillToggled(CompoundButton compoundButton, boolean toggled) {
    if (toggled) {
      Insider.Instance.tagEvent("turned_on_ebill").addParameterWithString("account_number", accountNumber).build();
      if (!validateUtil.isEmail(accountSyncManager.getEmail())) {
        emailEditPending = true;
        showEditEmailDialog();

      } else {
        analytics.trackEvent("E-Bill", "eBill - Enable");
        enableEbill();
      }
    } else {
      // With an empty email label, turning the switch off sends no request and shows no dialog, so
      // the switch just stays off.
      if(tvEmail.getText().length()>0) {
        showDisableConfirmDialog();
      }
    }
  }

  /**
   * OK handler for the unsubscribed notice shown when a verification callback reports the
   * postalAddress type; it only closes the dialog and logs the event.
   */
  private void onUnsubscribeConfirmed(DialogInterface dialog, int i) {
    dialog.dismiss();
    analytics.trackEvent("E-Bill", "eBill - Unsubscribed");
  }

  /**
   * The initial load failed, so closing the error dialog finishes the activity instead of leaving
   * an empty screen.
   */
  @Override
  public void onBillsMethodError() {
   hideLoading();
    DialogUtils.showErrorDialog(this, getString(R.string.error_msg_opps_something_not_working), () -> finish());
  }

  /**
   * Update failures keep the screen open and log the error description to analytics.
   */
  @Override
  public void showError(ErrorObject e) {
    hideLoading();
    DialogUtils.showErrorDialog(this, e.getErrorUiMessage(), null);
    analytics.trackEventResult("eBill - Enabled", "eBill", "Failure",
            "Disable eBill - " + e.getErrorDescription() );
  }

  private void onBackClicked(View view) {
    onBackPressed();
  }

  /**
   * Sends the disable request, then clears the email label and switch tint at once rather than
   * waiting for a presenter callback. Because the label is now empty, a later toggle-off shows no
   * dialog.
   */
  private void onDisableConfirmed(DialogInterface dialog, int i) {
    analytics.trackEventResult("eBill - Enabled", "Bill Payment", "Success",
        "Disable eBill");
    disableEbill(accountNumber);
    tvEmail.setText("");
    ActionBarHelper.clearSwitchTint(switchEnableEbill);
  }

  /**
   * Restores the switch without re-entering onEbillToggled. If the listener were left attached,
   * setChecked(true) would be handled as a user turning e-bill on and would send an enable
   * request.
   */
  private void onDisableCancelled(DialogInterface dialog, int i) {
    switchEnableEbill.setOnCheckedChangeListener(null);
    switchEnableEbill.setChecked(true);
    switchEnableEbill.setOnCheckedChangeListener(ebillCheckedListener);
    dialog.dismiss();
  }

  /**
   * Builds the launch intent; the extra keys here must match the ones onCreate reads.
   */
  public static Intent newIntent(Context context, String accountNo, boolean isMigrated, String msisdn, Boolean isBrandHotlink){
    Intent intent = new Intent(context, BillingOptionActivity.class);
    intent.putExtra("accountno", accountNo);
    intent.putExtra("isMigrated", isMigrated);
    intent.putExtra("MSISDN", msisdn);
    intent.putExtra("IS_BRAND_HOTLINK", isBrandHotlink);
    return  intent;
  }

  /**
   * The view is attached before loadBillingMethod so the presenter has a view to report to.
   * getIntent().getExtras() must be non-null, as it is when the activity is started from
   * newIntent.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    billingPresenter.attachView(this);
    // Created here and unsubscribed in onDestroy.
    compositeDisposable= new SubscriptionHolder();

    accountNumber = getIntent().getExtras().getString("accountno");
    isMigrated = getIntent().getExtras().getBoolean("isMigrated", false);
    msisdn = getIntent().getExtras().getString("MSISDN", "");
    isBrandHotlink = getIntent().getExtras().getBoolean("IS_BRAND_HOTLINK", false);


    billingPresenter.loadBillingMethod(isMigrated,accountNumber, msisdn, isBrandHotlink);
    tvAccountNumber.setText(getResources().getString(R.string.lbl_account) + " " + accountNumber);

    setupViews();
  }

  /**
   * Left empty; the title and back button are set up in setupViews.
   */
  @Override
  protected void setupToolbar() {

  }

  /**
   * Detaches from the presenter and releases the held subscriptions.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    billingPresenter.detachView();
    compositeDisposable.unsubscribe();
  }

  /**
   * Opens the same edit dialog but leaves emailEditPending unchanged, so Cancel here does not turn
   * the switch off.
   */
  @OnClick(R.id.ll_ebill_holder)
  public void onClickEditEmailEbillSubscription() {
    showEditEmailDialog();

    analytics.trackEvent("E-Bill", "View eBill Email");
  }

  /**
   * Resends verification to the displayed email by passing TRUE as the resend flag; the request
   * still asks for an enabled subscription.
   */
  @OnClick(R.id.ll_Resend_Verification)
  public void onClickResendVerification() {
    updateEbillEmail(tvEmail.getText().toString(), Boolean.TRUE);
    analytics.trackEvent("E-Bill", "Resend Email Verification");
  }

  /**
   * The home item logs a cancel event and finishes. Any other item goes to the superclass.
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {

    switch (item.getItemId()) {
      case android.R.id.home:
        analytics.trackEvent("Billing Options", "eBill - Cancel");
        finish();
        return true;

      default:
        return super.onOptionsItemSelected(item);

    }
  }

  @Override
  public void onStart() {
    super.onStart();



  }

  /**
   * The hotlink icon is made visible for brand-hotlink accounts; this method never hides it.
   */
  public void setupViews() {
    ActionBarHelper.applyStatusBarStyle(getWindow());
    tvTitle.setText(getString(R.string.lbl_ebill));
    if(isBrandHotlink) ivHotlink.setVisibility(View.VISIBLE);

    btnBack.setOnClickListener(
        view -> onBackClicked(view)
    );
  }

  @Override
  public void setLoadingState(boolean isLoading) {
    if (isLoading) {
      showLoading();
    } else {
      hideLoading();
    }
  }

  @Override
  public void onBillingStatusLoaded(String notificationType, String email, boolean emailValidated) {
    hideLoading();
    tvDisclaimerMessage.setText(Html.fromHtml(getResources().getString(R.string.lbl_billing_option_enable_ebill_disclaimer)));
    switch (notificationType) {
      case "postalAddress":
        if (!emailValidated && email != null) {
          switchEnableEbill.setChecked(true);
          showEbillHolder();
          tvEmail.setText(email);
          tvEbillStatus.setText(getResources().getString(R.string.lbl_pending_verification_ebill));
          tvEbillStatus.setTextColor(getResources().getColor(R.color.danger));
          llResendVerification.setVisibility(View.VISIBLE);
          ActionBarHelper.tintSwitch(switchEnableEbill, this, R.color.warning);
          analytics.trackScreen("eBill - Pending Verification");
        } else {
          switchEnableEbill.setChecked(false);
          ActionBarHelper.clearSwitchTint(switchEnableEbill);
          llResendVerification.setVisibility(View.GONE);
          tvEbillSubMessage.setText(getResources().getString(R.string.lbl_billing_option_ebill_disabled_message));
          hideEbillHolder();
          analytics.trackScreen("eBill - Disabled");

        }
        break;
      case "email":
        if (emailValidated) {
          switchEnableEbill.setChecked(true);
          showEbillHolder();
          tvEmail.setText(email);
          tvEbillStatus.setText(getResources().getString(R.string.lbl_email_verified_ebill));
          tvEbillStatus.setTextColor(getResources().getColor(R.color.primary));
          ActionBarHelper.tintSwitch(switchEnableEbill, this, R.color.primary);
          llResendVerification.setVisibility(View.GONE);
          tvEbillSubMessage.setText(getResources().getString(R.string.lbl_billing_option_ebill_enabled_message));
          analytics.trackScreen("eBill - Enabled");
        } else {
          switchEnableEbill.setChecked(true);
          showEbillHolder();
          tvEmail.setText(email);
          tvEbillStatus.setText(getResources().getString(R.string.lbl_pending_verification_ebill));
          tvEbillStatus.setTextColor(getResources().getColor(R.color.danger));
          llResendVerification.setVisibility(View.VISIBLE);
          ActionBarHelper.tintSwitch(switchEnableEbill, this, R.color.warning);
          analytics.trackScreen("eBill - Pending Verification");
        }
        break;
      default:
        switchEnableEbill.setChecked(false);
        hideEbillHolder();

    }
    // Attached only after the switch state above is set, so on the first load those setChecked
    // calls do not reach onEbillToggled.
    switchEnableEbill.setOnCheckedChangeListener(ebillCheckedListener);
  }


  /**
   * Renders from the subscription status code. "A" is shown as verified, "P" as pending with an
   * extra verify-email alert, and "N" as disabled. Any other code turns the switch off and hides
   * the email row without touching the tint or the resend link.
   */
  @Override
  public void onBillsMethodLoaded(GetBillsMethodResponseData responseData) {
    hideLoading();
    // The flag is read but not used; the subscription status below drives the UI.
    boolean isPaperlessBill = responseData.getEBillSubscription().equals("Y");
    String email = responseData.getEmail();
    String status = responseData.getEBillSubscriptionStatus();
    tvDisclaimerMessage.setText(Html.fromHtml(getResources().getString(R.string.lbl_billing_option_enable_ebill_disclaimer)));

    switch (status) {
      case "A":
        switchEnableEbill.setChecked(true);
        showEbillHolder();
        tvEmail.setText(email);
        tvEbillStatus.setText(getResources().getString(R.string.lbl_email_verified_ebill));
        tvEbillStatus.setTextColor(getResources().getColor(R.color.primary));
        ActionBarHelper.tintSwitch(switchEnableEbill, this, R.color.primary);
        llResendVerification.setVisibility(View.GONE);
        tvEbillSubMessage.setText(getResources().getString(R.string.lbl_billing_option_ebill_enabled_message));
        analytics.trackScreen("eBill - Enabled");
        break;
      case "P":
        switchEnableEbill.setChecked(true);
        showEbillHolder();
        tvEmail.setText(email);
        tvEbillStatus.setText(getResources().getString(R.string.lbl_pending_verification_ebill));
        tvEbillStatus.setTextColor(getResources().getColor(R.color.danger));
        // Shown on every load that returns "P", in addition to the pending status text.
        DialogUtils.createAlertDialog(this, getString(R.string.ebill_verify_email), getString(R.string.ebill_pending_verification_msg), getString(R.string.lbl_billing_pay_now_ok), new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialogInterface, int which) {
            dialogInterface.dismiss();
          }
        }).show();

        llResendVerification.setVisibility(View.VISIBLE);
        ActionBarHelper.tintSwitch(switchEnableEbill, this, R.color.warning);
        analytics.trackScreen("eBill - Pending Verification");
        break;

      case "N":
        switchEnableEbill.setChecked(false);
        ActionBarHelper.clearSwitchTint(switchEnableEbill);
        llResendVerification.setVisibility(View.GONE);
        tvEbillSubMessage.setText(getResources().getString(R.string.lbl_billing_option_ebill_disabled_message));
        hideEbillHolder();
        analytics.trackScreen("eBill - Disabled");
        break;
      default:
        switchEnableEbill.setChecked(false);
        hideEbillHolder();
    }

    // Attached after the switch has been set, for the same reason as in onBillingStatusLoaded.
    switchEnableEbill.setOnCheckedChangeListener(ebillCheckedListener);

  }

  /**
   * For "email" when not paperless, it shows a verify alert, and when the email is non-empty it
   * also shows the pending state with the resend link. The switch is left as the user set it. For
   * "postalAddress", it shows the unsubscribed notice and hides the email row, with switch and
   * tint unchanged. Other types only hide loading.
   */
  @Override
  public void onVerificationRequired(String type, String email, boolean isPaperlessBill) {
    hideLoading();
    switch (type) {
      case "email":
        if (!isPaperlessBill) {
          DialogUtils.createAlertDialog(this, getString(R.string.ebill_verify_email), getString(R.string.ebill_pending_verification_msg), getString(R.string.lbl_billing_pay_now_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
              dialogInterface.dismiss();
              analytics.trackEvent("E-Bill", "Verify Email");
            }
          }).show();

          if (!validateUtil.isEmpty(email)) {
            tvEmail.setText(email);
            showEbillHolder();
            tvEbillStatus.setText(getResources().getString(R.string.lbl_pending_verification_ebill));
            tvEbillStatus.setTextColor(getResources().getColor(R.color.danger));
            ActionBarHelper.tintSwitch(switchEnableEbill, this, R.color.warning);
            llResendVerification.setVisibility(View.VISIBLE);
          }
        }
        break;
      case "postalAddress":
        DialogUtils.createAlertDialog(this, getString(R.string.lbl_billing_option_ebill_unsubscribed), getString(R.string.lbl_billing_option_ebill_unsubscribed_message), getString(R.string.lbl_billing_option_ebill_ok), (dialogInterface, i) -> onUnsubscribeConfirmed(dialogInterface, i)).show();


        hideEbillHolder();
        tvEbillSubMessage.setText(getResources().getString(R.string.lbl_billing_option_ebill_disabled_message));
        break;

      default:

    }
  }

  /**
   * Always asks for an enabled subscription with the given email. resendEmail is TRUE from the
   * resend link and null from the edit dialog's Save.
   */
  private void updateEbillEmail(String email, Boolean resendEmail){
    showLoading();
    billingPresenter.updateEbillSubscription(true, email,resendEmail, accountNumber, msisdn, isBrandHotlink);
  }


  /**
   * Positive button disables e-bill; negative button restores the switch to on.
   */
  private void showDisableConfirmDialog() {
    DialogUtils.createConfirmDialog(this, getString(R.string.turn_off_ebill_confirm_title), getString(R.string.turn_off_ebill_confirm_message),
            getString(R.string.directdebit_canceldirectdebit_popup_positive), getString(R.string.directdebit_canceldirectdebit_popup_negative),
            (dialogInterface, i) -> onDisableConfirmed(dialogInterface, i), (dialogInterface, i) -> onDisableCancelled(dialogInterface, i)).show();


  }

  private void showEbillHolder() {
    llEbillHolder.setVisibility(View.VISIBLE);
  }

  private void showEditEmailDialog() {
    final Dialog dialog = new Dialog(BillingOptionActivity.this);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    // Not cancelable, so the only ways out are Cancel and Save, which keeps emailEditPending in
    // step with the switch.
    dialog.setCancelable(false);
    dialog.setContentView(R.layout.dialog_edit_ebill_email);
    // Captured once, so the comparison in afterTextChanged is always against the email shown when
    // the dialog opened.
    final String currentEmail = tvEmail.getText().toString();
    TextView tvSave = (TextView) dialog.findViewById(R.id.btn_save);
    final TextView tvCancel = (TextView) dialog.findViewById(R.id.btn_cancel);
    final EditText etEdit = dialog.findViewById(R.id.et_edit_email);
    etEdit.setMaxLines(1);
    etEdit.setSingleLine();
    etEdit.setText(tvEmail.getText().toString());
    etEdit.setSelection(tvEmail.getText().toString().length());
    final TextView finalTvSave = tvSave;
    // Starts disabled because the prefilled text equals currentEmail.
    tvSave.setEnabled(false);
    tvSave.setTextColor(ContextCompat.getColor(this,R.color.grey_text));
    etEdit.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override public void afterTextChanged(Editable s) {
        if (validateUtil.isEmail(s.toString()) && !currentEmail.equalsIgnoreCase(s.toString())) {
          finalTvSave.setEnabled(true);
          finalTvSave.setTextColor(ContextCompat.getColor(BillingOptionActivity.this,R.color.maxisGreen));
          // Logged on every edit that leaves a valid, changed email, not once per dialog.
          analytics.trackEvent("E-Bill", "Edit eBill Email");

        } else {
          finalTvSave.setEnabled(false);
          finalTvSave.setTextColor(ContextCompat.getColor(BillingOptionActivity.this,R.color.grey_text));
        }
      }
    });
    tvCancel.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // setChecked(false) goes through the attached listener into onEbillToggled, which shows
        // the disable confirmation only if the email label is non-empty.
        if (emailEditPending) {
          emailEditPending = false;
          switchEnableEbill.setChecked(false);
        }
        dialog.cancel();
        hideLoading();
        analytics.trackEvent("E-Bill", "View eBill Email - Cancel");

      }
    });
    tvSave.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Save leaves the switch on and sends the new email as an enable request; resendEmail is
        // null here.
        dialog.dismiss();
        emailEditPending = false;
        updateEbillEmail(etEdit.getText().toString(), null);
        analytics.trackEvent("E-Bill", "View eBill Email - Done");
      }
    });

    dialog.show();
  }

  /**
   * Migrated accounts enable through updateEbillSubscription with the synced email; others through
   * updatePaperlessBill with "Y".
   */
  private void enableEbill() {
    showLoading();
    if (isMigrated) {
      billingPresenter.updateEbillSubscription(true, accountSyncManager.getEmail(), null, accountNumber, msisdn, isBrandHotlink);

    } else {
      billingPresenter.updatePaperlessBill("Y", accountNumber, msisdn, isBrandHotlink);
    }
  }

  /**
   * Mirrors enableEbill: migrated accounts send false with null email and resend flag; others send
   * "N".
   */
  private void disableEbill(String accountNo) {
    showLoading();
    if (isMigrated) {
      billingPresenter.updateEbillSubscription(false, null, null, accountNo, msisdn, isBrandHotlink);
    } else {
      billingPresenter.updatePaperlessBill("N", accountNo, msisdn, isBrandHotlink);
    }
  }
}
