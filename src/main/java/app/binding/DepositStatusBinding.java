/*
 * Holds the views of a deposit status screen as final fields, with the binding of an included
 * title bar. A subclass finds the views and passes them to the constructor, which only stores
 * them.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DepositStatusBinding extends ViewDataBinding {
  public final TextView depositNow;

  public final LinearLayout layoutError;

  public final LinearLayout layoutNo;

  public final RelativeLayout relativeContain;

  public final TextView retryNow;

  public final AbstractTitleBarBinding viewBackBar;

  public DepositStatusBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout relativeContain, TextView depositNow, LinearLayout layoutError,
      LinearLayout layoutNo, TextView retryNow, AbstractTitleBarBinding viewBackBar) {
    // The third argument, 1, is the local field count given to ViewDataBinding; the other bindings
    // here pass 0.
    super(_bindingComponent, _root, 1);
    this.depositNow = depositNow;
    this.layoutError = layoutError;
    this.layoutNo = layoutNo;
    this.relativeContain = relativeContain;
    this.retryNow = retryNow;
    this.viewBackBar = viewBackBar;
  }
}
