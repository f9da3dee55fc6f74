/*
 * Declares the abstract base binding for a scrolling form screen with a save button. A generated
 * subclass assigns sixteen references once: twelve nested bindings for included sections, plus a
 * Button, a ScrollView and two TextViews.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding whose content is mostly nested bindings; each has its own class, so swapping
 * two of those arguments fails to compile, unlike tvAcceptanceDisclaimer and descriptionText.
 */
public abstract class ScrollFormBinding extends ViewDataBinding {

    @NonNull
    public final Button saveButton;
    /**
     * For most nested bindings the field name does not match its type; for example, bottomBinding
     * holds a DeviceProtectionBinding2 and usageCardBinding an OfferDetailBinding3, so go by the
     * type to know which section a field holds.
     */
    @NonNull
    public final DeviceProtectionBinding2 bottomBinding;
    @NonNull
    public final ScrollView scrollView;
    /**
     * The included toolbar's binding; its views are reached through it, not through this class.
     */
    @NonNull
    public final ToolbarBinding2 headerBinding;
    @NonNull
    public final TextView tvAcceptanceDisclaimer;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final AddShareLineBinding planCardBinding;
    @NonNull
    public final ContactDetailsBinding2 addonCardBinding;
    @NonNull
    public final NeedHelpBinding billCardBinding;
    @NonNull
    public final OfferDetailBinding3 usageCardBinding;
    @NonNull
    public final TimeOfferHeaderBinding2 rewardCardBinding;
    @NonNull
    public final DeviceOfferBinding2 dealCardBinding;
    @NonNull
    public final SelectedShareLineBinding noticeBinding;
    @NonNull
    public final TenureBinding detailBinding;
    @NonNull
    public final TermsConditionsBinding actionBinding;
    @NonNull
    public final Zerolution360BenefitsBinding footerActionBinding;

    /**
     * Parameters map one-to-one onto the fields in declaration order. The NonNull annotations are
     * not enforced at runtime here, so a null argument is stored as is.
     */
    protected ScrollFormBinding(Object bindingComponent, View root, int localFieldCount
            , Button saveButton
            , DeviceProtectionBinding2 bottomBinding
            , ScrollView scrollView
            , ToolbarBinding2 headerBinding
            , TextView tvAcceptanceDisclaimer
            , TextView descriptionText
            , AddShareLineBinding planCardBinding
            , ContactDetailsBinding2 addonCardBinding
            , NeedHelpBinding billCardBinding
            , OfferDetailBinding3 usageCardBinding
            , TimeOfferHeaderBinding2 rewardCardBinding
            , DeviceOfferBinding2 dealCardBinding
            , SelectedShareLineBinding noticeBinding
            , TenureBinding detailBinding
            , TermsConditionsBinding actionBinding
            , Zerolution360BenefitsBinding footerActionBinding
    ) {
        // localFieldCount goes to ViewDataBinding, which sizes observer tracking for this
        // binding's observable fields from it.
        super(bindingComponent, root, localFieldCount);
        this.saveButton = saveButton;
        this.bottomBinding = bottomBinding;
        this.scrollView = scrollView;
        this.headerBinding = headerBinding;
        this.tvAcceptanceDisclaimer = tvAcceptanceDisclaimer;
        this.descriptionText = descriptionText;
        this.planCardBinding = planCardBinding;
        this.addonCardBinding = addonCardBinding;
        this.billCardBinding = billCardBinding;
        this.usageCardBinding = usageCardBinding;
        this.rewardCardBinding = rewardCardBinding;
        this.dealCardBinding = dealCardBinding;
        this.noticeBinding = noticeBinding;
        this.detailBinding = detailBinding;
        this.actionBinding = actionBinding;
        this.footerActionBinding = footerActionBinding;
    }

}
