package common

import android.content.Context
import android.net.ConnectivityManager

/** Whether the device has a connected (or connecting) network, as NetworkUtil.isNetworkConnected tells it. */
@Suppress("DEPRECATION")
fun Context.isNetworkAvailable(): Boolean {
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork = cm.activeNetworkInfo
    return activeNetwork != null && activeNetwork.isConnectedOrConnecting
}
