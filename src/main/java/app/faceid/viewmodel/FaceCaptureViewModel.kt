package app.faceid.viewmodel

import android.graphics.Bitmap

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.image.EventLiveData

import com.albelio.maxis.faceid.model.request.Face
import com.albelio.maxis.faceid.model.request.RecognitionRequest
import com.albelio.maxis.faceid.model.response.PuzzleResponse
import com.albelio.maxis.faceid.model.response.RecognitionResponse
import com.albelio.maxis.faceid.models.LivelinessState
import com.albelio.maxis.faceid.network.FaceIDApiRepository

import kotlinx.coroutines.launch

import com.albelio.maxis.faceid.models.Resource

/**
 * ViewModel for the face capture flow. It holds liveliness state, captured frames and results,
 * and exposes actions for capture, recognition, and lifecycle UI toggles.
 */
class FaceCaptureViewModel : ViewModel() {
    private val initEvent = EventLiveData<Any>()
    val livelinessState = MutableLiveData<LivelinessState>(LivelinessState.Initializing)
    val analysisStartEvent = EventLiveData<Any>()
    val puzzleResult: MutableLiveData<Resource<PuzzleResponse>?> = MutableLiveData()
    val docTypeState: MutableLiveData<String?> = MutableLiveData(null)

    val recordIdState: MutableLiveData<String?> = MutableLiveData(null)

    val faceImage = MutableLiveData<Bitmap?>(null)
    private var started = false
    val replayScores = mutableListOf<Double>()
    val faces = mutableListOf<Face>()

    val overallStatus = MutableLiveData<String?>("fail")
    val progress = MutableLiveData(0f)
    private val faceCount = MutableLiveData(0)
    val capturingFlag = MutableLiveData(false)
    val enabledFlag = MutableLiveData(false)
    val faceDetectionActive = MutableLiveData(true)
    val captureGuideVisible = MutableLiveData(true)
    val timeoutWarning = MutableLiveData(false)
    private var warned = false
    val restartEvent = EventLiveData<Any>()

    val recognitionResult: MutableLiveData<Resource<RecognitionResponse>?> = MutableLiveData()

    /**
     * Resets capture state to the ready state for a new attempt.
     */
    fun resetCapture() {
        livelinessState.value = LivelinessState.Ready
        faceDetectionActive.value = true
        captureGuideVisible.value = true
        capturingFlag.value = false
        // Unlike startCapture, a reset also re-enables the flow and brings back face detection and
        // the guide.
        enabledFlag.value = true
        faceCount.value = 0
        progress.value = 0f
        replayScores.clear()
        faces.clear()
    }

    /**
     * Marks the capture flow as enabled.
     */
    fun markReady() {
        enabledFlag.value = true
    }

    /**
     * Shows the timeout warning only once.
     */
    fun warnOnce() {
        // clearTimeoutWarning hides the warning but does not re-arm it, so it shows at most once
        // per view model.
        if (!warned) {
            warned = true
            timeoutWarning.value = true
        }
    }

    /**
     * Starts the face capture phase and clears prior captured data.
     */
    fun startCapture() {
        livelinessState.value = LivelinessState.Capturing
        faceDetectionActive.value = false
        captureGuideVisible.value = false
        capturingFlag.value = true
        faceCount.value = 0
        progress.value = 0f
        replayScores.clear()
        faces.clear()
    }

    /**
     * Adds replay/print scores for a captured frame and updates counters/progress.
     */
    fun addFrameScores(replayScore: Double, printScore: Double, faceImage: Bitmap?) {
        val r = (replayScore * 100).toInt()
        // Scores are scaled to 0..100 and truncated. A replay score of 0.25 gives 25, a "Success"
        // frame, and 0.5 gives 50, a "Fail". The print score does not affect status.
        faces.add(Face(if (r <= 40) "Success" else "Fail", (r), ((printScore * 100)).toInt(), faceImage))
        faceCount.value = faces.size
        // Five frames make 1.0, and the count is not capped here.
        progress.value = faces.size.toFloat() / 5f
    }

    /**
     * Finalizes the capture phase and computes the overall status/top faces.
     */
    fun finishCapture() {
        livelinessState.value = LivelinessState.Done
        val success = faces.count { it.status == "Success" }
        // Needs at least three frames within the replay limit. This must be set before
        // selectTopFaces, which branches on it.
        overallStatus.value = if (success >= 3) "success" else "fail"
        selectTopFaces()
    }

    /**
     * Builds a summary Face for overall status, using the average replay and print scores.
     */
    private fun summarizeFaces(): Face {
        // With no frames, this returns a failing summary with zero scores instead of averaging an
        // empty list.
        if (faces.isEmpty()) return Face("Fail",0,0)
        // Integer averages truncate. Replay scores 30 and 41 average 35.5, which gives 35; that is
        // not below 35, so the summary is "Fail". The summary limit (below 35) is stricter than
        // the per-frame one (40 or less).
        val r = faces.map { it.rScore }.average().toInt()
        val p = faces.map { it.pScore }.average().toInt()
        val status = if (r < 35) "Success" else "Fail"
        return Face(status, r, p)
    }

    /**
     * Keeps up to three faces, chosen according to the overall status.
     */
    private fun selectTopFaces() {
        val success = faces.filter { it.status == "Success" }
        val fail = faces.filter { it.status == "Fail" }
        val selectedFaces = when (overallStatus.value) {
            "fail" -> {
                // This branch is only reached with fewer than three successes. The result is
                // failed frames first, then successes to fill three, so 1 fail and 2 successes
                // keep all three.
                val topFail = fail.take(3)
                val topSuccess = success.take(3 - topFail.size)
                topFail + topSuccess
            }
            "success" -> success.take(3)
            else -> faces.take(3)
        }
        // Replaces the captured frames, so a later summarizeFaces averages only the kept ones.
        faces.clear()
        faces.addAll(selectedFaces)
    }

    /**
     * Fetches puzzle data for the given record; runs only once per view model.
     */
    fun loadPuzzle(recordId: String, docType: String) {
        // Later calls are ignored, even with a different record or doc type; resetCapture and
        // startCapture leave this flag set.
        if (started) return
        started = true
        analysisStartEvent.setEventValue(1)

        viewModelScope.launch {
            puzzleResult.postValue(Resource.loading(null))
            try {
                val response = FaceIDApiRepository.puzzle(recordId, docType)
                if (response.isSuccessful) puzzleResult.postValue(Resource.success(response.body()))
                else puzzleResult.postValue(Resource.error(response, null))
            } catch (e: Exception) {
                puzzleResult.postValue(Resource.exception(e))
            }
        }
    }

    /**
     * Submits the captured image and aggregated scores to the recognition API.
     */
    fun recognizeFace(recordId: String, image: String) {
        viewModelScope.launch {
            recognitionResult.postValue(Resource.loading(null))
            try {
                // Reads the faces list as it stands when the coroutine runs; after finishCapture,
                // that is the trimmed set.
                val avg = summarizeFaces()
                val req = RecognitionRequest(
                    recordId = recordId,
                    image = image,
                    source = "mobile",
                    livelinessState = overallStatus.value ?: "fail",
                    faces = avg
                )
                val response = FaceIDApiRepository.recognition(req)

                if (response.isSuccessful) recognitionResult.postValue(Resource.success(response.body()))
                else recognitionResult.postValue(Resource.error(response, null))
            } catch (e: Exception) {
                recognitionResult.postValue(Resource.exception(e))
            }
        }
    }

    /**
     * Hides the timeout warning.
     */
    fun clearTimeoutWarning() {
        timeoutWarning.value = false
    }

    /**
     * Triggers a restart event for the capture flow.
     */
    fun triggerRestart() {
        restartEvent.setEventValue(1)
    }
}
