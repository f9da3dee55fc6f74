/*
 * newInstanceQuad stores position, scale and offer in the arguments bundle. onCreateView reads
 * them back, scales the root CarouselLayout and fills title, description and banner from the offer
 * info. Injection happens in onAttach, so presenter is set before any view is built.
 */
package com.selmezo.mymaxis.ui.so1.carousel

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.ui.loadImageCached
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.injection.application.AppApplication
import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer
import com.selmezo.mymaxis.ui.base.BaseFragment
import com.selmezo.mymaxis.ui.container.ContainerActivity
import com.selmezo.mymaxis.ui.home.HomePresenter
import com.selmezo.mymaxis.ui.so1.CarouselLayout
import javax.inject.Inject

/** One page of the SO1 offer pop-up carousel (SO1PopupDialogFragment): banner, name and description; a tap opens the offer. */
class SO1CarouselItemFragment : BaseFragment() {

    companion object {
        private const val ARG_POSITION = "position"
        private const val ARG_SCALE = "scale"
        private const val ARG_OFFER = "offer"

        /**
         * The values go into arguments rather than fields so they survive the fragment being
         * recreated.
         */
        @JvmStatic
        fun newInstanceQuad(context: Context, position: Int, scale: Float, offer: SO1Offer): Fragment =
            SO1CarouselItemFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_POSITION, position)
                    putFloat(ARG_SCALE, scale)
                    putParcelable(ARG_OFFER, offer)
                }
            }
    }

    @Inject
    lateinit var presenter: HomePresenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppApplication.appComponentFrom(context).injectSO1CarouselItemFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_so1_carousel_item, container, false)
        val args = requireArguments()
        // The stored scale applies to both axes, so 0.8 draws the page at 80 percent of its width
        // and height.
        view.findViewById<CarouselLayout>(R.id.root_container).setScaleBoth(args.getFloat(ARG_SCALE))
        val offer = args.getParcelable<Parcelable>(ARG_OFFER) as SO1Offer
        // The payload's offer info wins. The offer's own info is used when the payload or its info
        // is null, and with neither the texts are cleared and no banner loads.
        val info = offer.so1Payload?.offerInfo ?: offer.offerInfo
        view.findViewById<TextView>(R.id.tv_so1_offer_title).text = info?.offerLongName
        view.findViewById<TextView>(R.id.tv_so1_offer_desc).text = info?.offerDescription
        // The banner loads only when a URL is present; otherwise the image view keeps its layout
        // content.
        info?.campaignBanner?.let { view.findViewById<ImageView>(R.id.iv_so1_offer_banner).loadImageCached(it) }
        // Tapping the page closes the popup and opens the offer's own screen, as the container routes it.
        view.setOnClickListener {
            (parentFragment as? DialogFragment)?.dismiss()
            (activity as? ContainerActivity)?.navigateToSO1Offer(offer)
        }
        return view
    }
}
