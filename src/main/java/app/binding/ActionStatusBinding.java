/*
 * Holds eight views, an icon, a progress bar, title, message, status and footer text, and cancel
 * and confirm buttons, as public final fields. A subclass passes them to the protected
 * constructor, which stores each one once.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionStatusBinding extends ViewDataBinding {

  public final Button cancelButton;

  public final Button confirmButton;

  public final ProgressBar progressBar;

  public final ImageView iconImage;

  public final TextView footerText;

  public final TextView messageText;

  public final TextView statusText;

  public final TextView titleText;

  protected ActionStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, ImageView iconImage, Button confirmButton, TextView titleText,
      TextView messageText, ProgressBar progressBar, TextView footerText, TextView statusText) {
    // The superclass is set up before any field is stored; the local field count passed through
    // tells it how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.iconImage = iconImage;
    this.confirmButton = confirmButton;
    this.titleText = titleText;
    this.messageText = messageText;
    this.progressBar = progressBar;
    this.footerText = footerText;
    this.statusText = statusText;
  }
}
