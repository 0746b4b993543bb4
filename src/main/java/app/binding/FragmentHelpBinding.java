/*
 * Holds final references to the help page's views, with nine view arguments fanned out to
 * twenty-three fields. Every field after the first nine is a second name for one of those nine
 * arguments, so several names refer to one view. Changing one, such as hiding layoutEmail, also
 * changes emailText and tvEmail. The constructor gives ViewDataBinding no observable local fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the help page (fragment_help).
 */
public abstract class FragmentHelpBinding extends ViewDataBinding {

    public final ImageView imgFull;
    public final ImageView imgIconChat;
    public final RelativeLayout layoutContainer;
    public final LinearLayout layoutFaq;
    public final LinearLayout layoutSuperWorkTime;
    public final TextView openKefu;
    public final TextView tvCommonWorkTime;
    public final TextView tvEmail;
    public final TextView tvUnreadTips;
    /**
     * gradeThreeLayout and layoutVipHours both hold layoutSuperWorkTime.
     */
    public final LinearLayout gradeThreeLayout;
    public final TextView defaultLayout;
    public final LinearLayout layoutVipHours;
    /**
     * layoutNormalHours and defaultLayout are both the TextView tvCommonWorkTime.
     */
    public final TextView layoutNormalHours;
    /**
     * layoutOnlineSupport and supportButton are both openKefu, so a click listener set through one
     * replaces one set through the other.
     */
    public final TextView layoutOnlineSupport;
    public final TextView supportButton;
    public final TextView emailText;
    public final LinearLayout faqLayout;

    public final ImageView fullScreenView;

    /**
     * imgBack is imgFull, the same ImageView as fullScreenView, so all three names act on one
     * view.
     */
    public final ImageView imgBack;
    public final RelativeLayout contentLayout;
    public final TextView layoutEmail;
    public final TextView unreadBadge;
    /**
     * loadingView and contentLayout both hold layoutContainer.
     */
    public final RelativeLayout loadingView;

    public FragmentHelpBinding(Object bindingComponent, View root, ImageView imgFull, ImageView imgIconChat, RelativeLayout layoutContainer, LinearLayout layoutFaq, LinearLayout layoutSuperWorkTime, TextView openKefu, TextView tvCommonWorkTime, TextView tvEmail, TextView tvUnreadTips) {
        super(bindingComponent, root, 0);
        this.imgFull = imgFull;
        this.imgIconChat = imgIconChat;
        this.layoutContainer = layoutContainer;
        this.layoutFaq = layoutFaq;
        this.layoutSuperWorkTime = layoutSuperWorkTime;
        this.openKefu = openKefu;
        this.tvCommonWorkTime = tvCommonWorkTime;
        this.tvEmail = tvEmail;
        this.tvUnreadTips = tvUnreadTips;
        this.gradeThreeLayout = layoutSuperWorkTime;
        this.defaultLayout = tvCommonWorkTime;
        this.layoutVipHours = layoutSuperWorkTime;
        this.layoutNormalHours = tvCommonWorkTime;
        this.layoutOnlineSupport = openKefu;
        this.supportButton = openKefu;
        this.emailText = tvEmail;
        this.faqLayout = layoutFaq;
        this.fullScreenView = imgFull;
        this.layoutEmail = tvEmail;
        this.contentLayout = layoutContainer;
        this.imgBack = imgFull;
        this.unreadBadge = tvUnreadTips;
        this.loadingView = layoutContainer;
    }
}
