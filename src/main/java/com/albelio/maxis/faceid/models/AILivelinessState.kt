package com.albelio.maxis.faceid.models

import com.selmezo.mymaxis.R

/**
 * Stage of the AI liveliness check, with the instruction shown for it ([stringResId]) and an optional
 * second line ([stringResIdAlt]).
 */
enum class AILivelinessState(val stringResId: Int, val stringResIdAlt: Int?) {
    Ready(R.string.faceid_liveliness_ready, R.string.faceid_liveliness_ready_hint),
    Capturing(R.string.faceid_liveliness_capturing, R.string.faceid_liveliness_capturing_hint),
    FaceCaptured(R.string.faceid_liveliness_face_captured, null),
    ReadyToProcess(R.string.faceid_liveliness_ready_to_process, null),
    Processing(R.string.faceid_liveliness_processing, null),
    Done(R.string.faceid_liveliness_done, null),
    Completed(R.string.faceid_liveliness_completed, null),
    Failed(R.string.faceid_liveliness_failed, null)
}
