package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract holder for a form with three text inputs, two buttons and a list, plus header and
 * footer include bindings.
 */
public abstract class FormBinding2 extends ViewDataBinding {
  /**
   * Binding of an included layout; its views are reached through its own fields.
   */
  @NonNull
  public final EmptyStateBinding footerInclude;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final EditText firstInput;

  @NonNull
  public final ToolbarBinding2 headerInclude;

  @NonNull
  public final EditText secondInput;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText thirdInput;

  /**
   * firstInput, secondInput and thirdInput are all EditText and are passed by position. Swapping
   * them in a caller still compiles but binds the wrong fields.
   */
  protected FormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, Button secondaryButton, EditText firstInput, EditText secondInput,
      EditText thirdInput, RecyclerView recyclerView, ToolbarBinding2 headerInclude,
      LinearLayout footerLayout, EmptyStateBinding footerInclude, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.recyclerView = recyclerView;
    this.headerInclude = headerInclude;
    this.footerLayout = footerLayout;
    this.footerInclude = footerInclude;
    this.progressBar = progressBar;
  }
}
