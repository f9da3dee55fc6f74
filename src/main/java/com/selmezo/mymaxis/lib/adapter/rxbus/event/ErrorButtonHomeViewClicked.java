/*
 * Holds no state; an instance carries meaning only through its type.
 */
package com.selmezo.mymaxis.lib.adapter.rxbus.event;

public class ErrorButtonHomeViewClicked {

    public ErrorButtonHomeViewClicked(){
        // Default constructor
    }
}
