/*
 * Carries one int activity type in a public field that the constructor sets.
 */
package com.selmezo.mymaxis.lib.adapter.rxbus.event;

public class ActivityRecognitionEvent {

    public int activityType;

    public ActivityRecognitionEvent(int receivedActivity){
        this.activityType = receivedActivity;
    }

}
