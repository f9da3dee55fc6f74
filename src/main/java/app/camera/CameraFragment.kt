/*
 * Sets up a CameraX camera controller for fragments that preview and capture images, leaving the
 * preview view, lens and resolution to subclasses. onViewCreated configures and binds the
 * controller, onStart binds it again, and onStop unbinds it, so the camera follows the view
 * lifecycle. Any exception thrown while configuring or binding goes to onCameraError.
 */
package app.camera

import androidx.camera.core.CameraSelector
import android.os.Bundle
import android.util.Size
import android.view.View
import androidx.camera.view.CameraController
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView

abstract class CameraFragment : AnalyticsFragment() {

    private val cameraController by lazy {
        LifecycleCameraController(requireContext())
    }

    override fun onStart() {
        super.onStart()
        try {
            cameraController.bindToLifecycle(viewLifecycleOwner)
        } catch (e: Exception) {
            onCameraError(e)
        }
    }

    override fun onStop() {
        super.onStop()
        // Releases the camera while the fragment is stopped; onStart binds it again when the
        // fragment returns.
        cameraController.unbind()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // The one size returned by the subclass sets both the preview and the image capture
            // target size.
            val (previewView, cameraSelector, size) = getPreviewSetup()
            cameraController.setPreviewTargetSize(CameraController.OutputSize(size))
            cameraController.setEnabledUseCases(CameraController.IMAGE_CAPTURE)
            cameraController.setImageCaptureTargetSize(CameraController.OutputSize(size))
            cameraController.setCameraSelector(cameraSelector)
            cameraController.bindToLifecycle(viewLifecycleOwner)
            previewView.controller = cameraController
        } catch (e: Exception) {
            onCameraError(e)
        }
    }

    /**
     * Provides the setup required for the CameraX preview.
     */
    abstract fun getPreviewSetup(): Triple<PreviewView, CameraSelector, Size>

    abstract fun onCameraError(exception: Exception)
}
