/*
 * Gives a screen typed access to a layout built around a RadioGroup with two
 * AppCompatRadioButtons, two text inputs, six images and an action button. A subclass builds the
 * binding by mapping the inflated layout and passing all twenty-one values to the constructor,
 * which stores each in a final field. includedBar is itself the binding of an included toolbar, so
 * its views are reached through it.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

public abstract class RadioOptionsBinding extends ViewDataBinding {
  public final LinearLayout leftLayout;

  public final LinearLayout rightLayout;

  public final Button actionButton;

  public final EditText firstEdit;

  public final EditText secondEdit;

  public final ImageView imageOne;

  public final ImageView imageTwo;

  public final ImageView imageThree;

  public final ImageView imageFour;

  public final ImageView imageFive;

  public final ImageView imageSix;

  public final LinearLayout bottomLayout;

  /**
   * AppCompatRadioButton, not the platform RadioButton used by other bindings in this package.
   */
  public final AppCompatRadioButton radioOne;

  public final AppCompatRadioButton radioTwo;

  public final RadioGroup radioGroup;

  public final RelativeLayout topLayout;

  /**
   * A RelativeLayout like topLayout; the two can be told apart only by their order in the
   * constructor.
   */
  public final RelativeLayout newNumberOption;

  public final ToolbarBinding2 includedBar;

  public final TextView textOne;

  public final TextView textTwo;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  public final View dividerView;

  /**
   * The six ImageView parameters sit in a row; their order must match the subclass's slot casts or
   * each image lands in the wrong field.
   */
  protected RadioOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout leftLayout, LinearLayout rightLayout, Button actionButton, EditText firstEdit,
      EditText secondEdit, ImageView imageOne, ImageView imageTwo, ImageView imageThree,
      ImageView imageFour, ImageView imageFive, ImageView imageSix, LinearLayout bottomLayout,
      AppCompatRadioButton radioOne, AppCompatRadioButton radioTwo, RadioGroup radioGroup,
      RelativeLayout topLayout, RelativeLayout newNumberOption, ToolbarBinding2 includedBar,
      TextView textOne, TextView textTwo, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.actionButton = actionButton;
    this.firstEdit = firstEdit;
    this.secondEdit = secondEdit;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.imageSix = imageSix;
    this.bottomLayout = bottomLayout;
    this.radioOne = radioOne;
    this.radioTwo = radioTwo;
    this.radioGroup = radioGroup;
    this.topLayout = topLayout;
    this.newNumberOption = newNumberOption;
    this.includedBar = includedBar;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.dividerView = dividerView;
  }
}
