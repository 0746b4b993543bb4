/*
 * Abstract base that stores a single LinearLayout, linearBottomView, and passes 0 to the
 * ViewDataBinding constructor. InstallGuideBinding and SaveResultBinding extend it and hand that
 * view through unchanged.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public abstract class LinearBottomBaseBinding extends androidx.databinding.ViewDataBinding {

  public final LinearLayout linearBottomView;

  public LinearBottomBaseBinding(DataBindingComponent bindingComponent, View view, LinearLayout linearBottomView) {
    super(bindingComponent, view, 0);
    this.linearBottomView = linearBottomView;
  }
}
