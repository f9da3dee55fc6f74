/*
 * Runs DealsRepository against a local BackendServer under Robolectric. Each test starts a new
 * server and stores its URL in the BackendRedirect system property. repository() then builds the
 * real Retrofit stack, and its interceptor reroutes calls made to the fixed base URL. One test
 * checks a successful load, the request path and the lookups the repository answers after loading.
 * The other checks that a token the server refuses comes back as a failed response, with no error
 * thrown.
 */
package app.deals

import android.content.Context
import org.robolectric.RuntimeEnvironment
import backend.BackendServer
import com.selmezo.mymaxis.lib.util.BackendRedirect
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import my.com.selmezo.deals.data.network.DealsApi
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/** The deals list job: the repository loads the deals from the stand-in backend and keeps them. */
@RunWith(RobolectricTestRunner::class)
class DealsRepositoryTest {

    private lateinit var server: BackendServer
    private lateinit var context: Context

    @Before
    fun start() {
        server = BackendServer.start()
        // Set before any request is made, so the interceptor finds the server's address.
        System.setProperty(BackendRedirect.PROPERTY, server.baseUrl())
        context = RuntimeEnvironment.getApplication()
    }

    @After
    fun stop() {
        // Cleared before the server stops, so later code in the same process does not reroute to a
        // closed port.
        System.clearProperty(BackendRedirect.PROPERTY)
        server.stop()
    }

    /** The repository as the deals network module builds it (Moshi, RxJava2, the backend setting). */
    private fun repository(): DealsRepository {
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        // The redirect interceptor is what sends the fixed base URL below to the local server.
        val client = OkHttpClient.Builder().addInterceptor(BackendRedirect.interceptor()).build()
        val api = Retrofit.Builder()
            .baseUrl("https://deals.example/")
            .client(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .create(DealsApi::class.java)
        return DealsRepository(context.getSharedPreferences("dealLib", Context.MODE_PRIVATE), moshi, api)
    }

    @Test
    fun dealsAreLoadedAndCached() {
        val repo = repository()
        // blockingGet waits for the Single. The empty fourth argument is the only one that differs
        // from the refused-token test.
        val response = repo.getDeals(context, "RP1", "1", "", "mymaxis", "60123456789", "1000123").blockingGet()!!

        assertTrue(response.isSuccessful)
        val names = response.responseData!!.deals.map { it.name }
        assertTrue(names.contains("Free coffee"))
        // The last recorded hit confirms the route the repository called.
        assertEquals("/mymaxis/api/v2.1/deal", server.hits().last().path)
        // These lookups pass only because the load above kept the category and deal data.
        assertEquals(listOf("Food"), repo.getTopCategoryNames(listOf(1)))
        assertEquals("Free coffee", repo.getDealById(101)!!.name)
    }

    @Test
    fun refusedTokenBecomesAFailedResponse() {
        val response = repository().getDeals(context, "RP1", "1", "not-issued", "mymaxis", "60123456789", "1000123").blockingGet()!!

        assertFalse(response.isSuccessful)
        // The refusal appears as the first violation, carrying the HTTP status code.
        assertEquals(401, response.violations[0].code)
    }
}
