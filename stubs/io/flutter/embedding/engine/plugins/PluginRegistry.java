// Stand-in for the Flutter embedding's engine plugin registry (served only from Flutter's own storage).
package io.flutter.embedding.engine.plugins;

public interface PluginRegistry {
    void add(FlutterPlugin plugin);
}
