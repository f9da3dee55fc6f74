/*
 * Shows country names grouped under their first letter, below a toolbar whose title comes from the
 * intent. newIntent puts the title and the names into extras. onCreate sorts the names by first
 * character and hands them to CountryLetterAdapter. If no list was passed, it finishes the
 * activity.
 */
package com.selmezo.mymaxis.ui.common.countryList

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import app.binding.RecyclerListBinding4
import app.injection.ActivityInjector
import app.ui.AppUiUtils
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.ui.base.BaseActivityV2

class CountriesActivity : BaseActivityV2<RecyclerListBinding4>() {

    companion object {
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_DESCRIPTION = "description"
        private const val EXTRA_COUNTRIES = "countries"

        fun newIntent(context: Context, title: String, countries: ArrayList<String>): Intent {
            val intent = Intent(context, CountriesActivity::class.java)
            intent.putExtra(EXTRA_TITLE, title)
            intent.putStringArrayListExtra(EXTRA_COUNTRIES, countries)
            return intent
        }
    }

    /**
     * Replaced in onCreate by the intent's list, which may be null.
     */
    private var countries: ArrayList<String>? = java.util.ArrayList()

    override fun getLayoutResourceId() = R.layout.activity_countries

    override fun injectActivity(component: ActivityInjector) {
        component.injectCountriesActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        countries = intent?.extras?.getStringArrayList(EXTRA_COUNTRIES)
        countries?.let { countries ->
            if (countries.size > 1) {
                // The sort uses only the first character and is stable, so names that share a
                // letter keep their input order: Brunei, Bahrain, Austria becomes Austria, Brunei,
                // Bahrain.
                countries.sortBy {
                    it.firstOrNull()
                }
            }
            val countryLetterAdapter = CountryLetterAdapter()
            countryLetterAdapter.addCountries(countries)
            binding.recyclerView.adapter = countryLetterAdapter
        } ?: finish()

        // Execution goes on after finish(), so the toolbar is still set up when no list was
        // passed; a missing title becomes an empty string.
        val title = intent?.extras?.getString(EXTRA_TITLE) ?: ""

        setSupportActionBar(binding.listItem.toolbar)
        AppUiUtils.setupBackActionBarPlain(this, title, false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up button acts like the system back action.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }
}
