package com.selmezo.mymaxis.util.navigationbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.airbnb.lottie.LottieAnimationView
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.util.MaxisConfig
import navigation.NavigationListener
import app.ui.applyBlurEffect
import java.time.LocalTime
import java.time.temporal.ChronoUnit

class NavigationBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), View.OnClickListener {

    companion object {
        /**
         * Minimum time between two selection changes, in milliseconds.
         */
        private const val SET_SELECTED_DELAY = 400L
    }

    private var navigationListener: NavigationListener? = null

    private val mainLayout: LinearLayout
    private var lastSelectionTime: LocalTime

    private val homeButton: RelativeLayout
    private val billsButton: LinearLayout
    private val dealsButton: LinearLayout
    private val shopButton: RelativeLayout
    private val meButton: LinearLayout

    private val genaiPlaceholder: LinearLayout
    private val genaiButton: LottieAnimationView

    private val genaiIcon: ImageView

    init {
        View.inflate(context, R.layout.navigation_bar, this)

        // Grab the main active view
        mainLayout = findViewById(R.id.v_main)
        // Starting the clock here means taps in the first 400 ms after construction are ignored.
        lastSelectionTime = LocalTime.now()

        // Grab relevant buttons
        homeButton = findViewById(R.id.btn_home)
        billsButton = findViewById(R.id.btn_bills)
        dealsButton = findViewById(R.id.btn_deals)
        shopButton = findViewById(R.id.btn_shop)
        meButton = findViewById(R.id.btn_me)

        genaiPlaceholder = findViewById(R.id.btn_genai_placeholder)
        genaiButton = findViewById(R.id.btn_genai)

        genaiIcon = findViewById(R.id.iv_genai)

        // Hidden buttons stay children of mainLayout, so indices and the selection loop still
        // include them.
        if (MaxisConfig.isMMB()) {
            billsButton.visibility = GONE
            genaiPlaceholder.visibility = GONE
            genaiButton.visibility = GONE
            genaiIcon.visibility = GONE
        }

        // Home starts selected with no listener callback. Only later taps notify the listener.
        selectHome()
        setupClickListeners()

        // Gen AI Start
        genaiPlaceholder.isEnabled = false

        applyBlurEffect(context, genaiButton, true)
        genaiButton.playAnimation()
        // The GenAI tap bypasses the throttle and leaves the tab selection unchanged.
        genaiButton.setOnClickListener {
            navigationListener?.navigateGenai()
        }
        // Gen AI End
    }

    /**
     * @return TRUE if enough time has passed to swap Views.
     */
    private fun getAllowChangeSelection(): Boolean {
        val elapsedMillis = Math.floorMod(
            ChronoUnit.MILLIS.between(lastSelectionTime, LocalTime.now()),
            ChronoUnit.DAYS.duration.toMillis()
        )

        return elapsedMillis > SET_SELECTED_DELAY
    }

    private fun setupClickListeners() {
        for (i in 0 until mainLayout.childCount) {
            mainLayout.getChildAt(i).setOnClickListener(this)
        }
    }

    /**
     * Set the provided [View] as selected if suitable time has passed.
     */
    private fun setSelected(view: View) {
        if (getAllowChangeSelection()) {
            // Update time of last Selection change
            lastSelectionTime = LocalTime.now()

            if (!view.isSelected) {
                // Only update if not already selected
                setViewSelection(view)

                // Callback to the listener with the selected view
                when (view.id) {
                    R.id.btn_home -> navigationListener?.navigateHome()
                    R.id.btn_bills -> navigationListener?.navigateBills()
                    R.id.btn_deals -> navigationListener?.navigateDeals()
                    R.id.btn_shop -> navigationListener?.navigateShop()
                }
            }
        }
    }

    /**
     * Marks the provided [view] as selected and all other children as not selected.
     */
    private fun setViewSelection(view: View) {
        for (i in 0 until mainLayout.childCount) {
            // indexOfChild returns -1 for a view that isn't a child, which would deselect every
            // child.
            mainLayout.getChildAt(i).isSelected =
                i == mainLayout.indexOfChild(view)
        }
    }

    /**
     * Update this Navigation Bar to display [billsButton] as the selected option.
     */
    fun selectBills() {
        // The select* methods skip the throttle and the listener, so the bar can follow navigation
        // from elsewhere without calling back into it.
        setViewSelection(billsButton)
    }

    /**
     * Update this Navigation Bar to display [dealsButton] as the selected option.
     */
    fun selectDeals() {
        setViewSelection(dealsButton)
    }

    /**
     * Update this Navigation Bar to display [homeButton] as the selected option.
     */
    fun selectHome() {
        setViewSelection(homeButton)
    }

    /**
     * Update this Navigation Bar to display [shopButton] as the selected option.
     */
    fun selectShop() {
        setViewSelection(shopButton)
    }

    override fun onClick(v: View?) {
        if (v != null) {
            setSelected(v)
        }
    }

    /**
     * Provide a [NavigationListener] for this bar to send callbacks to.
     */
    fun setNavigationBarListener(navigationBarListener: NavigationListener) {
        navigationListener = navigationBarListener
    }
}
