package app.event

import android.net.Uri

/**
 * Posted (sticky) on the EventBus to open a deep link in the container: uri is the link to run,
 * deeplinkPath the referral-style path when the poster has one.
 */
class DeepLinkEvent @JvmOverloads constructor(val uri: Uri?, val deeplinkPath: String? = null)
