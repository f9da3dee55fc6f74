/*
 * Shows product categories as rows, each holding a name, an optional description and a nested
 * RecyclerView of that category's products. Binding a row builds a fresh
 * QuadDataPlanItemRevampAdapter for the category's product list and routes its taps through
 * onProductClick to this adapter's OnProductClickListener. When a category has no description, the
 * nested adapter is told to hide the divider under its final product.
 */
package com.selmezo.mymaxis.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.lib.data.model.api.QuadProductCatalogs.ProductCatalogSubCategory;
import com.selmezo.mymaxis.lib.data.model.api.QuadProductCatalogs.SubCategoryProducts;
import com.selmezo.mymaxis.lib.util.FormatUtil;

import java.util.ArrayList;
import java.util.List;

public class QuadDataPlanRevampAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  List<ProductCatalogSubCategory> categories;
  private Context context;
  private OnProductClickListener clickListener;
  private FormatUtil formatUtil;

  public QuadDataPlanRevampAdapter(Context context, FormatUtil formatUtil) {
    this.context = context;
    this.formatUtil = formatUtil;
    this.categories = new ArrayList<>();
  }

  public void setCategories(List<ProductCatalogSubCategory> categories) {
    // Kept as given, not copied; it must be non-null because getItemCount reads its size.
    this.categories = categories;
    notifyDataSetChanged();
  }

  @SuppressLint("NotifyDataSetChanged")
  public void setOnProductClickListener(OnProductClickListener clickListener) {
    this.clickListener = clickListener;
    notifyDataSetChanged();
  }

  private void onProductClick(SubCategoryProducts product) {
    // The field is read at tap time, so nested rows bound before a later setOnProductClickListener
    // still reach the newest listener; a listener must be set before any product is tapped.
    this.clickListener.onClick(product);
  }

  // Gets the number of items Available.
  @Override
  public int getItemCount() {
    return categories.size();
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    ProductCatalogSubCategory category = this.categories.get(position);
    DataPlanContentHolder categotyViewHolder = (DataPlanContentHolder) holder;
    bindCategory(categotyViewHolder, category, position);
  }

  // Views are created if no Views is able to be recycled to represent the items.
  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
      int viewType) {
    LayoutInflater inflater = (LayoutInflater) parent.getContext()
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    View dataPlanItem = inflater
        .inflate(R.layout.view_item_data_plan_content_v2, parent, false);

    return new DataPlanContentHolder(dataPlanItem);
  }

  private void bindCategory(DataPlanContentHolder holder, ProductCatalogSubCategory category, int position) {

    holder.tvProductGroupName.setText(category.getName());

    // Local to this bind, so each category decides the divider afresh from its own description.
    boolean hideLastDivider = false;

    if (category.getDescription() == null || TextUtils.isEmpty(category.getDescription())) {
      holder.tvProductGroupDescription.setVisibility(View.GONE);
      hideLastDivider = true;
    } else {
      holder.tvProductGroupDescription.setVisibility(View.VISIBLE);
      holder.tvProductGroupDescription.setText(category.getDescription());
    }

    // A new nested adapter per bind means nothing, including its hide-divider flag, carries over
    // when a holder is recycled for another category.
    QuadDataPlanItemRevampAdapter productAdapter = new QuadDataPlanItemRevampAdapter(context, formatUtil);
    holder.rvDataPlan.setAdapter(productAdapter);
    productAdapter.setProducts(category.getProducts());
    // The lambda forwards the tapped product unchanged to onProductClick.
    productAdapter.setOnProductClickListener(products -> {
      onProductClick(products);
    });

    // Hide the last product divider when the description is hidden
    if(hideLastDivider) {
      productAdapter.hideLastDividerOnNextBind();
    }
  }


  class DataPlanContentHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.lbl_product_group_name)
    public TextView tvProductGroupName;

    @BindView(R.id.lbl_product_group_description)
    public TextView tvProductGroupDescription;

    @BindView(R.id.recyclerview_data_item)
    public RecyclerView rvDataPlan;

    DataPlanContentHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }

  public interface OnProductClickListener {

    void onClick(SubCategoryProducts products);
  }
}
