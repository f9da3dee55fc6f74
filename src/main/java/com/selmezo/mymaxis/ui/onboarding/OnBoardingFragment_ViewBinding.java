/*
 * Connects an OnBoardingFragment to its inflated view. The constructor looks up three required
 * views by id and assigns them to the fragment's fields, and unbind later sets them back to null.
 * A binding can be cleared only once, so a second unbind throws.
 */
package com.selmezo.mymaxis.ui.onboarding;

import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.selmezo.mymaxis.R;

import me.relex.circleindicator.CircleIndicator;

public class OnBoardingFragment_ViewBinding implements Unbinder {
    private OnBoardingFragment target;

    public OnBoardingFragment_ViewBinding(OnBoardingFragment target, View source) {
        this.target = target;
        // Each lookup throws if the id is absent or the view found is not of the requested class,
        // and the quoted text names the field in that error.
        target.viewPager = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.vp_onboarding, "field 'viewPager'", ViewPager.class);
        target.btnGetStarted = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btn_get_started, "field 'btnGetStarted'", Button.class);
        target.circleIndicator = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.circle_indicator, "field 'circleIndicator'", CircleIndicator.class);
    }

    @Override
    public void unbind() {
        OnBoardingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.viewPager = null;
        target.btnGetStarted = null;
        target.circleIndicator = null;
    }
}
