/*
 * A Jackson bean with two String fields bound to the keys title and content. Unknown keys in the
 * file are skipped, and a key that is missing leaves its field null.
 */
package com.selmezo.mymaxis.lib.data.model.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The notice shown during an unscheduled downtime, read from the published downtime file.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UnscheduledInfo {

    @JsonProperty("title")
    private String title;

    @JsonProperty("content")
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
