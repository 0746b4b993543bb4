/*
 * Holds final references to the transaction detail screen's views, including three included
 * bindings: an alert window, a dual layout and a title bar. A subclass passes them all into one
 * constructor, which gives ViewDataBinding a local field count of 0. Several views are stored
 * under more than one name: alertWindow is alertView, contactCustomer is customerService, toolbar
 * is titleBar, and loadingLayout is also layoutContent and loadingView. All fields are final and
 * the aliases come from the same parameters, so any name for a view reaches the same object.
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
 * Views of the transaction detail screen (activity_transaction_detail).
 */
public abstract class BaseOrderDetailBinding extends ViewDataBinding {

    /**
     * Typed as AbstractAlertWindowBinding, so this is an included binding object rather than a
     * View.
     */
    public final AbstractAlertWindowBinding alertView;
    public final ImageView explainIcon;
    public final LinearLayout bankNumLayout;
    public final LinearLayout layoutAmountAfter;
    public final AbstractDualLayoutBinding customerService;
    public final RelativeLayout loadingLayout;
    public final LinearLayout serviceFeeLayout;
    public final LinearLayout ifscLayout;
    public final LinearLayout bankInfoLayout;
    public final LinearLayout accountInfoLayout;
    public final AbstractTitleBarBinding titleBar;
    public final LinearLayout orderInfoLayout;
    public final LinearLayout explainLayout;
    public final RecyclerView processRecyclerView;
    public final RecyclerView paymentDetailsRecyclerView;
    public final TextView realAmountText;
    public final TextView accountNameLabel;
    public final TextView bankNumText;
    public final TextView accountNameText;
    public final TextView cancelButton;
    public final TextView cancelWithdrawButton;
    public final TextView ifscText;
    public final TextView paymentTitleText;
    public final TextView mobileText;
    public final TextView accountNoLabel;
    public final TextView describeText;
    public final TextView orderNoText;
    public final TextView orderNoLabel;
    public final TextView paymentHintText;
    public final TextView serviceFeeText;
    public final TextView applyAmountText;

    /**
     * The five fields from here down have no parameters; the constructor fills each from an
     * earlier argument.
     */
    public final AbstractAlertWindowBinding alertWindow;
    public final RelativeLayout layoutContent;
    public final AbstractDualLayoutBinding contactCustomer;
    public final AbstractTitleBarBinding toolbar;
    /**
     * A third name for loadingLayout, after layoutContent. It is assigned last in the constructor
     * but still from the same argument.
     */
    public final RelativeLayout loadingView;

    /**
     * Takes 31 arguments after the root. The two RecyclerViews sit next to each other, and the
     * last sixteen parameters are all TextViews, so only position decides where each lands. For
     * example, swapping orderNoText and orderNoLabel compiles and puts the label's view in the
     * value field.
     */
    public BaseOrderDetailBinding(Object bindingComponent, View root, AbstractAlertWindowBinding alertView, ImageView explainIcon, LinearLayout bankNumLayout, LinearLayout layoutAmountAfter, AbstractDualLayoutBinding customerService, RelativeLayout loadingLayout, LinearLayout serviceFeeLayout, LinearLayout ifscLayout, LinearLayout bankInfoLayout, LinearLayout accountInfoLayout, AbstractTitleBarBinding titleBar, LinearLayout orderInfoLayout, LinearLayout explainLayout, RecyclerView processRecyclerView, RecyclerView paymentDetailsRecyclerView, TextView realAmountText, TextView accountNameLabel, TextView bankNumText, TextView accountNameText, TextView cancelButton, TextView cancelWithdrawButton, TextView ifscText, TextView paymentTitleText, TextView mobileText, TextView accountNoLabel, TextView describeText, TextView orderNoText, TextView orderNoLabel, TextView paymentHintText, TextView serviceFeeText, TextView applyAmountText) {
        super(bindingComponent, root, 0);
        this.alertView = alertView;
        this.alertWindow = alertView;
        this.explainIcon = explainIcon;
        this.bankNumLayout = bankNumLayout;
        this.layoutAmountAfter = layoutAmountAfter;
        this.customerService = customerService;
        this.contactCustomer = customerService;
        this.loadingLayout = loadingLayout;
        // loadingLayout, a RelativeLayout, is also layoutContent here and loadingView below, so a
        // visibility change made through any of the three names applies to all of them.
        this.layoutContent = loadingLayout;
        this.serviceFeeLayout = serviceFeeLayout;
        this.ifscLayout = ifscLayout;
        this.bankInfoLayout = bankInfoLayout;
        this.accountInfoLayout = accountInfoLayout;
        this.titleBar = titleBar;
        this.toolbar = titleBar;
        this.orderInfoLayout = orderInfoLayout;
        this.explainLayout = explainLayout;
        this.processRecyclerView = processRecyclerView;
        this.paymentDetailsRecyclerView = paymentDetailsRecyclerView;
        this.realAmountText = realAmountText;
        this.accountNameLabel = accountNameLabel;
        this.bankNumText = bankNumText;
        this.accountNameText = accountNameText;
        this.cancelButton = cancelButton;
        this.cancelWithdrawButton = cancelWithdrawButton;
        this.ifscText = ifscText;
        this.paymentTitleText = paymentTitleText;
        this.mobileText = mobileText;
        this.accountNoLabel = accountNoLabel;
        this.describeText = describeText;
        this.orderNoText = orderNoText;
        this.orderNoLabel = orderNoLabel;
        this.paymentHintText = paymentHintText;
        this.serviceFeeText = serviceFeeText;
        this.applyAmountText = applyAmountText;
        this.loadingView = loadingLayout;
    }
}
