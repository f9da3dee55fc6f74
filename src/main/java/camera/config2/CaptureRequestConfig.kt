package camera.config2

import camerax.AppConfig
import cameraconfig.Config

/**
 * Stored under this exact id, so any writer of the option must use the same string and ViewMode
 * type.
 */
private val captureRequestConfiguratorKey: Config.Option<ViewMode> =
        Config.Option.create("camerax.core.appConfig.captureRequestConfigurator", ViewMode::class.java)

/**
 * Returns null when the app config carries no value for this option.
 */
fun AppConfig.getCaptureRequestConfigurator(): ViewMode? =
        getConfig().retrieveOption(captureRequestConfiguratorKey, null)
