/*
 * Connects the update screen's two text views and two buttons to the activity's fields, and routes
 * taps to updateNow and updateLater. Every view is required, so a layout missing any of the four
 * ids fails in the constructor. unbind clears the fields and both listeners, and it may run only
 * once.
 */
package com.selmezo.mymaxis.ui.forceupdate;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmezo.mymaxis.R;

public class ForceNOptionalUpdateActivity_ViewBinding implements Unbinder {
    private ForceNOptionalUpdateActivity target;

    /**
     * Kept so unbind can detach each listener after the activity's fields are cleared.
     */
    private View updateNowView;
    private View updateLaterView;

    public ForceNOptionalUpdateActivity_ViewBinding(ForceNOptionalUpdateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ForceNOptionalUpdateActivity_ViewBinding(final ForceNOptionalUpdateActivity target, View source) {
        this.target = target;


        // These text views are required; a missing id throws here, and the description text is
        // used only in that error.
        target.updateMsgTV = Utils.findRequiredViewAsType(source, R.id.updateMsgTV, "field 'updateMsgTV'", TextView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTv'", TextView.class);

        View view = Utils.findRequiredView(source, R.id.updateNowBtn, "field 'updateNowBtn' and method 'updateNow'");
        target.updateNowBtn = Utils.castView(view, R.id.updateNowBtn, "field 'updateNowBtn'", TextView.class);
        updateNowView = view;
        // The debouncing listener drops a rapid repeat tap, so updateNow does not reopen the store
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.updateNow();
            }
        });

        view = Utils.findRequiredView(source, R.id.updateLaterBtn, "field 'updateLaterBtn' and method 'updateLater'");
        target.updateLaterBtn = Utils.castView(view, R.id.updateLaterBtn, "field 'updateLaterBtn'", TextView.class);
        updateLaterView = view;
        // The same debouncing keeps a double tap from counting two skips and redirecting twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.updateLater();
            }
        });
    }

    @Override
    public void unbind() {
        ForceNOptionalUpdateActivity target = this.target;
        // this.target is null only after a previous unbind, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.updateMsgTV = null;
        target.titleTv = null;

        target.updateNowBtn = null;
        target.updateLaterBtn= null;


        // The listeners are removed so the buttons no longer hold the activity through the
        // anonymous classes.
        updateNowView.setOnClickListener(null);
        updateNowView = null;
        updateLaterView.setOnClickListener(null);
        updateLaterView= null;
    }
}
