package camera.config2

import androidx.camera.camera2.interop.Camera2CaptureRequestConfigurator
import androidx.camera.core.CameraXConfig
import androidx.camera.core.impl.Config

/**
 * Stored under this exact id, so any writer of the option must use the same string and configurator
 * type.
 */
private val captureRequestConfiguratorKey: Config.Option<Camera2CaptureRequestConfigurator> =
        Config.Option.create("camerax.core.appConfig.captureRequestConfigurator", Camera2CaptureRequestConfigurator::class.java)

/**
 * Returns null when the app config carries no value for this option.
 */
fun CameraXConfig.getCaptureRequestConfigurator(): Camera2CaptureRequestConfigurator? =
        getConfig().retrieveOption(captureRequestConfiguratorKey, null)
