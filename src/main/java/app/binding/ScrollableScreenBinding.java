/*
 * Exposes a long scrolling screen with a NestedScrollView, four linear layouts, two buttons, two
 * icons, seven text views, a progress bar and an included toolbar binding. The class is abstract
 * and only stores the views a subclass maps from the inflated root, after the base class has
 * recorded the root and the observable-field count. Nothing here fills the texts or toggles the
 * progress bar; callers drive the views directly.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollableScreenBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final Button primaryButton;

  public final Button secondaryButton;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final LinearLayout footerLayout;

  public final ToolbarBinding2 toolbar;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView valueText;

  public final TextView labelText;

  public final TextView detailText;

  public final TextView statusText;

  public final TextView actionText;

  public final LinearLayout sectionLayout;

  public final LinearLayout contentLayout;

  public final NestedScrollView scrollView;

  public final ProgressBar progressBar;

  /**
   * Many parameters share a type: four LinearLayout, two Button, two ImageView and seven TextView.
   * Because the subclass passes them by position, a swap within one type compiles but wires the
   * wrong view, so keep this order when editing.
   */
  protected ScrollableScreenBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container, Button primaryButton, Button secondaryButton, ImageView leftIcon, ImageView rightIcon, LinearLayout footerLayout, ToolbarBinding2 toolbar, TextView titleText, TextView subtitleText, TextView valueText, TextView labelText, TextView detailText, TextView statusText, TextView actionText, LinearLayout sectionLayout, LinearLayout contentLayout, NestedScrollView scrollView, ProgressBar progressBar) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.footerLayout = footerLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.labelText = labelText;
    this.detailText = detailText;
    this.statusText = statusText;
    this.actionText = actionText;
    this.sectionLayout = sectionLayout;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.progressBar = progressBar;
  }
}
