/*
 * Stops work that runs too long: schedule arms a delayed runnable per token, by default after 90
 * minutes, which calls stopWork on the launcher, and cancel disarms it.
 */
package work.scheduling

import androidx.work.RunnableScheduler
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkLauncher
import java.util.concurrent.TimeUnit

class TimeoutLauncher @JvmOverloads constructor(
    private val runnableScheduler: RunnableScheduler,
    private val launcher: WorkLauncher,
    private val timeoutMs: Long = TimeUnit.MINUTES.toMillis(90)
) {
    private val lock = Any()
    /**
     * The lock guards only this map; scheduling and cancelling with runnableScheduler happen
     * outside it. Scheduling a token again replaces its entry, so cancel then reaches only the
     * newest runnable.
     */
    private val pendingRunnables: MutableMap<StartStopToken, Runnable> = mutableMapOf()
    fun schedule(token: StartStopToken) {
        val runnable = Runnable { launchToken(token) }
        synchronized(lock) { pendingRunnables.put(token, runnable) }
        runnableScheduler.scheduleWithDelay(timeoutMs, runnable)
    }

    fun cancel(token: StartStopToken) {
        val runnable = synchronized(lock) { pendingRunnables.remove(token) }
        if (runnable != null) {
            runnableScheduler.cancel(runnable)
        }
    }

    private fun launchToken(token: StartStopToken) {
        launcher.stopWork(token, 3)
    }
}
