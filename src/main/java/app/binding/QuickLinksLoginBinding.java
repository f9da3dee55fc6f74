/*
 * Declares an icon and a label field for a quick-link login item and offers factory methods that
 * inflate that item's layout. The three-argument inflate forwards to the four-argument one with
 * the default binding component. That method inflates the layout through the data binding base and
 * casts the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

public abstract class QuickLinksLoginBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final android.widget.ImageView ivIcon;


  @androidx.annotation.NonNull
  public final android.widget.TextView tvLabel;

  protected QuickLinksLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView ivIcon
      , android.widget.TextView tvLabel
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvLabel = tvLabel;
  }

  @androidx.annotation.NonNull
  public static QuickLinksLoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @androidx.annotation.NonNull
  @Deprecated
  public static QuickLinksLoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The cast succeeds only if the binding created for item_quicklinks_login extends this class.
    return ((QuickLinksLoginBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.selmezo.mymaxis.R.layout.item_quicklinks_login, root, attachToRoot, component));
  }

}
