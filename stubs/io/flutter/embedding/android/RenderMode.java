// Stand-in for the Flutter embedding's RenderMode (served only from Flutter's own storage).
package io.flutter.embedding.android;

public enum RenderMode { surface, texture, image }
