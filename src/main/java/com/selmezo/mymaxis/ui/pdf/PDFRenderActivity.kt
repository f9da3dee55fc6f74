/*
 * Shows a bill statement PDF from the app's cache folder and lets the user save it to the public
 * Downloads folder or share it. onCreate reads the intent extras written by newIntent and loads
 * the cached file. The presenter's isPreviewDownloadSuccess flag records whether that load threw,
 * and onBackPressed turns the flag into RESULT_OK or RESULT_CANCELED. Saving checks the storage
 * permission below Android Q and stops early if the Downloads file already exists. Otherwise it
 * passes the request to the presenter, which downloads by bill source. promptOptionToViewPdf and
 * hideProgress close the save flow.
 */
package com.selmezo.mymaxis.ui.pdf

import android.Manifest
import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import app.binding.PdfViewBinding2
import app.injection.ActivityInjector
import app.ui.AppUiUtils
import app.ui.ErrorDialogs
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.BillsStatementList
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.lib.util.Constants
import com.selmezo.mymaxis.lib.util.getAccount
import com.selmezo.mymaxis.ui.base.BaseActivityV2
import java.io.File
import java.io.IOException
import javax.inject.Inject

class PDFRenderActivity : BaseActivityV2<PdfViewBinding2>(), PDFRenderMvpView {

  companion object {
    // Extras for starting activity.
    private const val EXTRA_BILL_STATEMENT = "billStatement"
    private const val EXTRA_ACCOUNT_NO = "accountNo"
    private const val MSISDN = "MSISDN"
    private const val IS_BRAND_HOTLINK = "IS_BRAND_HOTLINK"

    private const val REQUEST_STORAGE_PERMISSION = 1001

    /**
     * The extra keys must match the ones read in onCreate. isBrandHotlink defaults to false there
     * too.
     */
    fun newIntent(context: Context,
                  billStatement: BillsStatementList,
                  accountNo: String,
                  msisdn: String,
                  isBrandHotlink: Boolean = false): Intent {
      return Intent(context, PDFRenderActivity::class.java).apply {
        putExtra(EXTRA_BILL_STATEMENT, billStatement)
        putExtra(EXTRA_ACCOUNT_NO, accountNo)
        putExtra(MSISDN, msisdn)
        putExtra(IS_BRAND_HOTLINK, isBrandHotlink)
      }
    }
  }

  @Inject
  lateinit var pdfRenderPresenter: PDFRenderPresenter

  private lateinit var billStatement: BillsStatementList
  /**
   * Comes from the extras and feeds both file names and the save request parameters.
   */
  var accountNo: String? = null
  private var billMsisdn: String? = null
  private var isBrandHotlink: Boolean = false

  override fun getLayoutResourceId(): Int = R.layout.activity_pdf_render

  override fun injectActivity(component: ActivityInjector) {
    component.injectPDFRenderActivity(this)
  }

  override fun showErrorMessageDialog(errorObject: ErrorObject) {
    // no-op
  }

  /**
   * The result tells the caller whether the cached PDF loaded, not whether it was saved.
   */
  public override fun onBackPressed() {
    if (pdfRenderPresenter.isPreviewDownloadSuccess) {
      setResult(Activity.RESULT_OK)
    } else {
      setResult(Activity.RESULT_CANCELED)
    }
    super.onBackPressed()
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    pdfRenderPresenter.attachView(this)

    if(intent != null) {
      // The statement extra is required: the non-null assertion throws if a caller starts this
      // activity without it, as newIntent always supplies it.
      billStatement = intent.getParcelableExtra<BillsStatementList>(EXTRA_BILL_STATEMENT)!!
      accountNo = intent.getStringExtra(EXTRA_ACCOUNT_NO)
      billMsisdn = intent.getStringExtra(MSISDN)
      isBrandHotlink = intent.getBooleanExtra(IS_BRAND_HOTLINK, false)
      try {
        loadPdfFromFile()
      } catch (e: IOException) {
        e.printStackTrace()
      }
    }

    setSupportActionBar(binding.toolbar.toolbar)
    AppUiUtils.setupCloseToolbar(this, "", binding.toolbar.toolbar, true)
    AppUiUtils.setLightStatusBar(this.window)
  }

  /**
   * Reads only the cache copy, never the Downloads copy. The flag is set true once load() returns
   * without throwing, and false on any exception.
   */
  private fun loadPdfFromFile() {
    try {
      val filePath = getStatementFilePath()
      val fileObj = File(filePath)
      binding.pdfView.fromFile(fileObj).load()
      pdfRenderPresenter.isPreviewDownloadSuccess = true

    } catch (e: Exception) {
      pdfRenderPresenter.isPreviewDownloadSuccess = false
      Log.e("PDFRenderActivity e = ", e.toString())
    }
  }

  /**
   * The URL carries languageId, accountNumber, msisdn and statementId as query parameters.
   * languageId is "0" when the stored language is "ms" and "1" otherwise. For example, account 123
   * with statement S1 ends with "&accountNumber=123&msisdn=…&statementId=S1". Returns "" when
   * accountNo is null.
   */
  private fun generateSource2Url(statementId: String): String {
    accountNo?.let {

      val languageId = if (sharedPreferencesHelper.language == "ms") "0" else "1"
      var serviceId = "https://api-digital.telco.example:443/prod/api/v3.0/bills/statements/pdf?languageId=$languageId"
      serviceId += "&accountNumber=$it"
      serviceId += "&msisdn=${getMsisdn(it)}"
      serviceId += "&statementId=$statementId"
      return serviceId
    }
    return ""
  }

  /**
   * Finds the stored account with this number and takes the msisdn of its first subscription.
   * Returns null if the account is not found or has no subscriptions.
   */
  private fun getMsisdn(accountNumber: String): String? {
    val account = sharedPreferencesHelper.accountManager.accounts.getAccount(accountNumber)
    val subscription = account?.let {
      it.subscriptions.firstOrNull()
    }
    return subscription?.msisdn
  }

  /**
   * Uses the same file name as getStatementFilePath but a different folder. saveToDownloads checks
   * this path, while viewing and sharing use the cache path.
   */
  private fun getDownloadFilePath(): String {
    val fileName = billStatement.getFileName(accountNo)
    return "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath}/$fileName"
  }

  private fun getStatementFilePath(): String {
    val fileName = billStatement.getFileName(accountNo)
    return "${Constants.LocalPath.getCachePath(this)}/pdf/$fileName"
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.menu_pdf_render, menu)
    return true
  }

  /**
   * Handled items return true; unknown ids fall through to the superclass.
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

  /**
   * Deletes only a regular file at the cache path; a missing path or a directory is left alone.
   */
  private fun performRemoveStatement() {
    val filePath = getStatementFilePath()
    val file = File(filePath)
    if (file.exists() && file.isFile) {
      file.delete()
    }
  }

  /**
   * Below Android Q the app must hold WRITE_EXTERNAL_STORAGE at runtime. If it does not, the
   * request's answer comes back through onRequestPermissionsResult. From Q on, the save proceeds
   * without a check.
   */
  private fun savePermissionCheck() {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
      if(ContextCompat.checkSelfPermission(this,
          Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
        saveToDownloads()
      } else {
        requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            REQUEST_STORAGE_PERMISSION)
      }
    } else {
      saveToDownloads()
    }
  }

  private fun saveToDownloads() {
    val filePath = getDownloadFilePath()
    val file = File(filePath)

    // A source of 1 or null goes to quadDownloadEBill with billSource "1". A source of 2 builds a
    // direct URL and goes to quadDownload with billSource "2". Any other value does nothing. In
    // both branches a null billNumber skips the download without showing progress.
    when (billStatement.billSource) {
      1, null -> { // e-bill
        // check if file exist or not
        if (file.exists()) {
          ErrorDialogs.createAlertDialog(this, getString(R.string.generic_filesaved_label), getString(R.string.bill_billdetail_pdfactivity_filesavepopup_message), getString(R.string.btn_ok), { dialog, _ ->
                dialog.dismiss()
              }). show()
          return
        }
        billStatement.billNumber?.let {
          showProgressDialog()
          // The bill number is sent as statementId, together with the account and source.
          // "downloads" is passed through as given.
          pdfRenderPresenter.quadDownloadEBill(billStatement, hashMapOf(
              "statementId" to it,
              "accountNo" to accountNo!!,
              "billSource" to "1"),
              "downloads",
              accountNo!!,
              billMsisdn!!,
              isBrandHotlink)
        }
      }
      2 -> {
        // check if file exist or not
        if (file.exists()) {
          ErrorDialogs.createAlertDialog(this, getString(R.string.generic_filesaved_label), getString(R.string.bill_billdetail_pdfactivity_filesavepopup_message), getString(R.string.btn_ok), { dialog, _ ->
                dialog.dismiss()
              }). show()
          return
        }
        billStatement.billNumber?.let {
          showProgressDialog()
          // The bill number also serves as the statementId in the generated URL. If accountNo is
          // null the URL is empty.
          val v2PdfUrl = generateSource2Url(it)
          val fileName = billStatement.getFileName(accountNo)
          pdfRenderPresenter.quadDownload(fileName, hashMapOf(
              "statementId" to it,
              "accountNo" to accountNo!!,
              "billSource" to "2"),
              v2PdfUrl,
              "downloads", billMsisdn!!, isBrandHotlink)
        }
      }
    }
  }

  /**
   * Shares the cache copy through the FileProvider authority from resources. The URI is built
   * before the existence check, and nothing is sent if the file is missing.
   */
  private fun shareFile() {
    val shareIntent = Intent(Intent.ACTION_SEND)
    val filePath = getStatementFilePath()
    val file = File(filePath)
    val uri: Uri = FileProvider.getUriForFile(this,
        getString(R.string.authority_fileprovider), file)
    if (file.exists()) {
      shareIntent.type = "application/pdf"
      shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
      startActivity(Intent.createChooser(shareIntent, getString(R.string.generic_share)))
    }
  }

  override fun hideProgress() {
    hideProgressDialog()
  }

  override fun onRequestPermissionsResult(requestCode: Int,
                                          permissions: Array<out String>,
                                          grantResults: IntArray) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // The permission is checked again rather than read from grantResults. A grant retries the
    // save, and a denial explains why the permission is needed.
    when (requestCode) {
      REQUEST_STORAGE_PERMISSION -> {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            == PackageManager.PERMISSION_GRANTED) {
          saveToDownloads()
        } else {
          ErrorDialogs.createAlertDialog(this, getString(R.string.generic_permission_needed_label), getString(R.string.bill_billdetail_pdfactivity_pdfpermissionpopup_message), getString(R.string.btn_ok), { dialog, _ ->
                dialog.dismiss()
              }).show()
        }
      }
    }
  }

  /**
   * returnValues is not read. It hides the progress and shows the same "file saved" dialog as the
   * existing-file case.
   */
  override fun promptOptionToViewPdf(returnValues: Map<String, String>) {
    hideProgressDialog()
    ErrorDialogs.createAlertDialog(this, getString(R.string.generic_filesaved_label), getString(R.string.bill_billdetail_pdfactivity_filesavepopup_message), getString(R.string.btn_ok), { dialog, _ ->
          dialog.dismiss()
        }).show()
  }

}
