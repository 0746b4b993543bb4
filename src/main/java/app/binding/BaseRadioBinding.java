/*
 * Abstract data-binding holder that exposes a radio group and a title bar binding under two field
 * names, toolbar and backBarBinding, which always hold the same object.
 */
package app.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BaseRadioBinding extends ViewDataBinding {

    public final RadioGroup radioGroup;
    public final AbstractTitleBarBinding toolbar;
    public final AbstractTitleBarBinding backBarBinding;

    public BaseRadioBinding(DataBindingComponent bindingComponent, View view, RadioGroup radioGroup, AbstractTitleBarBinding toolbar) {
        super(bindingComponent, view, 1);

        this.radioGroup = radioGroup;
        this.toolbar = toolbar;
        this.backBarBinding = toolbar;
    }

}
