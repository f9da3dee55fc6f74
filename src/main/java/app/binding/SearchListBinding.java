/*
 * Bundles the views of a search list layout: a search input, two clear images, category and
 * location tabs, four text views, a RecyclerView and a Toolbar. The constructor only stores what a
 * subclass passes in, and the fields cannot be reassigned.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchListBinding extends ViewDataBinding {
  public final ImageView buttonClear;

  public final TextView titleText;

  public final LinearLayout categoryTab;

  public final EditText searchInput;

  public final TextView error;

  public final TextView countText;

  /**
   * A separate ImageView from buttonClear; each has its own field.
   */
  public final ImageView clearIcon;

  public final ImageView imageViewCategory;

  public final LinearLayout locationTab;

  public final RecyclerView recyclerViewSearchDeal;

  public final TextView footerText;

  /**
   * The androidx appcompat Toolbar, not the platform android.widget.Toolbar.
   */
  public final Toolbar toolbar;

  /**
   * Stores each argument as given; nothing here checks for null.
   */
  protected SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonClear, TextView titleText, LinearLayout categoryTab, EditText searchInput,
      TextView error, TextView countText, ImageView clearIcon, ImageView imageViewCategory,
      LinearLayout locationTab, RecyclerView recyclerViewSearchDeal, TextView footerText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClear = buttonClear;
    this.titleText = titleText;
    this.categoryTab = categoryTab;
    this.searchInput = searchInput;
    this.error = error;
    this.countText = countText;
    this.clearIcon = clearIcon;
    this.imageViewCategory = imageViewCategory;
    this.locationTab = locationTab;
    this.recyclerViewSearchDeal = recyclerViewSearchDeal;
    this.footerText = footerText;
    this.toolbar = toolbar;
  }
}
