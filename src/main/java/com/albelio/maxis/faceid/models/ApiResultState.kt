package com.albelio.maxis.faceid.models

/**
 * Stage of one face-ID API call, as carried by [Resource].
 */
enum class ApiResultState {
    SUCCESS,
    ERROR,
    LOADING
}
