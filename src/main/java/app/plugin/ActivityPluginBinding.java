package app.plugin;

import android.app.Activity;
import android.os.Bundle;

import to.l_2;
import to.n_2;

/**
 * Gives plugins access to the current {@link Activity} and lets them register listeners on it.
 */
public interface ActivityPluginBinding {
  /**
   * a and b take n_2 listeners; c and d take l_2 listeners.
   */
  void a(n_2 listener);

  void b(n_2 listener);

  void c(l_2 listener);

  void d(l_2 listener);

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
