/*
 * Declares a view contract that adds no methods to MvpView.
 */
package com.selmezo.mymaxis.ui.incompatibleos;

import com.selmezo.mymaxis.ui.base.MvpView;

public interface IncompatibleOSMvpView extends MvpView {

}
