package com.albelio.maxis.faceid.models

/**
 * Step of the document scan screen: the user guide, the camera (START), the upload (LOADING) and
 * a failed scan (ERROR).
 */
enum class ScanStep {
    USER_GUIDE,
    START,
    LOADING,
    ERROR
}
