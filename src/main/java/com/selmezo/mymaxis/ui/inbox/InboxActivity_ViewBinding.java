/*
 * Looks up the inbox screen's toolbar, list, progress bar and empty-state text by id and stores
 * them in the activity's fields. unbind sets those fields back to null. The one-argument
 * constructor searches the window's decor view.
 */
package com.selmezo.mymaxis.ui.inbox;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmezo.mymaxis.R;

public class InboxActivity_ViewBinding implements Unbinder {
  private InboxActivity target;

  public InboxActivity_ViewBinding(InboxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InboxActivity_ViewBinding(InboxActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type, and names the
    // quoted field in the error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvInboxList = Utils.findRequiredViewAsType(source, R.id.rv_inbox_list, "field 'rvInboxList'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_inbox, "field 'progressBar'", ProgressBar.class);
    target.tvEmptyInbox = Utils.findRequiredViewAsType(source, R.id.tv_inbox_no_message, "field 'tvEmptyInbox'", TextView.class);
  }

  @Override
  public void unbind() {
    InboxActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvInboxList = null;
    target.progressBar = null;
    target.tvEmptyInbox = null;
  }
}
