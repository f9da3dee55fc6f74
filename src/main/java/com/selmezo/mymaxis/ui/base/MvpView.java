/*
 * Declares what a presenter may ask its view to show: error messages and dialogs, network popups,
 * a forced logout and scheduled downtime. Only showDefaultErrorMessage and showScheduleDowntime
 * must be implemented; the rest default to doing nothing.
 */
package com.selmezo.mymaxis.ui.base;

import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject;
import com.selmezo.mymaxis.lib.data.model.api.Violation;
import com.selmezo.mymaxis.lib.rest.ErrorObject;

/**
 * Base interface that any class that wants to act as a View in the MVP (Model View Presenter) pattern
 * must implement.
 */
public interface MvpView {

    void showDefaultErrorMessage();

    default void showDefaultErrorMessageWithRequestId(String requestId) {

    }

    default void showErrorMessageServer(String serverErrorMessage) {

    }

    default void showErrorMessageDialog(ErrorObject errorObject) {

    }

    /**
     * Builds a server error from the first violation's code and message and passes it to
     * showErrorMessageDialog, which does nothing unless overridden. A response with no violations
     * makes get(0) throw IndexOutOfBoundsException.
     */
    default void showErrorServerMessageDialog(String methodName, BaseMXLResponseObject errorResponse) {
        ErrorObject errorObject = ErrorObject.createServerError().setMethodName(methodName).setServerInfo(errorResponse.getViolations().get(0).getCode().toString(), errorResponse.getViolations().get(0).getMessage());
        showErrorMessageDialog(errorObject);
    }

    default void kickOutUser(String access, String refresh) {

    }

    default void showNetworkErrorPopup() {

    }

    default void hideNetworkErrorPopup() {

    }

    void showScheduleDowntime();
}
