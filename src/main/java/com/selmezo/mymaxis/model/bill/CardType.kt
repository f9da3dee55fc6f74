/*
 * Fixed set of three card type constants, declared as VISA, MASTER, AMEX.
 */
package com.selmezo.mymaxis.model.bill

enum class CardType {
    VISA,
    MASTER,
    AMEX
}
