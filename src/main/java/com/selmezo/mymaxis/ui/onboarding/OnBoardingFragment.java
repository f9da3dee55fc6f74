/*
 * Declares a dialog fragment whose pager, circle indicator and get-started button are filled in by
 * ButterKnife from the vp_onboarding, circle_indicator and btn_get_started ids.
 */
package com.selmezo.mymaxis.ui.onboarding;

import android.widget.Button;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.selmezo.mymaxis.R;

import me.relex.circleindicator.CircleIndicator;

public class OnBoardingFragment extends DialogFragment {

    @BindView(R.id.vp_onboarding)
    ViewPager viewPager;

    @BindView(R.id.circle_indicator)
    CircleIndicator circleIndicator;

    @BindView(R.id.btn_get_started)
    Button btnGetStarted;


}
