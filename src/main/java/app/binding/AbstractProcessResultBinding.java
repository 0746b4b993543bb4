/*
 * Holds direct references to the views of the deposit order process screen, so screen code can
 * read them without lookups. A subclass passes the views into the one constructor, which stores
 * each in a final field. It passes a local field count of 0 to ViewDataBinding, so this binding
 * tracks no observable fields. The included title bar is stored under two names, layoutTitle and
 * viewBackBar, which always hold the same object. ivExpedite is the one field the constructor
 * leaves out, so it stays null until something else assigns it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the deposit order process screen (activity_deposit_order_drop_process).
 */
public abstract class AbstractProcessResultBinding extends ViewDataBinding {

    public final ImageView ivPayPic;
    public final AbstractTitleBarBinding layoutTitle;
    public final RelativeLayout loadingView;
    public final LinearLayout layoutProcessButton;
    public final LinearLayout layoutProcessCompleted;
    public final RecyclerView recyclerProcess;
    public final TextView tvPayAppName;
    public final TextView tvRemark;
    public final TextView tvCompletedTime;
    public final TextView tvContactEmail;
    public final TextView tvContactMobile;
    public final TextView tvModifyInfo;
    public final TextView tvAmount;
    public final TextView tvOrderTime;
    public final TextView tvOrderNo;
    public final TextView tvOrderStatus;
    public final TextView tvPayDate;
    /**
     * Has no constructor parameter of its own: it is filled from layoutTitle, so either name
     * reaches the same included binding.
     */
    public final AbstractTitleBarBinding viewBackBar;
    public final TextView tvProcessButton;
    /** img_alert, the icon shown beside the expedite button; set by ProcessResultBinding. */
    public ImageView ivExpedite;

    /**
     * The parameters come in a fixed order that differs from the field order, and many neighbours
     * share the TextView type. A call that swaps two of them, such as tvOrderTime and tvOrderNo,
     * still compiles but points each field at the other view.
     */
    public AbstractProcessResultBinding(Object bindingComponent, View root, ImageView ivPayPic, AbstractTitleBarBinding layoutTitle, RelativeLayout loadingView, LinearLayout layoutProcessButton, LinearLayout layoutProcessCompleted, RecyclerView recyclerProcess, TextView tvPayAppName, TextView tvRemark, TextView tvCompletedTime, TextView tvContactEmail, TextView tvContactMobile, TextView tvModifyInfo, TextView tvAmount, TextView tvOrderTime, TextView tvOrderNo, TextView tvOrderStatus, TextView tvPayDate, TextView tvProcessButton) {
        super(bindingComponent, root, 0);
        this.ivPayPic = ivPayPic;
        this.layoutTitle = layoutTitle;
        this.viewBackBar = layoutTitle;
        this.loadingView = loadingView;
        this.layoutProcessButton = layoutProcessButton;
        this.layoutProcessCompleted = layoutProcessCompleted;
        this.recyclerProcess = recyclerProcess;
        this.tvPayAppName = tvPayAppName;
        this.tvRemark = tvRemark;
        this.tvCompletedTime = tvCompletedTime;
        this.tvContactEmail = tvContactEmail;
        this.tvContactMobile = tvContactMobile;
        this.tvModifyInfo = tvModifyInfo;
        this.tvAmount = tvAmount;
        this.tvOrderTime = tvOrderTime;
        this.tvOrderNo = tvOrderNo;
        this.tvOrderStatus = tvOrderStatus;
        this.tvPayDate = tvPayDate;
        this.tvProcessButton = tvProcessButton;
    }
}
