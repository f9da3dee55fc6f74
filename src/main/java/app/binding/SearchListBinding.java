package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one final reference per view of the search list layout. Each is assigned once in the
 * constructor and never reassigned.
 */
public abstract class SearchListBinding extends ViewDataBinding {
  public final ImageView leadingIcon;

  public final TextView titleText;

  public final LinearLayout contentLayout;

  public final EditText searchInput;

  public final TextView emptyText;

  public final TextView countText;

  public final ImageView clearIcon;

  public final ImageView searchIcon;

  public final LinearLayout headerLayout;

  public final RecyclerView resultList;

  public final TextView footerText;

  public final Toolbar toolbar;

  /**
   * Subclasses pass views in this exact order. Several parameters share a type (four TextViews,
   * three ImageViews), so swapping two still compiles but binds the wrong view. _localFieldCount
   * goes unchanged to ViewDataBinding.
   */
  protected SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leadingIcon, TextView titleText, LinearLayout contentLayout, EditText searchInput,
      TextView emptyText, TextView countText, ImageView clearIcon, ImageView searchIcon,
      LinearLayout headerLayout, RecyclerView resultList, TextView footerText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leadingIcon = leadingIcon;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.searchInput = searchInput;
    this.emptyText = emptyText;
    this.countText = countText;
    this.clearIcon = clearIcon;
    this.searchIcon = searchIcon;
    this.headerLayout = headerLayout;
    this.resultList = resultList;
    this.footerText = footerText;
    this.toolbar = toolbar;
  }
}
