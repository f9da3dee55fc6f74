// Stand-in for Chucker's logger interface (com.chuckerteam.chucker.internal.support.Logger): the library
// serves it Kotlin-internal, so it can't be implemented from outside; the members the app overrides.
package com.chuckerteam.chucker.internal.support;

public interface Logger {
    void warn(String message, Throwable exception);

    void error(String message, Throwable exception);
}
