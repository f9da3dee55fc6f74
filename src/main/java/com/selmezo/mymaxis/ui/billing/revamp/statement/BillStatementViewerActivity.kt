/*
 * Displays a bill statement PDF and lets the user share it or save a copy to the public Downloads
 * folder. The activity is started with an intent built by newIntent; onCreate reads the statement,
 * account number, MSISDN and brand flag from it and asks the presenter for the statement. Results
 * come back through the BillStatementMvpView overrides: showPdfView, showPdfDownloaded and
 * showBillStatementAvailableDialog. Viewing and sharing use one cached file, cache path + "/pdf/"
 * + getFileName(accountNo). Saving uses the same file name in Downloads. Before Android Q, saving
 * first needs WRITE_EXTERNAL_STORAGE, which is requested here and picked up again in
 * onRequestPermissionsResult.
 */
package com.selmezo.mymaxis.ui.billing.revamp.statement

import app.alert.AlertBottomSheetFragment
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import app.binding.PdfViewerBinding
import com.selmezo.base.ui.BaseActivity2
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.util.Constants
import com.selmezo.mymaxis.model.bill.BillStatement
import org.koin.android.ext.android.inject
import java.io.File
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

class BillStatementViewerActivity : BaseActivity2<PdfViewerBinding, BillStatementMvpView>(),
    BillStatementMvpView {

    /**
     * Set only in onCreate when extras exist; every later method reads it, so with no extras any
     * toolbar action would fail on an uninitialized lateinit.
     */
    private lateinit var billStatement: BillStatement
    private var billMsisdn: String? = null
    var accountNo: String? = null
    private var isBrandHotlink: Boolean = false

    override fun getLayoutResourceId(): Int = R.layout.activity_bill_statement_viewer

    override val presenter: BillStatementPresenter by inject()
    override val mvpView: BillStatementMvpView = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.extras != null) {
            // The !! throws if extras exist but carry no statement, so any launcher must supply
            // one, as newIntent does.
            billStatement = intent.getParcelableExtra<BillStatement>(EXTRA_BILL_STATEMENT)!!
            accountNo = intent.getStringExtra(EXTRA_ACCOUNT_NO)
            billMsisdn = intent.getStringExtra(MSISDN)
            isBrandHotlink = intent.getBooleanExtra(IS_BRAND_HOTLINK, false)
            initView()
        }
    }

    private fun initView() {
        initToolbar()
        // The !! calls require both the account number and the MSISDN extras; newIntent always
        // puts non-null strings for them.
        presenter.downloadBillStatement(accountNo!!, billMsisdn!!, billStatement, isBrandHotlink)
    }

    private fun initToolbar() {
        binding.toolbarBinding.btnBack.setOnClickListener { finish() }
        // The title is the month and year of the close date, e.g. "2024-03-15T00:00:00Z" becomes
        // "March 2024" in an English locale. billCloseDate.toString() must match the pattern in
        // getFullDate, or the parse throws.
        binding.toolbarBinding.tvToolbarTitle.text = getFullDate(billStatement.billCloseDate.toString())
        binding.toolbarBinding.btnMenu.visibility = View.VISIBLE
        binding.toolbarBinding.btnMenu.background =
            ContextCompat.getDrawable(this, R.drawable.ic_bill_statement_share)
        binding.toolbarBinding.btnMenu.setOnClickListener {
            shareFile()
        }
        binding.toolbarBinding.btnMenu2.visibility = View.VISIBLE
        binding.toolbarBinding.btnMenu2.background =
            ContextCompat.getDrawable(this, R.drawable.ic_download)
        binding.toolbarBinding.btnMenu2.setOnClickListener {
            firebaseAnalytics.trackEvent("download_pdf_statement",
                "Bill Statement",
                "Click download pdf bill statement",
                "DOWNLOAD")
            savePermissionCheck()
        }
    }

    private fun savePermissionCheck() {
        // Q is API 29. Below it, writing to the public Downloads folder needs the runtime
        // permission. From Q on, the save proceeds without asking.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                saveToDownloads()
            } else {
                requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_STORAGE_PERMISSION
                )
            }
        } else {
            saveToDownloads()
        }
    }

    private fun saveToDownloads() {
        val destinationPath = getDownloadFilePath()
        val file = File(destinationPath)

        // A file already in Downloads is not fetched again; the user only sees the "file saved"
        // sheet. Otherwise the presenter is called with an extra true argument, which is what sets
        // this call apart from the preview call in initView.
        if (!file.exists()) {
            presenter.downloadBillStatement(
                accountNo!!, billMsisdn!!, billStatement, isBrandHotlink, true
            )
        } else {
            AlertBottomSheetFragment(
                title = getString(R.string.generic_filesaved_label),
                message = getString(R.string.bill_billdetail_pdfactivity_filesavepopup_message),
                positiveTitle = getString(R.string.btn_ok),
                onPositiveClick = {},
                onNegativeClick = {},
                onDismiss = {}
            ).show(supportFragmentManager, null)
        }
    }

    private fun shareFile() {
        val shareIntent = Intent(Intent.ACTION_SEND)
        val filePath = getStatementFilePath()
        val statementFile = File(filePath)

        // The URI comes from the FileProvider authority in the string resource, and that authority
        // must match the provider declared for the app.
        val uri = FileProvider.getUriForFile(
            this, getString(R.string.authority_fileprovider), statementFile
        )

        // If the cached PDF is missing, for example because the preview download has not finished,
        // tapping share does nothing.
        if (statementFile.exists()) {
            shareIntent.type = "application/pdf"
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
            startActivity(Intent.createChooser(shareIntent, getString(R.string.generic_share)))
        }
    }

    override fun showPdfView(billStatement: BillStatement) {
        try {
            // This path must stay identical to getStatementFilePath, or sharing would look for a
            // different file than the one shown.
            val statementFileName = billStatement.getFileName(accountNo)
            val statementFileLocalPath =
                Constants.LocalPath.getCachePath(this@BillStatementViewerActivity).path + "/pdf/" + statementFileName
            val statementFile = File(statementFileLocalPath)
            binding.pdfView.fromFile(statementFile).load()
            presenter.isPreviewDownloadSuccess = true
        } catch (e: Exception) {
            // Any failure while building the path or loading the view is recorded on the presenter
            // instead of being thrown.
            presenter.isPreviewDownloadSuccess = false
        }
    }

    override fun showPdfDownloaded(billStatement: BillStatement) {
        AlertBottomSheetFragment(
            title = getString(R.string.generic_filesaved_label),
            message = getString(R.string.bill_billdetail_pdfactivity_filesavepopup_message),
            positiveTitle = getString(R.string.btn_ok),
            onPositiveClick = {},
            onNegativeClick = {},
            onDismiss = {}
        ).show(supportFragmentManager, null)
    }

    /**
     * Builds the public Downloads directory's absolute path plus "/" and the statement file name;
     * saveToDownloads checks whether this file exists.
     */
    private fun getDownloadFilePath(): String {
        val fileName = billStatement.getFileName(accountNo)
        var externalPath =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .absolutePath
        externalPath += "/$fileName"
        return externalPath
    }

    private fun getFullDate(billDate: String): String {
        // The trailing Z is a quoted literal, so the time is parsed as-is with no zone conversion.
        // getStatementAvailableDate, by contrast, shifts the same value to Malaysian time.
        val targetDate = LocalDateTime.parse(billDate, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'"))
        val month = targetDate.format(DateTimeFormatter.ofPattern("MMMM", Locale.getDefault()))
        val year = targetDate.format(DateTimeFormatter.ofPattern("yyyy", Locale.getDefault()))
        return "$month $year"
    }

    private fun getStatementFilePath(): String {
        val fileName = billStatement.getFileName(accountNo)
        return Constants.LocalPath.getCachePath(this@BillStatementViewerActivity).path + "/pdf/" + fileName
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // This checks the permission state again instead of reading grantResults, and then either
        // resumes the save or explains why the permission is needed.
        if (requestCode == REQUEST_STORAGE_PERMISSION) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                saveToDownloads()
            } else {
                AlertBottomSheetFragment(
                    title = getString(R.string.generic_permission_needed_label),
                    message = getString(R.string.bill_billdetail_pdfactivity_pdfpermissionpopup_message),
                    positiveTitle = getString(R.string.btn_ok),
                    onPositiveClick = {},
                    onNegativeClick = {},
                    onDismiss = {}
                ).show(supportFragmentManager, null)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        firebaseAnalytics.trackScreenView(
            "Bills - Bill Statement PDF"
        )
    }

    /**
     * Tapping OK or dismissing the sheet finishes the activity, because there is no statement to
     * show.
     */
    override fun showBillStatementAvailableDialog(billStatement: BillStatement) {
        AlertBottomSheetFragment(icon = R.drawable.ic_alert_revamp,
            title = getString(R.string.lbl_error),
            message = getString(R.string.pdf_bill_popup, getStatementAvailableDate(billStatement.billCloseDate.toString())),
            positiveTitle = getString(R.string.btn_ok),
            onPositiveClick = { finish() },
            onNegativeClick = {},
            onDismiss = { finish() }
        ).show(supportFragmentManager, null)
    }

    private fun getStatementAvailableDate(dateString: String, dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"): String {
        val formatter = DateTimeFormatter.ofPattern(dateFormat)
        // For example, "2024-03-31T20:00:00Z" is 04:00 on 1 April in Kuala Lumpur (UTC+8). Adding
        // two days gives 3 April, formatted as "3 Apr 2024".
        val localDate = LocalDateTime.parse(dateString, formatter).atZone(ZoneId.of("UTC"))
            .withZoneSameInstant(ZoneId.of("Asia/Kuala_Lumpur")).toLocalDate().plusDays(2) // Convert from UTC to Malaysia time, then add two days

        // Formatting the date as day, short month name and year
        val outputFormatter = DateTimeFormatter.ofPattern("d MMM yyyy", Locale.getDefault())
        return localDate.format(outputFormatter)
    }

    companion object {
        /**
         * This code links the storage permission request in savePermissionCheck to the branch in
         * onRequestPermissionsResult.
         */
        private const val REQUEST_STORAGE_PERMISSION = 1001

        private const val EXTRA_BILL_STATEMENT = "billStatement"
        private const val EXTRA_ACCOUNT_NO = "accountNo"
        private const val MSISDN = "MSISDN"
        private const val IS_BRAND_HOTLINK = "IS_BRAND_HOTLINK"

        /**
         * The only builder shown for this screen's intent; its keys must match the ones onCreate
         * reads.
         */
        fun newIntent(
            context: Context, billStatement: BillStatement, accountNo: String, msisdn: String, isBrandHotlink: Boolean = false
        ): Intent {
            return Intent(context, BillStatementViewerActivity::class.java).apply {
                putExtra(EXTRA_BILL_STATEMENT, billStatement)
                putExtra(EXTRA_ACCOUNT_NO, accountNo)
                putExtra(MSISDN, msisdn)
                putExtra(IS_BRAND_HOTLINK, isBrandHotlink)
            }
        }
    }
}
