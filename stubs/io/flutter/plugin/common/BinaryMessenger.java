// Stand-in for the Flutter embedding's BinaryMessenger (io.flutter:flutter_embedding_*, served only from
// Flutter's own storage): the link between native method channels and the Dart side. No Dart runs here, so
// calls stay Java objects instead of encoded bytes.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    /** Sets (or with null, removes) the native handler of a channel. */
    void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler);

    /** Sends a native call to the Dart side of a channel; callback may be null. */
    void send(String channel, MethodCall call, MethodChannel.Result callback);
}
