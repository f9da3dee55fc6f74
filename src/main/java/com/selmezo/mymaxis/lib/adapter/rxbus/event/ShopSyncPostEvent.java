/*
 * Carries a map from string keys to Boolean statuses, stored as the same reference the caller
 * passes, not copied.
 */
package com.selmezo.mymaxis.lib.adapter.rxbus.event;

import java.util.Map;

public class ShopSyncPostEvent {
    public Map<String, Boolean> jsonStatusMap;

    public ShopSyncPostEvent(Map<String, Boolean> jsonStatusMap) {
        this.jsonStatusMap = jsonStatusMap;
    }
}
