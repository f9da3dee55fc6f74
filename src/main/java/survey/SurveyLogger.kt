package survey

import android.util.Log
import sdk.SdkManager

object SurveyLogger {
  fun log(
    tag: String,
    message: String
  ) {
    // Logs only when config is non-null and isDismissOnDrag is true.
    if (SdkManager.config?.isDismissOnDrag == true) Log.d(
      "SURVEY_KIT",
      "$tag: $message"
    )
  }
}
