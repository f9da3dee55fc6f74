/*
 * Runs a front-camera liveness check. It grabs preview bitmaps and finds faces on a 128-pixel
 * letterboxed copy. When the face size has changed enough since the last kept frame, it crops the
 * face, scores it with a TensorFlow Lite model and stores the frame in the view model. Changes to
 * livenessState drive the loop: FaceCaptured leads to processFrame, which schedules another
 * capture after 400 ms until five frames are kept, and Done submits the kept images. The
 * recognition result then navigates to success or error, or shows a retry dialog. The binding,
 * detector and model belong to the view and are released in onDestroyView.
 */
package com.albelio.maxis.faceid.ui

import com.selmezo.mymaxis.R

import androidx.camera.core.CameraSelector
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
import android.view.animation.DecelerateInterpolator
import androidx.camera.view.PreviewView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.LottieDrawable
import com.albelio.maxis.faceid.models.ApiResultState
import com.albelio.maxis.faceid.models.Resource
import app.camera.CameraFragment
import com.albelio.maxis.faceid.model.enums.ApiStatusState
import com.albelio.maxis.faceid.model.response.RecognitionResponse
import com.albelio.maxis.faceid.models.AILivelinessState
import com.albelio.maxis.faceid.models.FaceIDError
import androidx.core.os.bundleOf
import app.binding.FragmentAiLivelinessBinding
import app.image.ImageUtils
import org.tensorflow.lite.Interpreter
import app.image.FaceDetector
import app.image.createDialog
import app.image.cropBitmapToDetection
import app.image.letterboxToSquare
import app.image.loadModel
import app.image.runScalarInference
import app.image.scaleDetections
import app.image.unpadRect
import app.faceid.viewmodel.FaceRecognitionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs

class AILivelinessFragment : CameraFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter throws outside that
     * window, so code that may run late, such as animation updates and delayed captures, reads
     * _binding directly.
     */
    private var _binding: FragmentAiLivelinessBinding? = null
    private val binding get() = _binding!!

    /**
     * Created in onViewCreated and closed in onDestroyView, so detection must only run while the
     * view exists.
     */
    private lateinit var blazeFace: FaceDetector
    // Loaded asynchronously in onViewCreated; stays null until then
    @Volatile
    private var replayModel: Interpreter? = null
    /**
     * Created by prepareReadyCue after onStart and released in onStop. processFrame plays the
     * shutter sound only while it is non-null.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Kept as one Runnable instance so that removeCallbacks in onStop cancels exactly the callback
     * that onStart posted.
     */
    private val readyCueTask = Runnable { prepareReadyCue() }

    private val viewModel: FaceRecognitionViewModel by viewModels()

    override fun getPreviewSetup(): Triple<PreviewView, CameraSelector, Size> =
        Triple(binding.previewView, CameraSelector.DEFAULT_FRONT_CAMERA, Size(540, 960))
    /**
     * Frames without an image are dropped by mapNotNull before encoding. A missing session id is
     * sent as an empty string, and a null encoding result throws at the non-null assertion.
     */
    private fun submitFaces() {
        viewModel.livenessState.value = AILivelinessState.ReadyToProcess
        val bitmaps = viewModel.faces.mapNotNull { it.faceImage }
        val videoBase64 = ImageUtils.encodeFaces(bitmaps)
        viewModel.livenessState.value = AILivelinessState.Processing
        viewModel.submitRecognition(parentViewModel.sessionId.value ?: "", videoBase64!!)
    }

    private var sizeAnimator: ValueAnimator? = null

    /**
     * Animates the preview between 70% and 80% of the screen width. On a 1080-pixel screen,
     * enlarging runs from 756 to 864 over 300 ms, and shrinking runs back. Any running animation
     * is cancelled first so that two animators never write the sizes at once.
     */
    private fun animateFrameSize(isEnlarged: Boolean) {
        sizeAnimator?.cancel()
        val screenWidth = resources.displayMetrics.widthPixels
        sizeAnimator = ValueAnimator.ofInt(
            if (isEnlarged) (screenWidth * 0.7f).toInt() else (screenWidth * 0.8f).toInt(),
            if (isEnlarged) (screenWidth * 0.8f).toInt() else (screenWidth * 0.7f).toInt()
        ).apply {
            duration = 300
            interpolator = DecelerateInterpolator()
            addUpdateListener { animator -> applyAnimatedSize(animator) }
            start()
        }
    }

    /**
     * Returns early if the view was destroyed while the animation was running. Preview and overlay
     * stay square. The progress ring and its background are 32 pixels larger, so an animated value
     * of 864 gives 896.
     */
    private fun applyAnimatedSize(animator: ValueAnimator) {
        val binding = _binding ?: return
        val animatedValue = animator.animatedValue as Int
        binding.previewView.layoutParams = binding.previewView.layoutParams.apply {
            width = animatedValue
            height = animatedValue
        }
        binding.previewOverlay.layoutParams = binding.previewOverlay.layoutParams.apply {
            width = animatedValue
            height = animatedValue
        }
        val progressSize = animatedValue + 32
        binding.progressView.layoutParams = binding.progressView.layoutParams.apply {
            width = progressSize
            height = progressSize
        }
        binding.progressBackground.layoutParams = binding.progressBackground.layoutParams.apply {
            width = progressSize
            height = progressSize
        }
        binding.previewView.requestLayout()
        binding.previewOverlay.requestLayout()
        binding.progressView.requestLayout()
        binding.progressBackground.requestLayout()
    }

    /**
     * Divides the area of the largest detection by a square of side min(width, height), centred on
     * that box and clipped to the bitmap. On a 540x540 bitmap, a centred 200x200 box gives 40000 /
     * 291600 ≈ 0.137. A box near an edge gets a clipped, smaller square and so a larger ratio.
     * Returns null when there are no detections or the clipped square has no area.
     */
    private fun computeFaceAreaRatio(srcBitmap: Bitmap, detections: List<RectF>): Float? {
        val largestBox = detections.maxByOrNull { it.width() * it.height() } ?: return null
        val detectionArea = largestBox.width() * largestBox.height()
        val cx = largestBox.centerX()
        val cy = largestBox.centerY()
        val half = minOf(srcBitmap.width, srcBitmap.height) / 2f
        val squareLeft = maxOf(0f, cx - half)
        val squareTop = maxOf(0f, cy - half)
        val squareRight = minOf(cx + half, srcBitmap.width.toFloat())
        val squareBottom = minOf(cy + half, srcBitmap.height.toFloat())
        val squareArea = (squareRight - squareLeft) * (squareBottom - squareTop)
        if (squareArea <= 0f) return null
        val ratio = detectionArea / squareArea
        Log.d("AI_LIVELINESS_DETECTION", "Face area: $detectionArea, Square area: $squareArea, Ratio: $ratio")
        return ratio
    }

    /**
     * PreviewView.bitmap is null before the first frame renders. In that case no state is set, so
     * this call starts no processing. Setting FaceCaptured notifies observers even when the state
     * already holds that value, which is what repeats processFrame for each capture.
     */
    private fun captureFrame(imageIndex: Int) {
        val bitmap = _binding?.previewView?.bitmap
        if(bitmap != null){
            Log.d("CAMERA_IMAGE_CAPTURE", "IMAGE: ${bitmap.width} x ${bitmap.height}")
            viewModel.faceImage.value = bitmap
            viewModel.livenessState.value = AILivelinessState.FaceCaptured
        }
    }

    /**
     * If the camera fails to start, the dialog's positive action pops this screen off the back
     * stack.
     */
    override fun onCameraError(error: Exception) {
        createDialog(
            requireContext(),
            "Error",
            "Failed to start camera: ${error.localizedMessage}",
            actionPositive = { navigateUp() }
        ).show()
    }

    private fun navigateUp() {
        findNavController().popBackStack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAiLivelinessBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The animator is cancelled before the binding is cleared, and the model and detector are
     * closed so that their native resources are freed with the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        sizeAnimator?.cancel()
        sizeAnimator = null
        replayModel?.close()
        replayModel = null
        blazeFace.close()
        _binding = null
    }

    /**
     * Setting Ready also makes resetProgressOnReady zero the progress ring. The shutter sound is
     * created here and released again in onStop.
     */
    private fun prepareReadyCue() {
        viewModel.livenessState.value = AILivelinessState.Ready
        mediaPlayer = MediaPlayer.create(requireContext(), R.raw.camera_shutter)
        viewModel.reset()
    }

    /**
     * Delayed by 100 ms. onStop removes this callback if the fragment stops before it fires.
     */
    override fun onStart() {
        super.onStart()
        binding.previewView.postDelayed(readyCueTask, 100)
    }

    override fun onStop() {
        super.onStop()
        binding.previewView.removeCallbacks(readyCueTask)
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * Observers use viewLifecycleOwner, so they first fire once the view is started, after
     * blazeFace has been assigned below.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setViewModel(viewModel)
        binding.setParentViewModel(parentViewModel)
        binding.setLifecycleOwner(viewLifecycleOwner)

        viewModel.triggerEvent.observe(viewLifecycleOwner, { onStartScan(it) })
        viewModel.progress.observe(viewLifecycleOwner, { updateProgress(it) })
        viewModel.livenessState.observe(viewLifecycleOwner, { resetProgressOnReady(it) })
        viewModel.capturing.observe(viewLifecycleOwner, { onEnlargedChanged(it) })
        // Runs after the preview has been laid out, then waits a further 100 ms before marking a
        // face as captured in the view model.
        binding.previewView.post { scheduleDetectionResume() }
        viewModel.livenessState.observe(viewLifecycleOwner, { onLivelinessStateChanged(it) })
        viewModel.recognitionResult.observe(viewLifecycleOwner, { onRecognitionResult(it) })
        blazeFace = FaceDetector.create(requireContext().assets)


        // The model file is loaded on the IO dispatcher so that the main thread is not blocked.
        // replayModel stays null until loading finishes, and is marked volatile because it is
        // written from that thread.
        lifecycleScope.launch(Dispatchers.IO) {
            replayModel = loadModel("replay_presentation_attack_detection.tflite", requireContext())
        }
    }

    /**
     * A trigger event starts the capture loop by taking the first frame.
     */
    private fun onStartScan(it: Any) {
        tagEvent("scan_face", "FaceID", "Scan Face", "Scan")
        captureFrame(0)
    }

    /**
     * The non-null assertion throws if the progress LiveData emits null.
     */
    private fun updateProgress(progress: Float?) {
        binding.progressView.setProgress(progress!!)
    }

    private fun resetProgressOnReady(state: AILivelinessState) {
        if (state == AILivelinessState.Ready) {
            binding.progressView.setProgressImmediate(0f)
        }
    }

    private fun onEnlargedChanged(isEnlarged: Boolean?) {
        animateFrameSize(isEnlarged!!)
    }

    private fun scheduleDetectionResume() {
        binding.previewView.postDelayed({ resumeDetection() }, 100)
    }

    private fun resumeDetection() {
        viewModel.markFaceCaptured()
    }

    /**
     * Each state sets the on-screen text from its string resource. imageData becomes an empty
     * string when the state has no alternate string.
     */
    private fun onLivelinessStateChanged(state: AILivelinessState) {
        Log.d("LIVELINESS", "State: $state")
        viewModel.recordId.value = getString(state.stringResId)
        viewModel.imageData.value =
            state.stringResIdAlt?.let { getString(it) } ?: ""

        when (state) {
            // Waits 400 ms after the animation stops before taking the first frame.
            AILivelinessState.Capturing -> {
                binding.animationView.cancelAnimation()
                lifecycleScope.launch {
                    delay(400)
                    captureFrame(0)
                }
            }

            // Processes the bitmap that captureFrame has just stored in faceImage.
            AILivelinessState.FaceCaptured -> {
                val snapshot = viewModel.faceImage.value
                if (snapshot != null) {
                    processFrame(snapshot)
                }
            }

            AILivelinessState.Processing -> {
                binding.animationView.setAnimation(R.raw.loading_animation)
                binding.animationView.setRepeatCount(LottieDrawable.INFINITE)
                binding.animationView.playAnimation()
            }

            // Waits one second before encoding and submitting the kept faces.
            AILivelinessState.Done -> {
                binding.animationView.cancelAnimation()
                lifecycleScope.launch {
                    delay(1000)
                    submitFaces()
                }
            }

            AILivelinessState.Completed -> {
                binding.animationView.cancelAnimation()
                lifecycleScope.launch {
                    delay(1000)
                    this@AILivelinessFragment.findNavController()
                        .navigate(
                            R.id.successDestination
                        )
                }
            }

            // Clearing recognitionResult stops the stale result from being handled again.
            // onRecognitionResult ignores null. Navigation happens only while the liveliness
            // destination is still current, so a repeated Failed state does not navigate from
            // another screen.
            AILivelinessState.Failed -> {
                binding.animationView.cancelAnimation()
                val bundle = bundleOf(
                    "error" to FaceIDError.FaceVerification,
                    "src_screen" to "ErrorLiveliness"
                )
                viewModel.recognitionResult.value = null

                val navController = findNavController().currentDestination
                if (navController != null && navController.id == R.id.livelinessDestination) {
                    findNavController().navigate(
                        R.id.errorDestination,
                        bundle
                    )
                }
            }

            else -> {
                Log.d("Liveliness Detection", "Current state: ${viewModel.livenessState}")
            }
        }
    }

    /**
     * A null resource is ignored. On success with a non-passed status, errorCode is used unless it
     * is null or blank, in which case errorMsg is used. A code that FaceIDError maps goes to the
     * error screen, and an unmapped code shows a dialog whose action resets the view model.
     */
    private fun onRecognitionResult(resource: Resource<*>?) {
        resource?.let {
            when (it.status) {
                ApiResultState.SUCCESS -> {
                    // A success resource with no data ends handling with no state change.
                    val response = it.data as RecognitionResponse? ?: return
                    if (ApiStatusState.fromStatus(response.status) == ApiStatusState.PASSED) {
                        tagEvent("Liveliness", "FaceID", "ApiSuccess", "recognition", parentViewModel.sessionId.value)
                        viewModel.livenessState.value = AILivelinessState.Completed
                    } else {
                        tagEvent("Liveliness", "FaceID", "ApiFailure", "recognition", parentViewModel.sessionId.value)

                        val errorCode = if (response.errorCode.isNullOrBlank()) {
                            response.errorMsg
                        } else {
                            response.errorCode
                        }

                        val faceIDERROR = FaceIDError.fromCode(errorCode ?: "")
                        if (faceIDERROR != null) {
                            val bundle = bundleOf(
                                "error" to faceIDERROR,
                                "src_screen" to "ErrorLiveliness"
                            )
                            viewModel.recognitionResult.value = null

                            val navController = findNavController().currentDestination
                            if (navController != null && navController.id == R.id.livelinessDestination) {
                                findNavController().navigate(
                                    R.id.errorDestination,
                                    bundle
                                )
                            }
                        } else {
                            createDialog(
                                requireContext(),
                                "Error",
                                response.errorMsg,
                                actionPositive = { retryAfterSuccessError() }
                            ).show()
                        }
                    }
                }

                ApiResultState.LOADING -> {}
                ApiResultState.ERROR -> {
                    tagEvent("Liveliness", "FaceID", "ApiFailure", "recognition", parentViewModel.sessionId.value)
                    // Prefers the message string resource when one is present, and falls back to
                    // the plain message text otherwise.
                    val errorMessage = it.messageResId?.let { id -> getString(id.toInt()) } ?: it.message.toString()
                    createDialog(
                        requireContext(),
                        "Error",
                        errorMessage,
                        actionPositive = { retryAfterError() }
                    ).show()
                }
            }
        }
    }

    private fun retryAfterSuccessError() {
        viewModel.reset()
    }

    private fun retryAfterError() {
        viewModel.reset()
    }

    /**
     * Builds two letterboxed squares: one at the frame's own width and one at 128 pixels for the
     * detector. For a 540-wide frame the scale is 540 / 128 ≈ 4.22, which maps detections back
     * onto the large square.
     */
    private fun processFrame(faceImage: Bitmap) {
        Log.d("AI_LIVELINESS_DETECTION", "Processing image")
        val squareOrigBitmap = letterboxToSquare(faceImage, faceImage.width)
        val squareLowResBitmap = letterboxToSquare(faceImage, 128)
        val scale = squareOrigBitmap.width.toFloat() / squareLowResBitmap.width

        // The non-null assertion throws if the detector returns null.
        val rawDetections = blazeFace.detect(squareLowResBitmap)!!
        val scaledDetections = scaleDetections(rawDetections, scale)

        if (rawDetections.isNotEmpty()) {
            val faceAreaRatio = computeFaceAreaRatio(squareOrigBitmap, scaledDetections)

            // calculate the difference in face area ratio between the current frame and the old frame
            if (faceAreaRatio != null &&
                (viewModel.replayScores.isEmpty() ||
                        abs(faceAreaRatio.toDouble() - viewModel.replayScores.last()) > 0.075)
            ) {
                mediaPlayer?.start()
                var isolatedFace =
                    cropLargestFace(faceImage, scaledDetections, squareOrigBitmap)
                // If no box can be cropped, the whole frame is scored instead.
                if (isolatedFace == null) {
                    isolatedFace = faceImage
                }
                val score = runScalarInference(replayModel, isolatedFace, 224)
                Log.d("AI_LIVELINESS_DETECTION", "replay score: $score, print score: $score")
                viewModel.replayScores.add(faceAreaRatio.toDouble())
                // The same model score is passed for both score arguments.
                viewModel.addFrame(score.toDouble(), score.toDouble(), isolatedFace)
            }
        }
        // Five kept frames end the capture. Frames with no face, or too little change, add
        // nothing, so the loop keeps capturing every 400 ms.
        if (viewModel.replayScores.size >= 5) {
            viewModel.finishCapture()
            return
        }

        lifecycleScope.launch {
            delay(400)
            captureFrame(
                viewModel.replayScores.size
            )
        }
    }


    /**
     * Picks the largest box and maps it from the padded square back to the original frame with
     * unpadRect. It then crops to 224x224, the same input size processFrame passes to
     * runScalarInference. Returns null only when there are no detections.
     */
    private fun cropLargestFace(
        faceImage: Bitmap,
        scaledDetections: List<RectF>,
        srcPaddedBitmap: Bitmap
    ): Bitmap? {
        val largest =
            scaledDetections.maxByOrNull { (it.right - it.left) * (it.bottom - it.top) }
                ?: return null
        val origBbox = unpadRect(
            largest,
            srcPaddedBitmap.width,
            srcPaddedBitmap.height,
            faceImage.width,
            faceImage.height
        )

        val isolatedFace = cropBitmapToDetection(faceImage, origBbox, 224, 224)

        return isolatedFace
    }

}
