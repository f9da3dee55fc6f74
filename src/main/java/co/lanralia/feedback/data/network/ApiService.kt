/*
 * Retrofit interface for the feedback backend. It has a JSON POST that returns a TriggerCache, a
 * JSON POST to a full URL supplied by the caller with an untyped response, and a GET with query
 * parameters that returns MobileCache.
 */
package co.lanralia.feedback.data.network

import app.widget.MobileCache
import app.widget.TriggerCache
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ApiService {

  @Headers("Content-Type: application/json")
  @POST("/public/v1/mobile_sdks/code/trigger")
  fun getTrigger(@Body data: HashMap<String, Any>): Call<TriggerCache>

  @Headers("Content-Type: application/json")
  @POST
  fun getTrack(
    @Url
    fullUrl: String,
    @Body
    data: HashMap<String, Any>
  ): Call<Any>

  @Headers("Content-Type: application/json")
  @GET("/public/v1/mobile_sdks/code/detail")
  fun getSdkDetail(@QueryMap data: Map<String, String>): Call<MobileCache>
}
