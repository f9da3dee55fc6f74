/*
 * Fills the views of a shop offer card, either in a carousel or as a single card, from an
 * SO1Offer. Each of the four public functions loads the offer image with Glide, then sets or hides
 * the label, name, description and price views, and finally fills the exclusive line with a
 * formatted number taken from customerInfo.msisdn or serviceID. The two SO1 variants go through
 * populateSO1OfferDetails, which picks one of four private fillers by targetSys, by whether
 * so1Payload is present and by the offer category. Each filler then branches on category strings
 * to choose where the price, name and description come from. No state is kept between calls;
 * everything lives in the views passed in, so a view hidden by one call stays hidden unless the
 * caller, or the reset in populateSingleOfferSO1, shows it again.
 */
package com.selmezo.mymaxis.ui.shop

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer
import com.selmezo.mymaxis.lib.util.FormatUtil
import java.util.Locale
import app.ui.dpToPx
import app.ui.SO1Helper.setDevicePriceText
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.ui.setMargins

/**
 * Stateless holder of the card fillers: nothing is cached, so each result depends only on the
 * offer passed and on the current state of the views it is given.
 */
object ShopOfferUtil {
    /**
     * Fills an ATL carousel card from offer.offerInfo alone: image, optional label, name,
     * description and the exclusive line, with the price row always hidden. offerInfo must be
     * non-null or the first !! throws. The lint suppression covers the concatenated "exclusively
     * for" text set on exclusiveLabel.
     */
    @SuppressLint("SetTextI18n")
    fun populateCarouselOfferATL(
        context: Context,
        offer: SO1Offer,
        offerImageView: ImageView,
        offerForYouLayout: RelativeLayout,
        offerForYouLabel: TextView,
        offerDetailsLayout: LinearLayout,
        priceLayout: LinearLayout,
        offerNameLabel: TextView,
        offerDescriptionLabel: TextView,
        exclusiveLabel: TextView
    ) {
        // Loads shopImageUrl with a 300000 ms (five minute) timeout, bypassing both Glide's disk
        // cache and its memory cache, so the image is fetched again on every bind.
        Glide.with(context)
                .load(offer.offerInfo!!.shopImageUrl)
                .timeout(300000)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(offerImageView)

        // isNullOrEmpty treats an empty label name like a missing one, so either case hides the
        // whole label layout.
        if (!offer.offerInfo!!.offerLabelName.isNullOrEmpty()) {
            offerForYouLabel.text = offer.offerInfo!!.offerLabelName
        } else {
            offerForYouLayout.visibility = View.GONE
            // When the label layout is gone, the details layout gets a top margin of dpToPx(60)
            // instead.
            offerDetailsLayout.setMargins(topMargin = dpToPx(60))
        }
        // ATL offers carry no price on this path, so the price row is hidden whatever the offer
        // holds.
        priceLayout.visibility = View.GONE

        // Allows four description lines here, against two in populateCarouselOfferSO1.
        offerDescriptionLabel.maxLines = 4

        // Unlike the label check, only null hides the name; an empty string is set as empty text
        // and the view stays visible.
        if (offer.offerInfo!!.offerShortName != null) {
            offerNameLabel.text = offer.offerInfo!!.offerShortName
        } else {
            offerNameLabel.visibility = View.GONE
        }

        // Same null-only rule for the description, which comes from offerContext.
        if (offer.offerInfo!!.offerContext != null) {
            offerDescriptionLabel.text = offer.offerInfo!!.offerContext
        } else {
            offerDescriptionLabel.visibility = View.GONE
        }

        // A null serviceID or one containing a comma yields an empty string; exclusiveLabel then
        // gets empty text but its visibility is left as it was. Example: "12345678" becomes
        // "exclusively for\n+12 34 567 8" through formatMsisdn.
        val exclusivelyFor = offer.serviceID?.let {
            if (!it.contains(",")) {
                "exclusively for\n" + formatMsisdn(offer.serviceID!!)
            } else ""
        } ?: ""

        exclusiveLabel.text = exclusivelyFor
    }

    /**
     * Fills an SO1 carousel card. It takes the first eligible offer, from so1Payload when present
     * and from the offer otherwise, loads the image, hands label, prices, name and description to
     * populateSO1OfferDetails, then works out the exclusive line. Unlike populateSingleOfferSO1,
     * it does not reset view visibility or text first.
     */
    fun populateCarouselOfferSO1(
        context: Context,
        offer: SO1Offer,
        offerImageView: ImageView,
        offerForYouLayout: RelativeLayout,
        offerForYouLabel: TextView,
        priceLayout: LinearLayout,
        priceLabel: TextView,
        discountedPriceLabel: TextView,
        offerNameLabel: TextView,
        devicePriceLayout: LinearLayout,
        devicePriceLabel: TextView,
        discountedDevicePriceLabel: TextView,
        offerDescriptionLabel: TextView,
        exclusiveLabel: TextView,
        sharedPreferencesHelper: SharedPreferencesHelper,
        formatUtil: FormatUtil
    ) {
        // Index 0 and the trailing !! require both the eligibleOffer list and its first element:
        // an empty list throws IndexOutOfBoundsException, and a null list or element throws
        // NullPointerException.
        val eligibleOffer = (if (offer.so1Payload != null) {
            offer.so1Payload!!.eligibleOffer!![0]
        } else {
            offer.eligibleOffer!![0]
        })!!

        // With a payload, the image comes from the top-level offerInfo, not from the payload's
        // offerInfo; without one, it comes from the eligible offer. The Glide settings match
        // populateCarouselOfferATL.
        Glide.with(context)
                .load(
                if (offer.so1Payload != null) {
                    offer.offerInfo!!.shopImageUrl
                } else eligibleOffer.shopImageUrl
            )
                .timeout(300000)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(offerImageView)

        // Allows two description lines here, against four in the ATL carousel.
        offerDescriptionLabel.maxLines = 2

        // This dispatch is shared with populateSingleOfferSO1. It may write every view passed to
        // it; the image and exclusiveLabel are not among them.
        populateSO1OfferDetails(context, offer, offerForYouLabel, offerForYouLayout, priceLayout, priceLabel, discountedPriceLabel, offerNameLabel, devicePriceLayout,
                devicePriceLabel, discountedDevicePriceLabel, offerDescriptionLabel, sharedPreferencesHelper, formatUtil)

        // The source order for the exclusive line with a payload is the payload's
        // customerInfo.msisdn, then the payload's serviceID; without a payload it is
        // offer.customerInfo.msisdn, then offer.serviceID. In every branch here, a comma in the
        // number or a missing source hides the label.
        offer.so1Payload?.let { so1Payload ->
            so1Payload.customerInfo?.msisdn?.let {
                // The payload's msisdn is used only when the offer's own msisdn is also set;
                // otherwise the label is hidden, with no fall back to serviceID.
                if (offer.msisdn != null) {
                    val exclusivelyFor = if (!it.contains(",")) {
                        "exclusively for\n" + formatMsisdn(it)
                    } else ""

                    // An empty result means the number held a comma, so the label is hidden rather
                    // than shown blank.
                    if (exclusivelyFor.isNotEmpty()) {
                        exclusiveLabel.text = exclusivelyFor
                    } else {
                        exclusiveLabel.visibility = View.GONE
                    }

                } else {
                    exclusiveLabel.visibility = View.GONE
                }
            } ?: run {
                // Reached only when the payload's customerInfo or its msisdn is null.
                so1Payload.serviceID?.let {
                    val exclusivelyFor = if (!it.contains(",")) {
                        "exclusively for\n" + formatMsisdn(it)
                    } else ""

                    if (exclusivelyFor.isNotEmpty()) {
                        exclusiveLabel.text = exclusivelyFor
                    } else {
                        exclusiveLabel.visibility = View.GONE
                    }
                } ?: run {
                    exclusiveLabel.visibility = View.GONE
                }
            }
        } ?: run {
            // Without a payload, the offer's own customerInfo.msisdn is used with no extra
            // offer.msisdn check, unlike the payload branch.
            offer.customerInfo?.msisdn?.let {
                val exclusivelyFor = if (!it.contains(",")) {
                    "exclusively for\n" + formatMsisdn(it)
                } else ""

                if (exclusivelyFor.isNotEmpty()) {
                    exclusiveLabel.text = exclusivelyFor
                } else {
                    exclusiveLabel.visibility = View.GONE
                }
            } ?: run {
                // Falls back to the offer's serviceID when it has no customerInfo msisdn; if that
                // is null too, the label is hidden.
                offer.serviceID?.let {
                    val exclusivelyFor = if (!it.contains(",")) {
                        "exclusively for\n" + formatMsisdn(it)
                    } else ""

                    if (exclusivelyFor.isNotEmpty()) {
                        exclusiveLabel.text = exclusivelyFor
                    } else {
                        exclusiveLabel.visibility = View.GONE
                    }
                } ?: run {
                    exclusiveLabel.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Fills a single ATL card from the same offerInfo fields as populateCarouselOfferATL, with
     * three differences: only a null label name hides the label layout (an empty one is shown as
     * empty text), no margin is changed, and the exclusive text comes from the
     * R.string.exclusively_for resource.
     */
    fun populateSingleOfferATL(
        context: Context,
        offer: SO1Offer,
        offerImageView: ImageView,
        offerForYouLabel: TextView,
        offerForYouLayout: RelativeLayout,
        priceLayout: LinearLayout,
        offerNameLabel: TextView,
        offerDescriptionLabel: TextView,
        exclusiveLabel: TextView
    ) {

        // Shown explicitly before loading, because the other views here are only written or
        // hidden, never shown again. The image request uses the same uncached Glide settings as
        // the other functions.
        offerImageView.visibility = View.VISIBLE
        Glide.with(context)
                .load(offer.offerInfo!!.shopImageUrl)
                .timeout(300000)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(offerImageView)

        // The price row is hidden for ATL offers whatever the offer holds.
        priceLayout.visibility = View.GONE
        (offer.offerInfo!!.offerLabelName)?.let {
            offerForYouLabel.text = it
        } ?: run { offerForYouLayout.visibility = View.GONE }

        (offer.offerInfo!!.offerShortName)?.let {
            offerNameLabel.text = it
        } ?: run { offerNameLabel.visibility = View.GONE }

        (offer.offerInfo!!.offerContext)?.let {
            offerDescriptionLabel.text = it
        } ?: run { offerDescriptionLabel.visibility = View.GONE }

        (offer.serviceID)?.let {
            // A single serviceID is formatted into the exclusively_for string; a serviceID with a
            // comma, or a null one, hides the label.
            val exclusivelyFor = if (!it.contains(",")) {
                context.getString(R.string.exclusively_for, formatMsisdn(it))
            } else ""

            if (exclusivelyFor.isNotEmpty()) {
                exclusiveLabel.text = exclusivelyFor
            } else {
                exclusiveLabel.visibility = View.GONE
            }
        } ?: run { exclusiveLabel.visibility = View.GONE }
    }

    /**
     * Fills a single SO1 card in this order: pick the first eligible offer, choose the image
     * source, reset every view's visibility and text, load the image, fill label, price, name and
     * description through populateSO1OfferDetails, then set the exclusive line. The reset must
     * come before the fillers because they mostly hide views and leave alone any text they do not
     * write.
     */
    fun populateSingleOfferSO1(
        context: Context,
        offer: SO1Offer,
        offerImageView: ImageView,
        offerForYouLabel: TextView,
        offerForYouLayout: RelativeLayout,
        priceLayout: LinearLayout,
        priceLabel: TextView,
        discountedPriceLabel: TextView,
        offerNameLabel: TextView,
        devicePriceLayout: LinearLayout,
        devicePriceLabel: TextView,
        discountedDevicePriceLabel: TextView,
        offerDescriptionLabel: TextView,
        exclusiveLabel: TextView,
        sharedPreferencesHelper: SharedPreferencesHelper,
        formatUtil: FormatUtil
    ) {
        // Same first-element lookup as populateCarouselOfferSO1, with the same exceptions on a
        // missing or empty list.
        val eligibleOffer = (if (offer.so1Payload != null) {
            offer.so1Payload!!.eligibleOffer!![0]
        } else {
            offer.eligibleOffer!![0]
        })!!

        // Offers with a payload take the top-level offerInfo image; the others take the eligible
        // offer's image.
        val offerImage = if (offer.so1Payload != null) {
            offer.offerInfo!!.shopImageUrl
        } else eligibleOffer.shopImageUrl

        // Clears the previous drawable so an earlier image is not left in the view while Glide
        // loads the new one.
        offerImageView.setImageDrawable(null)

        // Reset block: every view the fillers may hide is made visible again except
        // devicePriceLayout. That one starts GONE and is shown only by the HF_ROUTER and
        // HF_HOMEDEVICE branches of populatePEGADetails.
        offerForYouLabel.visibility = View.VISIBLE
        priceLayout.visibility = View.VISIBLE
        priceLabel.visibility = View.VISIBLE
        exclusiveLabel.visibility = View.VISIBLE
        offerForYouLayout.visibility = View.VISIBLE
        offerNameLabel.visibility = View.VISIBLE
        offerDescriptionLabel.visibility = View.VISIBLE
        devicePriceLayout.visibility = View.GONE
        devicePriceLabel.visibility = View.VISIBLE
        discountedDevicePriceLabel.visibility = View.VISIBLE
        // The device price texts are cleared as well, since only some categories write them.
        devicePriceLabel.text = ""
        discountedDevicePriceLabel.text = ""

        // Text reset. A branch that hides a view keeps the view's old text, and a branch that
        // skips a view leaves it as it was, so values from an earlier call on the same views would
        // otherwise show through.
        offerForYouLabel.text = ""
        priceLabel.text = ""
        discountedPriceLabel.text = ""
        offerNameLabel.text = ""
        offerDescriptionLabel.text = ""
        exclusiveLabel.text = ""
        offerImageView.visibility = View.VISIBLE

        Glide.with(context)
                .load(offerImage)
                .timeout(300000)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(offerImageView)

        // Runs after the reset, so the hides and texts it applies are the ones that remain.
        populateSO1OfferDetails(context, offer, offerForYouLabel, offerForYouLayout, priceLayout, priceLabel, discountedPriceLabel, offerNameLabel, devicePriceLayout,
                devicePriceLabel, discountedDevicePriceLabel, offerDescriptionLabel, sharedPreferencesHelper, formatUtil)

        // With a payload, the payload's customerInfo msisdn is used. It gives an empty string, and
        // so a hidden label, when the offer's own msisdn is null or the number has a comma.
        // serviceID is consulted only when the payload msisdn is null; if that is null as well,
        // nothing runs and the label stays visible with the empty text set during the reset.
        offer.so1Payload?.let {
            it.customerInfo?.msisdn?.let {
                val exclusivelyFor = if (offer.msisdn != null) {
                    if (!it.contains(",")) {
                        context.getString(R.string.exclusively_for, formatMsisdn(it))
                    } else ""

                } else ""

                if (exclusivelyFor.isNotEmpty()) {
                    exclusiveLabel.text = exclusivelyFor
                } else {
                    exclusiveLabel.visibility = View.GONE
                }
            } ?: run {
                (it.serviceID)?.let {
                    val exclusivelyFor = if (!it.contains(",")) {
                        context.getString(R.string.exclusively_for, formatMsisdn(it))
                    } else ""

                    if (exclusivelyFor.isNotEmpty()) {
                        exclusiveLabel.text = exclusivelyFor
                    } else {
                        exclusiveLabel.visibility = View.GONE
                    }
                }
            }

        } ?: run {
            // Without a payload, the order is the offer's customerInfo msisdn, then serviceID. As
            // in the payload branch, when both are null the label keeps its reset state.
            offer.customerInfo?.msisdn?.let {
                val exclusivelyFor = if (!it.contains(",")) {
                    context.getString(R.string.exclusively_for, formatMsisdn(it))
                } else ""

                if (exclusivelyFor.isNotEmpty()) {
                    exclusiveLabel.text = exclusivelyFor
                } else {
                    exclusiveLabel.visibility = View.GONE
                }
            } ?: run {
                (offer.serviceID)?.let {
                    val exclusivelyFor = if (!it.contains(",")) {
                        context.getString(R.string.exclusively_for, formatMsisdn(it))
                    } else ""

                    if (exclusivelyFor.isNotEmpty()) {
                        exclusiveLabel.text = exclusivelyFor
                    } else {
                        exclusiveLabel.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Chooses which filler builds the label, prices, name and description. For targetSys "PEGA"
     * with a payload, a DEVICE category goes to populatePEGACommerceDetails when the first
     * eligible offer lists more than one recommended device, and to populatePEGADetails otherwise.
     * Any other category, or no payload, goes to populatePEGADetails. For other targetSys values,
     * a payload selects populateOfferCommerceDetails and no payload selects populateOfferDetails.
     */
    private fun populateSO1OfferDetails(
        context: Context,
        offer: SO1Offer,
        offerForYouLabel: TextView,
        offerForYouLayout: RelativeLayout,
        priceLayout: LinearLayout,
        priceLabel: TextView,
        discountedPriceLabel: TextView,
        offerNameLabel: TextView,
        devicePriceLayout: LinearLayout,
        devicePriceLabel: TextView,
        discountedDevicePriceLabel: TextView,
        offerDescriptionLabel: TextView,
        sharedPreferencesHelper: SharedPreferencesHelper,
        formatUtil: FormatUtil
    ) {
        if (offer.targetSys == "PEGA") {
            offer.so1Payload?.let {
                // Inside this let the payload is known to be non-null, so the category always
                // comes from so1Payload.offerInfo, which must itself be non-null.
                val offerCategory = if (offer.so1Payload != null) {
                    offer.so1Payload!!.offerInfo!!.offerCategory
                } else offer.offerInfo!!.offerCategory

                when (offerCategory) {
                    "DEVICE" -> {
                        // If the payload's eligibleOffer list, or its first entry's
                        // recommendedDevice, is null, no filler runs, and the label, prices, name
                        // and description keep whatever they held.
                        it.eligibleOffer?.let {
                            it[0].recommendedDevice?.let {
                                // Example: two recommended devices take the commerce path, which
                                // hides the price row; exactly one, or an empty list, goes to
                                // populatePEGADetails.
                                if (it.size > 1) {
                                    populatePEGACommerceDetails(context, offer, offerForYouLabel, offerForYouLayout, priceLayout, priceLabel, discountedPriceLabel,
                                            offerNameLabel, offerDescriptionLabel, sharedPreferencesHelper, formatUtil)
                                } else {
                                    populatePEGADetails(context, offer, offerForYouLabel, offerForYouLayout, priceLayout, priceLabel, discountedPriceLabel,
                                            offerNameLabel, devicePriceLayout, devicePriceLabel,
                                            discountedDevicePriceLabel, offerDescriptionLabel, sharedPreferencesHelper, formatUtil)
                                }
                            }
                        }
                    }

                    else -> {
                        populatePEGADetails(context, offer, offerForYouLabel, offerForYouLayout, priceLayout, priceLabel, discountedPriceLabel, offerNameLabel, devicePriceLayout,
                                devicePriceLabel, discountedDevicePriceLabel, offerDescriptionLabel, sharedPreferencesHelper, formatUtil)
                    }
                }
            } ?: run {
                // PEGA offers without a payload always use populatePEGADetails, whatever their
                // category.
                populatePEGADetails(context, offer, offerForYouLabel, offerForYouLayout, priceLayout, priceLabel, discountedPriceLabel, offerNameLabel, devicePriceLayout,
                        devicePriceLabel, discountedDevicePriceLabel, offerDescriptionLabel, sharedPreferencesHelper, formatUtil)
            }
        } else {
            // Any targetSys other than "PEGA", null included, is routed only by whether a payload
            // exists.
            offer.so1Payload?.let {
                populateOfferCommerceDetails(context, offer, offerForYouLabel, offerForYouLayout, priceLayout, priceLabel, discountedPriceLabel, offerNameLabel,
                        offerDescriptionLabel, sharedPreferencesHelper, formatUtil)
            } ?: run {
                populateOfferDetails(context, offer, offerForYouLabel, offerForYouLayout, priceLayout, priceLabel, discountedPriceLabel, offerNameLabel, offerDescriptionLabel,
                        sharedPreferencesHelper, formatUtil)
            }
        }
    }

    /**
     * Fills PEGA offers by category. The label comes from the top-level offerInfo and turns
     * INVISIBLE (keeping its space) when empty. Plan, device and charge data come from the first
     * eligible offer, taken from the payload when present. Each category branch decides the price
     * row, name and description; most read the first recommended plan and hide all three when the
     * plan list is null.
     */
    private fun populatePEGADetails(
        context: Context,
        offer: SO1Offer,
        offerForYouLabel: TextView,
        offerForYouLayout: RelativeLayout,
        priceLayout: LinearLayout,
        priceLabel: TextView,
        discountedPriceLabel: TextView,
        offerNameLabel: TextView,
        devicePriceLayout: LinearLayout,
        devicePriceLabel: TextView,
        discountedDevicePriceLabel: TextView,
        offerDescriptionLabel: TextView,
        sharedPreferencesHelper: SharedPreferencesHelper,
        formatUtil: FormatUtil
    ) {
        // The category follows the payload, while the label name below always reads the top-level
        // offerInfo.
        val offerCategory = if (offer.so1Payload != null) {
            offer.so1Payload!!.offerInfo!!.offerCategory
        } else offer.offerInfo!!.offerCategory

        if (!offer.offerInfo!!.offerLabelName.isNullOrEmpty()) {
            offerForYouLabel.text = offer.offerInfo!!.offerLabelName
        } else {
            offerForYouLayout.visibility = View.INVISIBLE
        }

        val eligibleOffer = (if (offer.so1Payload != null) {
            offer.so1Payload!!.eligibleOffer!![0]
        } else {
            offer.eligibleOffer!![0]
        })!!

        // Category strings must match exactly; an unlisted category, or a null one, falls through
        // to else.
        when (offerCategory) {
            "HUF_ROUTER", "HUF_CRP" -> {
                // HUF_ROUTER/HUF_CRP price rule: when the offer and regular prices differ after
                // toInt(), the regular price is struck through and the offer price is shown beside
                // it; when they are equal, only the offer price shows. A negative offer price then
                // overrides both with the uppercased free string. Example: price 120, offer 90
                // shows 120 struck and 90; offer 0 shows 120 struck and 0, since only values below
                // zero become free.
                eligibleOffer.recommendedPlan?.let {
                    val plan = it[0]

                    // Both prices must be present; if either is null, the whole price row is
                    // hidden.
                    if (plan.so1OfferPrice != null && plan.price != null) {
                        plan.so1OfferPrice?.let {
                            if (it.toInt() != plan.price?.toInt()) {
                                plan.price?.let { price ->
                                    priceLabel.text = context.getString(R.string.home_so1_fiber_price_label, (price.toInt()))
                                    // The strike-through is added with a bitwise or, keeping the
                                    // label's other paint flags.
                                    priceLabel.paintFlags = priceLabel.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                    discountedPriceLabel.text = context.getString(R.string.home_so1_fiber_price_label, (it.toInt()))
                                }
                            } else {
                                priceLabel.visibility = View.GONE
                                discountedPriceLabel.text = context.getString(R.string.home_so1_fiber_price_label, (it.toInt()))
                            }

                            // Runs after the equal/unequal choice and overwrites it, also hiding
                            // the struck regular price.
                            if (it.toInt() < 0) {
                                priceLabel.visibility = View.GONE
                                // uppercase() without a locale uses the root locale, while the HF
                                // branches pass Locale.getDefault().
                                discountedPriceLabel.text = context.getString(R.string.free).uppercase()
                            }
                        }
                    } else {
                        priceLayout.visibility = View.GONE
                    }

                    if (plan.ratePlanName != null) {
                        offerNameLabel.text = plan.ratePlanName
                    } else {
                        offerNameLabel.visibility = View.GONE
                    }

                    // cpRebateCompDesc fills the description slot; a null value hides it.
                    if (plan.cpRebateCompDesc != null) {
                        offerDescriptionLabel.text = plan.cpRebateCompDesc
                    } else {
                        offerDescriptionLabel.visibility = View.GONE
                    }

                } ?: run {
                    offerNameLabel.visibility = View.GONE
                    offerDescriptionLabel.visibility = View.GONE
                    priceLayout.visibility = View.GONE
                }
            }

            "HF_ROUTER" -> {
                // HF_ROUTER sets the name from ratePlanName even when it is null. Its price rule
                // differs from HUF: a differing offer price of zero or below shows the regular
                // price struck with the uppercased free string, a differing positive one shows
                // both prices, and an equal one shows only the offer price. Example: price 80 and
                // offer 0 gives 80 struck plus free; price 0 and offer 0 gives the formatted 0.
                eligibleOffer.recommendedPlan?.let {
                    val plan = it[0]

                    offerNameLabel.text = plan.ratePlanName

                    if (plan.so1OfferPrice != null && plan.price != null) {
                        plan.so1OfferPrice?.let {
                            if (it.toInt() != plan.price?.toInt()) {
                                if (it.toInt() <= 0) {
                                    // plan.price is passed to the format string as it is, whereas
                                    // the HUF branches pass price.toInt().
                                    priceLabel.text = context.getString(R.string.home_so1_fiber_price_label, plan.price)
                                    priceLabel.paintFlags = priceLabel.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                    discountedPriceLabel.text = context.getString(R.string.free).uppercase(Locale.getDefault())
                                } else {
                                    priceLabel.text = context.getString(R.string.home_so1_fiber_price_label, plan.price)
                                    priceLabel.paintFlags = priceLabel.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                    discountedPriceLabel.text = context.getString(R.string.home_so1_fiber_price_label, (it.toInt()))
                                }
                            } else {
                                priceLabel.visibility = View.GONE
                                discountedPriceLabel.text = context.getString(R.string.home_so1_fiber_price_label, (it.toInt()))
                            }
                        }
                    } else {
                        priceLayout.visibility = View.GONE
                    }

                    // For HF_ROUTER the device row is shown with only its discounted label, which
                    // is set to the literal "FREE" rather than the free resource.
                    devicePriceLayout.visibility = View.VISIBLE

                    devicePriceLabel.visibility = View.GONE
                    discountedDevicePriceLabel.text = "FREE"

                    // The description comes from offerInfo.offerLongNameTwo, not from the plan; a
                    // null value leaves the view visible with empty text.
                    offerDescriptionLabel.text = offer.offerInfo?.offerLongNameTwo

                } ?: run {
                    offerNameLabel.visibility = View.GONE
                    offerDescriptionLabel.visibility = View.GONE
                    priceLayout.visibility = View.GONE
                }
            }

            "HF_HOMEDEVICE" -> {
                // HF_HOMEDEVICE uses the same plan price rule as HF_ROUTER and also fills a
                // monthly device installment row.
                eligibleOffer.recommendedPlan?.let {
                    val plan = it[0]

                    offerNameLabel.text = plan.ratePlanName

                    if (plan.so1OfferPrice != null && plan.price != null) {
                        plan.so1OfferPrice?.let {
                            if (it.toInt() != plan.price?.toInt()) {
                                if (it.toInt() <= 0) {
                                    priceLabel.text = context.getString(R.string.home_so1_fiber_price_label, plan.price)
                                    priceLabel.paintFlags = priceLabel.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                    discountedPriceLabel.text = context.getString(R.string.free).uppercase(Locale.getDefault())
                                } else {
                                    priceLabel.text = context.getString(R.string.home_so1_fiber_price_label, plan.price)
                                    priceLabel.paintFlags = priceLabel.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                    discountedPriceLabel.text = context.getString(R.string.home_so1_fiber_price_label, (it.toInt()))
                                }
                            } else {
                                priceLabel.visibility = View.GONE
                                discountedPriceLabel.text = context.getString(R.string.home_so1_fiber_price_label, (it.toInt()))
                            }
                        }
                    } else {
                        priceLayout.visibility = View.GONE
                    }

                    devicePriceLayout.visibility = View.VISIBLE

                    (plan.deviceInstallmentOfferPrice)?.let { deviceOfferPrice ->
                        (plan.deviceInstallment)?.let { devicePrice ->
                            if (devicePrice != deviceOfferPrice) {
                                // When both installments are present and differ, the regular and
                                // offer amounts are both shown. The pattern asks for an RM prefix,
                                // grouping and two decimals, and the replace trims whole amounts:
                                // if formatMoney returns "RM1,200.00", the label reads
                                // "RM1,200/mth".
                                devicePriceLabel.text = formatUtil.formatMoney(devicePrice, "'RM'###,##0.00", false).replace(".00", "") + "/mth"
                                discountedDevicePriceLabel.text = formatUtil.formatMoney(deviceOfferPrice, "'RM'###,##0.00", false).replace(".00", "") + "/mth"
                            } else {
                                // When the installments are equal, only the offer installment is
                                // shown.
                                devicePriceLabel.visibility = View.GONE
                                discountedDevicePriceLabel.text = formatUtil.formatMoney(deviceOfferPrice, "'RM'###,##0.00", false).replace(".00", "") + "/mth"
                            }

                        } ?: run {
                            // An offer installment without a regular one hides both device labels,
                            // while the device row itself stays visible.
                            devicePriceLabel.visibility = View.GONE
                            discountedDevicePriceLabel.visibility = View.GONE
                        }

                    } ?: run {
                        (plan.deviceInstallment)?.let { devicePrice ->
                            discountedDevicePriceLabel.text =
                                if (devicePrice.toDouble().toInt() == 0)
                                    "FREE"
                                else
                                    formatUtil.formatMoney(devicePrice, "'RM'###,##0.00", false).replace(".00", "") + "/mth"

                        } ?: run {
                            devicePriceLabel.visibility = View.GONE
                            discountedDevicePriceLabel.visibility = View.GONE
                        }
                    }

                    // Same offerLongNameTwo description source as HF_ROUTER.
                    offerDescriptionLabel.text = offer.offerInfo?.offerLongNameTwo

                } ?: run {
                    offerNameLabel.visibility = View.GONE
                    offerDescriptionLabel.visibility = View.GONE
                    priceLayout.visibility = View.GONE
                }
            }

            "FIBRE", "FWBB", "CRP", "SHARELINE" -> {
                // Same price, name and description rules as HUF_ROUTER/HUF_CRP.
                eligibleOffer.recommendedPlan?.let {
                    val plan = it[0]

                    if (plan.so1OfferPrice != null && plan.price != null) {
                        plan.so1OfferPrice?.let {
                            if (it.toInt() != plan.price?.toInt()) {
                                plan.price?.let { price ->
                                    priceLabel.text = context.getString(R.string.home_so1_fiber_price_label, (price.toInt()))
                                    priceLabel.paintFlags = priceLabel.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                    discountedPriceLabel.text = context.getString(R.string.home_so1_fiber_price_label, (it.toInt()))
                                }
                            } else {
                                priceLabel.visibility = View.GONE
                                discountedPriceLabel.text = context.getString(R.string.home_so1_fiber_price_label, (it.toInt()))
                            }

                            if (it.toInt() < 0) {
                                priceLabel.visibility = View.GONE
                                discountedPriceLabel.text = context.getString(R.string.free).uppercase()
                            }
                        }
                    } else {
                        priceLayout.visibility = View.GONE
                    }

                    if (plan.ratePlanName != null) {
                        offerNameLabel.text = plan.ratePlanName
                    } else {
                        offerNameLabel.visibility = View.GONE
                    }

                    if (plan.cpRebateCompDesc != null) {
                        offerDescriptionLabel.text = plan.cpRebateCompDesc
                    } else {
                        offerDescriptionLabel.visibility = View.GONE
                    }

                } ?: run {
                    offerNameLabel.visibility = View.GONE
                    offerDescriptionLabel.visibility = View.GONE
                    priceLayout.visibility = View.GONE
                }
            }

            "DEVICE" -> {
                // DEVICE: setDevicePriceText from SO1Helper writes both price labels from the
                // first device, the first plan, dvcContractRecommended and the category, and the
                // regular price is then struck through. Without a device list, neither the price
                // nor the name is touched here; without a plan list, only the name is set. The
                // description is hidden in every case.
                eligibleOffer.recommendedDevice?.let {
                    eligibleOffer.recommendedPlan?.let { plan ->
                        setDevicePriceText(context, offerCategory, eligibleOffer.dvcContractRecommended, it[0], plan[0], priceLabel, discountedPriceLabel,
                                sharedPreferencesHelper, formatUtil)

                        priceLabel.paintFlags = priceLabel.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    }

                    offerNameLabel.text = it[0].name
                }

                offerDescriptionLabel.visibility = View.GONE
            }

            "SDLITE", "SD" -> {
                // SD/SDLITE has no regular price. discountedPriceLabel shows "RRP: " plus the
                // monthly safe device charge when the charge is positive, and the uppercased free
                // string when it is zero or negative; a null charge hides the whole price row.
                priceLabel.visibility = View.GONE

                eligibleOffer.safeDeviceCharge?.let {
                    if (it.toInt() > 0) {
                        // The charge is turned into a string for formatMoney, and the ".00" trim
                        // works as in HF_HOMEDEVICE.
                        discountedPriceLabel.text = "RRP: " + formatUtil.formatMoney(eligibleOffer.safeDeviceCharge.toString(), "'RM'###,##0.00", false).replace(".00", "") +
                                context.getString(R.string.per_month)
                    } else {
                        discountedPriceLabel.text = context.getString(R.string.free).uppercase()
                    }
                } ?: run {
                    priceLayout.visibility = View.GONE
                }

                // Name and description still come from the first plan; a null plan list hides both
                // but leaves the price row as set above.
                eligibleOffer.recommendedPlan?.let {
                    val plan = it[0]

                    if (plan.ratePlanName != null) {
                        offerNameLabel.text = plan.ratePlanName
                    } else {
                        offerNameLabel.visibility = View.GONE
                    }

                    if (plan.cpRebateCompDesc != null) {
                        offerDescriptionLabel.text = plan.cpRebateCompDesc
                    } else {
                        offerDescriptionLabel.visibility = View.GONE
                    }

                } ?: run {
                    offerNameLabel.visibility = View.GONE
                    offerDescriptionLabel.visibility = View.GONE
                }
            }

            "MPEBILL" -> {
                // MPEBILL has no price. The name and description come from offerDescription and
                // rebateDescription on the top-level offerInfo.
                priceLayout.visibility = View.GONE

                (offer.offerInfo!!.offerDescription)?.let {
                    offerNameLabel.text = it
                } ?: run { offerNameLabel.visibility = View.GONE }

                (offer.offerInfo!!.rebateDescription)?.let {
                    offerDescriptionLabel.text = it
                } ?: run { offerDescriptionLabel.visibility = View.GONE }
            }

            else -> {
                // Any other category uses the same three-way price rule as HF_ROUTER, with the
                // name and description taken from the plan as in HUF.
                eligibleOffer.recommendedPlan?.let {
                    val plan = it[0]

                    if (plan.so1OfferPrice != null && plan.price != null) {
                        plan.so1OfferPrice?.let {
                            if (it.toInt() != plan.price?.toInt()) {
                                if (it.toInt() <= 0) {
                                    priceLabel.text = context.getString(R.string.home_so1_fiber_price_label, plan.price)
                                    priceLabel.paintFlags = priceLabel.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                    discountedPriceLabel.text = context.getString(R.string.free).uppercase()
                                } else {
                                    priceLabel.text = context.getString(R.string.home_so1_fiber_price_label, plan.price)
                                    priceLabel.paintFlags = priceLabel.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                    discountedPriceLabel.text = context.getString(R.string.home_so1_fiber_price_label, (it.toInt()))
                                }
                            } else {
                                priceLabel.visibility = View.GONE
                                discountedPriceLabel.text = context.getString(R.string.home_so1_fiber_price_label, (it.toInt()))
                            }
                        }
                    } else {
                        priceLayout.visibility = View.GONE
                    }

                    if (plan.ratePlanName != null) {
                        offerNameLabel.text = plan.ratePlanName
                    } else {
                        offerNameLabel.visibility = View.GONE
                    }

                    if (plan.cpRebateCompDesc != null) {
                        offerDescriptionLabel.text = plan.cpRebateCompDesc
                    } else {
                        offerDescriptionLabel.visibility = View.GONE
                    }

                } ?: run {
                    offerNameLabel.visibility = View.GONE
                    offerDescriptionLabel.visibility = View.GONE
                    priceLayout.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Reached only from the PEGA DEVICE path with a payload and several recommended devices. The
     * label name prefers the payload's offerInfo, then the top-level one, and otherwise the layout
     * goes INVISIBLE. Everything runs inside so1Payload?.let, so with no payload nothing is
     * written. The category branches repeat the populatePEGADetails rules, except that DEVICE
     * shares MPEBILL's text-only branch and there are no HF_ROUTER or HF_HOMEDEVICE branches, so
     * those fall to else.
     */
    private fun populatePEGACommerceDetails(
        context: Context,
        offer: SO1Offer,
        offerForYouLabel: TextView,
        offerForYouLayout: RelativeLayout,
        priceLayout: LinearLayout,
        priceLabel: TextView,
        discountedPriceLabel: TextView,
        offerNameLabel: TextView,
        offerDescriptionLabel: TextView,
        sharedPreferencesHelper: SharedPreferencesHelper,
        formatUtil: FormatUtil
    ) {
        // Read before the payload check; without a payload this would read the top-level
        // offerInfo, which must then be non-null.
        val offerCategory = if (offer.so1Payload != null) {
            offer.so1Payload!!.offerInfo!!.offerCategory
        } else offer.offerInfo!!.offerCategory

        offer.so1Payload?.let {
            // Needs the payload's offerInfo to be non-null, or the !! throws before any fallback
            // is tried.
            if (!it.offerInfo!!.offerLabelName.isNullOrEmpty()) {
                offerForYouLabel.text = it.offerInfo!!.offerLabelName
            } else if (!offer.offerInfo!!.offerLabelName.isNullOrEmpty()) {
                offerForYouLabel.text = offer.offerInfo!!.offerLabelName
            } else {
                offerForYouLayout.visibility = View.INVISIBLE
            }

            // Inside the let the payload exists, so the first arm is always the one taken.
            val eligibleOffer = (if (offer.so1Payload != null) {
                offer.so1Payload!!.eligibleOffer!![0]
            } else {
                offer.eligibleOffer!![0]
            })!!

            when (offerCategory) {
                "HUF_ROUTER", "HUF_CRP" -> {
                    eligibleOffer.recommendedPlan?.let {
                        val plan = it[0]

                        if (plan.so1OfferPrice != null && plan.price != null) {
                            plan.so1OfferPrice?.let {
                                if (it.toInt() != plan.price?.toInt()) {
                                    plan.price?.let { price ->
                                        priceLabel.text = context.getString(R.string.home_so1_fiber_price_label, (price.toInt()))
                                        priceLabel.paintFlags = priceLabel.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                        discountedPriceLabel.text = context.getString(R.string.home_so1_fiber_price_label, (it.toInt()))
                                    }
                                } else {
                                    priceLabel.visibility = View.GONE
                                    discountedPriceLabel.text = context.getString(R.string.home_so1_fiber_price_label, (it.toInt()))
                                }

                                if (it.toInt() < 0) {
                                    priceLabel.visibility = View.GONE
                                    discountedPriceLabel.text = context.getString(R.string.free).uppercase()
                                }
                            }
                        } else {
                            priceLayout.visibility = View.GONE
                        }

                        if (plan.ratePlanName != null) {
                            offerNameLabel.text = plan.ratePlanName
                        } else {
                            offerNameLabel.visibility = View.GONE
                        }

                        if (plan.cpRebateCompDesc != null) {
                            offerDescriptionLabel.text = plan.cpRebateCompDesc
                        } else {
                            offerDescriptionLabel.visibility = View.GONE
                        }

                    } ?: run {
                        offerNameLabel.visibility = View.GONE
                        offerDescriptionLabel.visibility = View.GONE
                        priceLayout.visibility = View.GONE
                    }
                }

                "FIBRE", "FWBB", "CRP", "SHARELINE" -> {
                    eligibleOffer.recommendedPlan?.let {
                        val plan = it[0]

                        if (plan.so1OfferPrice != null && plan.price != null) {
                            plan.so1OfferPrice?.let {
                                if (it.toInt() != plan.price?.toInt()) {
                                    plan.price?.let { price ->
                                        priceLabel.text = context.getString(R.string.home_so1_fiber_price_label, (price.toInt()))
                                        priceLabel.paintFlags = priceLabel.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                        discountedPriceLabel.text = context.getString(R.string.home_so1_fiber_price_label, (it.toInt()))
                                    }
                                } else {
                                    priceLabel.visibility = View.GONE
                                    discountedPriceLabel.text = context.getString(R.string.home_so1_fiber_price_label, (it.toInt()))
                                }

                                if (it.toInt() < 0) {
                                    priceLabel.visibility = View.GONE
                                    discountedPriceLabel.text = context.getString(R.string.free).uppercase()
                                }
                            }
                        } else {
                            priceLayout.visibility = View.GONE
                        }

                        if (plan.ratePlanName != null) {
                            offerNameLabel.text = plan.ratePlanName
                        } else {
                            offerNameLabel.visibility = View.GONE
                        }

                        if (plan.cpRebateCompDesc != null) {
                            offerDescriptionLabel.text = plan.cpRebateCompDesc
                        } else {
                            offerDescriptionLabel.visibility = View.GONE
                        }

                    } ?: run {
                        offerNameLabel.visibility = View.GONE
                        offerDescriptionLabel.visibility = View.GONE
                        priceLayout.visibility = View.GONE
                    }
                }

                "SDLITE", "SD" -> {
                    priceLabel.visibility = View.GONE

                    eligibleOffer.safeDeviceCharge?.let {
                        if (it.toInt() > 0) {
                            discountedPriceLabel.text = "RRP: " + formatUtil.formatMoney(eligibleOffer.safeDeviceCharge.toString(), "'RM'###,##0.00", false).replace(".00", "") +
                                    context.getString(R.string.per_month)
                        } else {
                            discountedPriceLabel.text = context.getString(R.string.free).uppercase()
                        }
                    } ?: run {
                        priceLayout.visibility = View.GONE
                    }

                    eligibleOffer.recommendedPlan?.let {
                        val plan = it[0]

                        if (plan.ratePlanName != null) {
                            offerNameLabel.text = plan.ratePlanName
                        } else {
                            offerNameLabel.visibility = View.GONE
                        }

                        if (plan.cpRebateCompDesc != null) {
                            offerDescriptionLabel.text = plan.cpRebateCompDesc
                        } else {
                            offerDescriptionLabel.visibility = View.GONE
                        }

                    } ?: run {
                        offerNameLabel.visibility = View.GONE
                        offerDescriptionLabel.visibility = View.GONE
                    }
                }

                "MPEBILL", "DEVICE" -> {
                    // This branch is what the multi-device DEVICE path reaches: the price row is
                    // hidden, and offer-level texts replace any per-device data.
                    priceLayout.visibility = View.GONE

                    (offer.offerInfo!!.offerDescription)?.let {
                        offerNameLabel.text = it
                    } ?: run { offerNameLabel.visibility = View.GONE }

                    (offer.offerInfo!!.rebateDescription)?.let {
                        offerDescriptionLabel.text = it
                    } ?: run { offerDescriptionLabel.visibility = View.GONE }
                }

                else -> {
                    // else here also covers HF_ROUTER and HF_HOMEDEVICE, which get the plan-based
                    // three-way price rule and no device row.
                    eligibleOffer.recommendedPlan?.let {
                        val plan = it[0]

                        if (plan.so1OfferPrice != null && plan.price != null) {
                            plan.so1OfferPrice?.let {
                                if (it.toInt() != plan.price?.toInt()) {
                                    if (it.toInt() <= 0) {
                                        priceLabel.text = context.getString(R.string.home_so1_fiber_price_label, plan.price)
                                        priceLabel.paintFlags = priceLabel.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                        discountedPriceLabel.text = context.getString(R.string.free).uppercase()
                                    } else {
                                        priceLabel.text = context.getString(R.string.home_so1_fiber_price_label, plan.price)
                                        priceLabel.paintFlags = priceLabel.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                        discountedPriceLabel.text = context.getString(R.string.home_so1_fiber_price_label, (it.toInt()))
                                    }
                                } else {
                                    priceLabel.visibility = View.GONE
                                    discountedPriceLabel.text = context.getString(R.string.home_so1_fiber_price_label, (it.toInt()))
                                }
                            }
                        } else {
                            priceLayout.visibility = View.GONE
                        }

                        if (plan.ratePlanName != null) {
                            offerNameLabel.text = plan.ratePlanName
                        } else {
                            offerNameLabel.visibility = View.GONE
                        }

                        if (plan.cpRebateCompDesc != null) {
                            offerDescriptionLabel.text = plan.cpRebateCompDesc
                        } else {
                            offerDescriptionLabel.visibility = View.GONE
                        }

                    } ?: run {
                        offerNameLabel.visibility = View.GONE
                        offerDescriptionLabel.visibility = View.GONE
                        priceLayout.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Handles non-PEGA offers that have a payload. The price row is always hidden, and the label
     * uses the same payload-then-offer fallback as populatePEGACommerceDetails. Name and
     * description come from the two top-level offerInfo description fields, and only their order
     * depends on the category.
     */
    private fun populateOfferCommerceDetails(
        context: Context,
        offer: SO1Offer,
        offerForYouLabel: TextView,
        offerForYouLayout: RelativeLayout,
        priceLayout: LinearLayout,
        priceLabel: TextView,
        discountedPriceLabel: TextView,
        offerNameLabel: TextView,
        offerDescriptionLabel: TextView,
        sharedPreferencesHelper: SharedPreferencesHelper,
        formatUtil: FormatUtil
    ) {
        // Read before the payload check, as in populatePEGACommerceDetails.
        val offerCategory = if (offer.so1Payload != null) {
            offer.so1Payload!!.offerInfo!!.offerCategory
        } else offer.offerInfo!!.offerCategory

        offer.so1Payload?.let {
            if (!it.offerInfo!!.offerLabelName.isNullOrEmpty()) {
                offerForYouLabel.text = it.offerInfo!!.offerLabelName
            } else if (!offer.offerInfo!!.offerLabelName.isNullOrEmpty()) {
                offerForYouLabel.text = offer.offerInfo!!.offerLabelName
            } else {
                offerForYouLayout.visibility = View.INVISIBLE
            }

            when (offerCategory) {
                "DEVICE" -> {
                    // DEVICE puts offerDescription in the name and rebateDescription below it.
                    priceLayout.visibility = View.GONE

                    (offer.offerInfo!!.offerDescription)?.let {
                        offerNameLabel.text = it
                    } ?: run { offerNameLabel.visibility = View.GONE }

                    (offer.offerInfo!!.rebateDescription)?.let {
                        offerDescriptionLabel.text = it
                    } ?: run { offerDescriptionLabel.visibility = View.GONE }
                }

                else -> {
                    // Example: with offerDescription "A" and rebateDescription "B", this branch
                    // shows B as the name and A as the description, the reverse of DEVICE.
                    priceLayout.visibility = View.GONE

                    (offer.offerInfo!!.rebateDescription)?.let {
                        offerNameLabel.text = it
                    } ?: run { offerNameLabel.visibility = View.GONE }

                    (offer.offerInfo!!.offerDescription)?.let {
                        offerDescriptionLabel.text = it
                    } ?: run { offerDescriptionLabel.visibility = View.GONE }
                }
            }
        }
    }

    /**
     * Handles non-PEGA offers without a payload, so everything comes from the top-level offer and
     * its first eligibleOffer. The HUF, FIBRE group, DEVICE, SD and else branches match
     * populatePEGADetails. There are no HF_ROUTER, HF_HOMEDEVICE or MPEBILL branches here, so
     * those categories use the else rule.
     */
    private fun populateOfferDetails(
        context: Context,
        offer: SO1Offer,
        offerForYouLabel: TextView,
        offerForYouLayout: RelativeLayout,
        priceLayout: LinearLayout,
        priceLabel: TextView,
        discountedPriceLabel: TextView,
        offerNameLabel: TextView,
        offerDescriptionLabel: TextView,
        sharedPreferencesHelper: SharedPreferencesHelper,
        formatUtil: FormatUtil
    ) {
        val offerCategory = if (offer.so1Payload != null) {
            offer.so1Payload!!.offerInfo!!.offerCategory
        } else offer.offerInfo!!.offerCategory

        if (!offer.offerInfo!!.offerLabelName.isNullOrEmpty()) {
            offerForYouLabel.text = offer.offerInfo!!.offerLabelName
        } else {
            offerForYouLayout.visibility = View.INVISIBLE
        }

        // Read straight from offer.eligibleOffer, since this filler is called only when so1Payload
        // is null. An empty list throws IndexOutOfBoundsException, and a null one throws from !!.
        val eligibleOffer = offer.eligibleOffer!![0]

        when (offerCategory) {
            "HUF_ROUTER", "HUF_CRP" -> {
                eligibleOffer.recommendedPlan?.let {
                    val plan = it[0]

                    if (plan.so1OfferPrice != null && plan.price != null) {
                        plan.so1OfferPrice?.let {
                            if (it.toInt() != plan.price?.toInt()) {
                                plan.price?.let { price ->
                                    priceLabel.text = context.getString(R.string.home_so1_fiber_price_label, (price.toInt()))
                                    priceLabel.paintFlags = priceLabel.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                    discountedPriceLabel.text = context.getString(R.string.home_so1_fiber_price_label, (it.toInt()))
                                }
                            } else {
                                priceLabel.visibility = View.GONE
                                discountedPriceLabel.text = context.getString(R.string.home_so1_fiber_price_label, (it.toInt()))
                            }

                            if (it.toInt() < 0) {
                                priceLabel.visibility = View.GONE
                                discountedPriceLabel.text = context.getString(R.string.free).uppercase()
                            }
                        }
                    } else {
                        priceLayout.visibility = View.GONE
                    }

                    if (plan.ratePlanName != null) {
                        offerNameLabel.text = plan.ratePlanName
                    } else {
                        offerNameLabel.visibility = View.GONE
                    }

                    if (plan.cpRebateCompDesc != null) {
                        offerDescriptionLabel.text = plan.cpRebateCompDesc
                    } else {
                        offerDescriptionLabel.visibility = View.GONE
                    }

                } ?: run {
                    offerNameLabel.visibility = View.GONE
                    offerDescriptionLabel.visibility = View.GONE
                    priceLayout.visibility = View.GONE
                }
            }

            "FIBRE", "FWBB", "CRP", "SHARELINE" -> {
                eligibleOffer.recommendedPlan?.let {
                    val plan = it[0]

                    if (plan.so1OfferPrice != null && plan.price != null) {
                        plan.so1OfferPrice?.let {
                            if (it.toInt() != plan.price?.toInt()) {
                                plan.price?.let { price ->
                                    priceLabel.text = context.getString(R.string.home_so1_fiber_price_label, (price.toInt()))
                                    priceLabel.paintFlags = priceLabel.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                    discountedPriceLabel.text = context.getString(R.string.home_so1_fiber_price_label, (it.toInt()))
                                }
                            } else {
                                priceLabel.visibility = View.GONE
                                discountedPriceLabel.text = context.getString(R.string.home_so1_fiber_price_label, (it.toInt()))
                            }

                            if (it.toInt() < 0) {
                                priceLabel.visibility = View.GONE
                                discountedPriceLabel.text = context.getString(R.string.free).uppercase()
                            }
                        }
                    } else {
                        priceLayout.visibility = View.GONE
                    }

                    if (plan.ratePlanName != null) {
                        offerNameLabel.text = plan.ratePlanName
                    } else {
                        offerNameLabel.visibility = View.GONE
                    }

                    if (plan.cpRebateCompDesc != null) {
                        offerDescriptionLabel.text = plan.cpRebateCompDesc
                    } else {
                        offerDescriptionLabel.visibility = View.GONE
                    }

                } ?: run {
                    offerNameLabel.visibility = View.GONE
                    offerDescriptionLabel.visibility = View.GONE
                    priceLayout.visibility = View.GONE
                }
            }

            "DEVICE" -> {
                // Same DEVICE handling as in populatePEGADetails: struck regular price from
                // setDevicePriceText, name from the first device, description always hidden.
                eligibleOffer.recommendedDevice?.let {
                    eligibleOffer.recommendedPlan?.let { plan ->
                        setDevicePriceText(context, offerCategory, eligibleOffer.dvcContractRecommended, it[0], plan[0], priceLabel, discountedPriceLabel,
                                sharedPreferencesHelper, formatUtil)

                        priceLabel.paintFlags = priceLabel.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    }

                    offerNameLabel.text = it[0].name
                }

                offerDescriptionLabel.visibility = View.GONE
            }

            "SDLITE", "SD" -> {
                priceLabel.visibility = View.GONE

                // Same safe device charge rule as in populatePEGADetails: positive shows RRP per
                // month, zero or below shows free, null hides the row.
                eligibleOffer.safeDeviceCharge?.let {
                    if (it.toInt() > 0) {
                        discountedPriceLabel.text = "RRP: " + formatUtil.formatMoney(eligibleOffer.safeDeviceCharge.toString(), "'RM'###,##0.00", false).replace(".00", "") +
                                context.getString(R.string.per_month)
                    } else {
                        discountedPriceLabel.text = context.getString(R.string.free).uppercase()
                    }
                } ?: run {
                    priceLayout.visibility = View.GONE
                }

                eligibleOffer.recommendedPlan?.let {
                    val plan = it[0]

                    if (plan.ratePlanName != null) {
                        offerNameLabel.text = plan.ratePlanName
                    } else {
                        offerNameLabel.visibility = View.GONE
                    }

                    if (plan.cpRebateCompDesc != null) {
                        offerDescriptionLabel.text = plan.cpRebateCompDesc
                    } else {
                        offerDescriptionLabel.visibility = View.GONE
                    }

                } ?: run {
                    offerNameLabel.visibility = View.GONE
                    offerDescriptionLabel.visibility = View.GONE
                }
            }

            else -> {
                // Same three-way plan price rule as the else branch of populatePEGADetails.
                eligibleOffer.recommendedPlan?.let {
                    val plan = it[0]

                    if (plan.so1OfferPrice != null && plan.price != null) {
                        plan.so1OfferPrice?.let {
                            if (it.toInt() != plan.price?.toInt()) {
                                if (it.toInt() <= 0) {
                                    priceLabel.text = context.getString(R.string.home_so1_fiber_price_label, plan.price)
                                    priceLabel.paintFlags = priceLabel.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                    discountedPriceLabel.text = context.getString(R.string.free).uppercase()
                                } else {
                                    priceLabel.text = context.getString(R.string.home_so1_fiber_price_label, plan.price)
                                    priceLabel.paintFlags = priceLabel.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                    discountedPriceLabel.text = context.getString(R.string.home_so1_fiber_price_label, (it.toInt()))
                                }
                            } else {
                                priceLabel.visibility = View.GONE
                                discountedPriceLabel.text = context.getString(R.string.home_so1_fiber_price_label, (it.toInt()))
                            }
                        }
                    } else {
                        priceLayout.visibility = View.GONE
                    }

                    if (plan.ratePlanName != null) {
                        offerNameLabel.text = plan.ratePlanName
                    } else {
                        offerNameLabel.visibility = View.GONE
                    }

                    if (plan.cpRebateCompDesc != null) {
                        offerDescriptionLabel.text = plan.cpRebateCompDesc
                    } else {
                        offerDescriptionLabel.visibility = View.GONE
                    }

                } ?: run {
                    offerNameLabel.visibility = View.GONE
                    offerDescriptionLabel.visibility = View.GONE
                    priceLayout.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Formats a number for the exclusive line. Input containing a letter is kept as it is, and
     * input of seven characters or fewer is returned unchanged. Longer input is grouped as "+",
     * the first two characters, then two, then three, then the rest, with spaces between. Example:
     * "12345678" gives "+12 34 567 8", while "1234567" stays as it is. No digit check is made, so
     * any other characters are kept inside the groups.
     */
    private fun formatMsisdn(msisdn: String): String {
        var formattedMsisdn = msisdn

        // matches must cover the whole string, so the leading and trailing .* make it true when
        // any ASCII letter appears anywhere.
        if (msisdn.matches(".*[a-zA-Z]+.*".toRegex())) {
            formattedMsisdn = msisdn.substring(0, 1) + msisdn.substring(1)

        } else if (msisdn.length > 7)
            // Uses fixed slice positions; a length above seven keeps every index in range, and a
            // length of exactly eight leaves a one-character last group.
            formattedMsisdn = "+" + msisdn.substring(0, 2) +
                    " " +
                    msisdn.substring(2, 4) +
                    " " +
                    msisdn.substring(4, 7) +
                    " " +
                    msisdn.substring(7)

        return formattedMsisdn
    }
}
