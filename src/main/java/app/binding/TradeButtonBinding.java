/*
 * Abstract data-binding base holding a title-bar binding and an action button, assigned once in
 * the constructor, which tells ViewDataBinding that one local observable field exists.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TradeButtonBinding extends ViewDataBinding {
    public final AbstractTitleBarBinding tradeBar;
    public final Button actionButton;

    public TradeButtonBinding(DataBindingComponent _bindingComponent, View _root, AbstractTitleBarBinding tradeBar, Button actionButton) {
        super(_bindingComponent, _root, 1);
        this.tradeBar = tradeBar;
        this.actionButton = actionButton;
    }
}
