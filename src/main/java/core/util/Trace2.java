package core.util;

import androidx.tracing.Trace;

/**
 * Writes trace events to the system trace buffer.
 *
 * <p>This class provides methods to write two types of trace events:
 *
 * <ul>
 *   <li>A duration event, which describes work that is happening on the current thread.
 *   <li>An asynchronous event, which describes work that is happening on a track with an associated
 *       cookie and which may overlap other asynchronous events on the same track. The cookie
 *       disambiguates asynchronous events that describe different pieces of logic but which may
 *       have the same name.
 * </ul>
 */
public final class Trace2 implements AutoCloseable {

  /**
   * Begins a trace section with the given {@code name}.
   *
   * <p>These must be balanced with calls to {@link #endSection() }.
   */
  public static void beginSection(String name) {
    // Every begin needs a matching endSection on the same thread, in reverse order of opening.
    Trace.beginSection(truncateName(name));
  }

  /** Writes a trace begin event with the specified string and cookie to the systrace buffer. */
  public static void beginAsyncSection(String name, int cookie) {
    // The end event must use the same name and cookie. Both sides are truncated the same way, so
    // long names still match.
    Trace.beginAsyncSection(truncateName(name), cookie);
  }

  // Truncates event names to 124 characters (127 including the 3-char truncation mark).
  private static String truncateName(String name) {
    // Names under 124 characters pass unchanged. A name of exactly 124 becomes 127 with the mark
    // appended, and a 200-character name is also cut to 127.
    if (name.length() < 124) {
      return name;
    }
    return name.substring(0, 124) + "...";
  }

  /** Ends the most recently begun trace section. */
  public static void endSection() throws RuntimeException {
    Trace.endSection();
  }

  /** Writes a trace end event with the specified string and cookie to the systrace buffer. */
  public static void endAsyncSection(String name, int cookie) {
    Trace.endAsyncSection(truncateName(name), cookie);
  }

  /** Begins a section that ends when the returned object is closed. */
  public static Trace2 scope(String name) {
    // Use this in try-with-resources so the section ends even when an exception is thrown.
    return new Trace2(name);
  }

  private Trace2(String name) {
    // close ends the most recent section, so scopes must close in reverse order on the opening
    // thread.
    beginSection(name);
  }

  @Override
  public void close() {
    endSection();
  }
}
