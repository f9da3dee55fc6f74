/*
 * Shows the categories of one prepaid product type as a list, under the subscriber's formatted
 * phone number. newInstance packs the subscription, credit balance and product type into the
 * fragment arguments. onCreateView reads them back and then either shows the default error or
 * calls setup, which builds the category adapter. setProductClickListener must be called before
 * the view is created, because setup passes the current callback to the adapter only once.
 */
package com.selmezo.mymaxis.ui.purchasedatapasses.prepaid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.QuadDomesticPassesBinding
import app.ui.formatMalaysianPhoneNumber
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.hra.ProductGroups
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccountSubscription
import com.selmezo.mymaxis.lib.rest.bffobject.CreditBalance
import com.selmezo.mymaxis.ui.base.BaseFragment

class PrepaidProductTypeFragment : BaseFragment() {

    private lateinit var binding: QuadDomesticPassesBinding

    /**
     * Handed to the category adapter in setup. If this is reassigned later, an adapter that was
     * already built keeps the old value, which may be null.
     */
    private var callback: PrepaidMiPassAdapter.OnPrepaidProductClickListener? = null

    private var subscription: TokenAccountSubscription? = null
    private var creditBalance: CreditBalance? = null
    private var productType: ProductGroups.ProductGroup.ProductType? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_quad_domestic_passes, container, false)

        // Each argument is copied only when its key is present. A missing key leaves that field
        // null, which leads to the error branch below.
        arguments?.getParcelable<TokenAccountSubscription>(SUBSCRIPTION)?.let { subscription = it }
        arguments?.getParcelable<CreditBalance>(CREDIT_BALANCE)?.let { creditBalance = it }
        arguments?.getParcelable<ProductGroups.ProductGroup.ProductType>(PRODUCT_TYPE)?.let { productType = it }

        // All three arguments must be present. Otherwise the default error is shown and the list
        // is never filled, although the inflated root is still returned.
        if (subscription == null || creditBalance == null || productType == null) {
            showDefaultErrorMessage()
        } else {
            setup()
        }
        return binding.root
    }

    /**
     * Called only after onCreateView has confirmed that subscription and productType are non-null,
     * so the !! calls below cannot fail on that path.
     */
    private fun setup() {
        binding.titleText.visibility = View.GONE
        binding.totalText.text = subscription!!.msisdn.formatMalaysianPhoneNumber()

        val context = requireContext()

        // The callback is read at this point, so a listener set after onCreateView does not reach
        // this adapter.
        val categoryAdapter = PrepaidMiPassCategoryAdapter(context, callback)
        categoryAdapter.addCategories(productType!!.productCategories)

        binding.passesList.layoutManager = LinearLayoutManager(context)
        binding.passesList.adapter = categoryAdapter
    }

    fun setProductClickListener(callback: PrepaidMiPassAdapter.OnPrepaidProductClickListener) {
        this.callback = callback
    }

    companion object {

        private const val SUBSCRIPTION = "subscription"
        private const val CREDIT_BALANCE = "creditBalance"
        private const val PRODUCT_TYPE = "productType"

        /**
         * The values travel in the arguments Bundle, so a fragment recreated by the framework
         * reads the same data under the keys above.
         */
        fun newInstance(
            subscription: TokenAccountSubscription,
            creditBalance: CreditBalance,
            productType: ProductGroups.ProductGroup.ProductType
        ): PrepaidProductTypeFragment {
            val fragment = PrepaidProductTypeFragment()
            val bundle = Bundle()
            bundle.putParcelable(SUBSCRIPTION, subscription)
            bundle.putParcelable(CREDIT_BALANCE, creditBalance)
            bundle.putParcelable(PRODUCT_TYPE, productType)
            fragment.arguments = bundle
            return fragment
        }
    }
}
