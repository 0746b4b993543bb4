/*
 * Base binding for a result status screen whose three fields are typed Object, so that two
 * constructors can fill them with different kinds of value; subclasses must cast them back before
 * use.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.TypedHolder;

public abstract class AbstractResultStatusBinding extends ViewDataBinding {

    // Holds either the included bindings and layout or three TypedHolder values, depending on the constructor used.
    public final Object alertWindowNormal;
    public final Object relativeLayout;
    public final Object viewBackBar;

    /**
     * This overload stores TypedHolder values and declares 0 observed local fields.
     */
    public AbstractResultStatusBinding(DataBindingComponent component, View root, TypedHolder alertWindowNormal, TypedHolder relativeLayout, TypedHolder viewBackBar){
        super(component, root, 0);
        this.alertWindowNormal = alertWindowNormal;
        this.relativeLayout = relativeLayout;
        this.viewBackBar = viewBackBar;
    }

    /**
     * This overload is picked when the arguments have the binding and layout types, as
     * ResultStatusBinding passes them, and it declares 2 observed local fields.
     */
    public AbstractResultStatusBinding(DataBindingComponent component, View root, AbstractAlertWindowBinding alertWindowNormal, RelativeLayout relativeLayout, AbstractTitleBarBinding viewBackBar) {
        super(component, root, 2);
        this.alertWindowNormal = alertWindowNormal;
        this.relativeLayout = relativeLayout;
        this.viewBackBar = viewBackBar;
    }
}
