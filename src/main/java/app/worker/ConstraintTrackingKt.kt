/*
 * Completes a worker's result future with failure or retry and reports whether this call was the
 * one that completed it.
 */
package app.worker

import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.impl.utils.futures.SettableFuture

private val TAG = Logger.tagWithPrefix("ConstraintTrkngWrkr")

internal fun isRunning(future: SettableFuture<ListenableWorker.Result>) = matchesRunning(future)

internal fun isEnqueued(future: SettableFuture<ListenableWorker.Result>) = matchesEnqueued(future)

private fun matchesRunning(future: SettableFuture<ListenableWorker.Result>): Boolean {
    // SettableFuture.set returns false when the future already holds a result, leaving that result
    // in place.
    return future.set(ListenableWorker.Result.failure())
}

private fun matchesEnqueued(future: SettableFuture<ListenableWorker.Result>): Boolean {
    return future.set(ListenableWorker.Result.retry())
}

fun getTag() = TAG
