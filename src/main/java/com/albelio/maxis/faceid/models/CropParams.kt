/*
 * Mutable holder of eight Double values, all defaulting to 0.0; @Keep stops code shrinking from
 * removing or renaming it.
 */
package com.albelio.maxis.faceid.models

import androidx.annotation.Keep

@Keep
class CropParams(
    var previewX: Double = 0.0,
    var previewY: Double = 0.0,
    var previewWidth: Double = 0.0,
    var previewHeight: Double = 0.0,
    var videoWidth: Double = 0.0,
    var videoHeight: Double = 0.0,
    var screenWidth: Double = 0.0,
    var screenHeight: Double = 0.0,
)
