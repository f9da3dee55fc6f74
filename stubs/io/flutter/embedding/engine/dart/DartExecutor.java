// Stand-in for the Flutter embedding's DartExecutor (served only from Flutter's own storage). It runs no
// Dart: an entrypoint is only recorded, a call sent to the Dart side is answered notImplemented (what Flutter
// answers when no Dart handler is set), and receive() is where a stand-in Dart side (a test) calls native.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import java.util.HashMap;
import java.util.Map;

public class DartExecutor implements BinaryMessenger {

    public static class DartEntrypoint {
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String dartEntrypointFunctionName) {
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }

        public static DartEntrypoint createDefault() {
            return new DartEntrypoint("main");
        }
    }

    /** Told the isolate's service id once the Dart isolate has one (with no Dart run here, never). */
    public interface IsolateServiceIdListener {
        void onIsolateServiceIdAvailable(String isolateServiceId);
    }

    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
    private DartEntrypoint entrypoint;
    private IsolateServiceIdListener isolateServiceIdListener;

    public void setIsolateServiceIdListener(IsolateServiceIdListener listener) {
        isolateServiceIdListener = listener;
    }

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    public void executeDartEntrypoint(DartEntrypoint dartEntrypoint) {
        entrypoint = dartEntrypoint;
    }

    public boolean isExecutingDart() {
        return entrypoint != null;
    }

    @Override
    public void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) handlers.remove(channel);
        else handlers.put(channel, handler);
    }

    @Override
    public void send(String channel, MethodCall call, MethodChannel.Result callback) {
        if (callback != null) callback.notImplemented();
    }

    /** A call from the Dart side to the native handler of a channel; unhandled channels answer notImplemented. */
    public void receive(String channel, MethodCall call, MethodChannel.Result result) {
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler == null) result.notImplemented();
        else handler.onMethodCall(call, result);
    }
}
