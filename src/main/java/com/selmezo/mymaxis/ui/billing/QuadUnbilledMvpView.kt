/*
 * A view contract for the unbilled presenter that adds nothing to MvpView.
 */
package com.selmezo.mymaxis.ui.billing

import com.selmezo.mymaxis.ui.base.MvpView

interface QuadUnbilledMvpView : MvpView
