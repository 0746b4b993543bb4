/*
 * Declares the typed view holder for the deposit screen. A subclass maps the layout and hands each
 * view to the constructor, which stores it in a final public field that callers read directly. The
 * back bar arrives as its own binding and is stored twice, under backBar and titleBar, so both
 * names reach one object. The constructor takes about thirty views by position, so any change to
 * its parameter order must be matched in every subclass call; otherwise views land in the wrong
 * fields, and the casts there may still succeed.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.org.viewlibrary.view.ErrorMessageView;
import com.org.viewlibrary.view.MyGridview;

/**
 * Holds the deposit layout views as final fields. stubDepositLoading and stubDepositResults are
 * app.ui.TypedHolder objects, not views.
 */
public abstract class BaseDepositBinding extends ViewDataBinding {

    public final RelativeLayout layoutBottomButton;
    public final TextView textLoginInfo;
    public final ImageView imageSwitch;
    public final TextView textNoticeTitle;
    public final TextView textNoticeContent;
    /**
     * In DepositBinding this wraps a ViewStub. Its binding is read and checked for null, so a
     * holder with no binding is skipped when bindings run.
     */
    public final app.ui.TypedHolder stubDepositLoading;
    public final ImageView imageBack;
    public final LinearLayout layoutTopUpList;
    public final TextView textNoticeOk;
    public final LinearLayout layoutError;
    public final RelativeLayout layoutAmount;
    public final ScrollView scrollView;
    public final TextView textNotice;
    public final TextView textRetry;
    public final MyGridview gridTopUp;
    public final TextView textAmountType;
    public final LinearLayout layoutNotice;
    public final TextView textTry;
    public final ErrorMessageView errorMessageView;
    public final LinearLayout layoutCharge;
    public final View spaceSc;
    /**
     * Binding of the included back bar layout. The subclass marks itself as the bar's parent and
     * runs, checks and invalidates the bar along with its own flags.
     */
    public final AbstractTitleBarBinding backBar;
    public final LinearLayout layoutContainer;
    public final EditText inputAmount;
    public final LinearLayout layoutSubmit;
    public final ImageView imageClearAmount;
    public final ConstraintLayout layoutRoot;
    public final app.ui.TypedHolder stubDepositResults;
    public final AbstractTitleBarBinding titleBar;
    /**
     * Parameters come in a different order from the field declarations. DepositBinding passes its
     * mapped slots by position, so the slot each field receives is decided at that call site, not
     * here.
     */
    public BaseDepositBinding(DataBindingComponent bindingContainer, View root, ImageView imageBack,
                                 LinearLayout layoutContainer, RelativeLayout layoutBottomButton, RelativeLayout layoutAmount,
                                 ConstraintLayout layoutRoot, LinearLayout layoutNotice, ScrollView scrollView, TextView textNotice, TextView textLoginInfo,
                                 TextView textNoticeTitle, TextView textNoticeContent, TextView textNoticeOk, TextView textAmountType, EditText inputAmount,
                                 AbstractTitleBarBinding backBar, ImageView imageSwitch, app.ui.TypedHolder stubDepositLoading,
                                 LinearLayout layoutTopUpList, app.ui.TypedHolder stubDepositResults, ErrorMessageView errorMessageView, LinearLayout layoutError,
                                 LinearLayout layoutCharge, TextView textRetry, LinearLayout layoutSubmit, ImageView imageClearAmount, MyGridview gridTopUp,
                                 TextView textTry, View spaceSc) {
        // The third argument is the local field count given to ViewDataBinding, here one slot.
        super(bindingContainer, root, 1);
        this.imageBack = imageBack;
        this.layoutContainer = layoutContainer;
        this.layoutBottomButton = layoutBottomButton;
        this.layoutAmount = layoutAmount;
        this.layoutRoot = layoutRoot;
        this.layoutNotice = layoutNotice;
        this.scrollView = scrollView;
        this.textNotice = textNotice;
        this.textLoginInfo = textLoginInfo;
        this.textNoticeTitle = textNoticeTitle;
        this.textNoticeContent = textNoticeContent;
        this.textNoticeOk = textNoticeOk;
        this.textAmountType = textAmountType;
        this.inputAmount = inputAmount;
        this.backBar = backBar;
        this.imageSwitch = imageSwitch;
        this.stubDepositLoading = stubDepositLoading;
        this.layoutTopUpList = layoutTopUpList;
        this.stubDepositResults = stubDepositResults;
        this.errorMessageView = errorMessageView;
        this.layoutError = layoutError;
        this.layoutCharge = layoutCharge;
        this.textRetry = textRetry;
        this.layoutSubmit = layoutSubmit;
        this.imageClearAmount = imageClearAmount;
        this.gridTopUp = gridTopUp;
        this.textTry = textTry;
        this.spaceSc = spaceSc;
        // titleBar is filled from the backBar parameter rather than from an argument of its own,
        // so it can never differ from backBar.
        this.titleBar = backBar;
    }
}
