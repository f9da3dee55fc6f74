/*
 * Computes showPUK: true for a non-null account whose lob matches none of seven listed values,
 * ignoring case; a null lob counts.
 */
@file:JvmName("AccountDetailRevampKt")

package com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp

val AccountDetailRevamp?.showPUK: Boolean
    get() {
        return this != null && !lob.equals("VOIP", true) && !lob.equals("FTTH", true) && !lob.equals("FIBER", true) && !lob.equals("FWBB", true)
        && !lob.equals("FIXED VOICE", true) && !lob.equals("ADSL", true) && !lob.equals("HSDPA", true)
    }
