package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.TextViewCompat;

/**
 * A message with an icon and one button (OK) or two (OK and Cancel). The buttons run the click
 * listeners set on them; the listeners dismiss the dialog themselves.
 */
public class MessageDialog extends AlertDialog {

    private View.OnClickListener positiveListener;
    private View.OnClickListener negativeListener;
    private int buttonStyle;

    public MessageDialog(Context context, String message, int buttonCount, int iconId) {
        super(context);
        setMessage(message);
        setIcon(iconId);
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (DialogInterface.OnClickListener) null);
        if (buttonCount > 1) {
            setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (DialogInterface.OnClickListener) null);
        }
        setOnShowListener(dialog -> {
            bindButton(getButton(BUTTON_POSITIVE), true);
            bindButton(getButton(BUTTON_NEGATIVE), false);
        });
    }

    private void bindButton(Button button, boolean positive) {
        if (button == null) {
            return;
        }
        if (buttonStyle != 0) {
            TextViewCompat.setTextAppearance(button, buttonStyle);
        }
        button.setOnClickListener(v -> {
            View.OnClickListener listener = positive ? positiveListener : negativeListener;
            if (listener != null) {
                listener.onClick(v);
            } else {
                dismiss();
            }
        });
    }

    public void setOnPositiveClickListener(View.OnClickListener listener) {
        this.positiveListener = listener;
    }

    public void setOnNegativeClickListener(View.OnClickListener listener) {
        this.negativeListener = listener;
    }

    /** Text appearance (style resource) of the buttons; 0 keeps the theme's. */
    public void setButtonStyle(int styleId) {
        this.buttonStyle = styleId;
    }
}
