/*
 * Binds a toolbar layout whose root is a linear layout holding a back image, two menu buttons, a
 * hotlink image, a right-side text and a title. bind resolves all six children by id, stops at the
 * first one not found, and throws a NullPointerException carrying that id's resource name. Callers
 * therefore get either a complete instance or an exception. Only the child views are public; the
 * root is held privately.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class PdfToolbarBinding {
  @androidx.annotation.NonNull
  private final android.widget.LinearLayout rootLayout;

  @androidx.annotation.NonNull
  public final android.widget.ImageView btnBack;

  @androidx.annotation.NonNull
  public final android.widget.Button btnMenu;

  @androidx.annotation.NonNull
  public final android.widget.Button btnMenu2;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivHotlink;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvRight;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvToolbarTitle;

  private PdfToolbarBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootLayout,
      @androidx.annotation.NonNull android.widget.ImageView btnBack,
      @androidx.annotation.NonNull android.widget.Button btnMenu,
      @androidx.annotation.NonNull android.widget.Button btnMenu2,
      @androidx.annotation.NonNull android.widget.ImageView ivHotlink,
      @androidx.annotation.NonNull android.widget.TextView tvRight,
      @androidx.annotation.NonNull android.widget.TextView tvToolbarTitle) {
    this.rootLayout = rootLayout;
    this.btnBack = btnBack;
    this.btnMenu = btnMenu;
    this.btnMenu2 = btnMenu2;
    this.ivHotlink = ivHotlink;
    this.tvRight = tvRight;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @androidx.annotation.NonNull
  public static PdfToolbarBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Children are checked in declaration order. With btn_back present but btn_menu and tv_right
      // missing, the message names btn_menu.
      id = com.selmezo.mymaxis.R.id.btn_back;
      android.widget.ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = com.selmezo.mymaxis.R.id.btn_menu;
      android.widget.Button btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = com.selmezo.mymaxis.R.id.btn_menu_2;
      android.widget.Button btnMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu2 == null) {
        break missingId;
      }

      id = com.selmezo.mymaxis.R.id.iv_hotlink;
      android.widget.ImageView ivHotlink = ViewBindings.findChildViewById(rootView, id);
      if (ivHotlink == null) {
        break missingId;
      }

      id = com.selmezo.mymaxis.R.id.tv_right;
      android.widget.TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = com.selmezo.mymaxis.R.id.tv_toolbar_title;
      android.widget.TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout assumes the toolbar's root has that type. Any other root
      // throws ClassCastException once all six children have resolved.
      return new PdfToolbarBinding((android.widget.LinearLayout) rootView, btnBack, btnMenu,
          btnMenu2, ivHotlink, tvRight, tvToolbarTitle);
    }
    // id still holds the last id tried, which is the missing one, because each break comes
    // directly after its assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
