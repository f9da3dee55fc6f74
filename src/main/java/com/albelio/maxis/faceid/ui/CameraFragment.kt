/*
 * Each time the view model's trigger fires, plays a shutter sound, captures the current
 * back-camera preview frame, shrinks it if it is wider than 720 pixels, stores it in the parent
 * view model under the page index from the arguments, and navigates back. The binding exists only
 * between onCreateView and onDestroyView, and the sound player only between onStart and onStop.
 */
package com.albelio.maxis.faceid.ui

import com.selmezo.mymaxis.R

import android.media.MediaPlayer
import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.camera.core.CameraSelector
import androidx.camera.view.PreviewView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import app.image.createDialog

import app.binding.FragmentCameraBinding


import app.image.ImageUtils

import app.faceid.viewmodel.ProcessingViewModel

class CameraFragment : app.camera.CameraFragment() {
    /**
     * Uses binding!!, so it may only be called while the view exists; 540x960 is the requested
     * preview size.
     */
    override fun getPreviewSetup(): Triple<PreviewView, CameraSelector, Size> =
        Triple(binding!!.cameraPreview, CameraSelector.DEFAULT_BACK_CAMERA, Size(540, 960))

    private val viewModel: ProcessingViewModel by viewModels()
    private var binding: FragmentCameraBinding? = null
    private var mediaPlayer: MediaPlayer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCameraBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.viewModel = viewModel
        binding!!.documentViewModel = parentViewModel
        binding!!.fragment = this
        tagScreenView("FaceID - SupportingDocuments - Camera")

        viewModel.triggerEvent.observe(viewLifecycleOwner) {
            if (mediaPlayer != null) {
                mediaPlayer?.start()
            }

            tagEvent("camera", "FaceID", "Click", "ScanDocument")

            // The preview bitmap is null until frames are shown. In that case nothing is stored,
            // busy is left unchanged and the screen stays open.
            binding!!.cameraPreview.bitmap?.let { bitmap ->
                viewModel.busy.value = false

                // Resize bitmap to 720p (720x1280) if needed
                val resizedBitmap = if (bitmap.width > 720) {
                    // Only the width is checked: a 1080x1920 frame is scaled, while a 720x1280
                    // frame passes through untouched.
                    ImageUtils.scaleBitmap(bitmap, 720, 1280)
                } else {
                    bitmap
                }

                // A missing arguments bundle or a missing key both fall back to page 0.
                parentViewModel.setPageImage(
                    arguments?.getInt("documentIndex", 0) ?: 0,
                    resizedBitmap
                )
                navigateUp()
            }
        }
    }

    override fun onCameraError(exception: Exception) {
        createDialog(requireContext(), title = "Error", message = "Failed to start camera: ${exception.localizedMessage}", actionPositive = { navigateUp() }).show()
    }

    override fun onStart() {
        super.onStart()
        // Returns null if the sound can't be loaded, and the trigger handler then simply skips
        // playback.
        mediaPlayer = MediaPlayer.create(requireContext(), R.raw.camera_shutter)
    }

    override fun onStop() {
        super.onStop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun navigateUp() {
        findNavController().navigateUp()
    }
}
