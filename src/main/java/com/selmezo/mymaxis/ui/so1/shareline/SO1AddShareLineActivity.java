/*
 * Screen for adding, or in offer-acceptance mode editing, a share line: the user either asks for a
 * new four-digit number or moves an existing number and picks its network. Tapping a header opens
 * that section and clears the other. A text watcher and the radio group's listener recompute
 * whether Continue is enabled after each change. onCreate reads the offer id and any earlier
 * choice from the launching intent, collapses both sections and then restores that choice.
 * Continue forwards the address and contact extras with the choice, either returning them as
 * result code 10 or starting the contact-details screen, whose result code 10 is passed back.
 */
package com.selmezo.mymaxis.ui.so1.shareline;

import android.content.Intent;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.lib.rest.ErrorObject;
import com.selmezo.mymaxis.ui.base.BaseActivity;
import com.selmezo.mymaxis.ui.so1.SO1ContactDetailsActivity;

import java.util.HashMap;

import app.analytics.AnalyticsTracker;
import app.ui.AppUiUtils;
import app.injection.ActivityInjector;

public class SO1AddShareLineActivity extends BaseActivity {

    /**
     * At most one of these flags is true; when both are false no section is open and Continue
     * stays disabled.
     */
    boolean isNewNumberMode = false;
    boolean isExistingNumberMode = false;

    @BindView(R.id.rl_newnumber_header)
    RelativeLayout rlNewNumberHeader;

    @BindView(R.id.rl_existingnumber_header)
    RelativeLayout rlExistingNumberHeader;

    @BindView(R.id.LL_newnumberinput)
    LinearLayout llNewNumberInput;

    @BindView(R.id.LL_inputexitingnumber)
    LinearLayout llExistingNumberInput;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.img_newnumber_arrow_right)
    ImageView imgNewNumberArrowRight;

    @BindView(R.id.img_newnumber_arrow_down)
    ImageView imgNewNumberArrowDown;

    @BindView(R.id.img_existingnumber_arrow_right)
    ImageView imgExistingNumberArrowRight;

    @BindView(R.id.img_existingnumber_arrow_down)
    ImageView imgExistingNumberArrowDown;

    @BindView(R.id.radiogroup_networks)
    RadioGroup radiogroup_networks;

    @BindView(R.id.et_new_number)
    EditText et_new_number;

    @BindView(R.id.et_existing_number)
    EditText et_existing_number;

    @BindView(R.id.ll_continue)
    LinearLayout llContinue;

    @BindView(R.id.radiobtn_hotlink)
    RadioButton radiobtn_hotlink;

    @BindView(R.id.radiobtn_other_network)
    RadioButton radiobtn_other_network;

    @BindView(R.id.btn_continue)
    Button btnContinue;

    /**
     * Assigned only through the injector, never in this class; every analytics call here
     * dereferences it.
     */
    AnalyticsTracker analytics;

    /**
     * Overwritten in onCreate with the "offerid" extra and sent under key 2 with every analytics
     * call.
     */
    String offerId = "";

    /**
     * The current choice, seeded from intent extras in onCreate (null when an extra is absent) and
     * forwarded by proceedToContactDetails.
     */
    String selectedTelco = "";
    String newNumber = "";
    String existingNumber = "";

    /**
     * Read in setToolBar; when true, Continue hands the result back instead of opening a new
     * screen.
     */
    boolean isOfferAcceptance = false;

    /**
     * The radio listener is attached first in onCreate, so clearing the check here runs it with id
     * -1; that disables Continue and logs no event.
     */
    private void resetInputViews() {
        radiogroup_networks.clearCheck();
        isNewNumberMode = false;
        isExistingNumberMode = false;
        llNewNumberInput.setVisibility(View.GONE);
        llExistingNumberInput.setVisibility(View.GONE);
        imgNewNumberArrowRight.setVisibility(View.VISIBLE);
        imgNewNumberArrowDown.setVisibility(View.INVISIBLE);
        imgExistingNumberArrowRight.setVisibility(View.VISIBLE);
        imgExistingNumberArrowDown.setVisibility(View.INVISIBLE);
    }

    private void proceedToContactDetails() {

        analytics.trackEvent("SO1 - Add a Share Line", "SO1", "Continue", "Confirm Share Line", new HashMap<Integer, String>(){{
            put(2, offerId);
        }});
        // Opening one section clears the other's field, so normally only one holds text; if both
        // did, the new number wins. selectedTelco is set here from the checked network button;
        // otherwise it keeps the value it already had.
        if (et_new_number.getText().toString().length() > 0) {
            newNumber = et_new_number.getText().toString();
        } else if (et_existing_number.getText().toString().length() > 0) {
            existingNumber = et_existing_number.getText().toString();
            if (radiobtn_hotlink.isChecked()) {
                selectedTelco = "Hotlink";
            } else if (radiobtn_other_network.isChecked()) {
                selectedTelco = "Other operator";
            } else if (radiogroup_networks.getCheckedRadioButtonId() == radiogroup_networks.getChildAt(0).getId()) {
                selectedTelco = "Maxis";
            }
        }

        // Address and contact extras pass through from the launching intent unchanged; the three
        // choice extras become "" when null or empty, so the next screen never gets null for them.
        Intent intent = new Intent(SO1AddShareLineActivity.this,SO1ContactDetailsActivity.class);
        intent.putExtra("address1",getIntent().getStringExtra("address1"))
                .putExtra("address2",getIntent().getStringExtra("address2"))
                .putExtra("postcode",getIntent().getStringExtra("postcode"))
                .putExtra("city",getIntent().getStringExtra("city"))
                .putExtra("state",getIntent().getStringExtra("state"))
                .putExtra("useremail",getIntent().getStringExtra("useremail"))
                .putExtra("usercontactno",getIntent().getStringExtra("usercontactno"))
                .putExtra("newNumber",TextUtils.isEmpty(newNumber)?"":newNumber)
                .putExtra("selectedTelco",TextUtils.isEmpty(selectedTelco)?"":selectedTelco)
                .putExtra("existingNumber",TextUtils.isEmpty(existingNumber)?"":existingNumber)
                .putExtra("offerid", offerId);
        // In offer-acceptance mode the caller receives this intent as result code 10 and the
        // screen closes; otherwise contact details opens with request code 10 and onActivityResult
        // relays its answer.
        if(isOfferAcceptance) {
            setResult(10,intent);
            finish();
        } else {
            startActivityForResult(intent, 10);
        }
    }

    /**
     * Continue has two click targets, the button and its surrounding layout, and both lead to
     * proceedToContactDetails, so both are made unclickable and disabled; the layout also turns
     * grey.
     */
    private void disableContinueButton() {
        btnContinue.setClickable(false);
        llContinue.setClickable(false);
        llContinue.setEnabled(false);
        btnContinue.setEnabled(false);
        llContinue.setBackgroundColor(getResources().getColor(R.color.light_grey));
    }

    /**
     * Mirror of disableContinueButton: both targets accept clicks again and the layout takes the
     * primary colour.
     */
    private void enableContinueButton() {
        btnContinue.setClickable(true);
        llContinue.setClickable(true);
        llContinue.setEnabled(true);
        btnContinue.setEnabled(true);
        llContinue.setBackgroundColor(getResources().getColor(R.color.primary));
    }

    /**
     * The binding class attaches this handler to the headers, both fields and both Continue
     * views. Tapping a field only logs analytics.
     */
    @OnClick({R.id.rl_newnumber_header, R.id.rl_existingnumber_header, R.id.et_new_number,
            R.id.et_existing_number, R.id.ll_continue, R.id.btn_continue})
    void onViewClicks(View v) {
        switch (v.getId()) {
            case R.id.rl_newnumber_header:
                showNewNumberInput();
                analytics.trackEvent("SO1 - Add a Share Line", "SO1", "Get New Number", "New Number", new HashMap<Integer, String>(){{
                    put(2, offerId);
                }});
                break;
            case R.id.rl_existingnumber_header:
                showExistingNumberInput();
                analytics.trackEvent("SO1 - Add a Share Line", "SO1", "Move Existing Number", "Existing Number", new HashMap<Integer, String>(){{
                    put(2, offerId);
                }});
                break;
            case R.id.et_new_number:
                analytics.trackEvent("SO1 - Add a Share Line", "SO1", "Enter Preferred Number", "New Number", new HashMap<Integer, String>(){{
                    put(2, offerId);
                }});
                break;
            case R.id.et_existing_number:
                analytics.trackEvent("SO1 - Add a Share Line", "SO1", "Enter Existing Number", "Existing Number", new HashMap<Integer, String>(){{
                    put(2, offerId);
                }});

                break;
            // Both Continue views share one case; they accept clicks only after
            // updateContinueButtonState has passed the open section's checks.
            case R.id.ll_continue:
            case R.id.btn_continue:
                proceedToContactDetails();
                break;
        }
    }

    /**
     * Clearing the new-number field runs the text watcher while the old mode flags still hold. The
     * flags then change without a recompute, so Continue keeps whatever state that watcher call
     * left until the next text or radio change.
     */
    private void showExistingNumberInput() {
        et_new_number.setText("");
        newNumber = "";
        isNewNumberMode = false;
        isExistingNumberMode = true;
        llNewNumberInput.setVisibility(View.GONE);
        llExistingNumberInput.setVisibility(View.VISIBLE);
        imgNewNumberArrowRight.setVisibility(View.VISIBLE);
        imgNewNumberArrowDown.setVisibility(View.INVISIBLE);
        imgExistingNumberArrowRight.setVisibility(View.INVISIBLE);
        imgExistingNumberArrowDown.setVisibility(View.VISIBLE);
    }

    /**
     * Also drops the network choice: clearCheck fires the radio listener, again before the flags
     * switch, and selectedTelco is emptied so no network from the other section is forwarded.
     */
    private void showNewNumberInput() {
        et_existing_number.setText("");
        existingNumber = "";
        selectedTelco = "";
        radiogroup_networks.clearCheck();
        isNewNumberMode = true;
        isExistingNumberMode = false;
        llNewNumberInput.setVisibility(View.VISIBLE);
        llExistingNumberInput.setVisibility(View.GONE);
        imgNewNumberArrowRight.setVisibility(View.INVISIBLE);
        imgNewNumberArrowDown.setVisibility(View.VISIBLE);
        imgExistingNumberArrowRight.setVisibility(View.VISIBLE);
        imgExistingNumberArrowDown.setVisibility(View.INVISIBLE);
    }

    /**
     * A non-empty newNumber wins over existingNumber; with neither, both sections stay collapsed.
     * Each branch puts the cursor after the restored text.
     */
    private void restoreInputState() {
        if (!TextUtils.isEmpty(newNumber)) {
            showNewNumberInput();
            et_new_number.setText(newNumber);
            et_new_number.setSelection(et_new_number.getText().length());
            updateContinueButtonState();
        } else if (!TextUtils.isEmpty(existingNumber)) {
            showExistingNumberInput();
            et_existing_number.setText(existingNumber);
            et_existing_number.setSelection(et_existing_number.getText().length());
            // Maps the saved name back to child order (0 Maxis, 1 Hotlink, 2 Other operator),
            // matching the names proceedToContactDetails writes. Checking fires the radio
            // listener, so restoring a network also logs a network-choice event.
            if (selectedTelco.equals("Maxis")) {
                radiogroup_networks.check(radiogroup_networks.getChildAt(0).getId());
            } else if (selectedTelco.equals("Hotlink")) {
                radiogroup_networks.check(radiogroup_networks.getChildAt(1).getId());
            } else if (selectedTelco.equals("Other operator")) {
                radiogroup_networks.check(radiogroup_networks.getChildAt(2).getId());
            }
            updateContinueButtonState();
        }
    }

    // A new number needs exactly four digits; an existing number needs a valid phone number and a chosen network.
    private void updateContinueButtonState() {
        if (isNewNumberMode) {
            // Length is counted in characters: "1234" enables Continue, while "123" or "12345"
            // disables it.
            if (et_new_number.getText().toString().length() == 4) {
                enableContinueButton();
            } else {
                disableContinueButton();
            }
        } else if (isExistingNumberMode){
            // The length must be 10 to 12 characters, so a 10-digit entry passes and a 9- or
            // 13-digit entry fails. isGlobalPhoneNumber checks the character pattern, and the
            // regex requires at least one digit.
            if (PhoneNumberUtils.isGlobalPhoneNumber(et_existing_number.getText().toString())
                    && et_existing_number.getText().toString().length() > 9
                    && et_existing_number.getText().toString().length() <= 12
                    && et_existing_number.getText().toString().matches(".*\\d+.*")) {

                // -1 is RadioGroup's value for no checked button.
                if (radiogroup_networks.getCheckedRadioButtonId() == -1) {
                    disableContinueButton();
                } else {
                    enableContinueButton();
                }
            } else {
                disableContinueButton();
            }
        } else {
            disableContinueButton();
        }
    }

    /**
     * Shared by both fields, so a change in either one recomputes Continue against whichever mode
     * is active.
     */
    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            updateContinueButtonState();
        }
    };

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_so1_add_share_line;
    }

    @Override
    protected void injectActivity(ActivityInjector activityComponent) {
        activityComponent.injectSO1AddShareLineActivity(this);
    }

    /**
     * Also reads isOfferAcceptance, which proceedToContactDetails relies on; the title switches
     * between editing and adding a share line.
     */
    @Override
    protected void setToolBar() {
        setSupportActionBar(toolbar);
        isOfferAcceptance = getIntent().getBooleanExtra("isOfferAcceptance", false);
        if (isOfferAcceptance) {
            AppUiUtils.setupBackActionBar(this,getString(R.string.edit_share_line),true);
        } else {
            AppUiUtils.setupBackActionBar(this,getString(R.string.add_a_share_line),true);
        }
    }

    /**
     * Only result code 10 is relayed, with its data, to this screen's caller, and the screen then
     * closes; other codes leave it open, and the request code is not checked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == 10) {
            setResult(10,data);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra gives null when the extra is absent, and that null is then sent under key
        // 2. offerId must be set before the analytics maps are built, since each one reads it when
        // constructed.
        offerId = getIntent().getStringExtra("offerid");
        analytics.trackScreen("SO1 - Add a Share Line", new HashMap<Integer, String>() {{
            put(2, offerId);
        }});

        // Listeners are attached before resetInputViews and restoreInputState, so the changes
        // those methods make by code also update Continue.
        et_new_number.addTextChangedListener(textWatcher);
        et_existing_number.addTextChangedListener(textWatcher);

        // Recomputes Continue first, then logs the chosen network by child index. A cleared group
        // passes -1, findViewById finds nothing and indexOfChild gives -1, so nothing is logged.
        radiogroup_networks.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                updateContinueButtonState();

                // checkedId is the RadioButton selected
                View radioButton = radiogroup_networks.findViewById(checkedId);
                int idx = radiogroup_networks.indexOfChild(radioButton);

                switch (idx) {
                    case 0:
                        analytics.trackEvent("SO1 - Add a Share Line", "SO1", "Choose Existing Number Type", "Maxis", new HashMap<Integer, String>(){{
                            put(2, offerId);
                        }});
                        break;
                    case 1:
                        analytics.trackEvent("SO1 - Add a Share Line", "SO1", "Choose Existing Number Type", "Hotlink", new HashMap<Integer, String>(){{
                            put(2, offerId);
                        }});
                        break;
                    case 2:

                        analytics.trackEvent("SO1 - Add a Share Line", "SO1", "Choose Existing Number Type", "Other Operator", new HashMap<Integer, String>(){{
                            put(2, offerId);
                        }});
                        break;
                    default:
                        break;
                }
            }
        });

        resetInputViews();

        // Replaces the collapsed defaults with the caller's earlier choice before
        // restoreInputState reopens the matching section.
        selectedTelco = getIntent().getStringExtra("selectedTelco");
        newNumber = getIntent().getStringExtra("newNumber");
        existingNumber = getIntent().getStringExtra("existingNumber");

        restoreInputState();
    }

    /**
     * The toolbar back arrow closes the screen without setting a result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void showErrorMessageDialog(ErrorObject errorObject) {

    }
}
