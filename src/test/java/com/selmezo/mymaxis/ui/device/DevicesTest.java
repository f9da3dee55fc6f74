/*
 * Opens the My phone line's details from a signed-in container and taps its Devices row. It then
 * checks that the screen asked the backend for the device URL and that its WebView loaded a page
 * under /web/selfserve-device. The URL is read from Robolectric's WebView shadow, which records
 * the last loaded URL without rendering the page.
 */
package com.selmezo.mymaxis.ui.device;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.selmezo.mymaxis.ui.container.ContainerActivity;
import com.selmezo.mymaxis.ui.serviceaccountdetails.ServiceScreens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.SignedIn;
import start.StandInBackend;
import start.StartApp;

@RunWith(RobolectricTestRunner.class)
public class DevicesTest {
    @Rule public final StandInBackend backend = new StandInBackend();

    @Test
    public void devicesRowLoadsTheDevicesPage() throws Exception {
        ContainerActivity container = SignedIn.container(backend.server());
        Activity details = ServiceScreens.details(container, backend.server(), "My phone");
        SignedIn.assertShows(details, "Devices");

        Activity devices = SignedIn.tapAndFollow(details, "view_device");
        SignedIn.quiet(backend.server());
        assertTrue(backend.received("GET", "/selfserve/device/url"));
        WebView page = StartApp.findWebView(devices.getWindow().getDecorView());
        // The page may load only after the URL request returns, so the test waits until the shadow
        // holds any URL before it checks the path; the path check passes the full URL as its
        // failure message.
        assertTrue(SignedIn.waitFor(() -> shadowOf(page).getLastLoadedUrl() != null));
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().contains("/web/selfserve-device"));
    }
}
