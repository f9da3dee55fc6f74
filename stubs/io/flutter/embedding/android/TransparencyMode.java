// Stand-in for the Flutter embedding's TransparencyMode (served only from Flutter's own storage).
package io.flutter.embedding.android;

public enum TransparencyMode { opaque, transparent }
