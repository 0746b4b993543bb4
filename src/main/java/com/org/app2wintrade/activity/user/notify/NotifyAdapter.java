/*
 * Binds each NotificationBean to one row of the notification list. An unread item (send status 0)
 * plays a Lottie animation and fades out a dot. The bean is then marked read, so later binds show
 * the opened icon straight away. A NotifyAnimatorListener kept in the animation view's tag
 * finishes that swap when the animation ends, and it is detached on every rebind. The content text
 * is folded to two lines or shown in full according to the bean's fold flag. The expand arrow and
 * the clickable background follow the three-state isNeedExpand value: -1 is not yet measured
 * (NotifyExpandListener resolves it after layout), 0 means the text fits and 1 means it overflows.
 */
package com.org.app2wintrade.activity.user.notify;

import android.animation.Animator;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.org.commonrequestlibrary.bean.user.NotificationBean;

import java.util.List;

import app.adapter.BaseMultiTypeAdapter;
import app.adapter.BaseViewHolder;
import androidx.core.content.ContextCompat;
import app.resources.ColorResources;
import app.resources.DrawableIds;
import app.resources.ViewIds;
import app.ui.AppUtil;

public final class NotifyAdapter extends BaseMultiTypeAdapter {


    public NotifyAdapter(int layoutResId, List datas) {
        super(layoutResId, datas);
    }

    @Override
    public final void bindItem(BaseViewHolder holder, Object item) {
        final NotificationBean bean = (NotificationBean) item;

        LottieAnimationView anim = (LottieAnimationView) holder.findView(ViewIds.anim_notification);
        // The tag holds the listener attached by an earlier bind of this same view; removing it
        // stops that old listener from hiding or showing views of the item now being bound when
        // its animation ends.
        Object oldListener = anim.getTag();
        if (oldListener instanceof Animator.AnimatorListener) {
            anim.lottieDrawable.animator.removeListener((Animator.AnimatorListener) oldListener);
            anim.setTag(null);
        }

        // Status 0 means unread; setting it to 1 below means the animation plays only on the first
        // bind, and any later rebind of the same bean takes the else branch.
        if (bean.getSendStatus() == 0) {
            holder.findView(ViewIds.img_email_open).setVisibility(View.GONE);
            anim.setVisibility(View.VISIBLE);
            anim.playAnimation();
            // Fades the dot from fully opaque to transparent over 2000 ms; fill-after keeps it
            // transparent afterwards instead of snapping back to opaque.
            AlphaAnimation anima = new AlphaAnimation(1.0f, 0.0f);
            anima.setDuration(2000);
            anima.setFillAfter(true);
            holder.findView(ViewIds.vv_notification_dot).setVisibility(View.VISIBLE);
            holder.findView(ViewIds.vv_notification_dot).startAnimation(anima);
            // Keeps the view and holder so that when the animation ends it can hide the animation
            // and dot and show the opened icon, matching the else branch.
            Animator.AnimatorListener animatorListener = new NotifyAnimatorListener(anim, holder);
            anim.lottieDrawable.animator.addListener(animatorListener);
            anim.setTag(animatorListener);
            bean.setSendStatus(1);
        } else {
            anim.setVisibility(View.GONE);
            holder.findView(ViewIds.vv_notification_dot).setVisibility(View.GONE);
            holder.findView(ViewIds.img_email_open).setVisibility(View.VISIBLE);
        }
        // A null or empty title removes the title view instead of leaving a blank line.
        if (!TextUtils.isEmpty(bean.getTitle())) {
            holder.findView(ViewIds.tv_title).setVisibility(View.VISIBLE);
            ((TextView) holder.findView(ViewIds.tv_title)).setText(bean.getTitle());
        } else {
            holder.findView(ViewIds.tv_title).setVisibility(View.GONE);
        }
        ((TextView) holder.findView(ViewIds.tv_time)).setText(bean.getCreateTime());
        ((TextView) holder.findView(ViewIds.tv_content)).setText(bean.getContent());

        TextView textView = (TextView) holder.findView(ViewIds.tv_content);
        // Folded text is capped at two lines with a trailing ellipsis and the arrow turned to 90
        // degrees; unfolded text has no cap and the arrow turns to -90.
        if (bean.isFold()) {
            textView.setMaxLines(2);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            holder.findView(ViewIds.img_expand).setRotation(90);
        } else {
            textView.setMaxLines(Integer.MAX_VALUE);
            holder.findView(ViewIds.img_expand).setRotation(-90);
        }
        // At -1 the truncation is not known until the TextView is laid out, so a layout listener
        // measures it. If registering throws, the item is stored as fitting (0), so later binds
        // use the static branch.
        if (bean.isNeedExpand() == -1) {
            try {
                textView.getViewTreeObserver().addOnGlobalLayoutListener(
                        new NotifyExpandListener(this, bean, textView, holder));
            } catch (Exception e) {
                e.printStackTrace();
                bean.setNeedExpand(0);
            }
        } else if (bean.isNeedExpand() == 0) {
            // Theme setting 2 selects the light color and any other value the dark one; content
            // that fits gets a flat color with no pressed state, and the arrow is hidden.
            if (AppUtil.getThemeSetting() == 2) {
                holder.findView(ViewIds.view_click).setBackgroundColor(ContextCompat.getColor(context, ColorResources.color_F3F6F9));
            } else {
                holder.findView(ViewIds.view_click).setBackgroundColor(ContextCompat.getColor(context, ColorResources.color_313E60));
            }
            holder.findView(ViewIds.img_expand).setVisibility(View.GONE);
        } else if (bean.isNeedExpand() == 1) {
            // Overflowing content gets a selector background and a visible arrow, signalling that
            // the row can be expanded.
            if (AppUtil.getThemeSetting() == 2) {
                holder.findView(ViewIds.view_click).setBackgroundResource(DrawableIds.selector_notify_item_show_light);
            } else {
                holder.findView(ViewIds.view_click).setBackgroundResource(DrawableIds.selector_notify_item_show);
            }
            holder.findView(ViewIds.img_expand).setVisibility(View.VISIBLE);
        }
    }

}
