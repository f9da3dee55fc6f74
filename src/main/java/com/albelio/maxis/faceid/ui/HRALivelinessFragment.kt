/*
 * Runs a face liveness capture screen that shows the front camera preview in a circle, loads a
 * puzzle for the session, then takes preview frames, finds faces in them and scores a crop of the
 * largest face with a TFLite model. Control moves through the view model's livelinessState: Ready,
 * Capturing, FaceCaptured (once per frame, each scheduling the next capture), Done (collected
 * faces are encoded and sent for recognition), then Completed or Failed, which navigate home or to
 * an error screen. Scores, face crops and flags live in FaceCaptureViewModel, while session id and
 * doc type come from parentViewModel. The binding, detector and interpreter exist from
 * onViewCreated to onDestroyView, and the shutter player from the delayed session start until
 * onStop.
 */
package com.albelio.maxis.faceid.ui

import com.selmezo.mymaxis.R

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.RectF
import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator

import androidx.camera.core.CameraSelector
import androidx.camera.view.PreviewView
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import app.camera.CameraFragment
import com.albelio.maxis.faceid.models.ApiResultState
import com.albelio.maxis.faceid.models.Resource
import app.binding.HraLivelinessBinding
import app.faceid.viewmodel.FaceCaptureViewModel
import app.image.FaceDetector
import app.image.createDialog
import app.image.cropBitmapToDetection
import app.image.letterboxToSquare
import app.image.loadModel
import app.image.runScalarInference
import app.image.scaleDetections
import app.image.unpadRect
import app.image.ImageUtils


import com.albelio.maxis.faceid.model.enums.ApiStatusState
import com.albelio.maxis.faceid.model.response.PuzzleResponse
import com.albelio.maxis.faceid.model.response.RecognitionResponse
import com.albelio.maxis.faceid.models.FaceIDError
import com.albelio.maxis.faceid.models.LivelinessState

import org.tensorflow.lite.Interpreter

import kotlin.math.abs
import kotlin.math.min

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Supplies CameraFragment with the preview view, lens and resolution through getPreviewSetup, and
 * handles camera start failures through onCameraError.
 */
class HRALivelinessFragment : CameraFragment() {

    /**
     * Assigned in onViewCreated and closed in onDestroyView; any use before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var blazeFace: FaceDetector
    private var _binding: HraLivelinessBinding? = null
    /**
     * Throws outside the onCreateView to onDestroyView window, so callbacks that can fire after
     * the view is gone (the size animator, captureImage) test _binding instead.
     */
    private val binding get() = _binding!!

    /**
     * Written from an IO coroutine and read on the main thread in processFaceImage; it stays null
     * until the model has loaded, and runScalarInference gets whatever value is current.
     */
    @Volatile
    private var interpreter: Interpreter? = null

    private val viewModel: FaceCaptureViewModel by viewModels()
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Kept as one instance so onStop can remove exactly the Runnable that onStart posted.
     */
    private val startSessionTask = Runnable { startSession() }
    /**
     * Held so a new size change can cancel the running animation and so onDestroyView can stop it.
     */
    private var sizeAnimator: ValueAnimator? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = HraLivelinessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        tagScreenView("Liveliness")

        // The session starts 150 ms later on the main thread; if the fragment stops first, onStop
        // removes the pending task.
        binding.previewView.postDelayed(startSessionTask, 150)
    }

    override fun onStop() {
        super.onStop()
        // Removing the task before releasing the player keeps a late startSession from creating a
        // new player after release.
        binding.previewView.removeCallbacks(startSessionTask)
        // Nulling the field turns the later mediaPlayer?.start() into a no-op.
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.parentViewModel = parentViewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // The !! assumes progress never emits null.
        viewModel.progress.observe(viewLifecycleOwner) { progress ->
            updateProgress(progress!!)
        }

        // Posting defers the check until the view is attached; checkFaceAfterDelay then waits
        // another 100 ms.
        binding.previewView.post {
            checkFaceAfterDelay()
        }

        // Log the proceed tap
        viewModel.analysisStartEvent.observe(viewLifecycleOwner) {
            logProceedClick(it)
        }

        viewModel.puzzleResult.observe(viewLifecycleOwner) {
            it?.let { result -> onPuzzleResponse(result) }
        }

        // Only the Ready state has an effect here, zeroing the progress ring without animation.
        viewModel.livelinessState.observe(viewLifecycleOwner) { state ->
            resetProgressOnReady(state)
        }

        // Resize the camera circle when the flag changes
        viewModel.capturingFlag.observe(viewLifecycleOwner) {
            // The !! assumes the flag is never null; true grows the circle from 70% to 80% of the
            // screen width, false shrinks it back.
            onEnlargeChanged(it!!)
        }

        viewModel.livelinessState.observe(viewLifecycleOwner) { state ->
            onStateChanged(state)
        }

        viewModel.recognitionResult.observe(viewLifecycleOwner) {
            onRecognitionResult(it)
        }

        blazeFace = FaceDetector.create(requireContext().assets)

        // Load model
        lifecycleScope.launch(Dispatchers.IO) {
            // Until this load finishes, interpreter is null.
            interpreter = loadModel("replay_presentation_attack_detection.tflite", requireContext())
        }

        viewModel.timeoutWarning.observe(viewLifecycleOwner) {
            onOverlayToggled(it)
        }

        viewModel.restartEvent.observe(viewLifecycleOwner) {
            onRetryRequested(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelled before the binding is cleared; the update listener also checks _binding for
        // any callback that still arrives.
        sizeAnimator?.cancel()
        sizeAnimator = null
        interpreter?.close()
        interpreter = null
        blazeFace.close()
        _binding = null
    }

    /**
     * Front camera at 540 by 960.
     */
    override fun getPreviewSetup(): Triple<PreviewView, CameraSelector, Size> = Triple(
        binding.previewView,
        CameraSelector.DEFAULT_FRONT_CAMERA,
        android.util.Size(540, 960)
    )

    override fun onCameraError(exception: Exception) {
        // Confirming the dialog leaves this screen by popping the back stack.
        createDialog(requireContext(), 
            title = "Error",
            message = "Failed to start camera: ${exception.localizedMessage}",
            actionPositive = {
                findNavController().popBackStack()
            }
        ).show()
    }

    fun sendVerification() {
        val first = parentViewModel.sessionId.value
        val second = parentViewModel.docType.value
        // The puzzle loads only when both session id and doc type are set; otherwise nothing is
        // requested and no puzzle result arrives.
        if (first != null && second != null) {
            viewModel.loadPuzzle(first, second)
        }
    }

    // Session management
    private fun startSession() {
        // Setting Ready drives both livelinessState observers: progress resets to zero and the
        // state texts update.
        viewModel.livelinessState.value = LivelinessState.Ready
        // MediaPlayer.create returns null when it fails, so the shutter sound is then skipped by
        // the ?. calls.
        mediaPlayer = MediaPlayer.create(requireContext(), R.raw.camera_shutter)
        viewModel.resetCapture()
    }

    private fun updateProgress(progress: Float) {
        binding.progressView.setProgress(progress)
    }

    private fun onStateChanged(state: LivelinessState) {
        Log.d("LIVELINESS", "State: $state")
        // Both texts come from the state's string resources; a state without an alternate string
        // clears the second text to "".
        viewModel.docTypeState.value = getString(state.stringResId)
        viewModel.recordIdState.value = state.stringResIdAlt?.let { getString(it) } ?: ""
        when (state) {
            LivelinessState.Initializing -> {
                binding.lottieView.setAnimation(R.raw.loading_animation)
                binding.lottieView.repeatCount = ValueAnimator.INFINITE
                binding.lottieView.playAnimation()
            }

            // After 400 ms the scan is logged and captureImage(0) starts the frame loop that
            // processFaceImage continues.
            LivelinessState.Capturing -> {
                binding.lottieView.cancelAnimation()
                lifecycleScope.launch(Dispatchers.Main) {
                    delay(400)
                    tagEvent(
                        eventName = "scan_face",
                        eventCategory = "FaceID",
                        eventAction = "Scan Face",
                        eventLabel = "Scan",
                        recordId = parentViewModel.sessionId.value
                    )
                    captureImage(0)
                }
            }

            LivelinessState.FaceCaptured -> {
                (viewModel.faceImage.value)?.let {
                    processFaceImage(it)
                }
            }

            LivelinessState.Processing -> {
                binding.lottieView.setAnimation(R.raw.loading_animation)
                binding.lottieView.repeatCount = ValueAnimator.INFINITE
                binding.lottieView.playAnimation()
            }

            // After one second the collected faces are encoded and sent for recognition.
            LivelinessState.Done -> {
                binding.lottieView.cancelAnimation()
                lifecycleScope.launch {
                    delay(1000)
                    submitFacesAfterDelay()
                }
            }

            LivelinessState.Completed -> {
                binding.lottieView.cancelAnimation()
                lifecycleScope.launch {
                    delay(1000)
                    findNavController().navigate(R.id.homeAction)

                }
            }

            LivelinessState.Failed -> {
                binding.lottieView.cancelAnimation()
                val errorArgs = bundleOf(
                    "error" to FaceIDError.FaceVerification,
                    "src_screen" to "ErrorLiveliness"
                )
                // Clearing the result means a re-attached observer gets null, which
                // onRecognitionResult ignores, rather than the old failure.
                viewModel.recognitionResult.postValue(null)
                // Navigation runs only while the liveliness destination is current, because
                // navigating an action from another destination throws IllegalArgumentException.
                if (findNavController().currentDestination?.id == R.id.livelinessDestination) {
                    findNavController().navigate(
                        R.id.errorAction,
                        errorArgs
                    )
                }
            }

            else -> {
                Log.d("Liveliness Detection", "Current state: ${viewModel.livelinessState}")
            }
        }
    }

    private fun submitFacesAfterDelay() {
        // Both values are set synchronously, so main-thread observers see ReadyToProcess and then
        // Processing.
        viewModel.livelinessState.value = LivelinessState.ReadyToProcess
        // Faces without an image are dropped before encoding.
        val faceList = viewModel.faces.mapNotNull { it.faceImage }
        val faceText = ImageUtils.encodeFaces(faceList)
        viewModel.livelinessState.value = LivelinessState.Processing

        viewModel.recognizeFace(
            recordId = parentViewModel.sessionId.value ?: "",
            image = faceText!!
        )
    }

    /**
     * LOADING changes nothing; SUCCESS either completes or maps the server's error; ERROR offers a
     * retry dialog.
     */
    private fun onRecognitionResult(result: Resource<RecognitionResponse>?) {
        result?.let {
            when (it.status) {
                ApiResultState.LOADING -> {
                }

                ApiResultState.SUCCESS -> {
                    // A success without data leaves the function with no UI change.
                    val data = it.data ?: return
                    // PASSED moves to Completed, whose handler navigates home after one second.
                    if (ApiStatusState.fromStatus(data.status) == ApiStatusState.PASSED) {
                        tagEvent(
                            eventName = "Liveliness",
                            eventCategory = "FaceID",
                            eventAction = "ApiSuccess",
                            eventLabel = "recognition",
                            recordId = parentViewModel.sessionId.value
                        )
                        viewModel.livelinessState.value = LivelinessState.Completed
                    } else {
                        tagEvent(
                            eventName = "Liveliness",
                            eventCategory = "FaceID",
                            eventAction = "ApiFailure",
                            eventLabel = "recognition",
                            recordId = parentViewModel.sessionId.value
                        )
                        // A non-blank errorCode wins, then errorMsg, then ""; for example a blank
                        // errorCode with errorMsg "X" looks up "X".
                        val errorCode = data.errorCode.takeIf { !it.isNullOrBlank() }
                            ?: data.errorMsg ?: ""
                        val error = FaceIDError.fromCode(errorCode)
                        // A code FaceIDError recognises opens the error screen; any other code
                        // shows errorMsg in a dialog whose confirm resets capture.
                        if (error != null) {
                            val errorArgs = bundleOf(
                                "error" to error,
                                "src_screen" to "ErrorLiveliness"
                            )
                            // Cleared before navigating so the result is not handled again when
                            // the observer re-attaches.
                            viewModel.recognitionResult.postValue(null)
                            findNavController().navigate(
                                R.id.errorAction,
                                errorArgs
                            )
                        } else {
                            val message = data.errorMsg
                            createDialog(requireContext(), 
                                title = "Error",
                                message = message,
                                actionPositive = {
                                    retryDetection()
                                }
                            ).show()
                        }
                    }
                }

                ApiResultState.ERROR -> {
                    tagEvent(
                        eventName = "Liveliness",
                        eventCategory = "FaceID",
                        eventAction = "ApiFailure",
                        eventLabel = "recognition",
                        recordId = parentViewModel.sessionId.value
                    )
                    // Uses the resource text when an id is given; otherwise toString() yields
                    // "null" for a null message.
                    val message =
                        if (it.messageResId != null) getString(it.messageResId) else it.message.toString()
                    createDialog(requireContext(), 
                        title = "Error",
                        message = message,
                        actionPositive = {
                            retryDetectionAfterApiError()
                        }
                    ).show()
                }
            }
        }
    }

    private fun retryDetection() {
        // Resetting capture in the view model restarts the scan from its first frame.
        viewModel.resetCapture()
    }

    private fun retryDetectionAfterApiError() {
        viewModel.resetCapture()
    }

    private fun onOverlayToggled(visible: Boolean) {
        if (visible) showOverlay() else hideOverlay()
    }

    private fun onRetryRequested(it: Any?) {
        viewModel.clearTimeoutWarning()
    }

    private fun checkFaceAfterDelay() {
        binding.previewView.postDelayed({
            // Runs 100 ms after the post: marks the view model ready, loads the puzzle unless a
            // successful result is already held (as after the view is recreated, since the view
            // model outlives it), then issues the one-time warning.
            viewModel.markReady()
            val status = viewModel.puzzleResult.value?.status
            // Load the puzzle unless it has already loaded
            if (status != ApiResultState.SUCCESS) {
                sendVerification()
            }
            viewModel.warnOnce()
        }, 100)
    }

    private fun logProceedClick(it: Any?) {
        tagEvent(
            eventName = "ready_proceed",
            eventCategory = "FaceID",
            eventAction = "Proceed Scan",
            eventLabel = "Im Ready"
        )
    }

    /**
     * SUCCESS moves to Ready, LOADING shows the looping loader, and ERROR opens the service
     * availability error screen.
     */
    private fun onPuzzleResponse(result: Resource<PuzzleResponse>) {
        when (result.status) {
            ApiResultState.SUCCESS -> {
                binding.lottieView.cancelAnimation()
                tagEvent(
                    eventName = "Liveliness",
                    eventCategory = "FaceID",
                    eventAction = "ApiSuccess",
                    eventLabel = "puzzle",
                    recordId = parentViewModel.sessionId.value
                )
                viewModel.livelinessState.value = LivelinessState.Ready
            }

            ApiResultState.LOADING -> {
                binding.lottieView.setAnimation(R.raw.loading_animation)
                binding.lottieView.repeatCount = ValueAnimator.INFINITE
                binding.lottieView.playAnimation()
            }

            ApiResultState.ERROR -> {
                tagEvent(
                    eventName = "Liveliness",
                    eventCategory = "FaceID",
                    eventAction = "ApiFailure",
                    eventLabel = "puzzle",
                    recordId = parentViewModel.sessionId.value
                )
                binding.lottieView.cancelAnimation()
                val errorArgs = bundleOf(
                    "error" to FaceIDError.ServiceAvailability,
                    "src_screen" to "ErrorLiveliness"
                )
                findNavController().navigate(R.id.errorAction, errorArgs)
            }
        }
    }

    private fun resetProgressOnReady(state: LivelinessState) {
        if (state == LivelinessState.Ready) {
            binding.progressView.setProgressImmediate(0f)
        }
    }

    private fun onEnlargeChanged(enlargeOnStart: Boolean) {
        animateSize(enlargeOnStart)
    }

    private fun animateSize(enlargeOnStart: Boolean) {
        // Cancelling first keeps two animators from writing layout params at once; the new run
        // starts from its fixed fromSize, not from where the old one stopped.
        sizeAnimator?.cancel()

        val screenWidth = resources.displayMetrics.widthPixels
        // On a 1080 px wide screen, enlarging animates 756 to 864 px and shrinking animates 864 to
        // 756 px.
        val (fromSize, toSize) = if (enlargeOnStart) {
            (screenWidth * 0.7f).toInt() to (screenWidth * 0.8f).toInt()
        } else {
            (screenWidth * 0.8f).toInt() to (screenWidth * 0.7f).toInt()
        }

        sizeAnimator = ValueAnimator.ofInt(fromSize, toSize).apply {
            duration = 300
            interpolator = DecelerateInterpolator()
            addUpdateListener { anim ->
                if (_binding == null) return@addUpdateListener
                val size = anim.animatedValue as Int

                binding.previewView.updateLayoutParams {
                    width = size; height = size
                }
                binding.innerCircle.updateLayoutParams {
                    this.width = size; this.height = size
                }

                // The ring is 32 px wider than the preview, 16 px on each side; a 864 px preview
                // gets an 896 px ring.
                val ring = size + 32
                binding.progressView.updateLayoutParams {
                    width = ring; height = ring
                }
                binding.outerCircle.updateLayoutParams {
                    width = ring; height = ring
                }

                binding.previewView.requestLayout()
                binding.innerCircle.requestLayout()
                binding.progressView.requestLayout()
                binding.outerCircle.requestLayout()
            }

            start()
        }
    }

    private fun processFaceImage(
        uncroppedBitmap: Bitmap,
    ) {
        Log.d("AI_LIVELINESS_DETECTION", "Processing image")
        // Two squares are made: one as wide as the frame for measuring and cropping, one of side
        // 128 for the detector; scaleRatio maps detections back, so 540 over 128 gives 4.21875.
        val input = letterboxToSquare(uncroppedBitmap, uncroppedBitmap.width)
        val letterboxed = letterboxToSquare(uncroppedBitmap, 128)
        val scaleRatio = input.width.toFloat() / letterboxed.width

        // The !! assumes detect never returns null.
        val detections = blazeFace.detect(letterboxed)!!
        val scaledDetections = scaleDetections(detections, scaleRatio)

        if (detections.isNotEmpty()) {
            val ratio = largestFaceRatio(
                input,
                scaledDetections
            )
            if (ratio != null) {

                // replayScores holds face-size ratios, not model scores; a frame is scored if it
                // is the first or its ratio differs from the last by more than 0.075, so 0.30 then
                // 0.36 is skipped and 0.30 then 0.40 is scored.
                val shouldDetect = viewModel.replayScores.isEmpty() ||
                        abs(
                            ratio - viewModel.replayScores.last()
                        ) > 0.075

                if (shouldDetect) {
                    // The shutter plays once per accepted frame.
                    mediaPlayer?.start()
                    // A null crop falls back to the whole frame.
                    val bestFaceCrop = cropBestFace(
                        uncroppedBitmap,
                        scaledDetections,
                        input
                    ) ?: uncroppedBitmap

                    // The crop is run at 224 px, and the single result is stored as both replay
                    // and print score.
                    val replayScore = runScalarInference(interpreter, bestFaceCrop, 224)
                    Log.d("AI_LIVELINESS_DETECTION", "replay score: $replayScore, print score: $replayScore")
                    // Appending the ratio makes the list size the count of accepted frames, which
                    // the loop below tests.
                    viewModel.replayScores.add(ratio.toDouble())
                    viewModel.addFrameScores(
                        replayScore = replayScore.toDouble(),
                        printScore = replayScore.toDouble(),
                        faceImage = bestFaceCrop
                    )
                }
            }
        }

        // Five accepted frames end the capture; otherwise another frame is taken after 400 ms.
        // Rejected frames do not raise the count, so the loop keeps going until enough frames
        // differ or captureImage finds no bitmap.
        if (viewModel.replayScores.size >= 5) {
            viewModel.finishCapture()
            return
        } else {
            lifecycleScope.launch {
                delay(400)
                captureImage(viewModel.replayScores.size)
            }
        }
    }

    /**
     * Takes the largest detection by area, maps it from padded-square coordinates back to the
     * original frame through unpadRect, and crops that region to 224 by 224.
     */
    private fun cropBestFace(
        faceImage: Bitmap,
        scaledDetections: List<RectF>,
        srcPaddedBitmap: Bitmap
    ): Bitmap? {
        val best = scaledDetections.maxByOrNull {
            (it.right - it.left) * (it.bottom - it.top)
        } ?: return null
        val detection = unpadRect(
            best,
            paddedBitmapWidth = srcPaddedBitmap.width,
            paddedBitmapHeight = srcPaddedBitmap.height,
            originalBitmapWidth = faceImage.width,
            originalBitmapHeight = faceImage.height
        )
        return cropBitmapToDetection(
            faceImage,
            detection,
            224,
            224
        )
    }

    /**
     * Compares the largest face's area with a square of side min(width, height) centred on the
     * face and clipped to the bitmap. On a 540 by 540 input a 200 by 250 face centred at 270,270
     * gives 50000 / 291600, about 0.171; centred at x 100 the square clips to 370 by 540, so the
     * same face gives about 0.25.
     */
    private fun largestFaceRatio(
        srcBitmap: Bitmap,
        detections: List<RectF>
    ): Float? {
        val biggest = detections.maxByOrNull { it.width() * it.height() } ?: return null
        val faceArea = biggest.width() * biggest.height()
        val cx = biggest.centerX()
        val cy = biggest.centerY()
        val half = min(srcBitmap.width, srcBitmap.height) / 2f
        val left = (cx - half).coerceAtLeast(0f)
        val top = (cy - half).coerceAtLeast(0f)
        val right = (cx + half).coerceAtMost(srcBitmap.width.toFloat())
        val bottom = (cy + half).coerceAtMost(srcBitmap.height.toFloat())
        val squareArea = (right - left) * (bottom - top)
        // The clipped square is empty only when the face centre lies at least half a side outside
        // the bitmap.
        if (squareArea <= 0f) return null
        val ratio = faceArea / squareArea
        Log.d("AI_LIVELINESS_DETECTION", "Face area: $faceArea, Square area: $squareArea, Ratio: $ratio")
        return ratio
    }

    private fun captureImage(index: Int) {
        // PreviewView.bitmap is null when no preview frame is available; then the state does not
        // change and the capture loop stops.
        val bitmap = _binding?.previewView?.bitmap
        if (bitmap != null) {
            Log.d("CAMERA_IMAGE_CAPTURE", "IMAGE: ${bitmap.width} x ${bitmap.height}")
            // The frame is stored before the state changes so the FaceCaptured handler reads this
            // frame.
            viewModel.faceImage.value = bitmap
            viewModel.livelinessState.value = LivelinessState.FaceCaptured
        }
    }

    private fun showOverlay() {
        // Made visible before the fade-in so the animation can be seen.
        binding.overlay.root.visibility = View.VISIBLE
        val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in)
        binding.overlay.root.startAnimation(animation)
    }

    private fun hideOverlay() {
        val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_out)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                // GONE is set only after the fade-out ends, so the overlay stays visible while it
                // fades.
                binding.overlay.root.visibility = View.GONE
            }
        })
        binding.overlay.root.startAnimation(animation)
    }
}
