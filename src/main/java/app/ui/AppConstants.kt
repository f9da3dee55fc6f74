/*
 * Top-level read-only values: language codes, negative integers, strings and a page size.
 */
package app.ui

val langEn = "en"
val langMs = "ms"

val NEG_ONE = -1
val NEG_TWO = -2
val NEG_THREE = -3
val NEG_FOUR = -4

val onlineStatus = "Online"

val refreshDownloadedDealsAction = "refreshDownloadedDeals"

val pageSize = 50
