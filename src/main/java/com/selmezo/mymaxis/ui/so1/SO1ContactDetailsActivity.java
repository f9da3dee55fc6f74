/*
 * Shows a contact email, contact number and delivery address, each editable, with a continue
 * control that only logs an analytics event. onCreate takes the values either from the launching
 * intent (offer acceptance flow) or from the account sync manager's stored user data, then formats
 * them into the views. Every analytics hit carries the offer id under dimension 2. Email and
 * number are edited in place through a modal dialog with live validation. The address is edited in
 * SO1EditDeliveryAddressActivity, whose returned extras are read back by getAllDataFromIntent. One
 * shared TextWatcher on the three views keeps the continue row and button enabled only while all
 * three hold text.
 */
package com.selmezo.mymaxis.ui.so1;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;

import app.injection.ActivityInjector;
import app.ui.AppUiUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.rest.ErrorObject;
import com.selmezo.mymaxis.singleton.GoogleAnalyticsHelper;
import com.selmezo.mymaxis.ui.base.BaseActivity;

import java.util.HashMap;

import javax.inject.Inject;

public class SO1ContactDetailsActivity extends BaseActivity{

    @Inject
    GoogleAnalyticsHelper mGoogleAnalyticsApp;

    @BindView(R.id.tv_contact_email)
    TextView tvContactEmail;

    @BindView(R.id.tv_contact_delivery_address)
    TextView tvDeliveryAddress;

    @BindView(R.id.tv_contact_number)
    TextView tvContactNumber;

    @BindView(R.id.btn_contact_continue)
    Button btnContactContinue;

    @BindView(R.id.ll_contact_continue)
    LinearLayout llContactDetailContinue;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    String useremail;
    String usermsisdn;
    String state;
    String city;
    String postcode;
    String address1;
    String address2;
    /**
     * Replaced in onCreate by the "offerid" extra, which is null when that extra is absent; each
     * anonymous map built below reads its current value at construction.
     */
    String offerid="";

    @Inject
    AccountSyncManager mAccountSyncManager;

    /**
     * Passed through unchanged: read from the launching intent, sent to the address editor and
     * read back from its result, as "" rather than null when missing or empty.
     */
    String newNumber, selectedTelco, existingNumber;

    boolean isFromOfferAcceptance = false;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_so1_contact_details;
    }

    @Override
    public void showErrorMessageDialog(ErrorObject responseThrowable) {

    }

    @Override
    protected void setToolBar() {
        setSupportActionBar(toolbar);
        AppUiUtils.setupBackActionBarPlain(this,"Contact Details",true);
    }

    @Override
    protected void injectActivity(ActivityInjector activityInjector) {
        activityInjector.injectSO1ContactDetailsActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the screen hit so the offer id is attached to it.
        offerid = getIntent().getStringExtra("offerid");
        mGoogleAnalyticsApp.sendScreenWithDimensions("SO1 - Contact Details", new HashMap<Integer, String>() {{
            put(2,offerid);
        }});

        // Attached before any setText below, so the texts set later in onCreate run the watcher
        // and settle the continue controls' starting state.
        tvContactEmail.addTextChangedListener(watcher);
        tvDeliveryAddress.addTextChangedListener(watcher);
        tvContactNumber.addTextChangedListener(watcher);

        // Drawables are given in left, top, right, bottom order: divider lines above and below, an
        // edit icon on the right, nothing on the left; the same set is repeated for all three
        // fields.
        tvContactEmail.setCompoundDrawablesWithIntrinsicBounds(null, AppCompatResources.getDrawable(this, R.drawable.line_divider),
                AppCompatResources.getDrawable(this, R.drawable.ic_edit_contact_detail), AppCompatResources.getDrawable(this, R.drawable.line_divider));
        tvContactNumber.setCompoundDrawablesWithIntrinsicBounds(null, AppCompatResources.getDrawable(this, R.drawable.line_divider),
                AppCompatResources.getDrawable(this, R.drawable.ic_edit_contact_detail), AppCompatResources.getDrawable(this, R.drawable.line_divider));
        tvDeliveryAddress.setCompoundDrawablesWithIntrinsicBounds(null, AppCompatResources.getDrawable(this, R.drawable.line_divider),
                AppCompatResources.getDrawable(this, R.drawable.ic_edit_contact_detail), AppCompatResources.getDrawable(this, R.drawable.line_divider));

        isFromOfferAcceptance = getIntent().getBooleanExtra("isOfferAcceptance",false);
        // Missing or empty extras become "", so the isEmpty checks and putExtra calls later always
        // see a string.
        newNumber = TextUtils.isEmpty(getIntent().getStringExtra("newNumber"))?
                "":
                getIntent().getStringExtra("newNumber");
        selectedTelco = TextUtils.isEmpty(getIntent().getStringExtra("selectedTelco"))?
                "":
                getIntent().getStringExtra("selectedTelco");
        existingNumber = TextUtils.isEmpty(getIntent().getStringExtra("existingNumber"))?
                "":
                getIntent().getStringExtra("existingNumber");


        // In the offer acceptance flow every field comes from the intent, which also re-reads the
        // three values just read with the same keys; otherwise the values come from the stored
        // account data.
        if(isFromOfferAcceptance)
        {
            getAllDataFromIntent(getIntent());
        }
        else
        {
            useremail = mAccountSyncManager.getEmail();
            // Spaces are stripped so the formatter receives bare digits.
            usermsisdn = mAccountSyncManager.getUserDataAsString("session_msisdn").replace(" ", "");
            address1 = mAccountSyncManager.getUserDataAsString("addressLine1");
            address2 = mAccountSyncManager.getUserDataAsString("addressLine2");
            postcode = mAccountSyncManager.getUserDataAsString("postcode");
            city = mAccountSyncManager.getUserDataAsString("city");
            state = mAccountSyncManager.getUserDataAsString("state");
        }

        // The email is shown only if it validates; otherwise the view keeps its layout text, and
        // the event below reports that email was not autofilled.
        if(useremail!=null)
        {
            if (mValidateUtil.isEmail(useremail)) {
                tvContactEmail.setText(useremail);
            }
        }

        if(usermsisdn!=null)
        {
            tvContactNumber.setText(mFormatUtil.formatMSISDNNumberWitoutPlus(usermsisdn));
        }
        // Always called, so the address view always receives text here and the watcher runs at
        // least once during onCreate.
        displayDeliveryAddress();


        //send GA event depending on whether the user email is valid
        if(useremail!=null&&mValidateUtil.isEmail(useremail))
        {
            mGoogleAnalyticsApp.sendEventWithDimensions("SO1 - Contact Details", "SO1", "Autofill Contact Details","Email, Contact Number, Delivery Address", new HashMap<Integer, String>() {{
                put(2,offerid);
            }});
        }
        else
        {
            mGoogleAnalyticsApp.sendEventWithDimensions("SO1 - Contact Details", "SO1", "Autofill Contact Details","Contact Number, Delivery Address", new HashMap<Integer, String>() {{
                put(2,offerid);
            }});
        }

    }

    /**
     * Serves both start-up in the offer flow and the address editor's result, so its keys must
     * match those put in onViewClicks. The contact number has its spaces removed because the
     * view's formatted text is what gets sent out as usercontactno.
     */
    private void getAllDataFromIntent(Intent i) {
        address1 = i.getStringExtra("address1");
        address2 = i.getStringExtra("address2");
        postcode = i.getStringExtra("postcode");
        city = i.getStringExtra("city");
        state = i.getStringExtra("state");
        useremail = i.getStringExtra("useremail");
        usermsisdn = i.getStringExtra("usercontactno").replace(" ","");
        newNumber = TextUtils.isEmpty(i.getStringExtra("newNumber"))?
                "":
                i.getStringExtra("newNumber");
        selectedTelco = TextUtils.isEmpty(i.getStringExtra("selectedTelco"))?
                "":
                i.getStringExtra("selectedTelco");
        existingNumber = TextUtils.isEmpty(i.getStringExtra("existingNumber"))?
                "":
                i.getStringExtra("existingNumber");
    }

    private void displayDeliveryAddress()
    {
        // Example: address1 "1 Road", address2 "", postcode "47000", city "Town", state "State"
        // gives "1 Road\n47000 Town\nState". A non-empty address2 gets its own second line
        // instead.
        String address = address1 + "\n" + address2 + "\n" + postcode + " " + city + "\n" + state;
        if (address2.length() == 0) {
            address = address1 + "\n" + postcode + " " + city + "\n" + state;
        }
        tvDeliveryAddress.setText(address);
    }


    /**
     * One handler for the two continue controls and the three editable fields. Each branch first
     * logs an event: "Continue" for the continue controls, "Edit Field" with the field name for
     * the others. Continue does nothing beyond logging.
     */
    @OnClick({R.id.btn_contact_continue, R.id.ll_contact_continue,
            R.id.tv_contact_email, R.id.tv_contact_number, R.id.tv_contact_delivery_address})
    void onViewClicks(View v) {
        switch (v.getId()) {
            case R.id.btn_contact_continue:
            case R.id.ll_contact_continue:
                mGoogleAnalyticsApp.sendEventWithDimensions("SO1 - Contact Details", "SO1", "Continue", "Confirm Contact Details", new HashMap<Integer, String>() {{
                    put(2,offerid);
                }});
                break;
            case R.id.tv_contact_delivery_address: {
                mGoogleAnalyticsApp.sendEventWithDimensions("SO1 - Contact Details", "SO1", "Edit Field", "Delivery Address", new HashMap<Integer, String>() {{
                    put(2,offerid);
                }});
                Intent intent = new Intent(SO1ContactDetailsActivity.this, SO1EditDeliveryAddressActivity.class);
                // Email and number are taken from the views rather than the stored fields, so
                // edits made in the dialog reach the address editor and come back in its result.
                intent.putExtra("address1",address1)
                        .putExtra("address2",address2)
                        .putExtra("postcode",postcode)
                        .putExtra("city",city)
                        .putExtra("state",state)
                        .putExtra("useremail",tvContactEmail.getText().toString())
                        .putExtra("usercontactno",tvContactNumber.getText().toString())
                        .putExtra("newNumber",newNumber)
                        .putExtra("selectedTelco",selectedTelco)
                        .putExtra("existingNumber",existingNumber);
                // Request code 10; the result handler below tests the result code, not the request
                // code.
                startActivityForResult(intent, 10);
                break;
            }
            case R.id.tv_contact_email:
                mGoogleAnalyticsApp.sendEventWithDimensions("SO1 - Contact Details", "SO1", "Edit Field", "Email", new HashMap<Integer, String>() {{
                    put(2,offerid);
                }});
                promptDialog(tvContactEmail);
                break;
            case R.id.tv_contact_number:
                mGoogleAnalyticsApp.sendEventWithDimensions("SO1 - Contact Details", "SO1", "Edit Field", "Contact Number", new HashMap<Integer, String>() {{
                    put(2,offerid);
                }});
                promptDialog(tvContactNumber);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 10 reloads the stored fields and redraws the address; any other
        // result leaves the screen unchanged. The email and number views are not reset here, only
        // the fields behind them.
        if (resultCode == 10) {
            getAllDataFromIntent(data);
            displayDeliveryAddress();
        }
    }

    private void promptDialog(TextView view) {
        final Dialog dialog = new Dialog(this);
        // Not cancelable, so the dialog closes only through its cancel or save buttons.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_edit_prompt);
        TextView dialogTitle = (TextView) dialog.findViewById(R.id.dialogTitle);
        TextView dialogSubmessage = (TextView) dialog.findViewById(R.id.dialogSubMessage);
        final Button dialogBtn_save = (Button) dialog.findViewById(R.id.btn_save);
        final Button cancelButton = (Button) dialog.findViewById(R.id.btn_cancel);
        final EditText etField = (EditText) dialog.findViewById(R.id.et_edit_email);

        etField.setMaxLines(1);
        etField.setSingleLine();

        dialogSubmessage.setVisibility(View.INVISIBLE);
        // The clicked view's id picks the title, input type and validator; the save listener below
        // branches on the same id.
        switch (view.getId()) {
            case R.id.tv_contact_email: {
                dialogTitle.setText(getString(R.string.edit_email));
                etField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                etField.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Save stays dimmed at half opacity and disabled while the text is not a
                        // valid email.
                        if (!mValidateUtil.isEmail(s.toString())) {
                            dialogBtn_save.setEnabled(false);
                            dialogBtn_save.setAlpha(0.5f);
                        } else {
                            dialogBtn_save.setEnabled(true);
                            dialogBtn_save.setAlpha(1.0f);
                        }
                    }
                });
                break;
            }
            case R.id.tv_contact_number: {
                dialogTitle.setText("Edit Contact No.");
                etField.setInputType(InputType.TYPE_CLASS_NUMBER);
                etField.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Spaces are removed before validation so a formatted number copied from
                        // the view can pass.
                        if (!isContactNoValid(s.toString().replace(" ",""))) {
                            dialogBtn_save.setEnabled(false);
                            dialogBtn_save.setAlpha(0.5f);
                        } else {
                            dialogBtn_save.setEnabled(true);
                            dialogBtn_save.setAlpha(1.0f);
                        }
                    }
                });
                break;
            }
        }
        // Set after the validator is attached, so the current value is checked at once and the
        // save button starts in the matching state; the cursor is then placed at the end.
        etField.setText(view.getText());
        etField.setSelection(view.getText().toString().length());
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        dialogBtn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                switch (view.getId()) {
                    case R.id.tv_contact_email: {
                        view.setText(etField.getText().toString());
                        break;
                    }
                    case R.id.tv_contact_number: {
                        String numberTemp = etField.getText().toString().replace(" ","");
                        // After the validator has run, save stays enabled only for 10 to 12
                        // characters, so the first character exists. A number not starting with 6
                        // gets one prepended before formatting; for example "0123456789" becomes
                        // "60123456789".
                        if(numberTemp.charAt(0)!='6')
                        {
                            numberTemp = "6"+numberTemp;
                        }
                        view.setText(mFormatUtil.formatMSISDNNumberWitoutPlus(numberTemp));
                        break;
                    }
                }
            }
        });
        dialog.show();
    }

    /*
     * Watcher that enables or disables the save button, and changes its colour, when a contact field changes
     */
    private final TextWatcher watcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
            // nothing to do here
        }

        @Override
        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Continue is allowed only when all three views hold text; an edit to any one of them
            // rechecks all three.
            if (tvContactEmail.getText().toString().length() == 0 ||
                    tvContactNumber.getText().toString().length() == 0 ||
                    tvDeliveryAddress.getText().toString().length() == 0) {
                disableSaveButton();
            }
            else
                enableSaveButton();
        }
    };

    /**
     * Row and button are switched together so a tap on either is allowed or blocked alike; the row
     * colour shows the state.
     */
    private void enableSaveButton()
    {
        llContactDetailContinue.setClickable(true);
        llContactDetailContinue.setEnabled(true);
        btnContactContinue.setClickable(true);
        btnContactContinue.setEnabled(true);
        llContactDetailContinue.setBackgroundColor(getResources().getColor(R.color.secondary));
    }

    /**
     * Mirror of enableSaveButton; the grey background marks the blocked state.
     */
    private void disableSaveButton()
    {
        llContactDetailContinue.setClickable(false);
        llContactDetailContinue.setEnabled(false);
        btnContactContinue.setClickable(false);
        btnContactContinue.setEnabled(false);
        llContactDetailContinue.setBackgroundColor(getResources().getColor(R.color.light_grey));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if(isFromOfferAcceptance||!mValidateUtil.isEmpty(newNumber)||!mValidateUtil.isEmpty(existingNumber))
        {

        }
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The toolbar's up arrow behaves like the back key.
            case android.R.id.home: {
                onBackPressed();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    private boolean isContactNoValid(String contactNo) {
        boolean isValidContactNo = true;
        try
        {
            // Valid only if Android accepts the text as a global phone number, its length is 10 to
            // 12 characters and it holds a digit. For example, "60123456789" (11 characters) meets
            // the length rule, while "012345678" (9) fails it. Any exception counts as invalid.
            isValidContactNo = PhoneNumberUtils.isGlobalPhoneNumber(contactNo) &&
                    contactNo.length()>9&&
                    contactNo.length()<=12&&
                    contactNo.matches(".*\\d+.*");

        }
        catch (Exception e)
        {
            return false;
        }
        return isValidContactNo;

    }
}
