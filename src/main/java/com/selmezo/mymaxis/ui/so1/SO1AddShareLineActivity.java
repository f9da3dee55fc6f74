/*
 * Collects one share line for an offer: either a new number (exactly four characters) or an
 * existing number with its current operator. It then forwards it, together with the address and
 * contact extras it received, to the contact-details step or back to the offer-acceptance screen.
 * Clicking either section header switches the mode flags via showNewNumberInput or
 * showExistingNumberInput. The text watcher and radio listener re-run updateContinueState, which
 * reads those flags to gate the continue control. Result code 10 marks a finished flow and is
 * passed back up through each screen in the chain.
 */
package com.selmezo.mymaxis.ui.so1;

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
import com.selmezo.mymaxis.ui.so1.offeracceptance.SO1OfferAcceptanceActivity;
import app.ui.AppUiUtils;
import app.analytics.AnalyticsTracker;
import app.injection.ActivityInjector;

import java.util.HashMap;

public class SO1AddShareLineActivity extends BaseActivity {

    AnalyticsTracker tracker;

    @BindView(R.id.radiogroup_networks)
     RadioGroup radiogroup_networks;

    @BindView(R.id.btn_continue)
     Button btnContinue;

    @BindView(R.id.ll_continue)
     LinearLayout llContinue;

    @BindView(R.id.rl_newnumber_header)
     RelativeLayout rlNewNumberHeader;

    @BindView(R.id.LL_newnumberinput)
     LinearLayout llNewNumberInput;

    @BindView(R.id.rl_existingnumber_header)
     RelativeLayout rlExistingNumberHeader;

    @BindView(R.id.LL_inputexitingnumber)
     LinearLayout llExistingNumberInput;

    @BindView(R.id.et_new_number)
     EditText et_new_number;

    @BindView(R.id.et_existing_number)
     EditText et_existing_number;

    @BindView(R.id.radiobtn_other_network)
     RadioButton radiobtn_other_network;

    @BindView(R.id.radiobtn_hotlink)
     RadioButton radiobtn_hotlink;

    @BindView(R.id.img_newnumber_arrow_right)
     ImageView imgNewNumberArrowRight;

    @BindView(R.id.img_newnumber_arrow_down)
     ImageView imgNewNumberArrowDown;

    @BindView(R.id.img_existingnumber_arrow_right)
     ImageView imgExistingNumberArrowRight;

    @BindView(R.id.img_existingnumber_arrow_down)
     ImageView imgExistingNumberArrowDown;

    @BindView(R.id.toolbar)
     Toolbar toolbar;

    /**
     * The two mode flags are never both true: each show method sets one and clears the other, and
     * resetInputs clears both. updateContinueState tests isNewNumberMode first.
     */
    boolean isNewNumberMode = false;
    boolean isExistingNumberMode = false;

    String offerId = "";

    /**
     * These three hold what submitSelection sends. onCreate fills them from the incoming extras so
     * that restoreState can rebuild a previous choice.
     */
    String selectedTelco = "";
    String newNumber = "";
    String existingNumber = "";
    boolean isOfferAcceptance = false;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_so1_add_share_line;
    }

    @Override
    protected void setToolBar() {

        setSupportActionBar(toolbar);
        // A missing extra defaults to false. The flag also decides in submitSelection whether the
        // result returns to the caller or a new screen is started.
        isOfferAcceptance=getIntent().getBooleanExtra("isOfferAcceptance",false);
        if (isOfferAcceptance){
            AppUiUtils.setupBackActionBar(this, getString(R.string.edit_share_line), true);
        }else{
            AppUiUtils.setupBackActionBar(this, getString(R.string.add_a_share_line), true);
        }
    }

    @Override
    protected void injectActivity(ActivityInjector activityComponent) {
        activityComponent.injectSO1AddShareLineActivity(this);
    }

    @Override
    public void showErrorMessageDialog(ErrorObject error) {

    }

    /**
     * Both the button and its wrapping layout are click targets in onViewClicks, so both must be
     * disabled to block submission.
     */
    private void disableContinue() {
        btnContinue.setClickable(false);
        llContinue.setClickable(false);
        llContinue.setEnabled(false);
        btnContinue.setEnabled(false);
        llContinue.setBackgroundColor(getResources().getColor(R.color.light_grey));
    }

    private void enableContinue() {
        btnContinue.setClickable(true);
        llContinue.setClickable(true);
        llContinue.setEnabled(true);
        btnContinue.setEnabled(true);
        llContinue.setBackgroundColor(getResources().getColor(R.color.primary));
    }

    /**
     * Collapses both sections and shows the right-pointing arrows. The field text is left as it
     * is, so restoreState can still fill the fields afterwards.
     */
    private void resetInputs() {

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

    private void showNewNumberInput() {
        // Clearing this text fires the text watcher while the mode flags still hold their previous
        // values. Clearing the operator and the radio check means a stale operator cannot be
        // submitted with a new number.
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

    private void showExistingNumberInput() {
        // Unlike the opposite switch, this keeps the radio selection and selectedTelco. Returning
        // to the existing-number section therefore keeps any operator already chosen.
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

    private void submitSelection() {

        // Tracking key 2 carries the offer id
        tracker.trackEvent("SO1 - Add a Share Line","SO1", "Continue", "Confirm Share Line",new HashMap<Integer, String>() {{
            put(2, offerId);
        }});

        // Take the entered number, and the operator for an existing one
        if (et_new_number.getText().toString().length() > 0){
            newNumber = et_new_number.getText().toString();
        }else if (et_existing_number.getText().toString().length() > 0){
            existingNumber = et_existing_number.getText().toString();
            // The checked button sets the operator: Maxis (the group's first child), Hotlink or
            // other operator. With none checked selectedTelco keeps whatever value it already had.
            if (radiobtn_hotlink.isChecked()){
                selectedTelco = "Hotlink";
            }else if (radiobtn_other_network.isChecked()){
                selectedTelco = "Other operator";
            }else if (radiogroup_networks.getCheckedRadioButtonId() == radiogroup_networks.getChildAt(0).getId()){
                selectedTelco = "Maxis";
            }
        }


        // In offer-acceptance mode this screen returns its data to the caller. Otherwise it opens
        // contact details as the next step.
        Intent intent;
        if (isOfferAcceptance)
             intent = new Intent(this, SO1OfferAcceptanceActivity.class);
        else
             intent = new Intent(this, SO1ContactDetailsActivity.class);

        // The address and contact extras pass through unchanged. Empty line values are sent as ""
        // so the receiver always gets a string for each key.
        intent.putExtra("address1", getIntent().getStringExtra("address1"))
                .putExtra("address2", getIntent().getStringExtra("address2"))
                .putExtra("postcode", getIntent().getStringExtra("postcode"))
                .putExtra("city", getIntent().getStringExtra("city"))
                .putExtra("state", getIntent().getStringExtra("state"))
                .putExtra("useremail", getIntent().getStringExtra("useremail"))
                .putExtra("usercontactno", getIntent().getStringExtra("usercontactno"))
                .putExtra("newNumber", TextUtils.isEmpty(newNumber) ? "" : newNumber)
                .putExtra("selectedTelco", TextUtils.isEmpty(selectedTelco) ? "" : selectedTelco)
                .putExtra("existingNumber", TextUtils.isEmpty(existingNumber) ? "" : existingNumber)
                .putExtra("offerid", offerId);

        if (isOfferAcceptance)
        {
            // Finishing with result 10 hands the intent straight back to the screen that opened
            // this one.
            setResult(10,intent);
            finish();
        }
        else
            startActivityForResult(intent, 10);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child that finishes with result code 10, whatever the request code, has its data
        // passed upward and this screen closes. This lets the whole chain unwind to its starting
        // screen in one step.
        if (resultCode == 10) {
            setResult(10,data);
            finish();
        }
    }

    // region View Listeners
    @OnClick({R.id.rl_newnumber_header, R.id.rl_existingnumber_header, R.id.btn_continue, R.id.ll_continue, R.id.et_new_number, R.id.et_existing_number })
    void onViewClicks(View view) {
        // Clicks on the edit fields are only tracked. Header clicks also switch the input mode,
        // and both continue targets submit.
        switch (view.getId()) {

            case R.id.et_new_number: {
                tracker.trackEvent("SO1 - Add a Share Line","SO1","Enter Preferred Number","New Number",new HashMap<Integer, String>() {{
                    put(2, offerId);
                }});
                break;
            }

            case R.id.et_existing_number: {
                tracker.trackEvent("SO1 - Add a Share Line","SO1","Enter Existing Number", "Existing Number",new HashMap<Integer, String>() {{
                    put(2, offerId);
                }});
                break;
            }

            case R.id.rl_newnumber_header: {
                showNewNumberInput();
                tracker.trackEvent("SO1 - Add a Share Line","SO1","Get New Number", "New Number",new HashMap<Integer, String>() {{
                    put(2, offerId);
                }});

                break;
            }

            case R.id.rl_existingnumber_header: {
                showExistingNumberInput();
                tracker.trackEvent("SO1 - Add a Share Line","SO1","Move Existing Number", "Existing Number",new HashMap<Integer, String>() {{
                    put(2, offerId);
                }});
                break;
            }

            case R.id.btn_continue:
            case R.id.ll_continue: {
                submitSelection();
                break;
            }

        }
    }
    // endregion

    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Unused
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Unused
        }

        @Override
        public void afterTextChanged(Editable s) {
            // This runs after every edit, including setText calls made in code, so the continue
            // state follows the current text.
            updateContinueState();
        }
    };

    private void restoreState() {

        // A saved new number takes precedence over a saved existing number. The cursor is placed
        // at the end of the restored text.
        if (!TextUtils.isEmpty(newNumber)) {
            showNewNumberInput();
            et_new_number.setText(newNumber);
            et_new_number.setSelection(et_new_number.getText().length());
            updateContinueState();
        }else if (!TextUtils.isEmpty(existingNumber)) {
            showExistingNumberInput();
            et_existing_number.setText(existingNumber);
            et_existing_number.setSelection(et_existing_number.getText().length());

            // Maps the saved operator to a group position: Maxis is child 0, Hotlink child 1 and
            // other operator child 2. Calling check fires the radio listener, which also tracks an
            // event. For example, existingNumber "0123456789" with selectedTelco "Hotlink" opens
            // the existing section and checks child 1.
            if (selectedTelco.equals("Maxis"))
                radiogroup_networks.check(radiogroup_networks.getChildAt(0).getId());
            else
            if (selectedTelco.equals("Hotlink"))
                radiogroup_networks.check(radiogroup_networks.getChildAt(1).getId());
            else
            if (selectedTelco.equals("Other operator"))
                radiogroup_networks.check(radiogroup_networks.getChildAt(2).getId());

            updateContinueState();
        }
    }

    private void updateContinueState() {
        if (isNewNumberMode) {
            // A new number must be exactly four characters long: "0123" enables continue, while
            // "012" or "01234" disables it.
            if (et_new_number.getText().toString().length() == 4) {
                enableContinue();
            } else {
                disableContinue();
            }
        }else if (isExistingNumberMode) {
            // An existing number must pass the global phone-number check, be 10 to 12 characters
            // long and contain a digit. Continue also needs an operator to be checked. For
            // example, "0123456789" is accepted once a radio button is checked, while a
            // 9-character entry is rejected.
            if (PhoneNumberUtils.isGlobalPhoneNumber(et_existing_number.getText().toString()) && et_existing_number.getText().toString().length() > 9 && et_existing_number.getText().toString().length() <= 12 && et_existing_number.getText().toString().matches(".*\\d+.*")) {
                if (radiogroup_networks.getCheckedRadioButtonId() == -1)
                    disableContinue();
                else
                    enableContinue();
            } else {
                disableContinue();
            }
        }else {
            disableContinue();
        }
    }

    //region Activity Lifecycle
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // offerId is read first because every tracking call below, including the screen view,
        // sends it under key 2.
        offerId = getIntent().getStringExtra("offerid");

        tracker.trackScreen("SO1 - Add a Share Line", new HashMap<Integer, String>() {{
            put(2, offerId);
        }});

        // The watchers are attached before resetInputs and restoreState. The text set during
        // restoring therefore also re-runs updateContinueState.
        et_new_number.addTextChangedListener(textWatcher);
        et_existing_number.addTextChangedListener(textWatcher);

        radiogroup_networks.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The state is re-evaluated before tracking, and this also happens when the group
                // is cleared.
                updateContinueState();

                    // get selected radio button from radioGroup
                    View radioButton = radiogroup_networks.findViewById(checkedId);
                    // When the group is cleared, no child matches the checked id, so the index is
                    // -1 and none of the cases below tracks an event.
                    int idx = radiogroup_networks.indexOfChild(radioButton);

                    // track the chosen operator by its position in the group
                    switch(idx) {
                        case 0:
                            tracker.trackEvent("SO1 - Add a Share Line","SO1","Choose Existing Number Type", "Maxis",new HashMap<Integer, String>() {{
                                put(2, offerId);
                            }});
                            break;
                        case 1:
                            tracker.trackEvent("SO1 - Add a Share Line","SO1","Choose Existing Number Type", "Hotlink",new HashMap<Integer, String>() {{
                                put(2, offerId);
                            }});
                            break;
                        case 2:
                            tracker.trackEvent("SO1 - Add a Share Line","SO1","Choose Existing Number Type", "Other Operator",new HashMap<Integer, String>() {{
                                put(2, offerId);
                            }});
                            break;
                    }

            }
        });

        //Reset inputs for fresh state
        resetInputs();

        //Check for data to restore
        selectedTelco = getIntent().getStringExtra("selectedTelco");
        newNumber = getIntent().getStringExtra("newNumber");
        existingNumber = getIntent().getStringExtra("existingNumber");
        // Rebuilds the earlier choice, for example when this screen is opened from offer
        // acceptance to edit the share line.
        restoreState();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's back arrow closes the screen without setting a result, so the caller does
        // not receive code 10.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    //endregion
}
