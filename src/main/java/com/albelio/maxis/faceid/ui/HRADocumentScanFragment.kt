/*
 * Runs a camera screen that captures an identity document, crops the frame to the on-screen mask
 * and sends it for processing, then navigates according to the result. onViewCreated reads the
 * launch extras and either fetches an existing session or creates one. The observers then chain
 * the steps: a created session is registered and fetched, the fetched details set document type,
 * id and locale and slide the guide panel in, a shutter event crops and submits the frame, and the
 * processing result navigates to success or error. Shared progress lives in parentViewModel and in
 * the fragment-scoped DocumentViewModel. Every binding access needs the view to exist, so it is
 * limited to the span between onCreateView and onDestroyView.
 */
package com.albelio.maxis.faceid.ui

import com.selmezo.mymaxis.R

import androidx.camera.core.CameraSelector
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.os.Bundle
import android.transition.TransitionManager
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.albelio.maxis.faceid.models.ApiResultState
import app.camera.CameraFragment
import com.albelio.maxis.faceid.FaceIDManager
import com.albelio.maxis.faceid.model.FetchSessionResponse
import com.albelio.maxis.faceid.model.PreviewParams
import com.albelio.maxis.faceid.model.enums.ApiStatusState
import com.albelio.maxis.faceid.model.request.DocProcessorRequest
import com.albelio.maxis.faceid.model.response.BaseResponse
import com.albelio.maxis.faceid.model.response.DocProcessorResponse
import com.albelio.maxis.faceid.model.response.SessionResponse
import com.albelio.maxis.faceid.models.FaceIDError
import valvono.LocaleSettings
import app.binding.ScanDocumentBinding
import app.image.ImageUtils
import java.util.Timer
import java.util.TimerTask
import com.albelio.maxis.faceid.models.ScanStep
import app.image.createDialog
import app.image.getSystemInfo
import app.faceid.viewmodel.DocumentViewModel

class HRADocumentScanFragment : CameraFragment() {

    /**
     * Scoped to this fragment by viewModels(); it holds the guide step, the user events and the
     * three API results that onViewCreated observes.
     */
    private val viewModel by viewModels<DocumentViewModel>()

    /**
     * Non-null only between onCreateView and onDestroyView; PanelAnimationTask reads it directly
     * and skips the constraint change when it is null.
     */
    private var binding: ScanDocumentBinding? = null
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Holds the newest panel timer so onDestroyView, or the task once it fires, can cancel it.
     */
    private var timer: Timer? = null

    private var previewParams: PreviewParams? = null

    /**
     * These launch values are filled from the intent only when no record id was passed, and they
     * feed createSession; missing extras leave empty strings, a null callback URL, retry number 0
     * and false.
     */
    private var documentType:String = ""
    private var channelId:String = ""
    private var callbackUrl:String? = null
    private var retryNo:Int = 0
    private var isMyDigitalId:Boolean = false


    /**
     * Throws NullPointerException if called while no view exists, for example from a callback that
     * arrives after onDestroyView.
     */
    private fun requireBinding() = binding!!

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    /**
     * The panel slides in two phases. The first, posted so the card already has a measured height,
     * pins the card's bottom to the parent's bottom at the starting offset. The second, run by
     * PanelAnimationTask after 300 ms, applies the opposite offset inside a transition. For a 400
     * px card with show=true, the offset goes from -400 to 0, so the card rises into view; hiding
     * goes from 0 to -400.
     */
    private fun animatePanel(show: Boolean, completion: () -> Unit = {}) {

        requireBinding().interactiveCardView.post {
            requireBinding().interactiveCardView.visibility = View.VISIBLE
            val constraintLayout = requireBinding().interactiveCardView.parent as ConstraintLayout
            val constraints = ConstraintSet()
            constraints.clone(constraintLayout)
            constraints.connect(
                requireBinding().interactiveCardView.id,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM,
                if (show) -requireBinding().interactiveCardView.height else 0
            )
            constraints.applyTo(constraintLayout)

            // A new timer is made for each call and stored so that a pending slide can be
            // cancelled.
            val panelTimer = Timer()
            timer = panelTimer
            val orientationTask: TimerTask = PanelAnimationTask(
                this,
                completion,
                constraints,
                show,
                constraintLayout
            )

            // Schedule the task after a delay of 300 milliseconds
            panelTimer.schedule(orientationTask, 300L)

        }

    }

    /**
     * If the camera fails to start, a dialog shows the exception's message, and its positive
     * action pops this screen off the back stack.
     */
    override fun onCameraError(error: Exception) {
        createDialog(
            requireContext(),
            "Error",
            "Failed to start camera: ${error.localizedMessage}",
            actionPositive = {
                navigateBack()
            }
        ).show()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ScanDocumentBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    /**
     * The binding is cleared before the timer is cancelled, so a task already running finds it
     * null and leaves the layout alone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        timer?.cancel()
    }

    /**
     * An idle parent first shows the user guide, posted asynchronously; otherwise the step is set
     * to START at once.
     */
    override fun onStart() {
        super.onStart()
        tagScreenView("FaceID - ScanDocument")
        if (parentViewModel.isIdle()) {
            viewModel.guideState.postValue(ScanStep.USER_GUIDE)
        } else {
            viewModel.guideState.value = ScanStep.START
        }

        // The shutter player is created on each start and released in onStop, so it lives only
        // while the screen is visible.
        mediaPlayer = MediaPlayer.create(requireContext(), R.raw.camera_shutter)
        previewParams = null
    }

    override fun onStop() {
        super.onStop()
        mediaPlayer?.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Gives the layout both view models; the lifecycle owner lets LiveData-bound views update
        // themselves.
        requireBinding().viewModel = viewModel
        requireBinding().mainViewModel = parentViewModel
        requireBinding().lifecycleOwner = viewLifecycleOwner

        // Read the launch parameters from the host activity's intent
        (activity?.intent?.run {
            // A non-empty record id means resuming an existing session, and the other launch
            // extras are ignored; without one, the language falls back to "en".
            val recordId = getStringExtra(FaceIDManager.EXTRA_RECORD_ID) ?: ""
            if (recordId.isNotEmpty()) {
                parentViewModel.startSession(recordId, true)
            }else {
                documentType = getStringExtra(FaceIDManager.EXTRA_DOCUMENT_TYPE) ?: ""
                channelId = getStringExtra(FaceIDManager.EXTRA_CHANNEL_ID) ?: ""
                callbackUrl = getStringExtra(FaceIDManager.EXTRA_CALLBACK_URL)
                retryNo = getIntExtra(FaceIDManager.EXTRA_RETRY_NO, 0)
                isMyDigitalId = getBooleanExtra(FaceIDManager.EXTRA_IS_MYDIGITALID, false)
                parentViewModel.setDocType(documentType)
                parentViewModel.setId(channelId)
                parentViewModel.setLanguage(getStringExtra(FaceIDManager.EXTRA_LANGUAGE) ?: "en")
            }
        })

        // Clears any crop left from an earlier scan.
        parentViewModel.setFaceImage(null)

        viewModel.retryEvent.observe(viewLifecycleOwner) {
            tagEvent("retake_document", "FaceID", "Retake Document", "Retake")
        }
        // On shutter, the current preview frame is taken; if the preview has no bitmap, nothing is
        // sent. The crop rectangle comes from the passport mask when docType is "Passport" and
        // from the IC mask otherwise.
        viewModel.cameraEvent.observe(viewLifecycleOwner) {
            tagEvent("scan_cta", "FaceID", "Scan Document", "Scan")
            mediaPlayer?.start()
            requireBinding().previewView.bitmap?.let {
                viewModel.loadingState.value = false

                parentViewModel.portraitImage.setValue(it)
                val clearMaskRect = if (parentViewModel.docType.value == "Passport") {
                    requireBinding().clearMaskPassport.clearMaskRect
                } else requireBinding().clearMaskIC.clearMaskRect


                // The float rectangle is truncated: left 40.7, top 200.2, width 460.9 and height
                // 290.5 crop x=40, y=200, 460×290. createBitmap throws if the rectangle reaches
                // outside the frame.
                val clearImageBitmap = Bitmap.createBitmap(
                    it,
                    clearMaskRect.left.toInt(),
                    clearMaskRect.top.toInt(),
                    clearMaskRect.width().toInt(),
                    clearMaskRect.height().toInt()
                )

                parentViewModel.faceImage.setValue(clearImageBitmap)
                // Uses a zero origin and puts the cropped bitmap's width and height in every size
                // pair.
                val previewParams = PreviewParams(
                    0.0,
                    0.0,
                    clearImageBitmap.width.toDouble(),
                    clearImageBitmap.height.toDouble(),
                    clearImageBitmap.width.toDouble(),
                    clearImageBitmap.height.toDouble(),
                    clearImageBitmap.width.toDouble(),
                    clearImageBitmap.height.toDouble(),
                )

                // The image is the crop just stored in faceImage, Base64-encoded; a missing
                // session id or doc type is sent as an empty string.
                viewModel.processDocument(
                    DocProcessorRequest(
                        recordId = parentViewModel.sessionId.value ?: "",
                        docType = parentViewModel.docType.value ?: "",
                        previewParams = previewParams,
                        imageBytes = ImageUtils.toBase64(parentViewModel.faceImage.value!!),
                        language = parentViewModel.getLanguage(),
                        systemInfo = getSystemInfo(requireContext())
                    )
                )
            }
        }

        // Hides the panel, then marks the parent idle and restarts at START. This happens via
        // runOnUiThread, because the completion runs on the timer's thread.
        viewModel.refreshEvent.observe(viewLifecycleOwner) {
            animatePanel(false) {
                tagEvent("start_scan","FaceID", "Start Scan", "Let's Start", parentViewModel.sessionId.value )
                this@HRADocumentScanFragment.requireActivity().runOnUiThread {
                    parentViewModel.idle.setValue(true)
                    viewModel.guideState.setValue(ScanStep.START)
                }


            }
        }
        // Entering START drops the previous crop and processing result; the null result is then
        // ignored by the docProcessorResult observer.
        viewModel.guideState
            .observe(viewLifecycleOwner) {
                viewModel.guideState.value?.run {
                    if (this == ScanStep.START) {
                        parentViewModel.faceImage.setValue(null)
                        viewModel.docProcessorResult.setValue(null)
                    }
                }
            }
        // Result of creating a session. A null value is skipped. Success registers the new record
        // id and fetches its details, and an error routes to the session error screen as
        // SessionExpired.
        viewModel.sessionResult.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            when (it.status) {
                ApiResultState.SUCCESS -> {
                    tagEvent("ScanDocument", "FaceID", "ApiSuccess", "APiGetSession")
                    parentViewModel.startSession(
                        (it.data as SessionResponse?)?.recordId ?: "",
                        false
                    )
                    viewModel.fetchSession(
                        recordId = parentViewModel.sessionId.value ?: ""
                    )

                }

                ApiResultState.LOADING -> {
                    parentViewModel.startProcessing()
                }

                ApiResultState.ERROR -> {
                    parentViewModel.stopProcessing()
                    tagEvent("ScanDocument", "FaceID", "ApiFailure", "APiGetSession")
                    val action =
                        bundleOf(
                            "error" to FaceIDError.SessionExpired,
                            "src_screen" to "ErrorScan"
                        )
                    findNavController().navigate(R.id.actionSessionError, action)
                }
            }
        }

        // Result of fetching the session. The transport can succeed while the body's status is not
        // "success"; in that case the first violation code is mapped to a FaceIDError.
        viewModel.fetchSessionResult.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            when (it.status) {
                ApiResultState.SUCCESS -> {
                    parentViewModel.stopProcessing()
                    val response = (it.data as BaseResponse?)
                    response?.run {
                        if (status == "success") {
                            (response.responsedata as FetchSessionResponse?)?.run {
                                // A doc type without an entry in documentLabels is kept as
                                // the server gave it.
                                (LocaleSettings.documentLabels[docType.lowercase()] ?: docType).let { docType ->
                                    parentViewModel.setDocType(docType)
                                }
                                parentViewModel.setId(channelId)
                                // The language is looked up first as a full locale tag and then as
                                // a short code, so a value found in neither map passes null.
                                LocaleSettings.setCurrentLocale(
                                    LocaleSettings.fullTagLocales[language]
                                        ?: LocaleSettings.shortLocales[language]
                                )
                                parentViewModel.setLanguage(language)
                                // Flushes the new values into the layout before the animation is
                                // chosen.
                                requireBinding().executePendingBindings()
                                // The panel slides in only while the parent is idle. The Lottie
                                // animation is picked by document type and the slide is posted
                                // after it, so the card is laid out with that content first.
                                if (parentViewModel.isIdle()) {
                                    requireActivity().runOnUiThread {
                                        requireBinding().lottieView.setAnimation(parentViewModel.getDocumentType())
                                        requireBinding().lottieView.post {
                                            animatePanel(true)
                                        }
                                    }
                                }
                            }
                        } else {
                            // A violation code that maps to no FaceIDError sends the guide to
                            // ERROR instead of navigating away.
                            FaceIDError.fromCode(getFirstViolationCode(violations))?.also { error ->
                                val action = bundleOf(
                                    "error" to error,
                                    "src_screen" to "ErrorScan"
                                )
                                findNavController().navigate(R.id.actionScanError, action)
                            } ?: viewModel.guideState.postValue(ScanStep.ERROR)

                        }
                    }
                }

                ApiResultState.LOADING -> {
                    parentViewModel.startProcessing()
                }

                ApiResultState.ERROR -> {
                    parentViewModel.stopProcessing()
                    val action =
                        bundleOf(
                            "error" to FaceIDError.SessionExpired,
                            "src_screen" to "ErrorScan"
                        )
                    findNavController().navigate(R.id.actionSessionError, action)
                }
            }
        }
        // Result of document processing; null results, posted when the guide returns to START, are
        // skipped.
        viewModel.docProcessorResult.observe(viewLifecycleOwner) {
            it?.run {
                when (it.status) {
                    ApiResultState.SUCCESS -> {
                        (it.data as DocProcessorResponse?)?.run {
                            parentViewModel.stopProcessing()
                            // The parsed flag can be null; the success bundle passes true only
                            // when it is exactly true.
                            val isDigitalId = valvono.DocumentViewModel.parseBoolean(isDigId)
                            parentViewModel.setVerified(isDigitalId)
                            val apiStatus = ApiStatusState.fromStatus(status)

                            if (apiStatus == ApiStatusState.SUCCESS) {
                                val bundle = bundleOf(
                                    "isDigId" to (isDigitalId == true)
                                )
                                findNavController().navigate(
                                    R.id.actionScanSuccess,
                                    bundle
                                )
                            } else {
                                // A non-success status follows the same violation mapping as the
                                // session fetch, falling back to the ERROR step.
                                FaceIDError.fromCode(
                                    getFirstViolationCode(
                                        violations
                                    )
                                )?.also { error ->
                                    val action = bundleOf(
                                        "error" to error,
                                        "src_screen" to "ErrorScan"
                                    )
                                    findNavController().navigate(R.id.actionScanError, action)
                                } ?: viewModel.guideState.postValue(ScanStep.ERROR)

                            }
                            // Name and id number are stored in both branches, after navigation is
                            // requested; the id prefers the NRIC, then the passport number, then
                            // an empty string.
                            parentViewModel.setFullName(responseData?.name ?: "")
                            parentViewModel.setIdNo(responseData?.nric ?: responseData?.passportNo ?: "")
                        }
                    }

                    ApiResultState.LOADING -> {
                        parentViewModel.startProcessing()
                    }

                    ApiResultState.ERROR -> {
                        parentViewModel.stopProcessing()
                        // The message comes from the string resource when one is given, else from
                        // the message text; confirming returns the guide to START for another
                        // scan.
                        createDialog(
                            requireContext(),
                            "Error",
                            messageResId?.let { getString(it) } ?: message.toString(),
                            actionPositive = {
                                viewModel.guideState.postValue(ScanStep.START)
                            }).show()
                    }
                }
            }
        }
        // Which call is made depends on how the session was started from the intent above. A
        // session already created for this screen is kept when the view is rebuilt.
        if (parentViewModel.didStartWithSession) {
            viewModel.fetchSession(
                recordId = parentViewModel.sessionId.value ?: ""
            )
        } else if (parentViewModel.sessionId.value.isNullOrEmpty()) {
            // A session is created only when none exists yet, using the launch values read above.
            viewModel.createSession(
                documentType,
                channelId,
                callbackUrl,
                retryNo,
                language = parentViewModel.getLanguage(),
                isDigId = isMyDigitalId
            )
        }
    }

    /**
     * Uses the back camera with a 540×960 target size, height above width for portrait.
     */
    override fun getPreviewSetup(): Triple<PreviewView, CameraSelector, Size> {
        return Triple(requireBinding().previewView, CameraSelector.DEFAULT_BACK_CAMERA, Size(540, 960))
    }

    /**
     * Runs on the Timer's background thread and holds a reference to the fragment until it fires.
     */
    private class PanelAnimationTask(
        private val fragment: HRADocumentScanFragment,
        private val completion: () -> Unit,
        private val constraints : ConstraintSet,
        private val show: Boolean,
        private val constraintLayout: ConstraintLayout
    ) : TimerTask() {
        override fun run() {
            // Cancelling from inside the task lets this run finish and ends the timer's thread.
            fragment.timer?.cancel()
            // If the fragment is no longer attached, it returns before the completion runs.
            val activity = fragment.activity ?: return
            // Constraint changes must happen on the UI thread.
            activity.runOnUiThread {
                val binding = fragment.binding ?: return@runOnUiThread
                constraints.connect(
                    binding.interactiveCardView.id,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM,
                    if (show) 0 else -binding.interactiveCardView.height
                )
                // Starting the delayed transition before applyTo animates the offset change
                // instead of jumping.
                TransitionManager.beginDelayedTransition(constraintLayout)
                constraints.applyTo(constraintLayout)
            }
            // Runs on the timer thread whenever an activity exists, even if the binding was null,
            // and may run before the queued UI block.
            completion()
        }
    }


}
