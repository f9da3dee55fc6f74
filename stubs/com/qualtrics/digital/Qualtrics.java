// Stand-in for the Qualtrics Digital SDK's Qualtrics entry (com.qualtrics:digital, served by no registry
// here): it records the project it is initialised with; with no Qualtrics server no intercept is ever
// evaluated, so display() has no survey to show.
package com.qualtrics.digital;

import android.app.Activity;
import android.content.Context;

public class Qualtrics {

    private static final Qualtrics INSTANCE = new Qualtrics();

    private String brandId;
    private String projectId;
    private String interceptId;

    public static Qualtrics instance() {
        return INSTANCE;
    }

    public void initialize(String brandId, String projectId, String interceptId, Context context) {
        this.brandId = brandId;
        this.projectId = projectId;
        this.interceptId = interceptId;
    }

    /** Opens the survey of a passed intercept; none is evaluated here, so nothing opens. */
    public boolean display(Activity activity) {
        return false;
    }
}
