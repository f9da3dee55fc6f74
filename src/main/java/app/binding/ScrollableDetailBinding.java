/*
 * Declares a detail screen with a header kept as AccountHeaderBinding, a NestedScrollView, a
 * WebView, a RecyclerView, a button, four texts and two containers. A subclass supplies all of
 * them to the protected constructor, which stores each once in a final field.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmezo.mymaxis.util.customroundedlayout.RoundedLinearLayout;

public abstract class ScrollableDetailBinding extends ViewDataBinding {
  public final AccountHeaderBinding toolbarBinding;

  public final LinearLayout linearContainer;

  public final NestedScrollView scrollView;

  public final Button button;

  public final WebView webView;

  public final RecyclerView recyclerView;

  public final TextView textOne;

  public final TextView textTwo;

  public final TextView textThree;

  public final TextView textFour;

  public final RoundedLinearLayout roundedContainer;

  /**
   * The included header is the first argument, ahead of every view. The four TextView parameters
   * follow recyclerView and share a type, so their order is checked only by position.
   */
  protected ScrollableDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AccountHeaderBinding toolbarBinding, LinearLayout linearContainer,
      NestedScrollView scrollView, Button button, WebView webView, RecyclerView recyclerView,
      TextView textOne, TextView textTwo, TextView textThree, TextView textFour,
      RoundedLinearLayout roundedContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
    this.linearContainer = linearContainer;
    this.scrollView = scrollView;
    this.button = button;
    this.webView = webView;
    this.recyclerView = recyclerView;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.roundedContainer = roundedContainer;
  }
}
