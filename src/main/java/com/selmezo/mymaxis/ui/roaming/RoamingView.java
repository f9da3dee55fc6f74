package com.selmezo.mymaxis.ui.roaming;

import com.selmezo.mymaxis.ui.base.MvpView;

/**
 * View of the roaming data tab: it shows the response it was created with and needs nothing more
 * from its presenter.
 */
public interface RoamingView extends MvpView {
}
