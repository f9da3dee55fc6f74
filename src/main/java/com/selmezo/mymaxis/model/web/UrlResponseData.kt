/*
 * Describes a URL and how to open it: handleRedirection fills its placeholders through AppUiUtils
 * and picks the opener from launchType and inAppType, while the Parcelable members write and read
 * the three strings in a fixed order.
 */
package com.selmezo.mymaxis.model.web

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonProperty

import app.ui.AppUiUtils

@Keep
data class UrlResponseData(
    @JsonProperty("url")
    var url: String,

    @JsonProperty("launchType")
    val launchType: String? = null,

    @JsonProperty("inAppType")
    var inAppType: String? = null
) : Parcelable {

    fun handleRedirection(context: Context, title: String? = null) {

        // A null launchType opens the in-app web page, as does "inapp" with a custom or null
        // inAppType; "inapp" with any other inAppType uses a custom tab; any other launchType goes
        // to openUrlOrFallback with 0.
        if(launchType!=null){
            if(launchType=="inapp"){
                if(inAppType=="custom" ||inAppType==null) AppUiUtils.openWebPageWithFlag(context,AppUiUtils.replacePlaceholders(context, url),title,true)
                else AppUiUtils.openCustomTab(context, AppUiUtils.replacePlaceholders(context, url),title)

            }else AppUiUtils.openUrlOrFallback(context, AppUiUtils.replacePlaceholders(context, url), 0)


        }else AppUiUtils.openWebPageWithFlag(context,AppUiUtils.replacePlaceholders(context, url),title,true)

    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(launchType)
        dest.writeString(inAppType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UrlResponseData> {
        override fun createFromParcel(parcel: Parcel): UrlResponseData {
            // The strings are read in write order; the !! throws if the first string read back is
            // null.
            return UrlResponseData(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UrlResponseData?> {
            return arrayOfNulls(size)
        }
    }


}
