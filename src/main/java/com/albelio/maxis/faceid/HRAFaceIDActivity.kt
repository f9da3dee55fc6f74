/*
 * Hosts the face capture screen for the HRA UI mode. It works like FaceIDActivity but uses its own
 * binding class and styles the status bar in onCreate. onCreate binds the DocumentViewModel,
 * copies the digital-ID flag from the launch intent into it, and requests camera access when it is
 * missing. The request and its result share request code 10. If access is still missing
 * afterwards, a dialog offers a retry that requests again, or a cancel that finishes the activity.
 */
package com.albelio.maxis.faceid

import android.Manifest
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import app.binding.HraFaceIdActivityBinding
import app.image.LocalizedResources
import app.image.buildDialog
import valvono.DocumentViewModel
import com.selmezo.mymaxis.R

/**
 * HRAFaceID activity.
 */
internal class HRAFaceIDActivity : AppCompatActivity() {

    /**
     * The helpers take the activity as receiver, so the retry and cancel lambdas in the dialog act
     * on this instance.
     */
    companion object {
        private val cameraPermissions = arrayOf(Manifest.permission.CAMERA)

        private fun HRAFaceIDActivity.requestPermissions() {
            ActivityCompat.requestPermissions(this, cameraPermissions, 10)
        }

        private fun HRAFaceIDActivity.finishActivity() {
            finish()
        }
    }

    private lateinit var binding: HraFaceIdActivityBinding
    private val viewModel by viewModels<DocumentViewModel>()
    
    /**
     * True only when every entry in cameraPermissions is granted.
     */
    private fun hasCameraPermissions() = cameraPermissions.all {
        ContextCompat.checkSelfPermission(baseContext, it) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * All string lookups, including the dialog texts below, go through LocalizedResources wrapped
     * around the default resources.
     */
    override fun getResources(): Resources = LocalizedResources(this, super.getResources())

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HraFaceIdActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The status bar takes R.color.status_bar. Setting isAppearanceLightStatusBars to false
        // keeps the bar's icons light against that color.
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.status_bar))
        WindowCompat.getInsetsController(window, window.decorView).apply {
            isAppearanceLightStatusBars = false
        }
        
        // Keeps the display on while this window is visible, so the screen does not time out
        // during capture.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // setVerified is called only when the extra is present; the record-id overload of
        // startFaceID never sets it.
        if (intent.hasExtra(FaceIDManager.EXTRA_IS_MYDIGITALID)) {
            viewModel.setVerified(intent.getBooleanExtra(FaceIDManager.EXTRA_IS_MYDIGITALID, false))
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.hide()

        // The outcome of this request arrives in onRequestPermissionsResult below.
        if (!hasCameraPermissions()) {
            requestPermissions()
        }
    }
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // This checks the live permission state instead of grantResults, so every denied or
        // dismissed request with this code shows the dialog again.
        if (requestCode == 10 && !hasCameraPermissions()) {
            buildDialog(
                this,
                getString(R.string.camera_permission_title),
                getString(R.string.camera_permission_message),
                false,
                getString(R.string.camera_permission_retry),
                getString(R.string.camera_permission_cancel),
                { requestPermissions() },
                { finishActivity() }
            ).show()
        }
    }
}
