/*
 * Binds WbbInfoActivity's view fields and title string from a source view, and clears them again
 * on unbind. The constructor looks up each required view by id and checks its type, then reads the
 * title from the source's resources. unbind nulls the view fields so the activity no longer holds
 * them.
 */
package com.selmezo.mymaxis.ui.wbb;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmezo.mymaxis.R;

public class WbbInfoActivity_ViewBinding implements Unbinder {

    private WbbInfoActivity target;

    public WbbInfoActivity_ViewBinding(WbbInfoActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // quoted field name appears in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvMsisdn = Utils.findRequiredViewAsType(source, R.id.tv_msisdn_number, "field 'tvMsisdn'", TextView.class);
        target.tvTotalQuota = Utils.findRequiredViewAsType(source, R.id.tv_total_quota, "field 'tvTotalQuota'", TextView.class);
        target.tvPeakQuota = Utils.findRequiredViewAsType(source, R.id.tv_peak_quota, "field 'tvPeakQuota'", TextView.class);
        target.tvOffPeakQuota = Utils.findRequiredViewAsType(source, R.id.tv_off_peak_quota, "field 'tvOffPeakQuota'", TextView.class);

        Resources resources = source.getContext().getResources();
        target.title = resources.getString(R.string.actionbar_title_wbb_info);
    }

    @Override
    @CallSuper
    public void unbind() {
        WbbInfoActivity target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view fields are nulled; the title string stays on the activity.
        target.toolbar = null;
        target.tvMsisdn = null;
        target.tvTotalQuota = null;
        target.tvPeakQuota = null;
        target.tvOffPeakQuota = null;

    }
}
