/*
 * Lifecycle contract a view drives: attach, detach, resume and stop.
 */
package com.selmezo.mymaxis.ui.base;

public interface Presenter<V extends MvpView> {

  void attachView(V mvpView);

  void detachView();

  void onResume();

  void onStop();

}
