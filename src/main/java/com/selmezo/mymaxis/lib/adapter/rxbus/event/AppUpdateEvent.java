package com.selmezo.mymaxis.lib.adapter.rxbus.event;

/**
 * Posted on the RxBus when the remote config asks for an app update; the base activities open the
 * update screen with forceUpdate as its "androidforceupdate" extra.
 */
public class AppUpdateEvent {

    private final boolean forceUpdate;

    public AppUpdateEvent(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public boolean getForceUpdate() {
        return forceUpdate;
    }
}
