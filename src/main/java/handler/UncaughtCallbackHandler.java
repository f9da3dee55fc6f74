package handler;

import android.content.Context;

import app.ui.CrashLogger;

/**
 * Default uncaught-exception handler of a screen: records the exception and hands over to
 * {@link #onUncaughtCallback()}, where the screen closes itself.
 */
public abstract class UncaughtCallbackHandler implements Thread.UncaughtExceptionHandler {

    protected final Context context;

    public UncaughtCallbackHandler(Context context) {
        this.context = context;
    }

    public abstract void onUncaughtCallback();

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        CrashLogger.INSTANCE.recordThrowable(throwable);
        onUncaughtCallback();
    }
}
