/*
 * View callbacks that end a PDF save: hide progress, then confirm it.
 */
package com.selmezo.mymaxis.ui.pdf

import com.selmezo.mymaxis.ui.base.MvpView

interface PDFRenderMvpView : MvpView {

  fun hideProgress()

  fun promptOptionToViewPdf(returnValues: Map<String, String>)
}
