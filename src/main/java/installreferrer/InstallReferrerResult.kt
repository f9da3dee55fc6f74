package installreferrer

/**
 * A holder of the install referrer details.
 *
 * Both [installReferrer] and [appStore] can be `null`.
 */
data class InstallReferrerResult(
  val appStore: String?,
  val installBeginTimestampSeconds: Long,
  val installReferrer: String?,
  val referrerClickTimestampSeconds: Long,
  val installBeginTimestampServerSeconds: Long?,
  val referrerClickTimestampServerSeconds: Long?,
  val isClickThrough: Boolean = true
)
