/*
 * Shows a searchable list of saved deals that can be narrowed by free text, category and location.
 * Once the first frame is posted, it stores the active account's rate plan id on the injected
 * presenter and then asks it for saved deals. The list and error views are swapped by
 * savedDealsComplete and showErrorMessage. Each filter change, whether typing, a category pick or
 * a location pick, calls presenter.filterDeal with all four criteria. The unchanged ones come from
 * presenter state (currentCategory, currentLocation, searchString) and from nearMeLocation.
 */
package com.selmezo.mymaxis.ui.deals.revamp.dealsearch

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.binding.SearchListBinding
import app.ui.hideKeyboard
import app.ui.loadImage
import com.selmezo.base.ui.BaseActivity2
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.model.deal.DealsLocationFilter
import com.selmezo.mymaxis.model.deal.DealsResponse
import com.selmezo.mymaxis.model.deal.ParcelableLocation
import com.selmezo.mymaxis.ui.deals.revamp.getCurrentRatePlanId
import com.selmezo.mymaxis.ui.deals.revamp.dealsearch.categoryFilter.CategoriesFilterBottomSheet
import com.selmezo.mymaxis.ui.deals.revamp.dealsearch.locationfilter.LocationsFilterBottomSheet
import com.selmezo.mymaxis.ui.deals.revamp.detail.DealDetailsActivity
import org.koin.android.ext.android.inject

/**
 * Serves as its own MVP view, as the click listener for the two filter tabs, the clear button and
 * the footer, and as the text watcher for the search input.
 */
class DealsSearchActivity : BaseActivity2<SearchListBinding, DealsSearchMvpView>(),
    DealsSearchMvpView, View.OnClickListener, TextWatcher {

    companion object {
        // Currently shown search screen, cleared in onDestroy
        var instance : DealsSearchActivity? = null
    }

    interface DealsFragmentCallback {
        fun onSelectedCategory(title: String)
    }

    private var dealsFragmentCallback: DealsFragmentCallback? = null

    // The device location the near-me filter was last given, so re-filters keep the nearest first
    private var nearMeLocation: ParcelableLocation? = null

    override fun getLayoutResourceId(): Int = R.layout.activity_deals_search

    override val presenter: DealsSearchPresenter by inject()
    override val mvpView: DealsSearchMvpView = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instance = this
        setupDefaultToolbar(
            binding.toolbar,
            getString(R.string.deals_categories_label),
            true
        )

        initListener()

        // Posting defers this work until after onCreate returns; ratePlanId is assigned before
        // getSavedDeals so the presenter already holds it when the saved deals are requested.
        binding.root.post {
            // The account number is read from stored user data under the "session_accountNo" key
            // and is then used to look up the current rate plan id.
            val activeAccountNo = accountSyncManager.getUserDataAsString("session_accountNo")
            val currentRatePlanId = getCurrentRatePlanId(sphV2, activeAccountNo)
            presenter.ratePlanId = currentRatePlanId

            presenter.getSavedDeals()
        }
    }

    private fun initListener(){
        binding.categoryTab.setOnClickListener(this)
        binding.locationTab.setOnClickListener(this)
        binding.buttonClear.setOnClickListener(this)
        binding.footerText.setOnClickListener(this)

        binding.searchInput.apply {
            addTextChangedListener(this@DealsSearchActivity)
            // Focus goes to the search input so the user can start typing as soon as the screen
            // opens.
            requestFocus()
        }
    }

    /**
     * Every text change re-filters with the current category and location ids, and the device
     * location last given for near-me.
     */
    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        presenter.filterDeal(
            categoryId = presenter.currentCategory?.id,
            locationId = presenter.currentLocation?.stateId,
            currentLocation = nearMeLocation,
            searchString = text.toString()
        )
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // The clear button is visible only while the input holds at least one character; null or
        // empty text hides it.
        binding.buttonClear.visibility = if (s != null && s.isNotEmpty()) View.VISIBLE else View.GONE
    }

    override fun onDestroy() {
        instance = null
        super.onDestroy()
    }

    private fun showCategoriesFilter() {
        // The keyboard is hidden before the sheet is scheduled on the main looper.
        binding.categoryTab.hideKeyboard()

        Handler(Looper.getMainLooper()).postDelayed({
            // The sheet gets its own ArrayList built from presenter.categories; 0 stands for no
            // selected category. A click changes only the category and reuses the current location
            // id, nearMeLocation and the presenter's search string.
            CategoriesFilterBottomSheet(
                categoryList = ArrayList(presenter.categories),
                selectedCategoryId = presenter.currentCategory?.id ?: 0,
                firebaseAnalytics = firebaseAnalytics,
                onCategoryClicked = { categoryId ->
                    presenter.filterDeal(
                        categoryId = categoryId,
                        locationId = presenter.currentLocation?.stateId,
                        currentLocation = nearMeLocation,
                        searchString = presenter.searchString
                    )
                }
            ).show(supportFragmentManager, null)
        }, 60)
    }

    private fun showLocationsFilter() {
        binding.locationTab.hideKeyboard()

        Handler(Looper.getMainLooper()).postDelayed({
            LocationsFilterBottomSheet(
                locationList = ArrayList(presenter.locations),
                stateId = presenter.currentLocation?.stateId ?: 0,
                firebaseAnalytics = firebaseAnalytics,
                onLocationClicked = { locationId, location ->
                    nearMeLocation = location
                    presenter.filterDeal(
                        categoryId = presenter.currentCategory?.id,
                        locationId = locationId,
                        currentLocation = location,
                        searchString = presenter.searchString
                    )
                }
            ).show(supportFragmentManager, null)
        }, 60)
    }

    /**
     * A null list leaves both the list and the error view as they were; any non-null list, even an
     * empty one, shows the list, hides the error and gets a fresh adapter.
     */
    override fun savedDealsComplete(dealList: List<DealsResponse.Deal>?) {
        if (dealList != null) {
            binding.recyclerViewSearchDeal.visibility = View.VISIBLE
            binding.error.visibility = View.GONE

            val dealsAdapter =
                DealsSearchRecyclerAdapter(
                    dealList,
                    sphV2.languageIndex.toString()
                )
            binding.recyclerViewSearchDeal.adapter = dealsAdapter
            dealsAdapter.addOnClickListener(object : DealsSearchRecyclerAdapter.OnClickListener{
                override fun onClick(searchDeal: DealsResponse.Deal, dealLabelId: Int) {
                    // Missing deal fields fall back to id 0, an empty title and not fully
                    // redeemed, and the details screen is told it was opened from search.
                    startActivity(
                        DealDetailsActivity.newIntent(
                            this@DealsSearchActivity,
                            dealId = searchDeal.id ?: 0,
                            dealTitle = searchDeal.name ?: "",
                            dealFullyRedeemed = searchDeal.fullyRedeemed ?: false,
                            dealLabelId = dealLabelId,
                            isFromSearch = true,
                        )
                    )

                }
            })
        }
    }

    /**
     * The error replaces the list, so the two views are never visible together after this call.
     */
    override fun showErrorMessage(errorMessage: String) {
        binding.error.visibility = View.VISIBLE
        binding.error.text = errorMessage
        binding.recyclerViewSearchDeal.visibility = View.GONE
    }

    override fun onClick(view: View) {
        // Each case compares the clicked view with one bound view; any other view is ignored.
        when (view) {
            binding.categoryTab -> {
                showCategoriesFilter()
            }
            binding.locationTab -> {
                showLocationsFilter()
            }
            binding.buttonClear -> {
                // Clearing the text fires the text watcher, which re-filters with an empty search
                // string and hides the clear button again.
                binding.searchInput.text.clear()
                binding.buttonClear.hideKeyboard()
            }
            binding.footerText -> {
                // The footer closes this screen and returns to the previous one.
                finish()
            }
        }
    }

    override fun dealsLoading(isLoading: Boolean) {
    }

    /**
     * A null category changes nothing, so the title and image from the last category stay on
     * screen; a missing image URL is passed as an empty string.
     */
    override fun setCurrentCategory(category: DealsResponse.Category?) {
        category?.let {
            dealsFragmentCallback?.let {
                it.onSelectedCategory(title = category.name ?: "")
            }

            binding.titleText.text = category.name
            binding.imageViewCategory.loadImage(category.imageUrl ?: "")
        }
    }

    override fun setCurrentLocation(location: DealsLocationFilter?) {
        // A null location, or one without a state name, leaves countText empty.
        binding.countText.text = location?.stateName
    }

}
