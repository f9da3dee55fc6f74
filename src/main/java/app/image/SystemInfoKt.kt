/*
 * Collects device name, Android version, app version and package name into a SystemInfo, passed in
 * that constructor order.
 */
package app.image

import android.content.Context
import android.os.Build
import com.albelio.maxis.faceid.model.SystemInfo
import java.util.Locale

fun getSystemInfo(context: Context): SystemInfo{
    return SystemInfo(getDeviceName(),getAndroidVersion(),getAppVersion(),getAppPackageName(context))
}

fun getAppVersion(): String {
    return "0.5.4(54)"
}

fun getDeviceName(): String {
    val manufacturer = Build.MANUFACTURER
    // Only the first letter of the manufacturer is title-cased, e.g. "acme" with model "X1" gives
    // "Acme X1".
    return manufacturer.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() } + " ${Build.MODEL}"
}

fun getAppPackageName(context: Context): String {
    return context.packageName
}

fun getAndroidVersion(): String {
    val release = Build.VERSION.RELEASE
    val sdkVersion = Build.VERSION.SDK_INT
    // e.g. "Android 13 (SDK 33, Codename: REL)".
    return "Android $release (SDK $sdkVersion, Codename: ${Build.VERSION.CODENAME})"
}
