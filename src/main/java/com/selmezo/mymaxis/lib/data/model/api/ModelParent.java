/*
 * Abstract base that keeps three result strings, a description, a UI language and a UI message,
 * each with a plain getter and setter. It declares no abstract methods, so "abstract" only keeps
 * it from being created directly. All three fields start as null.
 */
package com.selmezo.mymaxis.lib.data.model.api;

public abstract class ModelParent {

    private String resultdescription;

    private String resultuilanguage;

    private String resultuimessage;

    public String getResultdescription() {
        return resultdescription;
    }

    public String getResultuilanguage() {
        return resultuilanguage;
    }

    public String getResultuimessage() {
        return resultuimessage;
    }

    public void setResultdescription(String resultdescription) {
        this.resultdescription = resultdescription;
    }

    public void setResultuilanguage(String resultuilanguage) {
        this.resultuilanguage = resultuilanguage;
    }

    public void setResultuimessage(String resultuimessage) {
        this.resultuimessage = resultuimessage;
    }
}
