/*
 * Shows one product group as a list of its subcategories, each with its own product list, and
 * starts a product detail screen when a product is tapped. The group arrives as a Parcelable in
 * the arguments that newInstance builds, and onViewCreated reads it back. Only the group's first
 * category fills ProductSubCategoryAdapter. The fragment passes itself down as the click listener,
 * so a tap in any nested product list comes back to onProductClick. There the event is logged
 * before ProductDetailActivity is started.
 */
package com.selmezo.mymaxis.ui.catalog.domestic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.hfa.PostProductGroup
import com.selmezo.mymaxis.ui.base.BaseFragment

class ProductGroupFragment : BaseFragment(),
    ProductAdapter.OnProductClickListener {

    companion object {
        private const val EXTRA_PRODUCT_GROUP = "productGroup"

        fun newInstance(productGroup: PostProductGroup.ProductGroup) = ProductGroupFragment().apply {
            val bundle = Bundle()

            bundle.putParcelable(EXTRA_PRODUCT_GROUP, productGroup)

            arguments = bundle
        }
    }

    private lateinit var adapter: ProductSubCategoryAdapter
    private var productGroup: PostProductGroup.ProductGroup? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Injection runs here, before the view is inflated, so it must stay ahead of any use of
        // injected members in later callbacks.
        activityComponent.injectBaseFragment(this)
        return inflater.inflate(R.layout.fragment_product_group, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the arguments or the group are missing, or the group has no categories, no adapter is
        // attached and the list shows nothing.
        arguments?.let { bundle ->
            bundle.getParcelable<PostProductGroup.ProductGroup>(EXTRA_PRODUCT_GROUP)?.let { productGroup ->
                this.productGroup = productGroup
                adapter = ProductSubCategoryAdapter(requireContext(), this)
                productGroup.productCategories.firstOrNull()?.let { productCategory ->
                    adapter.setProductSubCategories(productCategory.productSubCategories)
                    // The lookup goes through rootView, so the search starts at the top of the
                    // hierarchy this view belongs to, not at the fragment's own view.
                    view.rootView.findViewById<RecyclerView>(R.id.rv_sub_category).adapter = adapter
                }
            }
        }
    }

    override fun onProductClick(product: PostProductGroup.ProductGroup.ProductCategory.ProductSubCategory.Product) {
        firebaseAnalytics.trackChannelEvent(
            "select_mi_pass", "MI Pass",
            "Select MI Pass",
            product.title, null, null,
            "hfa"
        )
        context?.let {
            // Both casts assume the host activity is ProductCatalogActivity; any other host throws
            // ClassCastException here.
            val accountDetail = (activity as ProductCatalogActivity).accountDetail
            val channel = (activity as ProductCatalogActivity).channel
            context?.startActivity(ProductDetailActivity.newIntent(it, accountDetail, product, channel))
        }
    }
}
