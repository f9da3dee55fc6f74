/*
 * Pairs a feedback category's description with its id, both kept as strings behind plain getters
 * and setters.
 */
package com.selmezo.mymaxis.lib.data.model.api;

public class FeedbackCategories {

    private String description,feedbackId;

    public String getDescription() {
        return description;
    }

    public String getFeedbackId() {
        return feedbackId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFeedbackId(String feedbackId) {
        this.feedbackId = feedbackId;
    }
}
