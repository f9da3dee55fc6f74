/*
 * Shows a back-camera preview and, on the view model's start event, takes the current frame, crops
 * it to the passport or ID overlay's clear area and sends it for document processing. Processing
 * outcomes arrive through the view model's result LiveData: loading and finished states toggle the
 * parent view model's processing flag, and success either navigates to the success or error screen
 * or sets the scan state to ERROR. A START scan state clears the previous portrait and result;
 * onStart forces START each time the screen becomes visible, and retry posts it again. The shutter
 * player lives from onStart to onStop.
 */
package com.albelio.maxis.faceid.ui

import com.selmezo.mymaxis.R

import androidx.camera.core.CameraSelector
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.view.PreviewView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.albelio.maxis.faceid.model.PreviewParams
import com.albelio.maxis.faceid.model.enums.ApiStatusState
import com.albelio.maxis.faceid.model.request.DocProcessorRequest
import com.albelio.maxis.faceid.models.FaceIDError
import com.albelio.maxis.faceid.models.ApiResultState
import app.camera.CameraFragment
import androidx.core.os.bundleOf
import app.binding.DocumentScanBinding
import valvono.DocumentViewModel
import app.image.ImageUtils
import com.albelio.maxis.faceid.models.ScanStep
import app.image.createDialog
import app.image.getSystemInfo
import app.faceid.viewmodel.DocProcessorViewModel

class DocumentScanFragment : CameraFragment() {

    private var _binding: DocumentScanBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private val viewModel: DocProcessorViewModel by viewModels()
    private var mediaPlayer: MediaPlayer? = null
    /**
     * A camera start failure offers a dialog whose positive button leaves this screen.
     */
    override fun onCameraError(error: Exception) {
        createDialog(
            requireContext(),
            title = "Error",
            message = "Failed to start camera: ${error.localizedMessage}",
            actionPositive = { popBack() }
        ).show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DocumentScanBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment keeps no reference to a destroyed view hierarchy.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        tagScreenView("FaceID - ScanDocument")
        // The reset is applied at once, before the view's observers become active again.
        viewModel.state.value = ScanStep.START

        // Recreated on every start and released in onStop; MediaPlayer.create returns null on
        // failure, which is why every use goes through a safe call.
        mediaPlayer = MediaPlayer.create(requireContext(), R.raw.camera_shutter)
    }

    override fun onStop() {
        super.onStop()
        mediaPlayer?.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Exposes both view models and the fragment to the layout's data binding expressions.
        binding.viewModel = viewModel
        binding.parentViewModel = parentViewModel
        binding.fragment = this

        // Clears any face image left by an earlier capture.
        parentViewModel.setFaceImage(null)

        viewModel.retryEvent.observe(viewLifecycleOwner) {
            tagEvent("retake_document", "FaceID", "Retake Document", "Retake")
        }

        viewModel.startEvent.observe(viewLifecycleOwner) {
            tagEvent("scan_cta", "FaceID", "Scan Document", "Scan")

            mediaPlayer?.start()
            // With no preview frame available nothing is captured or sent, though the shutter
            // sound has already played.
            val bitmap = binding.cameraPreview.bitmap ?: return@observe
            viewModel.processing.value = false
            parentViewModel.faceImage.value = bitmap
            // Only a docType of exactly "Passport" selects the passport overlay; any other value,
            // including null, uses the ID overlay.
            val maskRect =
                if (parentViewModel.docType.value == "Passport") binding.passportOverlay.clearMaskRect
                else binding.idOverlay.clearMaskRect

            // Mask coordinates are truncated to whole pixels, e.g. left 40.7, top 100.2, width
            // 460.9, height 280.5 crops 460x280 from (40,100); the rectangle must lie inside the
            // preview bitmap or createBitmap throws.
            val croppedBitmap = Bitmap.createBitmap(
                bitmap,
                maskRect.left.toInt(),
                maskRect.top.toInt(),
                maskRect.width().toInt(),
                maskRect.height().toInt()
            )
            // Stored before the request is built because the request Base64-encodes this same
            // value, so the !! there reads this crop.
            parentViewModel.portraitImage.value = croppedBitmap
            // Describes the crop as origin (0,0) with its size repeated three times, e.g. a
            // 460x280 crop gives (0,0,460,280,460,280,460,280); a missing session id or docType is
            // sent as an empty string.
            val previewParams =
                croppedBitmap.let {
                    PreviewParams(
                        0.0,
                        0.0,
                        it.width.toDouble(),
                        it.height.toDouble(),
                        it.width.toDouble(),
                        it.height.toDouble(),
                        it.width.toDouble(),
                        it.height.toDouble()
                    )
                }

            // Start document processing
            viewModel.processDocument(
                DocProcessorRequest(
                    recordId = parentViewModel.sessionId.value ?: "",
                    docType = parentViewModel.docType.value ?: "",
                    previewParams = previewParams,
                    imageBytes = ImageUtils.toBase64(parentViewModel.portraitImage.value!!),
                    language = parentViewModel.getLanguage(),
                    systemInfo = getSystemInfo(requireContext())
                )
            )
        }

        // Observe scan state changes
        viewModel.state.observe(viewLifecycleOwner) {
            // Returning to START clears the last crop and result; the null result is skipped by
            // the result observer's let.
            if (viewModel.state.value == ScanStep.START) {
                parentViewModel.portraitImage.value = null
                viewModel.result.value = null
            }
        }

        // Observe processing results
        viewModel.result.observe(viewLifecycleOwner) { result ->
            result?.let {
                when (it.status) {
                    ApiResultState.SUCCESS -> {
                        val apiResult = it.data
                        apiResult?.let { result ->
                            parentViewModel.stopProcessing()
                            // The navigation argument is true only when parsing yields true; null
                            // or false both pass false.
                            val isDigId = DocumentViewModel.parseBoolean(result.isDigId)
                            parentViewModel.setVerified(isDigId)
                            val digStatus =
                                ApiStatusState.fromStatus(result.status)

                            // Success here depends on the status inside the response body, not on
                            // the outer request status.
                            if (digStatus == ApiStatusState.SUCCESS) {
                                findNavController().navigate(
                                    R.id.SUCCESS,
                                    bundleOf("isDigId" to (isDigId == true))
                                )
                            } else {
                                // Only the first violation code is mapped; a code with no known
                                // error leaves the user on this screen in the ERROR scan state.
                                val violationCode = getFirstViolationCode(result.violations)
                                val error = FaceIDError.fromCode(violationCode)
                                if (error != null) {
                                    findNavController().navigate(
                                        R.id.ERROR, bundleOf(
                                            "error" to error,
                                            "src_screen" to "ErrorScan"
                                        )
                                    )
                                } else
                                    viewModel.state.postValue(ScanStep.ERROR)
                            }

                            // Name and ID are saved after navigation is requested; the ID prefers
                            // NRIC, then passport number, then an empty string.
                            parentViewModel.setFullName(result.responseData?.name ?: "")
                            parentViewModel.setIdNo(result.responseData?.nric ?: result.responseData?.passportNo ?: "")
                        }
                    }

                    ApiResultState.ERROR -> {
                        parentViewModel.stopProcessing()
                        // A message resource id takes precedence over the raw message; a null raw
                        // message is shown as the text "null".
                        createDialog(
                            requireContext(),
                            title = "Error",
                            message = it.messageResId?.let { it1 ->
                                getString(it1)
                            } ?: it.message.toString(),
                            actionPositive = { retryScan() }
                        ).show()
                    }

                    // Loading only raises the shared processing flag; success and error lower it.
                    ApiResultState.LOADING -> {
                        parentViewModel.startProcessing()
                    }
                }
            }
        }
    }

    private fun retryScan() {
        // Posted, so the START observer runs later on the main thread and clears the previous crop
        // and result.
        viewModel.state.postValue(ScanStep.START)
    }

    private fun popBack() {
        findNavController().popBackStack()
    }

    /**
     * Asks for a 540x960 portrait preview from the back camera, drawn into the layout's camera
     * preview.
     */
    override fun getPreviewSetup(): Triple<PreviewView, CameraSelector, Size> =
        Triple(
            binding.cameraPreview,
            CameraSelector.DEFAULT_BACK_CAMERA,
            Size(540, 960)
        )
}
