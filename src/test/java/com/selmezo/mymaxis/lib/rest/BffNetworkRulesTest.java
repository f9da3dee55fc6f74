/*
 * Checks how the BFF API client built by BFFNetworkUtil behaves against a local BackendServer
 * under Robolectric. Before each test, startBackend starts a fresh server and publishes its base
 * URL through the BackendRedirect system property. The third test changes that property partway
 * through and then calls bffApi(), so the client must read the property when bffApi() builds it.
 * stopBackend clears the property before stopping the server, so no later test can pick up a dead
 * address. The tests cover a balance read, a 404 reaching the subscriber, and a 503 being turned
 * into an RxBus downtime event.
 */
package com.selmezo.mymaxis.lib.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;

import com.selmezo.mymaxis.lib.adapter.rxbus.RxBus;
import com.selmezo.mymaxis.lib.adapter.rxbus.event.UnscheduledDowntimeEvent;
import com.selmezo.mymaxis.lib.rest.bffobject.CreditBalance;
import com.selmezo.mymaxis.lib.injection.application.LibApplication;
import com.selmezo.mymaxis.lib.util.BackendRedirect;
import com.selmezo.mymaxis.lib.util.BFFNetworkUtil;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.adapter.rxjava.HttpException;
import rx.observers.TestSubscriber;
import rx.Subscription;

/**
 * The networking rules the prepaid balance job rests on, through BFFNetworkUtil's client: the
 * backend setting sends the BFF call (written against the carrier's host) to the stand-in with its path unchanged; an error
 * answer reaches the subscriber; a 503 becomes the app's unscheduled-downtime event instead.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibApplication.class)
public class BffNetworkRulesTest {

    /**
     * A new server per test, assigned in startBackend; the tests read its recorded hits and stop
     * it in stopBackend.
     */
    private BackendServer server;

    @Before
    public void startBackend() {
        server = BackendServer.start();
        // The property must be set before any bffApi() call, because each test builds its client
        // after this step.
        System.setProperty(BackendRedirect.PROPERTY, server.baseUrl());
    }

    @After
    public void stopBackend() {
        // The property is cleared first, so nothing still running afterwards is pointed at the
        // server being stopped.
        System.clearProperty(BackendRedirect.PROPERTY);
        server.stop();
    }

    /**
     * Builds a new client from the Robolectric application on every call, so it uses whatever
     * BackendRedirect value is set at that moment.
     */
    private static BFFApi bffApi() {
        return new BFFNetworkUtil(RuntimeEnvironment.getApplication()).createBFFApi();
    }

    @Test
    public void balanceIsReadFromTheBackendNamedBySetting() {
        // toBlocking().first() waits for the single emission; if the call ends in an error,
        // first() throws and the test fails.
        CreditBalance balance = bffApi().getCreditBalance("60198765432").toBlocking().first();

        assertNotNull(balance.getAccountInfo());
        // The last recorded hit is the balance call; its path shows that the redirected base URL
        // keeps the API path unchanged.
        List<BackendServer.Hit> hits = server.hits();
        BackendServer.Hit last = hits.get(hits.size() - 1);
        assertEquals("/api/prepaid/balance/credit", last.path);
        assertEquals(200, last.status);
    }

    @Test
    public void errorAnswerReachesTheSubscriber() {
        TestSubscriber<CreditBalance> subscriber = new TestSubscriber<>();
        // The test expects the backend to answer 404 for this number.
        bffApi().getCreditBalance("60100000000").subscribe(subscriber);
        // Blocks until onError or onCompleted arrives, so the assertions below see the final
        // state.
        subscriber.awaitTerminalEvent();

        subscriber.assertNoValues();
        assertEquals(1, subscriber.getOnErrorEvents().size());
        Throwable error = subscriber.getOnErrorEvents().get(0);
        // Retrofit's HttpException carries the HTTP status, read back through code().
        assertTrue(error instanceof HttpException);
        assertEquals(404, ((HttpException) error).code());
    }

    @Test
    public void unavailableBackendBecomesDowntimeEventNotError() throws Exception {
        // Port 0 lets the system choose a free port on the loopback address; a backlog of 0 uses
        // the system default.
        HttpServer down = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        down.createContext("/", exchange -> {
            // A length of -1 sends the 503 with no body.
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
        });
        down.start();
        // A copy-on-write list, because the bus may add events from a thread other than the
        // test's.
        List<Object> events = new CopyOnWriteArrayList<>();
        // Subscribes before the request is made so the downtime event cannot be posted before
        // anyone listens.
        Subscription bus = RxBus.getInstance().toObserverable().subscribe(events::add);
        try {
            // Overrides the value set in startBackend for this test only; stopBackend clears it
            // afterwards.
            System.setProperty(BackendRedirect.PROPERTY, "http://127.0.0.1:" + down.getAddress().getPort() + "/");
            TestSubscriber<CreditBalance> subscriber = new TestSubscriber<>();
            bffApi().getCreditBalance("60198765432").subscribe(subscriber);
            subscriber.awaitTerminalEvent();

            // The 503 ends the stream as completed with no values, rather than as an error.
            subscriber.assertNoErrors();
            subscriber.assertNoValues();
            subscriber.assertCompleted();
            // Exactly one event is expected, so a repeated post would fail here.
            assertEquals(1, events.size());
            assertTrue(events.get(0) instanceof UnscheduledDowntimeEvent);
        } finally {
            // Unsubscribes in finally so the singleton bus does not keep feeding this list after a
            // failed assertion.
            bus.unsubscribe();
            down.stop(0);
        }
    }
}
