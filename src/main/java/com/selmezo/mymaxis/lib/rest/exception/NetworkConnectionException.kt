/*
 * Exception carrying an optional message about a failed network connection.
 */
package com.selmezo.mymaxis.lib.rest.exception

class NetworkConnectionException(message: String?) : Exception(message)
