/*
 * Holds one fixed set of camera readings: size, orientations, torch state, identity, count and
 * optional direction.
 */
package camera.config

class CameraSnapshot(
    val width: Double,
    val height: Double,
    val naturalDeviceOrientation: String,
    val sensorOrientation: Int,
    val handlesCropAndRotation: Boolean,
    val currentTorchState: Int,
    val id: Long,
    val numberOfCameras: Int,
    val cameraDirection: Int?
)
