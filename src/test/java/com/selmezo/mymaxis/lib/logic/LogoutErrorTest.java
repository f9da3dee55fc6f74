/*
 * Checks that a logout answer saying "fail" reaches the caller as ArtemisException with the
 * violation's code. Before each test a local HTTP server answers the logout path with that body
 * and HTTP 200. The redirect property points the app at that server, and both are undone after the
 * test.
 */
package com.selmezo.mymaxis.lib.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selmezo.mymaxis.lib.injection.application.LibApplication;
import com.selmezo.mymaxis.lib.rest.exception.ArtemisException;
import com.selmezo.mymaxis.lib.util.BackendRedirect;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import rx.observers.TestSubscriber;

/**
 * The gateway's failure answer (HTTP 200, status "fail" with a violation) reaches the caller of an
 * engine as the app's own error type, ArtemisException, carrying the violation's code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibApplication.class)
public class LogoutErrorTest {

    private HttpServer gateway;

    @Before
    public void startGateway() throws Exception {
        // Port 0 lets the system pick a free port on loopback, and the chosen port is read back
        // for the redirect URL.
        gateway = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        gateway.createContext("/prod/api/v4.0/users/logout", exchange -> {
            byte[] body = "{\"status\":\"fail\",\"violations\":[{\"code\":401,\"message\":\"session expired\"}]}"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The status is 200 on purpose: the error has to come from the body's "fail" status
            // and violation, not from the HTTP code.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        gateway.start();
        System.setProperty(BackendRedirect.PROPERTY, "http://127.0.0.1:" + gateway.getAddress().getPort() + "/");
    }

    @After
    public void stopGateway() {
        // The property is cleared before the server stops so that no later engine is built
        // pointing at a closed port.
        System.clearProperty(BackendRedirect.PROPERTY);
        gateway.stop(0);
    }

    @Test
    public void failureAnswerReachesCallerAsArtemisException() {
        TestSubscriber<Object> subscriber = new TestSubscriber<>();
        new DigitalIDEngine(RuntimeEnvironment.getApplication()).logout().subscribe(subscriber);
        // The request may finish on another thread, so the test waits here for onError or
        // onCompleted before checking anything.
        subscriber.awaitTerminalEvent();

        subscriber.assertNoValues();
        Throwable error = subscriber.getOnErrorEvents().get(0);
        assertTrue(error instanceof ArtemisException);
        // The violation code is a number in the JSON but comes back as the string "401" in the
        // error object.
        assertEquals("401", ((ArtemisException) error).getErrorObject().getErrorCode());
    }
}
