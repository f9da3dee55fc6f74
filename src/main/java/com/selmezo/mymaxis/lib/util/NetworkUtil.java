/*
 * Answers connectivity questions for an Android context and assembles the OkHttp and Retrofit
 * stack used for ArtemisRevampApi. The static checks read the active NetworkInfo from
 * ConnectivityManager: getConnectivityStatus maps it to the class's own wifi, mobile or none
 * codes, while isConnectedType goes through getConnectedNetworkInfo, which turns each missing
 * piece into a NetworkConnectionException. createArtemisRevampApi builds an OkHttp client whose
 * interceptors, in the order added, stamp headers and API keys, watch responses for a
 * scheduled-downtime violation and then log, before Retrofit creates the API proxy with RxJava
 * call adapters and a case-insensitive Jackson mapper. The cache interceptors are handed out
 * separately, and the offline one reads the context given to the constructor.
 */
package com.selmezo.mymaxis.lib.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.selmezo.mymaxis.lib.data.model.api.Action;
import com.selmezo.mymaxis.lib.event.ScheduleDowntimeEvent;
import com.selmezo.mymaxis.lib.rest.ArtemisRevampApi;
import com.selmezo.mymaxis.lib.rest.LoggingInterceptorRevamp;
import com.selmezo.mymaxis.lib.rest.exception.NetworkConnectionException;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

import interceptor.HeaderInterceptor;
import org.greenrobot.eventbus.EventBus;

/**
 * Util class for network connection(status or data transfer)
 */
public class NetworkUtil {
    private static final Logger LOG = LoggerFactory.getLogger(NetworkUtil.class);

    /**
     * Codes returned by getConnectivityStatus after mapping from the ConnectivityManager types;
     * TYPE_NOT_CONNECTED also covers an active network that is neither wifi nor mobile.
     */
    public static final int TYPE_MOBILE = 2;
    public static final int TYPE_WIFI = 1;
    private static final int TYPE_NOT_CONNECTED = 0;

    private final String RESPONSES = "responses";
    /**
     * Read only by the interceptor from provideOfflineCacheInterceptor, which checks connectivity
     * with it on every request.
     */
    private final Context mContext;

	/* constructor */

    public NetworkUtil(Context context) {
        mContext = context;
    }

    /**
     * createArtemisRevampApi enables case-insensitive property matching on whatever mapper this
     * returns.
     */
    private ObjectMapper createObjectMapper() {

        return KotlinExtensionUtil.INSTANCE.createObjectMapper();
    }

    /**
     * Returns a plain OkHttp builder with default TLS handling; any exception during creation is
     * logged and rethrown unchecked.
     */
    private OkHttpClient.Builder createSafeOkHttpClient() {
        OkHttpClient.Builder builder;
        try {
            builder = new OkHttpClient.Builder();
            return builder;
        }
        catch (Exception e) {
            LOG.error("#createSafeOkHttpClient()", e);
            throw new RuntimeException(e);
        }
    }

    private OkHttpClient.Builder createUnsafeOkHttpClient() {
        OkHttpClient.Builder builder;
        try {
            // Create a trust manager that does not validate certificate chains
            final TrustManager[] trustAllCerts = new TrustManager[] {new X509TrustManager() {
                public void checkClientTrusted(X509Certificate[] chain, String authType) {
                }
                public void checkServerTrusted(X509Certificate[] chain, String authType) {
                }
                public X509Certificate[] getAcceptedIssuers() {
					return new X509Certificate[0];
				}
            }};

            // Install the all-trusting trust manager
            final SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
            sslContext.init(null, trustAllCerts, new java.security.SecureRandom());

            // Create an ssl socket factory with our all-trusting manager
            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            builder = new OkHttpClient.Builder();
            builder.sslSocketFactory(sslSocketFactory,(X509TrustManager)trustAllCerts[0]);
            builder.hostnameVerifier((hostname, session) -> (hostname == null) ? false : true);

            return builder;
        }
        catch (Exception e) {
            LOG.error("#createUnsafeOkHttpClient()", e);
            throw new RuntimeException(e);
        }
    }

    /**
     * Checks the context, the ConnectivityManager and the active NetworkInfo in turn and throws
     * NetworkConnectionException with a distinct message at the first missing step, or when an
     * active network exists but is not yet connected, for example while still connecting; callers
     * catch it to mean "not connected".
     */
    private static NetworkInfo getConnectedNetworkInfo(Context context)
            throws NetworkConnectionException {

        if (context != null) {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                NetworkInfo connectedNetworkInfo = connectivityManager.getActiveNetworkInfo();

                if (connectedNetworkInfo != null) {
                    if (connectedNetworkInfo.isConnected()) {
                        return connectedNetworkInfo;
                    } else {
                        throw new NetworkConnectionException("active network is not connected");
                    }
                } else {
                    throw new NetworkConnectionException("No active network");
                }
            } else {
                // permission fault
                throw new NetworkConnectionException(
                        "Permission fault; insert into AndroidManifest.xml");
            }
        } else {
            throw new NetworkConnectionException("context was null");
        }
    }
    /**
     * Unlike getConnectedNetworkInfo, this does not check isConnected, so an active network that
     * is still connecting already yields TYPE_WIFI or TYPE_MOBILE. A null context makes
     * getSystemService throw NullPointerException, which is caught to return TYPE_NOT_CONNECTED.
     * An active ethernet network, for example, matches neither branch and returns 0.
     */
    public static int getConnectivityStatus(Context context) {
        int connectivityStatus = TYPE_NOT_CONNECTED; // default

        ConnectivityManager cm;
        try {
            cm = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
        } catch (NullPointerException e) {
            return connectivityStatus;
        }

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (null != activeNetwork) {
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                connectivityStatus = TYPE_WIFI;
            }
            else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                connectivityStatus = TYPE_MOBILE;
            }
        }
        return connectivityStatus;
    }

    /**
     * True only when an active, connected network of exactly networkType exists; every failure
     * reported by getConnectedNetworkInfo, including a null context, becomes false.
     */
    private static boolean isConnectedType(Context context, int networkType) {
        boolean connected = false;
        try {
            NetworkInfo connectedNetworkInfo = getConnectedNetworkInfo(context);

            if (connectedNetworkInfo.getType() == networkType) {
                connected = true;
            }
        } catch (NetworkConnectionException nce) {
            // fall through; false
        }

        return connected;
    }

    public static boolean isConnectedWifi(Context context) {
        return isConnectedType(context, ConnectivityManager.TYPE_WIFI);
    }

    /**
     * Counts a connecting network as connected, unlike isConnectedWifi; the context must be
     * non-null because it is dereferenced directly.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();
    }

    /**
     * Keeps the server's Cache-Control header when the response has one and otherwise writes
     * max-age=10, so responses without cache directives can be reused for ten seconds; a server's
     * "no-store", for example, passes through unchanged.
     */
    public static Interceptor provideCacheInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Response originalResponse = chain.proceed(chain.request());
                CacheControl cacheControl = new CacheControl.Builder()
                        .maxAge(10, TimeUnit.SECONDS)
                        .build();
                return originalResponse.newBuilder()
                        .header("Cache-Control", originalResponse.header("Cache-Control", cacheControl.toString()))
                        .build();
            }
        };
    }

    /**
     * The token POST passes through untouched. For every other response whose first violation has
     * code 98, an Action is built from its "action" object and posted (sticky) on the EventBus. The
     * response is returned unchanged either way.
     */
    public static Interceptor scheduleDowntimeInterceptor() {
      return chain -> {
          Request request = chain.request();
          // The token request is passed on without its body being read; the match is a substring
          // test on the full URL plus a case-insensitive POST check, so a GET to the same URL is
          // still inspected.
          if (request.url().toString().contains("https://api.telco.example:443/prod/api/v4.0/users/token") &&
                  request.method().equalsIgnoreCase("POST")) {
              return chain.proceed(chain.request());
          }

          Response response = chain.proceed(chain.request());

          ResponseBody responseBody = response.body();

          if (responseBody != null) {
              BufferedSource source = responseBody.source();

              // Buffering the whole body and reading from a clone leaves the original buffer
              // unconsumed, so whoever receives the returned response can still read the body.
              source.request(Long.MAX_VALUE); // Buffer the entire body.
              Buffer buffer = source.buffer();

              MediaType contentType = responseBody.contentType();
              // Uses the charset declared in Content-Type, and falls back to UTF-8 when there is
              // no content type or it names no charset.
              Charset charset = contentType != null
                      ? contentType.charset(StandardCharsets.UTF_8)
                      : StandardCharsets.UTF_8;

              String bodyString = buffer.clone().readString(charset);

              try {
                  // A body that is not a JSON object, such as a top-level array or an empty body,
                  // throws JSONException here; the exception is printed and the response is
                  // returned as received.
                  JSONObject jsonObject = new JSONObject(bodyString);
                  JSONArray violationObject = jsonObject.optJSONArray("violations");
                  if (violationObject != null && violationObject.length() > 0) {
                      // Only the first violation is checked, so for violations [{code:97},
                      // {code:98, action:{...}}] nothing is posted; a missing code reads as 0
                      // through optInt.
                      JSONObject violation = violationObject.optJSONObject(0);
                      JSONObject action = violation != null ? violation.optJSONObject("action") : null;
                      if (action != null && violation.optInt("code") == 98) {
                          Action a = new Action();
                          a.setTitle(action.optString("title"));
                          a.setMessage(action.optString("message"));
                          a.setStartDate(action.optString("startDate"));
                          a.setEndDate(action.optString("endDate"));

                          // Sticky posting keeps the latest event for subscribers that register
                          // later, such as a screen opened after the call completes.
                          EventBus.getDefault().postSticky(new ScheduleDowntimeEvent(a));
                          return response;
                      }
                  }
              } catch (
                      JSONException e) {
                  e.printStackTrace();
              }
          }
          return response;
      };
    }

    /**
     * Builds a new OkHttp client and Retrofit instance on every call; restSignatureUtil and
     * dateUtil go only to LoggingInterceptorRevamp.
     */
    public ArtemisRevampApi createArtemisRevampApi(
            RestSignatureUtil restSignatureUtil, DateUtil dateUtil) {

        OkHttpClient.Builder client;

        client = createSafeOkHttpClient();

        // Added first among the application interceptors, so the headers it sets are seen by every
        // interceptor added after it; header() replaces any existing value of the same name.
        client.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                String channelName;
                // The key for requests that get the configured channel depends on whether the
                // configured channel name equals mmb, ignoring case.
                if ("mmb".equalsIgnoreCase(MaxisConfig.CHANNEL_NAME)) {
                    channelName = "YOUR_MMB_API_KEY";
                } else {
                    channelName = "YOUR_API_KEY";
                }

                Request original = chain.request();
                Request request = original.newBuilder()
                        .header("Accept", "application/json")
                        .header("Content-type", "application/json")
                        .header("clientversion", "9.13.2")
                        .header("platform", "android")
                        .build();
                // For HFA, HRA, MMAHFA, MMAHRA
                String channelValue = request.header("channel");
                Request request2;
                // Requests with no channel header, and those marked mma, are sent with the
                // configured channel name and its key; hfa, hra, mmahfa and mmahra keep their
                // channel header and get their own key; any other value is sent with only the
                // common headers above. For example, channel "HRA" matches ignoring case and gets
                // the hra key.
                if (request.header("channel") == null) {
                    request2 = request.newBuilder()
                            .header("channel", MaxisConfig.CHANNEL_NAME)
                            .header("x-api-key", channelName)
                            .header("x-apigw-api-id", "YOUR_API_GATEWAY_ID")
                            .build();
                } else if (channelValue
                        .equalsIgnoreCase("mma")) {
                    request2 = request.newBuilder()
                            .header("channel", MaxisConfig.CHANNEL_NAME)
                            .header("x-api-key", channelName)
                            .header("x-apigw-api-id", "YOUR_API_GATEWAY_ID")
                            .build();
                } else if (channelValue
                        .equalsIgnoreCase("hfa")) {
                    request2 = request.newBuilder()
                            .header("x-api-key", "YOUR_HFA_API_KEY")
                            .header("x-apigw-api-id", "YOUR_API_GATEWAY_ID")
                            .build();
                } else if (channelValue
                        .equalsIgnoreCase("hra")) {
                    request2 = request.newBuilder()
                            .header("x-api-key", "YOUR_HRA_API_KEY")
                            .header("x-apigw-api-id", "YOUR_API_GATEWAY_ID")
                            .build();
                } else if (channelValue
                        .equalsIgnoreCase("mmahfa")) {
                    request2 = request.newBuilder()
                            .header("x-api-key", "YOUR_MMAHFA_API_KEY")
                            .header("x-apigw-api-id", "YOUR_API_GATEWAY_ID")
                            .build();
                } else if (channelValue.
                        equalsIgnoreCase("mmahra")) {
                    request2 = request.newBuilder()
                            .header("x-api-key", "YOUR_MMAHRA_API_KEY")
                            .header("x-apigw-api-id", "YOUR_API_GATEWAY_ID")
                            .build();
                }
                else {
                    request2 = request;
                }
                return chain.proceed(request2);
            }
        });

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // Level BODY logs the headers and full bodies of requests and responses.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Application interceptors run in the order added, so the downtime check, the revamp
        // logger, HeaderInterceptor and the body logger all see the request after the channel
        // headers are set, and the response passes back through them in reverse order.
        client.addInterceptor(scheduleDowntimeInterceptor());
        client.addInterceptor(new LoggingInterceptorRevamp(restSignatureUtil, dateUtil));
        client.addInterceptor(new HeaderInterceptor());
        client.interceptors().add(logging);
        BackendRedirect.apply(client);

        // Connecting and reading each wait up to 60 seconds (60000 ms) before the call fails.
        client.connectTimeout(60000, TimeUnit.MILLISECONDS);
        client.readTimeout(60000, TimeUnit.MILLISECONDS);

        ObjectMapper objectMapper = createObjectMapper();
        // Lets JSON property names bind to model fields regardless of case, so "UserName" fills a
        // userName property.
        objectMapper.configure(MapperFeature.ACCEPT_CASE_INSENSITIVE_PROPERTIES, true);

        // Relative paths declared in ArtemisRevampApi resolve against this base URL, and results
        // are exposed as RxJava types through the call adapter.
        Retrofit retrofitNonCamelCase = new Retrofit.Builder()
                .baseUrl("https://api.telco.example:443/prod/")
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(JacksonConverterFactory.create(objectMapper))
                .client(client.build())
                .build();

        return retrofitNonCamelCase.create(ArtemisRevampApi.class);
    }

    /**
     * True when getConnectivityStatus reports wifi or mobile; it uses the context argument, not
     * mContext.
     */
    public boolean hasNetworkConnection(Context context) {
        int connectivityStatus = getConnectivityStatus(context);
        return connectivityStatus != TYPE_NOT_CONNECTED;
    }

    /**
     * With no connectivity, the request is rewritten with a max-stale of 7 days, so a cached
     * response up to a week past expiry may be used; with connectivity the request passes
     * unchanged. This only matters on a client that has an OkHttp cache configured.
     */
    public okhttp3.Interceptor provideOfflineCacheInterceptor() {
        return new okhttp3.Interceptor() {
            @Override
            public okhttp3.Response intercept(Interceptor.Chain chain) throws IOException {
                okhttp3.Request request = chain.request();

                if (!isNetworkConnected(mContext)) {
                    CacheControl cacheControl = new CacheControl.Builder()
                            .maxStale(7, TimeUnit.DAYS)
                            .build();

                    request = request.newBuilder()
                            .cacheControl(cacheControl)
                            .build();
                }

                return chain.proceed(request);
            }
        };
    }
}
