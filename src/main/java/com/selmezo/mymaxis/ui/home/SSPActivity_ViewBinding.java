/*
 * Extends the web view activity binding: the superclass constructor binds its views first, then
 * this adds the required toolbar lookup on the same view tree, keeping the inherited unbind.
 */
package com.selmezo.mymaxis.ui.home;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.ui.base.WebViewActivity_ViewBinding;

import butterknife.internal.Utils;

public class SSPActivity_ViewBinding extends WebViewActivity_ViewBinding {
    private SSPActivity activity;

    public SSPActivity_ViewBinding(SSPActivity sspActivity, View view) {
        super(sspActivity, view);
        this.activity = sspActivity;
        sspActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }
}
