package app.plugin;

/** Interface definition for an object whose lifecycle can be tied to that of an {@link Activity}. */
public interface ActivityAware {
  /**
   * This {@link ActivityAware} has access to an {@link Activity} via the given {@code
   * binding}.
   */
  void onAttachedToActivity(ActivityPluginBinding binding);

  /**
   * This {@link ActivityAware} has lost access to the {@link Activity} that it had previously been
   * given via {@link #onAttachedToActivity(ActivityPluginBinding)}.
   */
  void onDetachedFromActivity();

  /**
   * This {@link ActivityAware} has lost access to the {@link Activity} that it had previously been
   * given via {@link #onAttachedToActivity(ActivityPluginBinding)}.
   */
  void onDetachedFromActivityForConfigChanges();

  /**
   * This {@link ActivityAware} has regained access to an {@link Activity} after a configuration
   * change.
   */
  void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding);
}
