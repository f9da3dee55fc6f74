/*
 * Wraps receiver registration so that one call picks the flagged or the flagless
 * Context.registerReceiver overload, depending on ApiLevel.supportsReceiverFlags(); either way it
 * returns the sticky intent matching the filter, or null.
 */
package selmeria;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

public final class ReceiverCompat extends androidx.core.content.a_2 {
    /**
     * Registers the receiver, passing {@code RECEIVER_EXPORTED} when the platform
     * accepts registration flags.
     */
    @ResultIgnorabilityUnspecified
    @Deprecated
    public static Intent registerReceiverSafely(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (ApiLevel.supportsReceiverFlags())
            return context.registerReceiver(receiver, filter, (ApiLevel.supportsReceiverFlags() ? Context.RECEIVER_EXPORTED : 0));
        // Without flag support, the receiver is registered with no export flag.
        return context.registerReceiver(receiver, filter);
    }
}
