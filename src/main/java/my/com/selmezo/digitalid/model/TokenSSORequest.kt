/*
 * Exchanges an authorization code for a token at an SSO endpoint and returns it as a TokenResult.
 * run() builds headers and a body map from the constructor fields and DIDConfig, then sends them
 * through HttpRequestSender. It wraps the reply in ApiResponse and maps its data part with
 * Jackson. The Parcelable members carry the five fields between Android components, and the write
 * and read code must keep the same field order.
 */
package my.com.selmezo.digitalid.model

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import my.com.selmezo.digitalid.DIDConfig
import my.com.selmezo.digitalid.EndPoints
import my.com.selmezo.digitalid.async.Request
import my.com.selmezo.digitalid.async.Result
import my.com.selmezo.digitalid.http.HttpRequestSender
import org.json.JSONObject
import java.util.HashMap

class TokenSSORequest(private val authCode: String,private val method: String,private val redirectUrl: String,private val clientId: String,private val brand: String): Parcelable,Request {
    override fun run(): Result {
        val httpRequestSender = HttpRequestSender()
        val url = EndPoints.getTokenSsoUrl()
        val headers = HashMap<String,String>()
        // The languageId value goes in both the headers and the body.
        headers["languageId"] = DIDConfig.getLanguageId().toString()
        headers["channel" ] = EndPoints.getClientPath()
        headers["x-apigw-api-id"] = "YOUR_APIGW_API_ID"
        headers["x-api-key"] = DIDConfig.getApigwClientKey()
        // The auth code is sent as a header, not in the body.
        headers["authCode"] = authCode
        headers["Content-Type"] = "application/json"

        val body = HashMap<String,String>()
        body["languageId"] = DIDConfig.getLanguageId().toString()
        body["redirectUrl"] = redirectUrl
        body["clientId"] = clientId
        body["brand"] = brand
        body["type"] = "OPENAM"

        // The caller supplies the HTTP method, so the verb is not fixed here.
        val response = httpRequestSender.sendRequest(url,
                method,
                body, headers)
        val apiResponse = ApiResponse(JSONObject(response))
        // Unknown properties are ignored, so extra fields in the data do not make the mapping
        // fail.
        val mapper = ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        Log.d("Aim", "api response received")
        return mapper.readValue(apiResponse.getData().toString(),TokenResult::class.java)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(authCode)
        parcel.writeString(method)
        parcel.writeString(redirectUrl)
        parcel.writeString(clientId)
        parcel.writeString(brand)
    }
    class TokenSSORequestCreator : Parcelable.Creator<TokenSSORequest> {
        override fun createFromParcel(parcel: Parcel): TokenSSORequest {
            // Fields are read in the order writeToParcel wrote them, and a null string throws at
            // !!.
            return TokenSSORequest(parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TokenSSORequest?> {
            return arrayOfNulls(size)
        }

    }
    companion object{
        /**
         * JvmField makes CREATOR a static field, which Android needs to find the Parcelable
         * creator.
         */
        @kotlin.jvm.JvmField
        val CREATOR = TokenSSORequestCreator()
    }

}
