/*
 * Declares the single view callback the landing presenter uses to redirect on an unsupported OS.
 */
package com.selmezo.mymaxis.ui.digitalid;

import com.selmezo.mymaxis.ui.base.MvpView;

public interface DigitalIDLandingScreenMvpView extends MvpView{
    void gotoUnSupportedOsVersion(int active, String title, String description);
}
