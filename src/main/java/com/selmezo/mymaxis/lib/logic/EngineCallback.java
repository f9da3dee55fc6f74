/*
 * Callback interface whose single method, finishedRunningGetQuota, takes no arguments and returns
 * nothing.
 */
package com.selmezo.mymaxis.lib.logic;

public interface EngineCallback {
    void finishedRunningGetQuota();
}
