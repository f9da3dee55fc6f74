/*
 * Contract for the switch-app screen's view; it adds nothing beyond MvpView.
 */
package com.selmezo.mymaxis.ui.switchapp;

import com.selmezo.mymaxis.ui.base.MvpView;

public interface SwitchAppMvpView extends MvpView {

}
