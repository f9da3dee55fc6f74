/*
 * Tracks one liveness capture and sends its result for recognition. The calls run in order:
 * startCapturing clears earlier frames, addFrame turns each frame's scores into a Face entry and
 * advances progress, and finishCapture sets the overall status and cuts the list down to at most
 * three faces. submitRecognition then folds those faces into one Face for the request. reset
 * returns every flag to the Ready state, and the faces list is the state shared by all of these
 * steps.
 */
package app.faceid.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.image.EventLiveData
import com.albelio.maxis.faceid.model.request.Face
import com.albelio.maxis.faceid.model.request.RecognitionRequest
import com.albelio.maxis.faceid.model.response.RecognitionResponse
import com.albelio.maxis.faceid.models.AILivelinessState
import com.albelio.maxis.faceid.network.FaceIDApiRepository
import kotlinx.coroutines.launch
import com.albelio.maxis.faceid.models.Resource

class FaceRecognitionViewModel : ViewModel() {
    val triggerEvent = EventLiveData<Any>()
    val livenessState = MutableLiveData(AILivelinessState.Ready)

    val recordId = MutableLiveData<String?>(null)
    val imageData = MutableLiveData<String?>(null)
    val faceImage = MutableLiveData<Bitmap?>(null)

    val replayScores = mutableListOf<Double>()
    val faces = mutableListOf<Face>()
    /**
     * Starts as "fail" and is set only by finishCapture; it uses lowercase values, unlike the
     * "Success"/"Fail" status of each Face.
     */
    val resultStatus = MutableLiveData("fail")

    val progress = MutableLiveData(0f)
    private val faceCount = MutableLiveData(0)
    val capturing = MutableLiveData(false)
    val faceCaptured = MutableLiveData(false)
    val captureEnabled = MutableLiveData(true)
    val retryEnabled = MutableLiveData(true)
    val recognitionResult = MutableLiveData<Resource<RecognitionResponse?>>()

    fun startCapturing() {
        livenessState.value = AILivelinessState.Capturing
        captureEnabled.value = false
        retryEnabled.value = false
        capturing.value = true
        faceCount.value = 0
        progress.value = 0f
        replayScores.clear()
        faces.clear()
    }

    /**
     * Scores are scaled to whole percents by truncation: a replayScore of 0.405 becomes 40 and
     * counts as "Success", while 0.41 becomes 41 and counts as "Fail". As an example, the third
     * frame sets progress to 0.6.
     */
    fun addFrame(replayScore: Double, printScore: Double, faceImage: Bitmap?) {
        val reScore = (replayScore * 100).toInt()
        val pScore = (printScore * 100).toInt()

        faces.add(Face(if (reScore <= 40) "Success" else "Fail", reScore, pScore, faceImage))

        faceCount.value = faces.size
        // progress towards five captured frames
        progress.value = faces.size.toFloat() / 5
    }

    /**
     * The faces are read when the coroutine runs, so after finishCapture only the pruned faces are
     * aggregated; a null resultStatus is sent as "fail".
     */
    fun submitRecognition(recordId: String, image: String) {
        viewModelScope.launch {
            recognitionResult.postValue(Resource.loading(null))
            try {
                val aggregateFace = aggregateFace()
                val request =
                    RecognitionRequest(recordId, image, "mobile", resultStatus.value ?: "fail", aggregateFace)
                val response = FaceIDApiRepository.recognition(request)
                if (response.isSuccessful) {
                    recognitionResult.postValue(Resource.success(response.body()))
                } else {
                    recognitionResult.postValue(Resource.error(response, null))
                }
            } catch (e: Exception) {
                recognitionResult.postValue(Resource.exception(e))
            }
        }
    }

    fun reset() {
        livenessState.value = AILivelinessState.Ready
        captureEnabled.value = true
        retryEnabled.value = true
        capturing.value = false
        faceCaptured.value = false
        faceCount.value = 0
        progress.value = 0f
        replayScores.clear()
        faces.clear()
    }

    fun markFaceCaptured() {
        faceCaptured.value = true
    }

    fun finishCapture() {
        livenessState.value = AILivelinessState.Done

        val successCount = faces.count { it.status == "Success" }
        // For example, five frames with three "Success" give "success", and five frames with two
        // give "fail".
        resultStatus.value = if (successCount >= 3) "success" else "fail"

        pruneFaces()
    }

    private fun pruneFaces() {
        val successFaces = faces.filter { it.status == "Success" }
        val failFaces = faces.filter { it.status == "Fail" }

        // On "fail", "Fail" frames come first in capture order and "Success" frames fill the rest:
        // one Fail and four Success frames keep that Fail and the first two Success frames. On
        // "success", the first three successes are kept.
        val selectedFaces = when (resultStatus.value) {
            "fail" -> {
                val failTop = failFaces.take(3)
                val remaining = 3 - failTop.size
                val successTop = successFaces.take(remaining)
                failTop + successTop
            }

            "success" -> successFaces.take(3)
            else -> faces.take(3)
        }

        faces.clear()
        faces.addAll(selectedFaces)
    }

    /**
     * Builds one Face from the worst, that is highest, score of each kind. Its limit is < 35,
     * stricter than the per-frame <= 40, so frames scored 20 and 38 were each "Success" but
     * aggregate to 38 and "Fail". An empty list gives zero scores and "Fail".
     */
    private fun aggregateFace(): Face {
        if (faces.isEmpty()) {
            return Face("Fail", 0, 0)
        }

        val maxRScore = faces.map { it.rScore }.max()
        val maxPScore = faces.map { it.pScore }.max()

        return Face(if (maxRScore < 35) "Success" else "Fail", maxRScore, maxPScore)
    }
}
