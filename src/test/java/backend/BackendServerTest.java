/*
 * Runs the app's own network clients under Robolectric against a BackendServer that is started
 * fresh for each test and reached through the BackendRedirect system property. Expected values are
 * read from server.data(), not written into the tests, so the assertions follow the server's data
 * set. Write tests first call accessToken, which logs in with the DataSet credentials and
 * exchanges the returned code through TokenEngine. The write tests then check that the next read,
 * and for the nickname also the server's own record, shows the change. Each test waits on its call
 * synchronously, through the blocking form of RxJava 1, RxJava 2 or coroutines.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import android.os.Looper;

import app.deals.DealsRepository;
import app.widget.MobileCache;

import com.albelio.maxis.faceid.model.FetchSessionResponse;
import com.albelio.maxis.faceid.model.response.BaseResponse;
import com.albelio.maxis.faceid.model.response.SessionResponse;
import com.albelio.maxis.faceid.network.FaceIDApiService;
import com.selmezo.mymaxis.lib.data.model.api.EditNickNameDetails;
import com.selmezo.mymaxis.lib.data.model.api.EditNickNameRequestBody;
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccountSubscription;
import com.selmezo.mymaxis.lib.injection.application.LibApplication;
import com.selmezo.mymaxis.lib.logic.NetworkCheckerEngine;
import com.selmezo.mymaxis.lib.logic.TokenEngine;
import com.selmezo.mymaxis.lib.rest.ArtemisRevampApi;
import com.selmezo.mymaxis.lib.rest.object.response.networkChecker.GeocodingResponse;
import com.selmezo.mymaxis.lib.util.BackendRedirect;
import com.selmezo.mymaxis.lib.util.DateUtil;
import com.selmezo.mymaxis.lib.util.FormatUtil;
import com.selmezo.mymaxis.lib.util.NetworkUtil;
import com.selmezo.mymaxis.lib.util.RestSignatureUtil;
import com.selmezo.mymaxis.lib.util.ValidateUtil;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;

import lanralia.sdk.LanraliaConfig;
import lanralia.sdk.LanraliaSdk;
import kotlinx.coroutines.BuildersKt;

import my.com.selmezo.deals.data.model.DownloadedDeal;
import my.com.selmezo.deals.data.network.DealsApi;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's own clients against the running stand-in backend: each reads what the stand-in's
 * data set holds, and a change request is seen by the next read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibApplication.class)
public class BackendServerTest {
    /**
     * The line used as the subject of the write and read calls.
     */
    private static final String MAIN = "60123456789";

    private BackendServer server;
    private Context context;

    @Before
    public void startBackend() {
        server = BackendServer.start();
        // Set before any client is built or called, so the redirect finds the server's address.
        System.setProperty(BackendRedirect.PROPERTY, server.baseUrl());
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopBackend() {
        // Cleared before the server stops, so nothing later reroutes to a closed port.
        System.clearProperty(BackendRedirect.PROPERTY);
        server.stop();
    }

    /**
     * Gets a token in two steps: a form post returns JSON holding a code, and TokenEngine
     * exchanges that code, as the app does.
     */
    private String accessToken() throws Exception {
        Request login = new Request.Builder().url(server.baseUrl() + "/oauth2/authorize")
                .post(new FormBody.Builder().add("username", DataSet.LOGIN).add("password", DataSet.PASSWORD).build())
                .build();
        String code;
        // A plain client with no redirect, aimed straight at the server's URL; try-with-resources
        // closes the response body.
        try (okhttp3.Response r = new OkHttpClient().newCall(login).execute()) {
            code = new JSONObject(r.body().string()).getString("code");
        }
        // toBlocking().first() waits for the first emission; an error is thrown here and fails the
        // test.
        return new TokenEngine(context).generateToken(code, "MAXIS", "myapp://login", "MAXIS")
                .toBlocking().first().getTokenDetails().getAccessToken();
    }

    @Test
    public void nicknameSetThroughArtemisIsSeenByTheNextRead() throws Exception {
        // The API is built through NetworkUtil with the same signature and date helpers the app
        // passes.
        ArtemisRevampApi api = new NetworkUtil(context)
                .createArtemisRevampApi(new RestSignatureUtil(), new DateUtil(new ValidateUtil(), new FormatUtil(new ValidateUtil())));
        String access = accessToken();
        EditNickNameRequestBody body = new EditNickNameRequestBody(Collections.singletonList(new EditNickNameDetails(MAIN, "Work phone")));

        assertTrue(api.updateServiceNickname(access, null, MAIN, "1", body).toBlocking().first().isSuccessful());

        // Reads the first subscription of the first account, so this passes only while MAIN is
        // that line in the data set.
        TokenAccountSubscription line = api.getServices(access, null, "1", "mma", MAIN).toBlocking().first()
                .getResponseData().getAccounts().get(0).getSubscriptions().get(0);
        assertEquals("Work phone", line.getNickname());
        // Checks the server's stored record as well as the client's read.
        assertEquals("Work phone", server.data().line(MAIN).get("nickname"));
    }

    @Test
    public void geocodingFindsThePlaceNearAPoint() {
        // The Robolectric shadow fills the application meta-data before NetworkCheckerEngine is
        // built, so the two keys exist when they are read.
        PackageInfo info = shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName());
        info.applicationInfo.metaData = new Bundle();
        info.applicationInfo.metaData.putString("certKey", "cert");
        info.applicationInfo.metaData.putString("googlePlacesApiKey", "key");
        // The first place in the data set gives both the query point and the expected address; the
        // casts through Number accept whichever numeric type the data set holds.
        Map<String, Object> place = server.data().list("places").get(0);

        GeocodingResponse r = (GeocodingResponse) new NetworkCheckerEngine(context)
                .getGeocodingFromLatLng(((Number) place.get("lat")).doubleValue(), ((Number) place.get("lng")).doubleValue())
                .toBlocking().first();

        assertEquals(place.get("formatted_address"), r.getGeocodingResults().get(0).getFormattedAddress());
    }

    @Test
    public void downloadedDealIsInTheNextDownloadedList() throws Exception {
        Moshi moshi = new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build();
        // BackendRedirect.apply adds the redirect to the builder, so the fixed base URL reaches
        // the server.
        DealsApi api = new Retrofit.Builder().baseUrl("https://deals.example/")
                .client(BackendRedirect.apply(new OkHttpClient.Builder()).build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build().create(DealsApi.class);
        DealsRepository repo = new DealsRepository(context.getSharedPreferences("dealLib", Context.MODE_PRIVATE), moshi, api);
        String access = accessToken();
        int dealId = ((Number) server.data().list("deals").get(0).get("id")).intValue();

        // Downloads the data set's first deal for MAIN before the list is read.
        assertTrue(api.postDownloadDeal("RP1", "RP1", "1", access, "mymaxis", "download", dealId, MAIN, "1001234567")
                .blockingGet().isSuccessful());

        List<DownloadedDeal> downloaded = repo.getDownloadedDeals(context, "RP1", "1", "mymaxis", MAIN, "1001234567", access)
                .blockingGet().getResponseData();
        // Exactly one entry, because each test gets a new server with no earlier downloads.
        assertEquals(1, downloaded.size());
        assertEquals(dealId, downloaded.get(0).getId());
    }

    @Test
    public void faceIdSessionOpenedIsReadBack() throws Exception {
        Moshi moshi = new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build();
        FaceIDApiService api = new Retrofit.Builder().baseUrl("https://api.telco.example:443/prod/api/v1.0/faceid/")
                .client(BackendRedirect.apply(new OkHttpClient.Builder()).build())
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build().create(FaceIDApiService.class);

        // Suspend API functions are called from Java through runBlocking, which passes the
        // continuation as the last argument.
        Response<SessionResponse> opened = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                api.session("MYKAD", "MMA", "mymaxis://faceid", 1, null, "en", MAIN, false, "new", cont));
        // The record id from the opened session is the key for reading it back.
        String recordId = opened.body().getRecordId();
        Response<BaseResponse<FetchSessionResponse>> read = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                        api.fetchSession(recordId, "validateToken", "new", cont));

        FetchSessionResponse session = read.body().getResponsedata();
        assertEquals(recordId, session.getRecordId());
        assertEquals("MYKAD", session.getDocType());
        // The retry number sent when opening, 1, must come back unchanged.
        assertEquals(1, session.getRetryNo());
    }

    @Test
    public void surveySetUpFetchesAndKeepsItsDetail() {
        String code = (String) server.data().map("survey").get("code");

        // Setup starts the survey detail fetch without waiting for it, hence the loop below.
        LanraliaSdk.INSTANCE.setup(new LanraliaConfig.LanraliaConfigBuilder(context).setAppId("app-1").setAccessKey("key-1")
                .setCode(code).setApiUrl("https://survey.example").build());

        MobileCache kept = null;
        // Polls for up to 5 seconds. Each pass idles the main looper so that posted work runs, and
        // the loop stops once a MobileCache instance exists. If time runs out, kept stays null and
        // the next line fails.
        for (long until = System.currentTimeMillis() + 5000; kept == null && System.currentTimeMillis() < until; ) {
            shadowOf(Looper.getMainLooper()).idle();
            kept = MobileCache.Companion.getInstance();
        }
        assertEquals(code, kept.getCode());
        // The rate is compared as an int, since the data set's number type may differ.
        assertEquals(((Number) server.data().map("survey").get("display_rate")).intValue(), kept.getDisplayRate().intValue());
    }
}
