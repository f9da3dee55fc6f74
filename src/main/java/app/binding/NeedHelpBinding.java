/*
 * Binds a help panel whose root is a LinearLayout. bind() looks up eleven child views by ID in a
 * fixed order, casts each to its declared type and passes them to a private constructor. The first
 * missing ID ends the lookups through the labeled block and is reported in a NullPointerException.
 * The constructor also does one more lookup of its own, for an error-notice view, which is not
 * required and is not checked.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selmezo.mymaxis.R;

import androidx.viewbinding.ViewBindings;

public final class NeedHelpBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHideNeedHelp;

  @NonNull
  public final ImageView ivShowNeedHelp;

  @NonNull
  public final LinearLayout llSo1NeedHelp;

  /**
   * Declared LinearLayout, as are rlSo1Faq and layoutLiveChat. Only btnNeedHelp is a
   * RelativeLayout. The cast in bind() fails if the layout uses another class for these IDs.
   */
  @NonNull
  public final LinearLayout rlSo1CallNow;

  @NonNull
  public final LinearLayout rlSo1Faq;

  /**
   * Filled from rl_so1_livechat.
   */
  @NonNull
  public final LinearLayout layoutLiveChat;

  @NonNull
  public final RelativeLayout btnNeedHelp;

  @NonNull
  public final TextView tvCallNow;

  @NonNull
  public final TextView tvFaq;

  @NonNull
  public final TextView tvLiveChat;

  @NonNull
  public final TextView tvSo1NeedHelp;

  public final android.view.View layoutErrorNotice;

  /**
   * Private, so bind() is its only caller. The eleven arguments after rootView are positional, and
   * four LinearLayouts and four TextViews share types, so swapping two of the same type still
   * compiles.
   */
  private NeedHelpBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHideNeedHelp,
      @NonNull ImageView ivShowNeedHelp, @NonNull LinearLayout llSo1NeedHelp,
      @NonNull LinearLayout rlSo1CallNow, @NonNull LinearLayout rlSo1Faq,
      @NonNull LinearLayout layoutLiveChat, @NonNull RelativeLayout btnNeedHelp,
      @NonNull TextView tvCallNow, @NonNull TextView tvFaq, @NonNull TextView tvLiveChat,
      @NonNull TextView tvSo1NeedHelp) {
    this.rootView = rootView;
    this.ivHideNeedHelp = ivHideNeedHelp;
    this.ivShowNeedHelp = ivShowNeedHelp;
    this.llSo1NeedHelp = llSo1NeedHelp;
    this.rlSo1CallNow = rlSo1CallNow;
    this.rlSo1Faq = rlSo1Faq;
    this.layoutLiveChat = layoutLiveChat;
    this.btnNeedHelp = btnNeedHelp;
    this.tvCallNow = tvCallNow;
    this.tvFaq = tvFaq;
    this.tvLiveChat = tvLiveChat;
    this.tvSo1NeedHelp = tvSo1NeedHelp;
    // Present only in the sections that show an error notice; null elsewhere.
    this.layoutErrorNotice = rootView.findViewById(com.selmezo.mymaxis.R.id.ll_error_notice);
  }

  /**
   * Uses the same missing-ID pattern as DetailsViewBinding: id is set before each lookup, so a
   * break leaves it naming the absent view. For example, if every view through tv_livechat is
   * found but tv_so1_need_help is not, the exception names tv_so1_need_help.
   */
  @NonNull
  public static NeedHelpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_hide_need_help;
      // Casting null is allowed, so a missing view reaches the null check. A view of another class
      // throws ClassCastException here instead.
      ImageView ivHideNeedHelp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHideNeedHelp == null) {
        break missingId;
      }

      id = R.id.iv_show_need_help;
      ImageView ivShowNeedHelp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShowNeedHelp == null) {
        break missingId;
      }

      id = R.id.ll_so1_needhelp;
      LinearLayout llSo1NeedHelp = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSo1NeedHelp == null) {
        break missingId;
      }

      id = R.id.rl_so1_callnow;
      LinearLayout rlSo1CallNow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSo1CallNow == null) {
        break missingId;
      }

      id = R.id.rl_so1_faq;
      LinearLayout rlSo1Faq = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSo1Faq == null) {
        break missingId;
      }

      id = R.id.rl_so1_livechat;
      LinearLayout layoutLiveChat = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutLiveChat == null) {
        break missingId;
      }

      id = R.id.rl_so1_need_help;
      RelativeLayout btnNeedHelp = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnNeedHelp == null) {
        break missingId;
      }

      id = R.id.tv_call_now;
      TextView tvCallNow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCallNow == null) {
        break missingId;
      }

      id = R.id.tv_faq;
      TextView tvFaq = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFaq == null) {
        break missingId;
      }

      id = R.id.tv_livechat;
      TextView tvLiveChat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLiveChat == null) {
        break missingId;
      }

      id = R.id.tv_so1_need_help;
      TextView tvSo1NeedHelp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSo1NeedHelp == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another class fails here even after every
      // lookup succeeds. The constructor then runs the ll_error_notice lookup on this root.
      return new NeedHelpBinding((LinearLayout) rootView, ivHideNeedHelp, ivShowNeedHelp,
          llSo1NeedHelp, rlSo1CallNow, rlSo1Faq, layoutLiveChat, btnNeedHelp, tvCallNow, tvFaq,
          tvLiveChat, tvSo1NeedHelp);
    }
    // Reached only through a break from one of the null checks above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
