package app.plugin;

import android.app.Activity;
import android.os.Bundle;

import io.flutter.plugin.common.PluginRegistry;

/**
 * Gives plugins access to the current {@link Activity} and lets them register listeners on it.
 */
public interface ActivityPluginBinding {
  void addRequestPermissionsResultListener(PluginRegistry.RequestPermissionsResultListener listener);

  void removeRequestPermissionsResultListener(PluginRegistry.RequestPermissionsResultListener listener);

  void addActivityResultListener(PluginRegistry.ActivityResultListener listener);

  void removeActivityResultListener(PluginRegistry.ActivityResultListener listener);

  /** Returns the current {@link Activity}. */
  Activity getActivity();

  /** Returns the {@link Activity}'s {@code Lifecycle}. */
  Object getLifecycle();

  /**
   * Both methods take the Bundle given to them.
   */
  interface a_2 {
    void a(Bundle bundle);

    void d(Bundle bundle);
  }
}
