/*
 * Abstract base that stores one included title bar binding and one Button, and passes 1 to the
 * ViewDataBinding constructor. Each value is kept under two names: includedBinding is the same
 * reference as barInclude, and actionButton is the same as confirmBtn.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

public abstract class ButtonBaseBinding extends androidx.databinding.ViewDataBinding {

  public final AbstractTitleBarBinding barInclude;

  public final Button confirmBtn;
  public final AbstractTitleBarBinding includedBinding;
  public final Button actionButton;

  public ButtonBaseBinding(DataBindingComponent bindingComponent, View view,
      AbstractTitleBarBinding barInclude, Button confirmBtn) {
    super(bindingComponent, view, 1);
    this.barInclude = barInclude;
    this.confirmBtn = confirmBtn;
    this.includedBinding = barInclude;
    this.actionButton = confirmBtn;
  }
}
