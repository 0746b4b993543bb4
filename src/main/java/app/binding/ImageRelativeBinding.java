/*
 * Holds an image, two relative layouts, two text views and the back-bar binding for a subclass,
 * then exposes each view under a second field name.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageRelativeBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final RelativeLayout leftLayout;
    public final RelativeLayout rightLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    //基础包含试图
    public final AbstractTitleBarBinding backBar;
    public final ImageView previewImage;
    public final RelativeLayout placeholderLayout;
    public final RelativeLayout previewLayout;
    public final TextView submitButton;
    public final TextView tvLinkText;


    public ImageRelativeBinding(DataBindingComponent bindingComponent, View rootView, ImageView imageView, RelativeLayout leftLayout, RelativeLayout rightLayout, TextView titleText, TextView subtitleText, AbstractTitleBarBinding backBar) {
        super(bindingComponent, rootView, 1);
        this.imageView = imageView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.backBar = backBar;
        // These five fields are copied from the fields set above, so each alias refers to the same
        // view as imageView, leftLayout, rightLayout, titleText or subtitleText; they must stay
        // after those lines because Java rejects reading a blank final before assignment.
        this.previewImage = imageView;
        this.placeholderLayout = leftLayout;
        this.previewLayout = rightLayout;
        this.submitButton = titleText;
        this.tvLinkText = subtitleText;
    }
}
