/*
 * Abstract data-binding holder that keeps two buttons, a Lottie animation view, two text views and
 * a Flexbox container as public final fields, each set once by a subclass through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.flexbox.FlexboxLayout;

public abstract class ButtonsBinding extends ViewDataBinding {

    public final Button primaryButton;
    public final Button secondaryButton;
    public final LottieAnimationView animationView;
    public final TextView titleText;
    public final TextView descriptionText;
    public final FlexboxLayout flexboxLayout;

    /**
     * primaryButton and secondaryButton share a type, as do titleText and descriptionText, so only
     * the argument order decides which view lands in which field.
     */
    protected ButtonsBinding(Object bindingComponent, View root, int localFieldCount
            , Button primaryButton
            , Button secondaryButton
            , LottieAnimationView animationView
            , TextView titleText
            , TextView descriptionText
            , FlexboxLayout flexboxLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.animationView = animationView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.flexboxLayout = flexboxLayout;
    }
}
