/*
 * Empty view contract for the store locator that adds nothing to MvpView.
 */
package com.selmezo.mymaxis.ui.supportstorelocator;

import com.selmezo.mymaxis.ui.base.MvpView;

public interface SupportStoreLocatorMvpView extends MvpView {
}
