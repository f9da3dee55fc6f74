/*
 * Lists the user's cases: onCreate puts a CaseAdapter into the recycler view, attaches itself to
 * CasesPresenter and asks for cases, and the presenter answers through the CasesMvpView callbacks
 * here. While loading, showApiProgress hides both the content and the error view.
 * getCasesCompleted then fills the adapter and shows content or error depending on whether the
 * list is empty. A footer string gets a bold black span whose bounds depend on the stored
 * language.
 */
package com.selmezo.mymaxis.ui.setting.networkoutage.cases

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.view.MenuItem
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.reportissue.CaseMMB
import com.selmezo.mymaxis.ui.base.BaseActivityV2

import app.binding.RecyclerListBinding3
import app.injection.ActivityInjector
import app.ui.AppUiUtils

import javax.inject.Inject

import androidx.core.content.res.ResourcesCompat

class CasesActivity : BaseActivityV2<RecyclerListBinding3>(), CasesMvpView {
    override fun getLayoutResourceId(): Int {
        return R.layout.activity_cases
    }

    override fun injectActivity(component: ActivityInjector) {
        component.injectCasesActivity(this)
    }

    @Inject
    lateinit var presenter: CasesPresenter
    lateinit var adapter: CaseAdapter

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, CasesActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaching has to come before getMMBCases, because that call invokes showApiProgress on
        // the attached view right away.
        presenter.attachView(this)
        // This is assigned before the request goes out, because getCasesCompleted calls
        // adapter.addCases when the result arrives.
        adapter = CaseAdapter(dateUtil)
        binding.recyclerView.layoutManager= LinearLayoutManager(this)
        binding.recyclerView.adapter=adapter
        presenter.getMMBCases()

        // Highlighted part of the footer text; its position depends on the language
        val spanString = SpannableString(getString(R.string.case_listing_footer))
        // The span runs from start inclusive to end exclusive: 35 to 42 (seven characters) for
        // "ms" and 36 to 44 (eight) for any other language value, so these offsets must stay in
        // step with the translated case_listing_footer text.
        val start= if(sharedPreferencesHelper.language == "ms")  35 else 36
        val end =  if (sharedPreferencesHelper.language == "ms") 42 else 44

        // Overriding updateDrawState makes the span draw with the bundled bold font resource
        // rather than with a named family.
        spanString.setSpan(object : TypefaceSpan(null as String?) {

            override fun updateDrawState(ds: TextPaint) {
                ds.typeface = Typeface.create(ResourcesCompat.getFont(this@CasesActivity, R.font.maxis_bold), Typeface.NORMAL)
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        spanString.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.black)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.textViewEmpty.text= spanString

        setSupportActionBar(binding.includeEmptyState.toolbar)
        AppUiUtils.setupCloseToolbar(this,getString(R.string.cases),binding.includeEmptyState.toolbar,true)
    }

    /**
     * The adapter is refreshed even for an empty list, which clears stale rows. After that,
     * exactly one of the content and error views is shown.
     */
    override fun getCasesCompleted(cases: ArrayList<CaseMMB>) {
        super.getCasesCompleted(cases)
        adapter.addCases(cases)
        if(cases.isEmpty()){
            binding.layoutContent.visibility= View.GONE
            binding.textViewError.visibility= View.VISIBLE
            return
        }else{
            binding.layoutContent.visibility= View.VISIBLE
            binding.textViewError.visibility= View.GONE
        }
    }

    override fun loadSelfServeUrl(url: String) {
        super.loadSelfServeUrl(url)
    }

    override fun showApiProgress() {
        super.showApiProgress()
        binding.progressBar.visibility=View.VISIBLE
        binding.layoutContent.visibility=View.GONE
        binding.textViewError.visibility=View.GONE
    }

    /**
     * This only hides the bar. Content and error stay hidden until getCasesCompleted picks one, so
     * on an error path both remain gone.
     */
    override fun hideApiProgress() {
        super.hideApiProgress()
        binding.progressBar.visibility=View.GONE

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }
}
