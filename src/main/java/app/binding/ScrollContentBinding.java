/*
 * Abstract data-binding base for a scrolling screen. It holds a title, an action button, a
 * progress bar, the NestedScrollView and ten nested bindings for the included sections, the
 * toolbar among them. A subclass constructor passes all of them in, and each is stored once.
 * Several field names differ from their types, for example actionBar is a NeedHelpBinding and
 * needHelp a DeviceOfferBinding, so go by the type.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollContentBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final Zerolution360BenefitsBinding addOnsSection;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ToolbarBinding2 toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FiberDetailBinding billSummary;

  @NonNull
  public final NeedHelpBinding actionBar;

  @NonNull
  public final OfferDetailBinding3 faqSection;

  @NonNull
  public final TimeOfferHeaderBinding2 footer;

  @NonNull
  public final DeviceItemBinding heroBanner;

  @NonNull
  public final DeviceOfferBinding needHelp;

  @NonNull
  public final TenureBinding planCard;

  @NonNull
  public final TermsConditionsBinding usageCard;

  /**
   * addOnsSection is the second field declared but the last constructor parameter, so subclasses
   * must pass it at the end.
   */
  protected ScrollContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull Button actionButton,
      @NonNull ProgressBar progressBar, @NonNull NestedScrollView scrollView,
      @NonNull ToolbarBinding2 toolbar, @NonNull TextView titleText,
      @NonNull FiberDetailBinding billSummary, @NonNull NeedHelpBinding actionBar,
      @NonNull OfferDetailBinding3 faqSection, @NonNull TimeOfferHeaderBinding2 footer,
      @NonNull DeviceItemBinding heroBanner, @NonNull DeviceOfferBinding needHelp,
      @NonNull TenureBinding planCard, @NonNull TermsConditionsBinding usageCard,
      @NonNull Zerolution360BenefitsBinding addOnsSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.addOnsSection = addOnsSection;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.billSummary = billSummary;
    this.actionBar = actionBar;
    this.faqSection = faqSection;
    this.footer = footer;
    this.heroBanner = heroBanner;
    this.needHelp = needHelp;
    this.planCard = planCard;
    this.usageCard = usageCard;
  }
}
