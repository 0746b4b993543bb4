/*
 * Abstract data-binding holder for a chat screen. A subclass supplies the chat window, the
 * question panels, the start-chat text and an included title bar binding through the constructor,
 * and each is kept in a final field. The super call passes 1 as the local field count the
 * ViewDataBinding constructor takes.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellanor.inappchat.ChatWindowViewImpl;

public abstract class BaseChatBinding extends ViewDataBinding {

    public final ChatWindowViewImpl chatWindow;
    public final RelativeLayout layoutContainer;
    public final RelativeLayout layoutDepositQuestion;
    public final LinearLayout layoutFastQuestion;
    public final AbstractTitleBarBinding toolbar;
    public final RelativeLayout layoutWithdrawProcessQuestion;
    public final RelativeLayout layoutWithdrawSuccessQuestion;
    public final TextView startChatText;
    public final AbstractTitleBarBinding backBarBinding;
    public final RelativeLayout loadingView;

    /**
     * Nothing is checked for null; each argument is stored as given.
     */
    public BaseChatBinding(DataBindingComponent bindingComponent, View view, ChatWindowViewImpl chatWindow, RelativeLayout layoutContainer, RelativeLayout layoutDepositQuestion, LinearLayout layoutFastQuestion, AbstractTitleBarBinding toolbar, RelativeLayout layoutWithdrawProcessQuestion, RelativeLayout layoutWithdrawSuccessQuestion, TextView startChatText) {
        super(bindingComponent, view, 1);

        this.chatWindow = chatWindow;
        this.layoutContainer = layoutContainer;
        this.layoutDepositQuestion = layoutDepositQuestion;
        this.layoutFastQuestion = layoutFastQuestion;
        this.toolbar = toolbar;
        this.layoutWithdrawProcessQuestion = layoutWithdrawProcessQuestion;
        this.layoutWithdrawSuccessQuestion = layoutWithdrawSuccessQuestion;
        this.startChatText = startChatText;
        // backBarBinding is the same object as toolbar, and loadingView below is the same object
        // as layoutContainer, so code using either name reaches one instance.
        this.backBarBinding = toolbar;
        this.loadingView = layoutContainer;
    }

}
