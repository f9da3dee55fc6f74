/*
 * Contract for the nickname-edit view; all three methods are abstract, so implementers define
 * each.
 */
package com.selmezo.mymaxis.ui.home.revamp

import com.selmezo.base.ui.MvpView2

interface EditNickNameMvpView : MvpView2 {

    fun showProgressDialog()

    override fun hideProgressDialog()

    fun editNameComplete()

}
