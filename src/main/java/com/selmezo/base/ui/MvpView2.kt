/*
 * Defines the callbacks presenters use to report progress, errors, downtime and session expiry.
 * Every member except hideProgressDialog has a default, so implementers override only what they
 * display.
 */
package com.selmezo.base.ui

import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject
import com.selmezo.mymaxis.lib.rest.ErrorObject

interface MvpView2 {

    fun hideProgressDialog()

    fun showNetworkErrorPopup() {}

    fun hideNetworkErrorPopup() {}

    fun showDefaultErrorMessage(isExitActivity: Boolean = false) {}

    fun showDefaultErrorMessageWithRequestId(requestId: String?, isExitActivity: Boolean) {}

    fun showErrorMessageDialog(errorObject: ErrorObject?, isExitActivity: Boolean = false) {}

    fun showErrorMessageServer(errorMessage: String?, isExitActivity: Boolean = false) {}

    fun showErrorServerMessageDialog(
        methodName: String?,
        response: BaseMXLResponseObject
    ) {
        // Builds a server error from the first violation's code and message and shows it without
        // exiting; an empty violations collection makes the [0] access throw.
        showErrorMessageDialog(
            ErrorObject.createServerError().setMethodName(methodName)
                .setServerInfo(
                    response.violations[0].code.toString(),
                    response.violations[0].message
                ),
            isExitActivity = false
        )
    }

    fun showScheduleDowntime() {}

    fun kickOutUser(accessToken: String?, refreshToken: String?) {}
}
