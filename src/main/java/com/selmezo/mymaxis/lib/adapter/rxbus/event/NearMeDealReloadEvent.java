/*
 * Stores one flag in a package-private primitive field; the boxed argument is unboxed, so callers
 * must pass non-null.
 */
package com.selmezo.mymaxis.lib.adapter.rxbus.event;

public class NearMeDealReloadEvent {


    boolean requireReloadDownloadedDeal;
    public NearMeDealReloadEvent(Boolean requireReloadDownloadedDeal){
        this.requireReloadDownloadedDeal = requireReloadDownloadedDeal;
    }
}
