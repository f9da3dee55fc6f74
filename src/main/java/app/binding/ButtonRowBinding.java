/*
 * Abstract base that keeps a dialog-style layout's toolbar binding, texts, button and button
 * layout as public final fields, set once when a subclass passes them to the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonRowBinding extends ViewDataBinding {

	public final LinearLayout buttonLayout;
	public final Button primaryButton;
	public final ToolbarBinding2 toolbar;
	public final TextView tvContactEmail;
	public final TextView tvContactNumber;
	public final TextView titleText;

	protected ButtonRowBinding(Object bindingComponent, View root, int localFieldCount,
			Button btnSecondary, LinearLayout buttonLayout, ToolbarBinding2 vToolbar, TextView tvTitle,
			TextView tvMessage, TextView tvMessage2) {
		super(bindingComponent, root, localFieldCount);
		// Parameters are stored under other names: btnSecondary becomes primaryButton, tvMessage
		// becomes tvContactEmail and tvMessage2 becomes tvContactNumber, so subclasses must pass
		// views in parameter order.
		this.primaryButton = btnSecondary;
		this.buttonLayout = buttonLayout;
		this.toolbar = vToolbar;
		this.titleText = tvTitle;
		this.tvContactEmail = tvMessage;
		this.tvContactNumber = tvMessage2;
	}
}
