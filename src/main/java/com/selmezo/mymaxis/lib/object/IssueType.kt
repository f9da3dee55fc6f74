/*
 * Lists the four kinds of issue: browse, call, data and signal.
 */
package com.selmezo.mymaxis.lib.`object`

enum class IssueType {
    BROWSE,
    CALL,
    DATA,
    SIGNAL
}
