/*
 * Abstract binding that keeps one root object and picks the ViewDataBinding local field count
 * according to which constructor the caller chooses.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BaseSingleViewBinding extends ViewDataBinding {

    // Either the root RelativeLayout or the included title bar binding.
    public final Object mRoot;

    public BaseSingleViewBinding(DataBindingComponent bindingComponent, View root,
                                 RelativeLayout Root) {
        // A plain RelativeLayout root needs 0 local fields.
        super(bindingComponent, root, 0);
        this.mRoot = Root;
    }

    public BaseSingleViewBinding(DataBindingComponent bindingComponent, View root,
                                 AbstractTitleBarBinding Root) {
        // An included binding root takes 1 local field; KycBinding casts mRoot back to
        // AbstractTitleBarBinding whenever it uses it.
        super(bindingComponent, root, 1);
        this.mRoot = Root;
    }

}
