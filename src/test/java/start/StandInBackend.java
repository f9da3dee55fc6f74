package start;

import backend.BackendServer;

import com.selmezo.mymaxis.lib.util.BackendRedirect;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

import org.junit.rules.ExternalResource;

/**
 * Test rule: the stand-in backend on a free loopback port for one test, with the app pointed at it
 * (the setting {@link BackendRedirect#PROPERTY}). The run also plays the part of the Firebase servers
 * that the machine cannot reach: the Remote Config SDK's fetch (and the installation it asks for
 * first) goes to the stand-in's remote settings, as the Remote Config server would send them.
 */
public final class StandInBackend extends ExternalResource {

    private BackendServer server;

    @Override
    protected void before() {
        server = BackendServer.start();
        System.setProperty(BackendRedirect.PROPERTY, server.baseUrl());
        FirebaseHosts.install();
    }

    @Override
    protected void after() {
        System.clearProperty(BackendRedirect.PROPERTY);
        server.stop();
    }

    public BackendServer server() {
        return server;
    }

    /** The requests handled so far, one per line ("GET /path -> 200"). */
    public String hits() {
        return server.hits().toString();
    }

    /** Whether a request of this method whose path contains {@code path} was handled. */
    public boolean received(String method, String path) {
        for (BackendServer.Hit hit : server.hits()) {
            if (hit.method.equals(method) && hit.path.contains(path)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends the Firebase SDKs' https calls to the stand-in while the backend setting is set (path
     * kept); the JDK's own https handler serves every call otherwise. Installed once per JVM.
     */
    static final class FirebaseHosts extends URLStreamHandler {
        private static boolean installed;
        private final URLStreamHandler jdk;

        private FirebaseHosts(URLStreamHandler jdk) {
            this.jdk = jdk;
        }

        static synchronized void install() {
            if (installed) {
                return;
            }
            installed = true;
            try {
                URLStreamHandler jdk = (URLStreamHandler) Class.forName("sun.net.www.protocol.https.Handler")
                        .getConstructor().newInstance();
                URL.setURLStreamHandlerFactory(protocol -> "https".equals(protocol) ? new FirebaseHosts(jdk) : null);
            } catch (Error alreadySet) {
                // another sandbox of this JVM installed it
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        protected URLConnection openConnection(URL url) throws IOException {
            String target = System.getProperty(BackendRedirect.PROPERTY);
            if (target != null && url.getHost().endsWith(".googleapis.com")) {
                return new URL(BackendRedirect.redirect(url.toString())).openConnection();
            }
            return new URL(null, url.toString(), jdk).openConnection();
        }
    }
}
