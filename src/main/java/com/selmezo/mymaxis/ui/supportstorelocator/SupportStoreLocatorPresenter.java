/*
 * Empty presenter class that holds no state and defines no behaviour.
 */
package com.selmezo.mymaxis.ui.supportstorelocator;

public class SupportStoreLocatorPresenter {

}
