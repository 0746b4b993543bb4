/*
 * Holds the views of an email-check layout as final fields for a concrete binding subclass to fill
 * in; it does no binding work itself.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.org.app2wintrade.util.InputEmailCheckView;

public abstract class EmailCheckBinding extends ViewDataBinding {
    //邮箱检测试图
    public final InputEmailCheckView emailCheckView;
    //列表试图
    public final RecyclerView recyclerView;
    public final RelativeLayout contentLayout;
    public final TextView titleText;
    public final TextView sendText;
    //基础包含试图
    public final AbstractTitleBarBinding backBar;


    public EmailCheckBinding(DataBindingComponent bindingComponent, View rootView, InputEmailCheckView emailCheckView, RecyclerView recyclerView, RelativeLayout contentLayout, TextView titleText, TextView sendText, AbstractTitleBarBinding backBar) {
        // The 1 is ViewDataBinding's local field count, the number of observable-field slots this
        // binding reserves.
        super(bindingComponent, rootView, 1);
        this.emailCheckView = emailCheckView;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.sendText = sendText;
        this.backBar = backBar;
    }
}
