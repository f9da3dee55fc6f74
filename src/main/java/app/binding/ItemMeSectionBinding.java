/*
 * Binding for a section item that pairs a title TextView with a RecyclerView. Callers use the
 * three-argument inflate, which fills in the default component and forwards to the four-argument
 * form.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemMeSectionBinding extends ViewDataBinding {
  public final RecyclerView itemList;

  public final TextView sectionTitle;

  protected ItemMeSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemList, TextView sectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemList = itemList;
    this.sectionTitle = sectionTitle;
  }

  /**
   * Uses DataBindingUtil's default component, so callers need not pass one.
   */
  public static ItemMeSectionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeSectionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates item_me_section, optionally attaching it to root, and returns its binding as this
    // type.
    return ViewDataBinding.<ItemMeSectionBinding>inflateInternal(inflater, com.selmezo.mymaxis.R.layout.item_me_section, root, attachToRoot, component);
  }
}
