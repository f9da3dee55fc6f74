// Stand-in for the path_provider Flutter plugin (served only from Flutter's own storage): answers the Dart
// side's directory questions on its channel from the app's own folders.
package io.flutter.plugins.pathprovider;

import android.content.Context;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodChannel;

public class PathProviderPlugin implements FlutterPlugin {

    private static final String CHANNEL = "plugins.flutter.io/path_provider";

    private MethodChannel channel;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        Context context = binding.getApplicationContext();
        channel = new MethodChannel(binding.getBinaryMessenger(), CHANNEL);
        channel.setMethodCallHandler((call, result) -> {
            switch (call.method) {
                case "getTemporaryDirectory":
                    result.success(context.getCacheDir().getPath());
                    break;
                case "getApplicationDocumentsDirectory":
                    result.success(context.getDir("flutter", Context.MODE_PRIVATE).getPath());
                    break;
                case "getApplicationSupportDirectory":
                    result.success(context.getFilesDir().getPath());
                    break;
                // The external storage and external cache directory queries that path_provider
                // answers on Android land here and get notImplemented in this stub.
                default:
                    result.notImplemented();
            }
        });
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        channel.setMethodCallHandler(null);
        channel = null;
    }
}
