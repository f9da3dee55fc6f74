/*
 * Shows a bill statement PDF from the app cache and lets the user save it to the public Downloads
 * folder or share it. createIntent packs the statement id, account number and optional source as
 * extras, and onCreate reads them back before rendering the cached file into pdf_image. Saving
 * first passes a runtime storage-permission check, then saveToDownloads picks a presenter call by
 * source: "2" sends a full request URL, while "1", "null" and a missing source send an id-based
 * request. The presenter's PDFRenderView callback promptOptionToViewPdf closes the progress dialog
 * opened for the download and shows the saved message.
 */
package com.selmezo.mymaxis.ui.billing

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.injection.component.ActivityComponent
import com.selmezo.mymaxis.lib.data.local.DatabaseHelper
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.lib.util.Constants
import com.selmezo.mymaxis.ui.base.BaseActivity
import com.selmezo.mymaxis.util.DialogUtil
import com.selmezo.mymaxis.util.UiUtil
import app.ui.AppUiUtils
import kotlinx.android.synthetic.main.activity_pdf_render.*
import java.io.File
import java.io.IOException
import javax.inject.Inject

/**
 * The activity attaches itself to the presenter in onCreate, so presenter callbacks through
 * PDFRenderView arrive here.
 */
class PDFRenderActivity : BaseActivity(), PDFRenderView {

    @Inject
    lateinit var pdfRenderPresenter: PDFRenderPresenter

    /**
     * Used only by getMsisdn to read the stored account info.
     */
    @Inject
    lateinit var mDatabaseHelper: DatabaseHelper

    /**
     * Names both the cached and the Downloads copy as "<id>.pdf". Loading, saving and sharing all
     * unwrap it with !!, so it must be set from the intent.
     */
    private var statementID: String? = null
    private var accountNo: String? = null
    /**
     * Picks the download route in saveToDownloads; a missing extra leaves it null, which is
     * treated like "1".
     */
    private var source: String? = null

    @LayoutRes
    override fun getLayoutResourceId(): Int = R.layout.activity_pdf_render

    override fun injectActivity(component: ActivityComponent) {
        component.inject(this)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pdfRenderPresenter.attachView(this)
        if (intent != null) {
            // The keys match the ones createIntent writes; an extra that is absent reads as null.
            statementID = intent.getStringExtra("statementId")
            accountNo = intent.getStringExtra("accountNo")
            /* source = 1 is default */
            source = intent.getStringExtra("source")
            try {
                loadPdfFromFile()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_pdf_render, menu)
        return true
    }

    /**
     * Save and share return true to consume the event. Items not listed here are passed to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.action_save -> savePermissionCheck()
            R.id.action_share -> shareFile()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 1001 is the request code that savePermissionCheck passes. The permission is checked
        // again directly instead of reading grantResults.
        if (requestCode == 1001) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                saveToDownloads()
            } else {
                DialogUtil.showDialog(this, getString(R.string.generic_permission_needed_label),
                        getString(R.string.bill_billdetail_pdfactivity_pdfpermissionpopup_message),
                        getString(R.string.btn_ok), DismissPermissionDeniedListener).show()
            }
        }
    }

    /**
     * Setting the toolbar as the action bar is what routes the home button and the menu_pdf_render
     * items into onOptionsItemSelected.
     */
    override fun setToolBar() {
        setSupportActionBar(toolbar)
        AppUiUtils.setupBackToolbar(this, "", toolbar, true)
        UiUtil.configureWindow(window)
    }

    override fun showErrorMessageDialog(errorObject: ErrorObject?) {

    }

    /**
     * returnValues is ignored. The progress dialog shown by saveToDownloads before the presenter
     * call is closed here.
     */
    override fun promptOptionToViewPdf(returnValues: Map<String, String>) {
        dismissProgressDialog()
        DialogUtil.showDialog(this, getString(R.string.generic_filesaved_label),
                getString(R.string.bill_billdetail_pdfactivity_filesavepopup_message),
                getString(R.string.btn_ok), DismissViewPdfListener).show()
    }

    /**
     * Example: stored language "en", account "A1", statement "S9" gives a query of
     * languageId=1&accountNumber=A1&msisdn=<looked-up msisdn>&statementId=S9. Language "ms" gives
     * languageId=0. The values are appended as they are. A null accountNo returns "".
     */
    private fun generateSource2Url(statementId: String): String {
        val accountNo = this.accountNo
        if (accountNo != null) {
            val languageId = if (sharedPreferencesHelper.language == "ms") "0" else "1"
            var mStringURI = "https://api-digital.carrier.example:4463/prod/api/v3.0/" +
                    "bills/statements/pdf?languageId=$languageId"
            mStringURI += "&accountNumber=$accountNo"
            mStringURI += "&msisdn=" + getMsisdn(accountNo)
            mStringURI += "&statementId=$statementId"
            return mStringURI
        }
        return ""
    }

    /**
     * For example, "S9" gives the public Downloads directory path followed by "/S9.pdf".
     */
    private fun getDownloadFilePath(statementId: String): String {
        val fileName = "$statementId.pdf"
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath + "/" + fileName
    }

    /**
     * Returns the first msisdn of the first customer-details entry whose accountNo matches. If
     * nothing matches it returns "", which leaves msisdn= empty in the source 2 URL.
     */
    private fun getMsisdn(accountNo: String): String {
        val accountInfo = mDatabaseHelper.selectAccountInfo()
        val customerDetails = accountInfo.customerdetails
        for (i in customerDetails.indices) {
            if (customerDetails[i].accountNo == accountNo) {
                return customerDetails[i].msisdnDetails[0].msisdn
            }
        }
        return ""
    }

    /**
     * Cache path + "/pdf/" + "<id>.pdf". Both loadPdfFromFile and shareFile use this file, and
     * this activity only reads it.
     */
    private fun getStatementFilePath(statementId: String): String {
        val fileName = "$statementId.pdf"
        return Constants.LocalPath.getCachePath(this).toString() + "/pdf/" + fileName
    }

    /**
     * Every exception is caught and logged here, including a null statementID. onCreate then
     * carries on with an empty viewer.
     */
    private fun loadPdfFromFile() {
        try {
            val mStringFilePath = getStatementFilePath(statementID!!)
            val mPDFFile = File(mStringFilePath)
            pdf_image.fromFile(mPDFFile).show()
        } catch (e: Exception) {
            Log.e("PDFRenderActivity e = ", e.toString())
        }

    }

    /**
     * Below Android M the permission is granted at install, so saving goes ahead directly. On M
     * and above a denied check requests it, and the flow continues in onRequestPermissionsResult.
     */
    private fun savePermissionCheck() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            /* Check if user has already allowed the permission */
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                saveToDownloads()
            } else {
                /* Request Manifest.permission.WRITE_EXTERNAL_STORAGE permission */
                requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1001)
            }
        } else {
            saveToDownloads()
        }

    }

    /**
     * An existing Downloads file skips the download and shows the saved dialog instead. Any source
     * value other than "1", "2", "null" or null matches no branch and does nothing.
     */
    private fun saveToDownloads() {
        val fileExists: Boolean
        val mStringFilePath = getDownloadFilePath(statementID!!)
        val mPDFFile = File(mStringFilePath)
        /* check if file exist or not and save accordingly */
        when (source) {
            "1", "null", null -> {
                fileExists = mPDFFile.exists()
                if (!fileExists) {
                    showProgressDialog()
                    val hashMap = HashMap<String, String>()
                    hashMap["statementId"] = statementID!!
                    // Throws if the accountNo extra was missing.
                    hashMap["accountNo"] = accountNo!!
                    hashMap["billSource"] = "1"
                    // "downloads" is passed to the presenter along with a map holding the
                    // statement id, the account and billSource "1".
                    pdfRenderPresenter.downloadStatement(hashMap, "downloads", accountNo!!)
                } else {
                    DialogUtil.showDialog(this, getString(R.string.generic_filesaved_label),
                            getString(R.string.bill_billdetail_pdfactivity_filesavepopup_message),
                            getString(R.string.btn_ok), DismissDownloadSavedListener).show()
                }
            }
            "2" -> {
                fileExists = mPDFFile.exists()
                if (!fileExists) {
                    showProgressDialog()
                    val urlString = generateSource2Url(statementID!!)
                    val hashMap = HashMap<String, String>()
                    hashMap["statementId"] = statementID!!
                    hashMap["accountNo"] = accountNo!!
                    hashMap["billSource"] = "2"
                    // Unlike source 1, this route hands the presenter the prebuilt URL and the
                    // statement id directly, with billSource "2".
                    pdfRenderPresenter.downloadStatementFromUrl(statementID!!, hashMap, urlString, "downloads")
                } else {
                    DialogUtil.showDialog(this, getString(R.string.generic_filesaved_label),
                            getString(R.string.bill_billdetail_pdfactivity_filesavepopup_message),
                            getString(R.string.btn_ok), DismissSourceSavedListener).show()
                }
            }
        }
    }

    /**
     * Shares the cached copy, not the one in Downloads. The URI comes from the FileProvider
     * authority string, and nothing is started if the cached file does not exist.
     */
    private fun shareFile() {
        val target = Intent(Intent.ACTION_SEND)
        val mStringFilePath = getStatementFilePath(statementID!!)
        val mPDFFile = File(mStringFilePath)
        val uri = FileProvider.getUriForFile(this,
                getString(R.string.authority_fileprovider), mPDFFile)
        if (mPDFFile.exists()) {
            target.type = "application/pdf"
            target.putExtra(Intent.EXTRA_STREAM, uri)
            startActivity(Intent.createChooser(target, getString(R.string.generic_share)))
        }
    }

    companion object {

        /**
         * The source extra is left out when it is null. onCreate then reads null, and saving takes
         * the source 1 route.
         */
        fun createIntent(context: Context, statementId: String, accountNo: String, source: String?): Intent {
            val intent = Intent(context, PDFRenderActivity::class.java)
            intent.putExtra("statementId", statementId)
            intent.putExtra("accountNo", accountNo)
            /* source = 1 is default */
            if (source != null)
                intent.putExtra("source", source)
            return intent
        }
    }
}
