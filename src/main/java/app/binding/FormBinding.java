/*
 * Exposes the views of a form layout as public final fields so a screen can read inputs and react
 * to buttons without searching the view tree. A subclass maps the inflated layout and calls the
 * constructor once with every view; nothing is reassigned afterwards. The form mixes free-text
 * EditTexts, AutoCompleteTextView dropdowns, two RadioGroups, four RadioButtons and an included
 * toolbar binding.
 */
package app.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FormBinding extends ViewDataBinding {
  public final Button viewCasesButton;

  public final Button cancelButton;

  public final AutoCompleteTextView firstDropdown;

  public final EditText firstInput;

  public final EditText secondInput;

  /**
   * Typed as AutoCompleteTextView, unlike indicatorTwo and indicatorThree, which are plain
   * TextViews.
   */
  public final AutoCompleteTextView indicatorOne;

  public final EditText thirdInput;

  public final AutoCompleteTextView thirdDropdown;

  public final RadioButton firstRadio;

  public final RadioButton secondRadio;

  public final RadioButton thirdRadio;

  public final RadioButton fourthRadio;

  public final RadioGroup firstRadioGroup;

  public final RadioGroup secondRadioGroup;

  /**
   * Binding of an included toolbar layout, of the same ToolbarBinding2 type used by other bindings
   * in this package.
   */
  public final ToolbarBinding2 toolbarLayout;

  public final TextView indicatorTwo;

  public final TextView indicatorThree;

  public final LinearLayout casesLayout;

  public final LinearLayout sectionTwo;

  public final LinearLayout formLayout;

  public final LinearLayout sectionFour;

  /**
   * Arguments are stored in declaration order; many share a type, so a swap compiles but binds the
   * wrong view to a field.
   */
  protected FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button viewCasesButton, Button cancelButton, AutoCompleteTextView firstDropdown,
      EditText firstInput, EditText secondInput, AutoCompleteTextView indicatorOne,
      EditText thirdInput, AutoCompleteTextView thirdDropdown, RadioButton firstRadio,
      RadioButton secondRadio, RadioButton thirdRadio, RadioButton fourthRadio,
      RadioGroup firstRadioGroup, RadioGroup secondRadioGroup, ToolbarBinding2 toolbarLayout,
      TextView indicatorTwo, TextView indicatorThree, LinearLayout casesLayout, LinearLayout sectionTwo,
      LinearLayout formLayout, LinearLayout sectionFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewCasesButton = viewCasesButton;
    this.cancelButton = cancelButton;
    this.firstDropdown = firstDropdown;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.indicatorOne = indicatorOne;
    this.thirdInput = thirdInput;
    this.thirdDropdown = thirdDropdown;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.thirdRadio = thirdRadio;
    this.fourthRadio = fourthRadio;
    this.firstRadioGroup = firstRadioGroup;
    this.secondRadioGroup = secondRadioGroup;
    this.toolbarLayout = toolbarLayout;
    this.indicatorTwo = indicatorTwo;
    this.indicatorThree = indicatorThree;
    this.casesLayout = casesLayout;
    this.sectionTwo = sectionTwo;
    this.formLayout = formLayout;
    this.sectionFour = sectionFour;
  }
}
