// Stand-in for the GeneratedPluginRegistrant that the Flutter tool writes into a host app (it is not part of
// the tree): registers the Flutter plugins the app has on an engine.
package io.flutter.plugins;

import io.flutter.embedding.engine.FlutterEngine;

public final class GeneratedPluginRegistrant {
    public static void registerWith(FlutterEngine flutterEngine) {
        flutterEngine.getPlugins().add(new io.flutter.plugins.pathprovider.PathProviderPlugin());
    }
}
