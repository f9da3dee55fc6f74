/*
 * View contract for the share quota screen: a success dialog, progress dialog control and a string
 * map of quota limits.
 */
package com.selmezo.mymaxis.ui.managedatapool;

import com.selmezo.mymaxis.ui.base.MvpView;

import java.util.Map;

public interface ManageShareQuotaMvpView extends MvpView {

    void showSuccessfulMessageDialog();

    void populateShareQuotaLimit(Map<String, String> categoryList);

    void startProgressDialog();

    void stopProgressDialog();
}
