package survey

import android.util.Log
import lanralia.sdk.LanraliaSdk

object SurveyLogger {
  fun log(
    tag: String,
    message: String
  ) {
    // Logs only when config is non-null and dismissOnDrag is true.
    if (LanraliaSdk.config?.dismissOnDrag == true) Log.d(
      "SURVEY_KIT",
      "$tag: $message"
    )
  }
}
