/*
 * Holds the views of an address search form: city, address and postcode fields, search and submit
 * buttons, a results list, and panels for results, empty state and loading. The toolbar and the
 * empty-state panel arrive as nested bindings of included layouts. The constructor stores every
 * reference once for subclasses and callers.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FormBinding2 extends ViewDataBinding {
  /**
   * A nested binding, so the empty-state views are reached through it rather than through fields
   * here.
   */
  @NonNull
  public final EmptyStateBinding emptyMessagePanel;

  @NonNull
  public final LinearLayout resultPanel;

  @NonNull
  public final EditText edtSearchCity;

  @NonNull
  public final ToolbarBinding2 toolbarContainer;

  @NonNull
  public final EditText edtSearchAddress;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final Button submitSearch;

  /**
   * Held together with resultPanel and emptyMessagePanel, so callers can decide which of the three
   * shows during and after a search.
   */
  @NonNull
  public final ProgressBar progressCover;

  @NonNull
  public final RecyclerView rvFibreAddress;

  @NonNull
  public final EditText edtSearchPostcode;

  /**
   * edtSearchCity, edtSearchAddress and edtSearchPostcode are all EditText and are passed by position. Swapping
   * them in a caller still compiles but binds the wrong fields.
   */
  protected FormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitSearch, Button submitButton, EditText edtSearchCity, EditText edtSearchAddress,
      EditText edtSearchPostcode, RecyclerView rvFibreAddress, ToolbarBinding2 toolbarContainer,
      LinearLayout resultPanel, EmptyStateBinding emptyMessagePanel, ProgressBar progressCover) {
    // Passes only the binding component, root and local field count to the superclass. Every view
    // reference is kept in this class.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitSearch = submitSearch;
    this.submitButton = submitButton;
    this.edtSearchCity = edtSearchCity;
    this.edtSearchAddress = edtSearchAddress;
    this.edtSearchPostcode = edtSearchPostcode;
    this.rvFibreAddress = rvFibreAddress;
    this.toolbarContainer = toolbarContainer;
    this.resultPanel = resultPanel;
    this.emptyMessagePanel = emptyMessagePanel;
    this.progressCover = progressCover;
  }
}
