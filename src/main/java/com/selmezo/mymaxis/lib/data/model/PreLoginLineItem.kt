/*
 * Pairs one switch-account entry with whether it is selected, starting unselected.
 */
package com.selmezo.mymaxis.lib.data.model

import androidx.annotation.Keep

@Keep
class PreLoginLineItem(var isSelected: Boolean = false, var switchAccountAdapterObject: SwitchAccountAdapterObject)
