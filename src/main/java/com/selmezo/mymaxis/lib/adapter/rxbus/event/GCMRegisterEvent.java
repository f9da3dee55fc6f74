/*
 * Wraps one public Boolean flag, which may be null because it is boxed.
 */
package com.selmezo.mymaxis.lib.adapter.rxbus.event;

public class GCMRegisterEvent {
    public Boolean isSubscribeFinish;
    public GCMRegisterEvent(Boolean isSubscribeFinish)
    {
        this.isSubscribeFinish = isSubscribeFinish;
    }
}
