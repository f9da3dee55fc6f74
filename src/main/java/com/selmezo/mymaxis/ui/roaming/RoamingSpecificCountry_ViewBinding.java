/*
 * Finds the toolbar, tab layout, progress bar and view pager of a RoamingSpecificCountry by their
 * roaming ids and stores them in its fields. unbind clears the same four fields and drops the
 * activity reference.
 */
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

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.roaming_toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.roaming_tab_layout, "field 'tabLayout'", TabLayout.class);
    // The lookup order differs from the order the fields are declared in, which has no effect,
    // since each id is found on its own.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.roaming_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.roaming_view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RoamingSpecificCountry target = this.target;
    // The first unbind nulls target, so any later call throws IllegalStateException instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.progressBar = null;
    target.viewPager = null;
  }
}
