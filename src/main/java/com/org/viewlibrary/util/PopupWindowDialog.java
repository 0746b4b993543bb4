/*
 * Builds and shows popup windows over an Activity: a confirm dialog, alert windows with a close
 * action, and short banner-style messages. Each show method inflates or creates a content view,
 * fills in its texts and click handlers, builds a PopupWindow through CommonPopupWindow.Builder
 * with a 0.5 background level, and shows it. The window is either centred on the Activity's
 * content root or placed at the top of a view the caller supplies. Clicks are reported through the
 * single-method OnClickListenerCallBack. The confirm dialog dismisses itself, while the alert
 * variants leave dismissal to the caller through the returned window. Every show method casts its
 * Context to Activity, so an Activity context is expected.
 */
package com.org.viewlibrary.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.org.viewlibrary.R;
import com.org.viewlibrary.view.CommonPopupWindow;
import com.org.viewlibrary.view.DialogView;
import com.org.viewlibrary.view.ViewTouchEffectUtils;

/**
 * Holder of static helpers with no fields; each popup is built fresh per call and nothing is kept
 * between calls.
 */
public class PopupWindowDialog {

    /**
     * Receives the submit click of the confirm dialog, and both the close-text and close-icon
     * clicks of the alert windows, with no argument saying which view fired.
     */
    public interface OnClickListenerCallBack{
        void callBackWindowType();
    }

    //关闭pop
    private static void closePop(PopupWindow alertWindwon){
        // A null window is ignored and any exception thrown by dismiss is discarded, so callers
        // need no guard of their own.
        if (alertWindwon!=null){
            try {
                alertWindwon.dismiss();
            }catch (Exception e){

            }
        }
    }

    /**
     * Public counterpart of closePop with the same null check and discarded exception; the alert
     * and toast helpers route their dismiss listeners and the timed close through it.
     */
    public static void closepopupWindow(PopupWindow mPopupWindow) {
        if (mPopupWindow!=null)
            try {
                mPopupWindow.dismiss();
            } catch (Exception e) {
            }
    }

    //提示确定信息
    public static void showAlerconfirmtWind(Context context, String title, String body,
                                            final OnClickListenerCallBack clickListener){
        View view = LayoutInflater.from(context).inflate(R.layout.view_alert_confirm_window, null);
        TextView title_tv = view.findViewById(R.id.view_title);
        title_tv.setText(title);
        TextView submit_tv = view.findViewById(R.id.view_submit);
        TextView reset_tv = view.findViewById(R.id.view_reset);
        TextView body_title = view.findViewById(R.id.view_body_title);
        body_title.setText(body);
        ImageView imageView = view.findViewById(R.id.view_close_windows_icon);
        // Both dimensions are MATCH_PARENT, so this popup spans the full width and height, unlike
        // the alert and toast windows that wrap their height.
        final PopupWindow alertWindwon = new CommonPopupWindow.Builder(context)
                .setView(view)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setBackGroundLevel(0.5f)
                .create();
        // The close icon and the reset text only dismiss the window; the callback is not told
        // about them.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePop(alertWindwon);
            }
        });
        reset_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePop(alertWindwon);
            }
        });
        submit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal runs before the callback, so the popup is already closed when the
                // callback runs, even if the callback then throws.
                closePop(alertWindwon);
                clickListener.callBackWindowType();
            }
        });
        ViewTouchEffectUtils.getInstance().setViewTouchAlphaEffect(reset_tv,submit_tv);
        // Only the Activity cast and the show step are guarded here; if either fails, the built
        // window stays unshown and the caller is not told.
        try {
            alertWindwon.showAtLocation((View) ((Activity) context).findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
        }catch (Exception e){

        }
    }

    //提示信息
    public static PopupWindow showAlertWindow(Context context, final OnClickListenerCallBack clickListener, String title, String body,
                                              String msg,String msg_bottom,int okcolor,int cancelcolor){
        // A null context yields null instead of throwing; any later failure, including a context
        // that is not an Activity, is also turned into null by the catch below.
        if (context==null){
            return null;
        }
        try {
            View view = LayoutInflater.from(context).inflate(R.layout.view_alert_window, null);
            TextView title_tv = view.findViewById(R.id.view_title);
            title_tv.setText(title);
            TextView body_title = view.findViewById(R.id.view_body_title);
            body_title.setText(body);

            TextView bodymsg_tv = view.findViewById(R.id.view_body_msg);
            bodymsg_tv.setText(msg);
            // okcolor colours the main message and cancelcolor the bottom message; setTextColor
            // takes colour ints, not resource ids.
            bodymsg_tv.setTextColor(okcolor);

            TextView body_bottommsg_tv = view.findViewById(R.id.view_body_bttom_msg);
            body_bottommsg_tv.setText(msg_bottom);
            body_bottommsg_tv.setTextColor(cancelcolor);

            TextView textView = view.findViewById(R.id.view_close_window_text);


            // Neither the close text nor the close icon dismisses the window; both only invoke the
            // callback, so the caller must close the returned window, for example with
            // closepopupWindow.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.callBackWindowType();
                }
            });
            ImageView imageView = view.findViewById(R.id.view_close_windows_icon);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.callBackWindowType();
                }
            });
            CommonTools.measureWidthAndHeight(view);
            // Width fills the parent while height wraps the content measured just above.
            final PopupWindow alertWindwon = new CommonPopupWindow.Builder(context)
                    .setView(view)
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setBackGroundLevel(0.5f)
                    .create();

            // On dismiss the window is passed back through closepopupWindow, whose catch absorbs
            // anything that call throws.
            alertWindwon.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    closepopupWindow(alertWindwon);
                }
            });
            ViewTouchEffectUtils.getInstance().setViewTouchAlphaEffect(textView);
            // Shown centred on the Activity's content root; if this throws, null is returned and
            // the caller gets no handle to the built window.
            alertWindwon.showAtLocation((View) ((Activity) context).findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
            return alertWindwon;
        }catch (Exception e){
            return null;
        }
    }

    //展示tosat
    public static PopupWindow showToast(Context context, View view, String msg,int type){

        // Returns null for a null context, for an Activity that is finishing, or when any step
        // throws; otherwise it returns the shown window, which stays up until the caller dismisses
        // it.
        if (context==null){
            return null;
        }
        try {
            // A context that is not an Activity fails this cast and ends in the catch, so it also
            // yields null.
            if (((Activity) context).isFinishing()){
                return null;
            }
            DialogView dialogView = new DialogView(context);
            dialogView.setTosatMessage(msg);
            // type 0 shows the success icon, 1 the failure icon and 2 the warning icon; any other
            // value makes no icon call.
            if (type==0){
                dialogView.successfulIcon();
            }
            if (type==1){
                dialogView.failureIcon();
            }
            if (type==2){
                dialogView.warningIcon();
            }
            CommonTools.measureWidthAndHeight(dialogView);
            final PopupWindow popupWindow = new CommonPopupWindow.Builder(context)
                    .setView(dialogView)
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setBackGroundLevel(0.5f)
                    .create();
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    closepopupWindow(popupWindow);
                }
            });
            // Anchored at the top of the caller's view rather than the Activity content root, with
            // zero offsets.
            popupWindow.showAtLocation(view, Gravity.TOP, 0, 0);
            return  popupWindow;
        }catch (Exception e){
            return  null;
        }
    }

    //展示tosat
    public static  void showToastWindow(Context context, View view, String msg, int state){

        // Same construction as showToast, but it returns nothing and closes itself after a fixed
        // delay; failures are swallowed without notice.
        if (context==null){
            return;
        }
        try {
            if (((Activity) context).isFinishing()){
                return;
            }
            DialogView dialogView = new DialogView(context);
            dialogView.setTosatMessage(msg);
            if (state==0){ //成功
                dialogView.successfulIcon();
            }
            if (state==1){ //错误
                dialogView.failureIcon();
            }
            if (state==2) { //警示
                dialogView.warningIcon();
            }
            // state 3 calls warning() rather than warningIcon(); values outside 0 to 3 make no
            // icon call.
            if (state==3) { //默认展示
                dialogView.warning();
            }
            CommonTools.measureWidthAndHeight(dialogView);
            final PopupWindow popupWindow = new CommonPopupWindow.Builder(context)
                    .setView(dialogView)
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setBackGroundLevel(0.5f)
                    .create();
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    closepopupWindow(popupWindow);
                }
            });
            popupWindow.showAtLocation(view, Gravity.TOP, 0, 0);
            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one, normally the main thread; after 2000 ms the popup is closed through
            // closepopupWindow.
            new Handler().postDelayed(new Runnable(){
                public void run() {
                    closepopupWindow(popupWindow);
                }
            }, 2000);
        }catch (Exception e){
        }
    }


    //提示信息
    public static PopupWindow showAlertWindow(Context context, final OnClickListenerCallBack clickListener, String title, String body,
                                              String msg,String msg_bottom,String reset){
        // Unlike the colour variant, this one has no null-context check and inflates outside any
        // try, so failures before the show step reach the caller.
        View view = LayoutInflater.from(context).inflate(R.layout.view_alert_window, null);
        TextView title_tv = view.findViewById(R.id.view_title);
        title_tv.setText(title);
        TextView body_title = view.findViewById(R.id.view_body_title);
        body_title.setText(body);

        TextView bodymsg_tv = view.findViewById(R.id.view_body_msg);
        bodymsg_tv.setText(msg);

        TextView body_bottommsg_tv = view.findViewById(R.id.view_body_bttom_msg);
        body_bottommsg_tv.setText(msg_bottom);

        TextView textView = view.findViewById(R.id.view_close_window_text);
        // reset becomes the label of the close text, which only invokes the callback when tapped.
        textView.setText(reset);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.callBackWindowType();
            }
        });
        ViewTouchEffectUtils.getInstance().setViewTouchAlphaEffect(textView);
        ImageView imageView = view.findViewById(R.id.view_close_windows_icon);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.callBackWindowType();
            }
        });
        CommonTools.measureWidthAndHeight(view);
        final PopupWindow alertWindwon = new CommonPopupWindow.Builder(context)
                .setView(view)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackGroundLevel(0.5f)
                .create();
        alertWindwon.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                closepopupWindow(alertWindwon);
            }
        });
        // Only the show step is guarded; the window is returned even if showing it failed.
        try {
            alertWindwon.showAtLocation((View) ((Activity) context).findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
        }catch (Exception e){
        }
        return alertWindwon;
    }



}
