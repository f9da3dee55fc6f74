/*
 * Carries one title string in a public field that the constructor sets.
 */
package com.selmezo.mymaxis.lib.adapter.rxbus.event;

public class SetToolBarTitleEvent {

    public String toolBarTitle;

    public SetToolBarTitleEvent(String toolBarTitle) {
        this.toolBarTitle = toolBarTitle;
    }
}
