/*
 * Holds one TextView and the included back-bar binding as final fields for a subclass; the super
 * call reserves one ViewDataBinding local field slot.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {
    public final TextView titleText;
    //基础包含试图
    public final AbstractTitleBarBinding backBar;


    public SingleTextBinding(DataBindingComponent bindingComponent, View rootView, TextView titleText, AbstractTitleBarBinding backBar) {
        super(bindingComponent, rootView, 1);
        this.titleText = titleText;
        this.backBar = backBar;
    }
}
