/*
 * Holds one notification topic entry: a topic key, a description and a subscribed flag.
 * NotificationStatusMapper fills it from a database row through these setters. Strings start null
 * and subscribed starts false.
 */
package com.selmezo.mymaxis.lib.data.model.api;

public class NotificationStatus {

    private String topicKey;
    private boolean subscribed;
    private String description;

    public String getDescription() {
        return description;
    }

    public String getTopicKey() {
        return topicKey;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSubscribed(boolean subscribed) {
        this.subscribed = subscribed;
    }

    public void setTopicKey(String topicKey) {
        this.topicKey = topicKey;
    }
}
