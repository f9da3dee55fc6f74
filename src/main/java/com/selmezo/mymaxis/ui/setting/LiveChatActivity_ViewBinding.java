/*
 * Adds the toolbar to the web view screen's bindings for the live chat activity. The superclass
 * constructor binds its views first, then a missing or non-Toolbar toolbar id throws.
 */
package com.selmezo.mymaxis.ui.setting;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.ui.base.WebViewActivity_ViewBinding;

import butterknife.internal.Utils;

public class LiveChatActivity_ViewBinding extends WebViewActivity_ViewBinding {

  private LiveChatActivity target;

  public LiveChatActivity_ViewBinding(LiveChatActivity target, View source) {
    super(target, source);

    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }
}
