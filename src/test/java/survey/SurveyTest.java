package survey;

import static org.junit.Assert.assertTrue;

import com.selmezo.mymaxis.ui.container.ContainerActivity;

import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.SignedIn;
import start.StandInBackend;

@RunWith(RobolectricTestRunner.class)
public class SurveyTest {
    @Rule public final StandInBackend backend = new StandInBackend();

    /** The survey SDK set up at start runs a survey the assistant asks for against the survey service. */
    @Test
    public void assistantTriggersTheSurvey() throws Exception {
        ContainerActivity container = SignedIn.container(backend.server());

        Map<String, Object> args = new HashMap<>();
        args.put("surveyType", "afterBuyInternetPass");
        args.put("lanraliaCode", "home_feedback");
        args.put("delayMs", 0);
        FlutterEngineCache.getInstance().get("mymaxis_engine_id").getDartExecutor().receive("com.mymaxis/methodChannel",
                new MethodCall("triggerLanraliaSurvey", args), new MethodChannel.Result() {
                    // The channel's answer is ignored on purpose; only the backend request below
                    // decides the result.
                    @Override public void success(Object result) { }
                    @Override public void error(String code, String message, Object details) { }
                    @Override public void notImplemented() { }
                });
        assertTrue(backend.hits(), SignedIn.waitFor(() -> backend.received("POST", "/public/v1/mobile_sdks/code/trigger")));
    }
}
