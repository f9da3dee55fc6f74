package com.selmezo.mymaxis.ui.roaming;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.selmezo.mymaxis.R;

public class RoamingSpecificCountry_ViewBinding implements Unbinder {
  private RoamingSpecificCountry target;

  public RoamingSpecificCountry_ViewBinding(RoamingSpecificCountry target, View source) {
    this.target = target;

    target.toolbar = Utils.c(source, R.id.roaming_toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.c(source, R.id.roaming_tab_layout, "field 'tabLayout'", TabLayout.class);
    target.progressBar = Utils.c(source, R.id.roaming_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.viewPager = Utils.c(source, R.id.roaming_view_pager, "field 'viewPager'", ViewPager.class);
  }
}
