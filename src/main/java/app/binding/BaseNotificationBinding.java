/*
 * Holds eight views of a layout as public final fields, so code using the binding reaches them
 * without lookups. A subclass supplies every view through the single constructor. That constructor
 * also fixes the ViewDataBinding local field count, and the included title bar binding is stored
 * in mWarning beside the plain views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BaseNotificationBinding extends ViewDataBinding {

    public final ImageView mIconFirst;
    public final ImageView mIconSecond;
    public final ImageView mIconThird;
    public final TextView mMessage;
    public final TextView mCancel;
    public final View mDivider;
    public final TextView mTitle;
    public final AbstractTitleBarBinding mWarning;

    public BaseNotificationBinding(DataBindingComponent bindingComponent, View root, ImageView ImgNotification,
                                   ImageView ImgNotificationClick, ImageView ImgOneClickClick,
                                   AbstractTitleBarBinding Warning, TextView TvNotificationDes,
                                   TextView TvNotificationResult, TextView TvPaltform,
                                   View ViewNotificationBg) {
        // Passes 1 as the local field count. The parameters land in fields in a different order
        // from their declaration: for example, TvPaltform goes to mCancel and ViewNotificationBg
        // goes to mDivider.
        super(bindingComponent, root, 1);
        this.mIconFirst = ImgNotification;
        this.mIconSecond = ImgNotificationClick;
        this.mIconThird = ImgOneClickClick;
        this.mWarning = Warning;
        this.mTitle = TvNotificationDes;
        this.mMessage = TvNotificationResult;
        this.mCancel = TvPaltform;
        this.mDivider = ViewNotificationBg;
    }
}
