/*
 * Holds final references to the Facebook login screen's seven views and hands the root to
 * ViewDataBinding with no observable local fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the Facebook login screen (activity_fb_login_layout).
 */
public abstract class FbLoginBinding extends ViewDataBinding {

    public final ImageView avatarImage;
    public final LinearLayout attachLayout;
    public final RelativeLayout loadingView;
    public final TextView emailText;
    public final TextView submitButton;
    public final TextView registerLinkText;
    public final LinearLayout otherAccountButton;

    /**
     * Three TextView parameters sit side by side, so a swapped pair in the subclass's call
     * compiles and binds the wrong view.
     */
    public FbLoginBinding(Object bindingComponent, View root, ImageView avatarImage, LinearLayout attachLayout, RelativeLayout loadingView, TextView emailText, TextView submitButton, TextView registerLinkText, LinearLayout otherAccountButton) {
        super(bindingComponent, root, 0);
        this.avatarImage = avatarImage;
        this.attachLayout = attachLayout;
        this.loadingView = loadingView;
        this.emailText = emailText;
        this.submitButton = submitButton;
        this.registerLinkText = registerLinkText;
        this.otherAccountButton = otherAccountButton;
    }
}
