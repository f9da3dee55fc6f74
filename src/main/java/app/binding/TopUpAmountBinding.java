/*
 * Wraps the top-up amount item layout, whose root is a RoundedRelativeLayout holding a required
 * amount TextView. inflate creates the view from the item_top_up_amount layout, attaches it when
 * asked and hands it to bind. bind finds the text by id, throws a NullPointerException naming the
 * id if it is missing, and returns an immutable holder.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout;

public final class TopUpAmountBinding {

    @NonNull
    private final RoundedRelativeLayout rootView;
    @NonNull
    public final RoundedRelativeLayout cardRoot;
    @NonNull
    public final TextView amountText;

    private TopUpAmountBinding(@NonNull RoundedRelativeLayout rootView
            , @NonNull RoundedRelativeLayout cardRoot
            , @NonNull TextView amountText) {
        this.rootView = rootView;
        this.cardRoot = cardRoot;
        this.amountText = amountText;
    }

    @NonNull
    public static TopUpAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false lets parent supply only layout params; the view is
        // then added explicitly. Because of this, attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_top_up_amount, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopUpAmountBinding bind(@NonNull View rootView) {
        // The root itself is the card, so cardRoot and rootView refer to the same object. A root
        // of another type throws ClassCastException here.
        final RoundedRelativeLayout cardRoot = (RoundedRelativeLayout) rootView;
        final int id_tv_payment_amount = R.id.tv_payment_amount;
        // findChildViewById searches below rootView. When tv_payment_amount is missing, the
        // message carries its full name from getResourceName.
        final TextView tv_payment_amount = (TextView) ViewBindings.findChildViewById(rootView, id_tv_payment_amount);
        if (tv_payment_amount == null) {
            String missingId = rootView.getResources().getResourceName(id_tv_payment_amount);
            throw new NullPointerException("Missing required view with ID: "
                    .concat(missingId));
        }
        return new TopUpAmountBinding((RoundedRelativeLayout) rootView, cardRoot
                , tv_payment_amount);
    }

}
