/*
 * Collects a network-issue report from a form and submits it as a list of labelled
 * DescriptionAttribute entries through ReportIssuePresenter. If the launching intent carries
 * existing cases, the screen shows a cases panel instead of the form. Every text field and radio
 * group is wired to checkIfCanSubmit, which re-runs the whole validation and toggles the submit
 * button. The incident date comes back from a calendar activity through onActivityResult, and the
 * time comes from a TimePickerDialog. The presenter reports progress and outcome through the
 * ReportIssueMvpView callbacks, and a success or a confirmed exit ends the activity with
 * RESULT_OK.
 */
package com.selmezo.mymaxis.ui.setting.networkoutage.reportissue

import android.app.Activity
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import app.binding.FormBinding
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp
import com.selmezo.mymaxis.lib.data.model.api.reportissue.Case
import com.selmezo.mymaxis.lib.data.model.api.reportissue.DescriptionAttribute
import com.selmezo.mymaxis.lib.`object`.IssueType
import com.selmezo.mymaxis.lib.util.MaxisConfig
import com.selmezo.mymaxis.ui.base.BaseActivityV2
import com.selmezo.mymaxis.ui.setting.networkoutage.CompleteActivity
import com.selmezo.mymaxis.ui.setting.networkoutage.PlacePredictionAdapter
import com.selmezo.mymaxis.ui.setting.networkoutage.cases.CasesActivity
import com.selmezo.mymaxis.ui.setting.networkoutage.cases.CasesWebActivity
import com.selmezo.mymaxis.ui.so1.SO1FiberCalendarActivity
import app.injection.ActivityInjector
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import app.ui.AppUiUtils
import app.ui.DialogHelper
import app.ui.ErrorDialogs

class ReportIssueActivity : BaseActivityV2<FormBinding>(), ReportIssueMvpView {

    private lateinit var placeSuggestionAdapter: PlacePredictionAdapter
    /**
     * Read from the "cases" extra in onCreate. A non-empty list switches the screen to the cases
     * panel and makes back exit without confirmation; null or empty shows the form.
     */
    private var cases: ArrayList<Case>? = null
    /**
     * Defaults to BROWSE when the "issueType" extra is missing. It decides the issue_type
     * analytics label and is passed on to createReportMMB.
     */
    lateinit var issueType: IssueType

    @Inject
    lateinit var presenter: ReportIssuePresenter
    /**
     * Null until the calendar activity returns RESULT_OK. Only its year, month and day are used at
     * submit.
     */
    private var selectedDate: Calendar? = null
    /**
     * Null until the time picker is confirmed. Only its hour and minute are used at submit.
     */
    private var selectedTime: Calendar? = null

    public override fun injectActivity(component: ActivityInjector) {
        component.injectReportIssueActivity(this)
    }

    override fun getLayoutResourceId(): Int = R.layout.activity_report_issue

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attached before any listener can trigger a presenter call.
        presenter.attachView(this)
        // The !! assumes the activity is always started with extras, as newIntent does.
        cases = intent.extras!!.getParcelableArrayList("cases")
        // valueOf throws IllegalArgumentException if the string is not an IssueType name, so the
        // extra must hold the enum's toString() as written by newIntent.
        issueType = intent.extras!!.getString("issueType")?.let { IssueType.valueOf(it) }
            ?: IssueType.BROWSE

        placeSuggestionAdapter = PlacePredictionAdapter(this, sharedPreferencesHelper)
        binding.indicatorOne.apply {
            setDropDownBackgroundDrawable(
                    ContextCompat.getDrawable(this@ReportIssueActivity, R.drawable.background_popup)
            )

            setAdapter(placeSuggestionAdapter)
            setOnItemClickListener { _, _, position, _ ->
                // the last entry is not a place suggestion
                if (position != placeSuggestionAdapter.count - 1) {
                    binding.indicatorOne.setText(placeSuggestionAdapter.getItem(position).full)
                }
            }
        }

        binding.sectionTwo.setOnClickListener {
            // Opens the calendar at the previously picked date, or today if none was picked. The
            // result arrives in onActivityResult under request code 1001, which is the same value
            // as REQUEST_DATE.
            startActivityForResult(
                    SO1FiberCalendarActivity.newIntent(
                            this,
                            selectedDate ?: Calendar.getInstance(),
                            arrayListOf(),
                            SO1FiberCalendarActivity.From.Troubleshoot
                    ),
                    1001
            )
        }

        binding.sectionFour.setOnClickListener {
            // Opens at 00:00 in 12-hour mode because is24HourView is false. It reuses the previous
            // selectedTime calendar so that a repeated pick only overwrites hour and minute.
            TimePickerDialog(
                    this,
                    { _, hourOfDay, minute ->
                        val calendar = this.selectedTime ?: Calendar.getInstance()
                        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                        calendar.set(Calendar.MINUTE, minute)

                        this.selectedTime = calendar

                        // For example, hour 14 and minute 7 are shown as "2:07 PM".
                        binding.indicatorThree.text = formatTime(calendar.time)

                        checkIfCanSubmit()
                    },
                    0,
                    0,
                    false
            ).show()
        }

        binding.thirdDropdown.setDropDownBackgroundDrawable(
                ContextCompat.getDrawable(this, R.drawable.background_popup)
        )
        // The signal-bar choice is submitted as the displayed string, so the text depends on the
        // current locale's strings.
        binding.thirdDropdown.setAdapter(
                ArrayAdapter(
                        this,
                        R.layout.item_drop_down,
                        arrayOf(
                                getString(R.string.no_signal),
                                getString(R.string.one_to_two_bar),
                                getString(R.string.two_to_three_bar),
                                getString(R.string.full_bar)
                        )
                )
        )

        binding.firstDropdown.setDropDownBackgroundDrawable(
                ContextCompat.getDrawable(this, R.drawable.background_popup)
        )
        // The "other" option must stay last at index 9, because the item listener below and
        // checkIfCanSubmit both depend on it.
        binding.firstDropdown.setAdapter(
                ArrayAdapter(
                        this,
                        R.layout.item_drop_down,
                        arrayOf(
                                "Facebook",
                                "Youtube",
                                "Tik Tok",
                                "Instagram",
                                "Whatsapp",
                                "Telegram",
                                "Netflix",
                                "Shopee",
                                "Zoom",
                                getString(R.string.select_option_other)
                        )
                )
        )
        binding.firstDropdown.setOnItemClickListener { _, _, position, _ ->
            // position 9 is the "other" option, which needs a free-text app name
            if (position == 9) {
                binding.firstInput.visibility = View.VISIBLE
                binding.firstInput.setText("")
            } else {
                binding.firstInput.visibility = View.GONE
                // A non-empty placeholder keeps checkIfCanSubmit's free-text check from failing
                // when a listed app is chosen. At submit the dropdown text is used instead.
                binding.firstInput.setText("Not Other")
                val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(binding.firstInput.windowToken, 0)
            }
        }

        // This button submits the report. It first hides the keyboard, then builds the description
        // list from the current form state.
        binding.cancelButton.setOnClickListener {
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(binding.thirdInput.windowToken, 0)

            val msisdn = accountSyncManager.getUserDataAsString("session_msisdn")
            val location = binding.indicatorOne.text.toString()
            val calendar = Calendar.getInstance()
            // The !! rely on both date and time being set, which checkIfCanSubmit requires before
            // it enables this button.
            calendar[Calendar.YEAR] = this.selectedDate!![Calendar.YEAR]
            calendar[Calendar.MONTH] = this.selectedDate!![Calendar.MONTH]
            calendar[Calendar.DAY_OF_MONTH] = this.selectedDate!![Calendar.DAY_OF_MONTH]
            calendar[Calendar.HOUR_OF_DAY] = this.selectedTime!![Calendar.HOUR_OF_DAY]
            calendar[Calendar.MINUTE] = this.selectedTime!![Calendar.MINUTE]
            // Combines the picked day with the picked hour and minute. For example, a 3 March date
            // and a 2:07 PM time give "03/03/<year> 2:07 PM".
            val incidentTime = formatDateTime(calendar.time)
            val isExperienceBefore =
                    if (binding.firstRadioGroup.checkedRadioButtonId == R.id.rb_yes_exp) "Y" else "N"
            val device = "${Build.MANUFACTURER} ${Build.MODEL}"
            val signalBarQuality = binding.thirdDropdown.text.toString()
            // Uses the free-text input only when the dropdown shows the "other" label; otherwise
            // the dropdown's own text is sent.
            val affectedApp = (if (binding.firstDropdown.text.toString() != getString(R.string.select_option_other)) {
                binding.firstDropdown
            } else {
                binding.firstInput
            }).text.toString()
            // An empty field is sent as an empty string rather than a bare "60".
            val bPartyContact = if (binding.secondInput.text.toString().isNotEmpty()) {
                "60${binding.secondInput.text}"
            } else {
                ""
            }
            val isExperienceLocation =
                    if (binding.secondRadioGroup.checkedRadioButtonId == R.id.rb_yes_lctn) "Y" else "N"
            val remarks = binding.thirdInput.text.toString()

            // The order and labels of these entries define the report body. An "Account Status"
            // entry may be appended later in getAccountInfoSuccess.
            val descAttrs = arrayListOf(
                    DescriptionAttribute("Affected MSISDN", msisdn!!),
                    DescriptionAttribute("Location", location),
                    DescriptionAttribute("Latest Incident", incidentTime),
                    DescriptionAttribute("Did you experience this problem before?", isExperienceBefore),
                    DescriptionAttribute("Device", device),
                    DescriptionAttribute("Signal Bar", signalBarQuality),
                    DescriptionAttribute("B party contact number", bPartyContact),
                    DescriptionAttribute("Issue experienced in multiple locations", isExperienceLocation),
                    DescriptionAttribute("Remarks", remarks),
                    DescriptionAttribute("App", affectedApp)
            )
            Log.e(TAG, descAttrs.toString())

            firebaseAnalytics.trackEvent(
                    "submit_report",
                    "Network Checker",
                    "Submit Report",
                    "Submit",
                    object : HashMap<String, String>() {
                        // The anonymous HashMap subclass fills its single entry in an init block,
                        // mapping each of the four issue types to its own localized menu label.
                        init {
                            put(
                                    "issue_type",
                                    when (issueType) {
                                        IssueType.CALL -> getString(R.string.tr_menu_scene_1)
                                        IssueType.DATA -> getString(R.string.tr_menu_scene_2)
                                        IssueType.BROWSE -> getString(R.string.tr_menu_scene_3)
                                        IssueType.SIGNAL -> getString(R.string.tr_menu_scene_4)
                                    }
                            )
                        }
                    }
            )

            // The exact, case-sensitive "mma" match chooses triggerCreateReport. Every other
            // channel value uses createReportMMB together with the issue type.
            if (MaxisConfig.CHANNEL_NAME == "mma") {
                presenter.triggerCreateReport(descAttrs)
            } else {
                presenter.createReportMMB(descAttrs, issueType)
            }
        }

        binding.viewCasesButton.setOnClickListener {
            // This check ignores case, unlike the submit branch. If the channel is neither value,
            // no activity starts, but the screen still finishes.
            if ("mma".equals(MaxisConfig.CHANNEL_NAME, ignoreCase = true)) {
                startActivity(CasesWebActivity.newIntent(this))
            } else if ("mmb".equals(MaxisConfig.CHANNEL_NAME, ignoreCase = true)) {
                startActivity(CasesActivity.newIntent(this))
            }
            setResult(Activity.RESULT_OK)
            finish()
        }

        // Existing cases hide both the form and the submit button, so the submit path cannot be
        // reached in that mode.
        if (cases != null && cases!!.isNotEmpty()) {
            binding.formLayout.visibility = View.GONE
            binding.cancelButton.visibility = View.GONE
            binding.casesLayout.visibility = View.VISIBLE
        } else {
            binding.formLayout.visibility = View.VISIBLE
            binding.cancelButton.visibility = View.VISIBLE
            binding.casesLayout.visibility = View.GONE
        }

        // Every input re-runs the full validation on each change, so the button state always
        // reflects the whole form.
        binding.indicatorOne.addTextChangedListener(validationEditText)
        binding.thirdDropdown.addTextChangedListener(validationEditText)
        binding.firstDropdown.addTextChangedListener(validationEditText)
        binding.firstInput.addTextChangedListener(validationEditText)
        binding.secondInput.addTextChangedListener(validationEditText)
        binding.thirdInput.addTextChangedListener(validationEditText)
        binding.firstRadioGroup.setOnCheckedChangeListener(validationRadioGroup)
        binding.secondRadioGroup.setOnCheckedChangeListener(validationRadioGroup)

        setSupportActionBar(binding.toolbarLayout.toolbar)
        AppUiUtils.setupBackToolbar(this, getString(R.string.report_issue), binding.toolbarLayout.toolbar, false)
    }


    /**
     * Maps a one-letter service status code to a localized label. Any unrecognized code falls back
     * to the "service not available" string.
     */
    private fun getServiceStatus(serviceStatus: String): String {
        return when (serviceStatus) {
            "A" -> getString(R.string.account_status_active)
            "S" -> getString(R.string.account_status_suspended)
            "B" -> getString(R.string.account_status_barred)
            "D" -> getString(R.string.account_status_deactivated)
            else -> getString(R.string.alert_title_service_not_available)
        }
    }

    /**
     * Recomputes every rule from the current views and only enables or disables the submit button.
     * Each rule that fails logs its reason, and the checks run in order, so only the first failure
     * is logged.
     */
    private fun checkIfCanSubmit() {
        val isOtherApp = binding.firstDropdown.text.toString() == getString(R.string.select_option_other)
        // A listed app counts as missing only when the dropdown is empty. When "other" is chosen,
        // the free-text field is checked instead.
        val isAppEmpty = if (!isOtherApp) {
            binding.firstDropdown.text.isEmpty()
        } else {
            false
        }
        // When a listed app is chosen, this passes because the item listener writes a placeholder
        // into firstInput. When "other" is chosen, the user's text must be non-empty.
        val isOtherAppEmpty = if (!isAppEmpty) {
            binding.firstInput.text.isEmpty()
        } else {
            false
        }


        var secondAnswer: String? = null
        when (binding.firstRadioGroup.checkedRadioButtonId) {
            R.id.rb_yes_exp -> {
                secondAnswer = "Y"
            }
            R.id.rb_no_exp -> {
                secondAnswer = "N"
            }
            else -> {
            }
        }
        // Only the nullness of incidentTime matters below, so it is non-null exactly when both
        // date and time have been picked.
        val incidentTime: String? = if (this.selectedDate != null && this.selectedTime != null) {
            var calendar = Calendar.getInstance()
            calendar[Calendar.DAY_OF_MONTH] = this.selectedDate!![Calendar.DAY_OF_MONTH]
            calendar[Calendar.HOUR_OF_DAY] = this.selectedTime!![Calendar.HOUR_OF_DAY]
            calendar[Calendar.MINUTE] = this.selectedTime!![Calendar.MINUTE]

            formatDateTime(this.selectedDate?.time!!)
        } else {
            null
        }
        val signalBarQuality = binding.thirdDropdown.text.toString()
        // Builds the number the same way as at submit, so the length check in isContactNoValid
        // counts the "60" prefix.
        val bPartyContact = if (binding.secondInput.text.toString().isNotEmpty()) {
            "60${binding.secondInput.text.toString()}"
        } else {
            ""
        }
        var isExperienceLocation: String? = null
        when (binding.secondRadioGroup.checkedRadioButtonId) {
            R.id.rb_yes_lctn -> {
                isExperienceLocation = "Y"
            }
            R.id.rb_no_lctn -> {
                isExperienceLocation = "N"
            }
            else -> {
            }
        }

        val remarks = binding.thirdInput.text.toString()

        val canSubmit = if (binding.indicatorOne.text.toString().isEmpty()) {
            Log.e("REPORT_ISSUE", "Location is empty")
            false
        } else if (incidentTime == null) {
            Log.e("REPORT_ISSUE", "incidentTime is null")
            false
        } else if (secondAnswer == null) {
            Log.e("REPORT_ISSUE", "isExperienceBefore is null")
            false
        } else if (isAppEmpty) {
            Log.e("REPORT_ISSUE", "affected App is empty")
            false
        } else if (isOtherAppEmpty) {
            Log.e("REPORT_ISSUE", "affected App is other but remark is empty")
            false
        } else if (signalBarQuality.isEmpty()) {
            Log.e("REPORT_ISSUE", "signalBar is empty")
            false
        } else if (bPartyContact.isNotEmpty() && !isContactNoValid(bPartyContact)) {
            Log.e("REPORT_ISSUE", "bPartyContact is not valid")
            false
        } else if (isExperienceLocation == null) {
            Log.e("REPORT_ISSUE", "isExperienceLocation is null")
            false
        } else if (remarks.length >= 250) {
            Log.e("REPORT_ISSUE", "remarks is not valid")
            false
        } else {
            Log.e("REPORT_ISSUE", "ALL GOOD")
            true
        }

        binding.cancelButton.isEnabled = canSubmit
    }

    /**
     * Only request code 1001 is handled. A cancelled picker leaves any earlier date untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            1001 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The !! and the cast expect the calendar activity to return a Calendar under
                    // "selectedDate" whenever it reports RESULT_OK.
                    selectedDate = data!!.getSerializableExtra("selectedDate") as Calendar

                    selectedDate?.let {
                        binding.indicatorTwo.text = formatDate(it.time)

                        checkIfCanSubmit()
                    }
                }
            }
        }
    }

    /**
     * Produces a day without padding, an English short month and a four-digit year for the
     * on-screen date label.
     */
    private fun formatDate(date: Date): String {
        return SimpleDateFormat("d MMM yyyy", Locale.ENGLISH).format(date)
    }

    /**
     * Produces a two-digit day and month with 12-hour time and an English AM or PM marker, and is
     * used for the submitted incident time.
     */
    private fun formatDateTime(date: Date): String {
        return SimpleDateFormat("dd/MM/yyyy h:mm a", Locale.ENGLISH).format(date)
    }

    private fun formatTime(date: Date): String {
        return SimpleDateFormat("h:mm a", Locale.ENGLISH).format(date)
    }
    /**
     * Accepts 10 to 12 characters that PhoneNumberUtils treats as a global number and that contain
     * at least one digit. With the "60" prefix, this allows 8 to 10 typed characters; for example,
     * 9 typed digits give length 11, which passes. Any exception counts as invalid.
     */
    private fun isContactNoValid(contact: String): Boolean {
        return try {
            if (PhoneNumberUtils.isGlobalPhoneNumber(contact) && contact.length > 9 && contact.length <= 12 && contact.matches(
                    ".*\\d+.*".toRegex()
                )
            )
                true
            else
                false

        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Adds the mapped account status to the descriptions it receives and then sends them with
     * presenter.createReport. The !! requires serviceStatus to be present.
     */
    override fun getAccountInfoSuccess(
            accountDetailRevamp: AccountDetailRevamp,
            descAttrs: ArrayList<DescriptionAttribute>
    ) {
        val accountStatus = getServiceStatus(accountDetailRevamp.serviceStatus!!)
        descAttrs.add(DescriptionAttribute("Account Status", accountStatus))
        presenter.createReport(descAttrs)
    }

    /**
     * Validation must re-run on radio changes as well, since both groups are required fields.
     */
    private val validationRadioGroup = RadioGroup.OnCheckedChangeListener { _, _ ->
        checkIfCanSubmit()
    }

    /**
     * Only afterTextChanged is used, so validation reads the text after each edit is applied.
     */
    private val validationEditText = object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            checkIfCanSubmit()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun showProgress() {
        showProgressDialog()
    }

    /**
     * Opens the completion screen with the new case id, then finishes so that back does not return
     * to the filled form.
     */
    override fun showCreateReportSuccess(caseId: String) {
        startActivity(CompleteActivity.newIntent(this, CompleteActivity.From.REPORT_ISSUE, caseId))
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun showCreateReportFailed() {
        // Runs the interface's default behaviour before showing the dialog. Pressing OK closes the
        // screen with RESULT_OK.
        super<ReportIssueMvpView>.showCreateReportFailed()
        ErrorDialogs.createErrorDialog(
                this,
                BitmapFactory.decodeResource(resources, R.drawable.error_name),
                resources.getString(R.string.error_process_request_title),
                getString(R.string.error_process_request_message),
                "OK",
                null,
                {
                    setResult(Activity.RESULT_OK)
                    finish()
                },
                null
        ).show()
    }

    /**
     * Only the OK button closes the screen; the cancel button passes a null action.
     */
    private fun showExitConfirmation() {
        DialogHelper.showBasicDialog(
                this,
                getString(R.string.cancel_submit_title),
                getString(R.string.cancel_submit_message),
                getString(R.string.btn_ok),
                {
                    setResult(Activity.RESULT_OK)
                    finish()
                },
                getString(R.string.btn_cancel),
                null
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow follows the same path as the system back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * A screen showing existing cases closes right away. Form mode, including a null or empty
     * cases list, asks for confirmation first.
     */
    override fun onBackPressed() {
        if (cases!=null) {
            if (cases!!.isNotEmpty()) {
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                showExitConfirmation()
            }
        }
        else{
            showExitConfirmation()
        }
    }

    companion object {
        private const val EXTRA_CASES = "cases"
        private const val EXTRA_ISSUE_TYPE = "issueType"
        private const val REQUEST_DATE = 1001
        private const val TAG = "REPORT_ISSUE"

        /**
         * Stores the issue type by its enum name so that onCreate can rebuild it with
         * IssueType.valueOf. The cases list may be empty, which opens the form.
         */
        fun newIntent(context: Context, cases: ArrayList<Case>, issueType: IssueType): Intent {
            val intent = Intent(context, ReportIssueActivity::class.java)
            intent.putExtra(EXTRA_CASES, cases)
            intent.putExtra(EXTRA_ISSUE_TYPE, issueType.toString())
            return intent
        }
    }

}
