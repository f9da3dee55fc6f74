// Stand-in for the Flutter embedding's ExclusiveAppComponent (served only from Flutter's own storage): the
// Android component (an Activity) that holds an engine at a time.
package io.flutter.embedding.android;

public interface ExclusiveAppComponent<T> {
    T getAppComponent();
}
