package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmezo.mymaxis.R;

/**
 * Abstract holder for the pay-now bottom sheet; inflate returns whichever subclass the data
 * binding mapper pairs with this layout.
 */
public abstract class PayNowBottomSheetBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final LinearLayout layoutEight;

  @NonNull
  public final LinearLayout layoutFive;

  @NonNull
  public final LinearLayout layoutFour;

  @NonNull
  public final LinearLayout layoutNine;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutSeven;

  @NonNull
  public final LinearLayout layoutSix;

  @NonNull
  public final LinearLayout layoutThree;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerOne;

  @NonNull
  public final RecyclerView recyclerTwo;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textTwo;

  /**
   * Nine LinearLayouts, two RecyclerViews and three TextViews are passed by position. A caller
   * that swaps two same-typed arguments still compiles but binds the wrong view.
   */
  protected PayNowBottomSheetBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutOne, LinearLayout layoutTwo, Button confirmButton,
      LinearLayout layoutThree, LinearLayout layoutFour, EditText inputText,
      ImageView iconImage, RecyclerView recyclerOne, RecyclerView recyclerTwo, TextView textOne,
      TextView textTwo, TextView textThree, LinearLayout layoutFive, LinearLayout layoutSix,
      RelativeLayout headerLayout, LinearLayout layoutSeven, LinearLayout layoutEight,
      ProgressBar progressBar, LinearLayout layoutNine, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.confirmButton = confirmButton;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.inputText = inputText;
    this.iconImage = iconImage;
    this.recyclerOne = recyclerOne;
    this.recyclerTwo = recyclerTwo;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.layoutFive = layoutFive;
    this.layoutSix = layoutSix;
    this.headerLayout = headerLayout;
    this.layoutSeven = layoutSeven;
    this.layoutEight = layoutEight;
    this.progressBar = progressBar;
    this.layoutNine = layoutNine;
    this.scrollView = scrollView;
  }

  /**
   * Uses DataBindingUtil's default component, which stays null unless one has been set.
   */
  @NonNull
  public static PayNowBottomSheetBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false. The root therefore gets no layout params from
   * a parent until the caller adds it somewhere.
   */
  @NonNull
  @Deprecated
  public static PayNowBottomSheetBinding2 inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable Object bindingComponent) {
    // The cast holds only if the mapper binds this layout to a subclass of this type.
    return (PayNowBottomSheetBinding2)inflateInternal(layoutInflater, R.layout.fragment_pay_now_revamp_bottom_sheet, null, false, bindingComponent);
  }
}
