/*
 * Holds the content of one onboarding page: a title, a description, an int image, a version name
 * and an optional GST flag with its text. The four-argument constructor delegates to the
 * six-argument one, so every instance has all six fields assigned.
 */
package com.selmezo.mymaxis.lib.object;

public class OnBoardingItem {

    private String title;

    private String description;

    private int image;

    private String versionName;

    private boolean hasGst;

    private String gstText;

    /**
     * Items built here have no GST part: hasGst is false and gstText is the empty string rather
     * than null.
     */
    public OnBoardingItem(String title, String description, int image, String versionName) {
        this(title, description, image, versionName, false, "");
    }

    public String getDescription() {
        return description;
    }

    public String getGstText() {
        return gstText;
    }

    public int getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getVersionName() {
        return versionName;
    }

    public boolean hasGst() {
        return hasGst;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGstText(String gstText) {
        this.gstText = gstText;
    }

    public void setHasGst(boolean hasGst) {
        this.hasGst = hasGst;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    /**
     * Every field can still be changed after construction through the setters above.
     */
    public OnBoardingItem(String title, String description, int image, String versionName, boolean hasGst, String gstText) {
        this.title = title;
        this.description = description;
        this.image = image;
        this.versionName = versionName;
        this.hasGst = hasGst;
        this.gstText = gstText;
    }
}
