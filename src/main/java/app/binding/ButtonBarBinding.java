/*
 * Abstract data-binding holder for a screen with a title bar binding and two buttons; the
 * constructor maps its parameters appbar, tvSubmit and tvHistory onto toolbar, primaryButton and
 * secondaryButton, and backBarBinding repeats toolbar.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBinding extends ViewDataBinding {

    public final AbstractTitleBarBinding toolbar;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final AbstractTitleBarBinding backBarBinding;

    public ButtonBarBinding(DataBindingComponent bindingComponent, View view, AbstractTitleBarBinding appbar, Button tvSubmit, Button tvHistory) {
        super(bindingComponent, view, 1);

        this.toolbar = appbar;
        this.primaryButton = tvSubmit;
        this.secondaryButton = tvHistory;
        this.backBarBinding = toolbar;
    }

}
