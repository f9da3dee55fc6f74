/*
 * Checks that BillingRevampEngine fetches all bills from a BackendServer and returns them parsed.
 * The server starts once for the class, and its base URL goes into a system property before any
 * engine is built. It is stopped, and the property cleared, after all the tests.
 */
package com.selmezo.mymaxis.lib.logic;

import static org.junit.Assert.assertEquals;

import backend.BackendServer;

import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.BillingDetails;
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.GetAllBillsResponse;
import com.selmezo.mymaxis.lib.injection.application.LibApplication;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The bill engine reads the customer's bills from the (stand-in) backend and hands them back parsed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibApplication.class)
public class BillingRevampEngineTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = BackendServer.start();
        // The property is set before any test builds an engine, and it is cleared in stopBackend
        // so later test classes do not point at a server that has stopped.
        System.setProperty("mymaxis.backend", backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty("mymaxis.backend");
        backend.stop();
    }

    @Test
    public void allBillsComeBackParsedPerAccount() {
        BillingRevampEngine engine = new BillingRevampEngine(RuntimeEnvironment.getApplication());

        // getAllBills emits a general type, so the first emitted item is cast to
        // GetAllBillsResponse.
        GetAllBillsResponse response = (GetAllBillsResponse) engine.getAllBills(false).toBlocking().first();

        List<BillingDetails> bills = response.getResponseData().getBillingdetail();
        assertEquals(1, bills.size());
        assertEquals("1001234567", bills.get(0).getAccountNo());
    }
}
