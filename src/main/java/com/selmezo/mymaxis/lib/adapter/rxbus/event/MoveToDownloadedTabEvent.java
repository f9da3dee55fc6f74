/*
 * Carries one boolean flag in a package-private field, readable only within this package.
 */
package com.selmezo.mymaxis.lib.adapter.rxbus.event;

public class MoveToDownloadedTabEvent {

    boolean requiredMoveToDownloadedTab;

    public MoveToDownloadedTabEvent(boolean requiredMoveToDownloadedTab){
        this.requiredMoveToDownloadedTab = requiredMoveToDownloadedTab;
    }

}
