/*
 * Abstract data-binding holder for a detail screen with a title bar binding, six text views and
 * one action button, each stored from the constructor into a final field for subclasses and
 * callers to read.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BaseDetailBinding extends ViewDataBinding {

    public final AbstractTitleBarBinding toolbar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView amountText;
    public final TextView detailText;
    public final TextView statusText;
    public final Button actionButton;
    public final TextView footerText;
    public final AbstractTitleBarBinding backBarBinding;

    public BaseDetailBinding(DataBindingComponent bindingComponent, View view, final AbstractTitleBarBinding toolbar, TextView titleText, TextView subtitleText, TextView amountText, TextView detailText, TextView statusText, Button actionButton, TextView footerText) {
        // The third argument, 1, is the local field count the ViewDataBinding constructor takes.
        super(bindingComponent, view, 1);

        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.detailText = detailText;
        this.statusText = statusText;
        this.actionButton = actionButton;
        this.footerText = footerText;
        // backBarBinding aliases toolbar, so both names refer to one title bar binding instance.
        this.backBarBinding = toolbar;
    }

}
