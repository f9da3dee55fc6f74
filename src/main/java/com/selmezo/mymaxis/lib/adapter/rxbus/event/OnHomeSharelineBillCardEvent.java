/*
 * A data-free marker event; its class alone identifies it to subscribers.
 */
package com.selmezo.mymaxis.lib.adapter.rxbus.event;

public class OnHomeSharelineBillCardEvent {

    public OnHomeSharelineBillCardEvent() {
        // DO NOTHING
    }
}
