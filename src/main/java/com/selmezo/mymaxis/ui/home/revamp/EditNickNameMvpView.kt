package com.selmezo.mymaxis.ui.home.revamp

import com.selmezo.base.ui.F_2

interface EditNickNameMvpView : F_2 {

    fun showProgressDialog()

    /**
     * Redeclared without a body, so each implementer must provide it.
     */
    override fun hideProgressDialog()

    fun editNameComplete()

}
