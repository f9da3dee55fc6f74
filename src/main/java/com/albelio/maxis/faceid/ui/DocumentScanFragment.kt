package com.albelio.maxis.faceid.ui

import a0.t_2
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
import api.ApiResultState
import app.camera.CameraFragment
import d2.c_2
import databinding.DocumentScanBinding
import valvono.DocumentType
import valvono.DocumentViewModel
import valvono.NavigationActions
import image.ImageUtils
import scan.ScanStep
import app.image.createDialog
import app.image.getSystemInfo
import app.faceid.viewmodel.DocProcessorViewModel

class DocumentScanFragment : CameraFragment() {

    private var _binding: DocumentScanBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private val viewModel: DocProcessorViewModel by viewModels()
    private var mediaPlayer: MediaPlayer? = null
    override fun onCameraError(error: Exception) {
        createDialog(
            requireContext(),
            title = "Error",
            description = "Failed to start camera: ${error.localizedMessage}",
            positiveButton = { popBack() }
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
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        tagScreenView("FaceID - ScanDocument")
        // postValue is delivered later on the main thread, so the reset is applied after this call
        // returns.
        viewModel.state.postValue(ScanStep.START)

        // Created in every onStart so that it pairs with the release in onStop.
        mediaPlayer = MediaPlayer.create(requireContext(), DocumentType.SHUTTER_SOUND)
    }

    override fun onStop() {
        super.onStop()
        mediaPlayer?.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        binding.parentViewModel = parentViewModel
        binding.fragment = this

        // Drops any scan result left from an earlier visit to this screen.
        parentViewModel.scanResult = null

        viewModel.retakeEvent.observe(viewLifecycleOwner) {
            tagEvent("retake_document", "FaceID", "Retake Document", "Retake")
        }

        viewModel.startEvent.observe(viewLifecycleOwner) {
            tagEvent("scan_cta", "FaceID", "Scan Document", "Scan")

            mediaPlayer?.start()
            // The preview has no bitmap until a frame is shown. In that case nothing is sent,
            // though the shutter sound and event have already fired.
            val bitmap = binding.cameraPreview.bitmap ?: return@observe
            viewModel.processing.value = false
            parentViewModel.faceImage.value = bitmap
            // Only "Passport" uses the passport overlay; every other document type, including a
            // null one, uses the ID overlay.
            val maskRect =
                if (parentViewModel.docType.value == "Passport") binding.passportOverlay.clearMaskRect
                else binding.idOverlay.clearMaskRect

            // Mask coordinates are truncated to whole pixels. The rectangle must lie inside the
            // preview bitmap, or createBitmap throws IllegalArgumentException.
            val croppedBitmap = Bitmap.createBitmap(
                bitmap,
                maskRect.left.toInt(),
                maskRect.top.toInt(),
                maskRect.width().toInt(),
                maskRect.height().toInt()
            )
            parentViewModel.portraitImage.value = croppedBitmap
            // Origin is 0,0 and the cropped size is repeated three times. For example, a 400x250
            // crop gives (0, 0, 400, 250, 400, 250, 400, 250).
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
                    sessionId = parentViewModel.sessionId.value ?: "",
                    docType = parentViewModel.docType.value ?: "",
                    previewParams = previewParams,
                    imageData = ImageUtils.convertToBase64(parentViewModel.portraitImage.value!!),
                    language = parentViewModel.language,
                    systemInfo = requireContext().getSystemInfo()
                )
            )
        }

        // Observe scan state changes
        viewModel.state.observe(viewLifecycleOwner) {
            // Returning to START drops the previous portrait and result, so a stale result cannot
            // trigger navigation again.
            if (viewModel.state.value == ScanStep.START) {
                parentViewModel.portraitImage.value = null
                viewModel.result.value = null
            }
        }

        // Observe processing results
        viewModel.result.observe(viewLifecycleOwner) { result ->
            result?.let {
                // A null result, as set on START, is ignored.
                when (it.state) {
                    ApiResultState.SUCCESS -> {
                        val apiResult = it.data
                        apiResult?.let { result ->
                            parentViewModel.stopProcessing()
                            val isDigId = DocumentViewModel.resolveDigId(result.isDigId)
                            parentViewModel.verified = isDigId
                            val digStatus =
                                ApiStatusState.fromStatus(result.status)

                            if (digStatus == ApiStatusState.SUCCESS) {
                                findNavController().navigate(
                                    NavigationActions.SUCCESS,
                                    c_2.a("isDigId" to (isDigId == true))
                                )
                            } else {
                                // Only the first violation is mapped. An unrecognised code keeps
                                // the user on this screen in the ERROR step instead of navigating.
                                val violationCode = getFirstViolationCode(result.violations)
                                val error = FaceIDError.fromViolations(violationCode)
                                if (error != null) {
                                    findNavController().navigate(
                                        NavigationActions.ERROR, c_2.a(
                                            "error" to error,
                                            "src_screen" to "ErrorScan"
                                        )
                                    )
                                } else
                                    viewModel.state.postValue(ScanStep.ERROR)
                            }

                            // Stored whether or not the status was SUCCESS, with an empty string
                            // when the data is absent.
                            parentViewModel.fullName = result.responseData?.name ?: ""
                            parentViewModel.idNo = result.responseData?.documentId ?: ""
                        }
                    }

                    ApiResultState.ERROR -> {
                        parentViewModel.stopProcessing()
                        createDialog(
                            requireContext(),
                            title = "Error",
                            description = it.errorResId?.let { it1 ->
                                getString(it1)
                            } ?: it.errorMessage.toString(),
                            positiveButton = { retryScan() }
                        ).show()
                    }

                    ApiResultState.LOADING -> {
                        parentViewModel.startProcessing()
                    }
                }
            }
        }
    }

    private fun retryScan() {
        // Going back to START also clears the cropped image and the last result through the state
        // observer.
        viewModel.state.postValue(ScanStep.START)
    }

    private fun popBack() {
        findNavController().popBackStack()
    }

    override fun getPreviewSetup(): Triple<PreviewView, t_2, Size> =
        Triple(
            binding.cameraPreview,
            t_2.d,
            Size(540, 960)
        )
}
