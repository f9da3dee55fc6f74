/*
 * Abstract base keeping a title text, a content LinearLayout and a header RelativeLayout as public
 * final fields, assigned once by a subclass through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RelativeContentBinding extends ViewDataBinding {

	public final LinearLayout contentLayout;
	public final RelativeLayout headerLayout;
	public final TextView titleText;

	protected RelativeContentBinding(Object bindingComponent, View root, int localFieldCount,
			TextView tvTitle, LinearLayout contentLayout, RelativeLayout headerLayout) {
		super(bindingComponent, root, localFieldCount);
		// The title comes first in the parameter list, although it is declared as the last field.
		this.titleText = tvTitle;
		this.contentLayout = contentLayout;
		this.headerLayout = headerLayout;
	}
}
