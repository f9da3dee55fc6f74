/*
 * Each constant's name is the exact method string sent over the Flutter channel.
 */
package com.selmezo.mymaxis.ui.base

enum class AppFlutterMethod {
    getAccessToken, getRefreshToken, saveNewToken, getAccountNumber, getMsisdn,
    getUuid, checkMicrophonePermission, closeModule, validateSession, openCountryList, openDeeplink, logout
}
