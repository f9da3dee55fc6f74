package com.selmezo.mymaxis.ui.roaming;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.selmezo.mymaxis.R.ViewIds;

import e1.c_2;

/**
 * Binds the web view progress bar of the roaming detail fragment from its root view, once, in the
 * constructor.
 */
public class RoamingRatesDetailFragment_ViewBinding implements Unbinder {

  private RoamingRatesDetailFragment target;

  public RoamingRatesDetailFragment_ViewBinding(RoamingRatesDetailFragment target, View source) {
    this.target = target;

    target.mProgressBar = c_2.d(source, ViewIds.pb_webview, "field 'mProgressBar'", ProgressBar.class);
  }
}
