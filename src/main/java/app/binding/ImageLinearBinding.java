/*
 * Holds the image, linear layout and back-bar binding for a concrete subclass that maps them from
 * its layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageLinearBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final LinearLayout linearLayout;
    //基础包含试图
    public final AbstractTitleBarBinding backBar;
    public final ImageView fullImage;


    public ImageLinearBinding(DataBindingComponent bindingComponent, View rootView, ImageView imageView, LinearLayout linearLayout, AbstractTitleBarBinding backBar) {
        super(bindingComponent, rootView, 1);
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.backBar = backBar;
        // fullImage is a second name for the same ImageView, so both final fields always point at
        // one view.
        this.fullImage = imageView;
    }
}
