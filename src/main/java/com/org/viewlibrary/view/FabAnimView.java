/*
 * Shows a pill-shaped floating button that starts expanded with icon and text and folds itself
 * back to an icon-only square after a delay. The constructor inflates the layout, reads the
 * FabView attributes, records the expanded width on the first layout pass and queues a 5000 ms
 * collapse message on a main-looper Handler. When that message arrives, initClose shrinks the
 * content and starts an animated transition; the transition's end-value capture is what flips
 * isExpand to false. A tap while collapsed re-expands and restarts the countdown, and a tap while
 * expanded goes to the OnFabClickListener.
 */
package com.org.viewlibrary.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.transition.AutoTransition;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.transition.TransitionValues;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.viewlibrary.ResourceIds;

/**
 * Fab 动画展示类
 */
public class FabAnimView extends LinearLayout implements View.OnClickListener {

    /**
     * Message "what" for the auto-collapse; both countdown methods cancel any pending message with
     * this id before queuing a new one.
     */
    public static final int FLASH_MODE_MSG = 0X01;//一键闪电模式的信息
    /**
     * Expanded width in pixels, captured once on the first global layout and reused by initExpand.
     */
    private int expandWidth;
    /**
     * Stays true after initClose until the collapse transition captures its end values, so taps in
     * that short window still reach the listener.
     */
    private boolean isExpand = true;//判断当前是否是展开状态

    private LinearLayout lltContent;
    private TextView tvContent;
    private OnFabClickListener fabClickListener;

    /*模板资源ID*/
    private int defaultWidthAttr = ResourceIds.styleable.FabView_fab_defaultWidth;
    /**
     * Indexes into the FabView styleable array, read in the constructor.
     */
    private int defaultHeightAttr = ResourceIds.styleable.FabView_fab_defaultHeight;
    private int leftPaddingAttr = ResourceIds.styleable.FabView_fab_leftPadding;
    private int rightPaddingAttr = ResourceIds.styleable.FabView_fab_rightPadding;
    private int fabIconAttr = ResourceIds.styleable.FabView_fab_icon;
    private int fabContentAttr = ResourceIds.styleable.FabView_fab_content;
    private int fabBgAttr = ResourceIds.styleable.FabView_fab_bg;

    /*从模板中解析出来的实际值*/
    private int resId, resBgId, leftPadding, rightPadding, defaultWidth, defaultHeight;
    private String content;

    /**
     * Runs on the main looper so initClose touches the views on the UI thread whichever thread
     * queued the message.
     */
    private Handler expandHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == FLASH_MODE_MSG) {
                initClose();
            }
            return true;
        }
    });

    public FabAnimView(Context context) {
        this(context, null);
    }

    public FabAnimView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FabAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaches layout_fab to this view, so the findViewById calls below search the inflated
        // children.
        LayoutInflater.from(context).inflate(ResourceIds.layout.layout_fab, this, true);
        if (attrs != null) {
            TypedArray attribute = context.obtainStyledAttributes(attrs, ResourceIds.styleable.FabView);
            this.resId = attribute.getResourceId(fabIconAttr, 0);
            this.resBgId = attribute.getResourceId(fabBgAttr, 0);
            this.content = attribute.getString(fabContentAttr);
            // Paddings are read as plain ints with a default of 8 and later passed to setPadding
            // unconverted; width and height default to 36 and go through dip2px when collapsing.
            this.leftPadding = attribute.getInt(leftPaddingAttr, 8);
            this.rightPadding = attribute.getInt(rightPaddingAttr, 8);
            this.defaultWidth = attribute.getInt(defaultWidthAttr, 36);
            this.defaultHeight = attribute.getInt(defaultHeightAttr, 36);
            attribute.recycle();
        } else {
            // With no attributes the constructor ends here, before any child is looked up, any
            // listener is attached or the countdown starts.
            return;
        }
        this.lltContent = findViewById(ResourceIds.id.layout_content);
        ImageView ivIcon = findViewById(ResourceIds.id.iv_icon);
        this.tvContent = findViewById(ResourceIds.id.tv_content);
        this.lltContent.setOnClickListener(this);
        ivIcon.setImageResource(resId);
        tvContent.setText(content);
        if (resBgId != 0) {
            lltContent.setBackgroundResource(resBgId);
        }
        ViewTreeObserver observer = lltContent.getViewTreeObserver();
        // Width is only known after layout, so it is read in a one-shot global layout callback
        // rather than here.
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int dip = dip2px(80);
                expandWidth = lltContent.getWidth();
                if (!TextUtils.isEmpty(content))
                    dip = content.equals("Flash") ? dip2px(80) : dip2px(100);
                if (expandWidth <= 0)
                    expandWidth = dip;
                // Removing the listener keeps later layouts, including the collapsed one, from
                // overwriting the expanded width.
                lltContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        isExpand = true;
        // Starts the first 5000 ms countdown to the automatic collapse.
        startCountdownTask(FLASH_MODE_MSG);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == ResourceIds.id.layout_content) {
            // Expanded taps are forwarded to the listener; a collapsed tap only expands and does
            // not reach the listener.
            if (isExpand) {
                if (fabClickListener != null)
                    fabClickListener.onClick();
            } else {
                initExpand();
            }
        }
        // Every click on this listener is reported to the ThinkingData auto-track helper,
        // whichever branch ran.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    /**
     * 转换长度
     */
    private int dip2px(int dipValue) {
        // Rounds to nearest: at density 2.0, 36 dp gives 36*2+0.5 = 72.5, truncated to 72 px.
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * 转换长度
     */
    private int px2dip(float pxValue) {
        // Reverse rounding: at density 2.0, 161 px gives 80.5+0.5 = 81 dp.
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }


    /**
     * 开始倒计时，5秒后自动折叠
     */
    private void startCountdownTask(int what) {
        // Clearing the pending message first keeps only one collapse queued, so each call pushes
        // the collapse a full 5000 ms out.
        if (expandHandler.hasMessages(what))
            expandHandler.removeMessages(what);
        expandHandler.sendEmptyMessageDelayed(what, 5000);
    }

    /**
     * 开始倒计时，指定毫秒后发送消息
     */
    public void startCountdownTask(int what, int miles) {
        if (expandHandler == null) return;
        // Same single-pending-message rule as the private overload, but with a caller-chosen delay
        // in milliseconds.
        Message msg = expandHandler.obtainMessage();
        if (expandHandler.hasMessages(what))
            expandHandler.removeMessages(what);
        msg.what = what;
        expandHandler.sendMessageDelayed(msg, miles);
    }

    /**
     * 取消倒计时
     */
    public void removeCountdownTask() {
        if (expandHandler == null) return;
        // A null token clears every message and callback on this handler, so no automatic collapse
        // happens until a countdown is started again.
        expandHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 处于折叠的状态(恢复到原先的图标状态)
     */
    public void initClose() {
        // Text is cleared and hidden so the content shrinks to the icon inside the default width
        // and height.
        tvContent.setText("");
        tvContent.setVisibility(GONE);
        LayoutParams lp = (LayoutParams) lltContent.getLayoutParams();
        lp.width = dip2px(defaultWidth);
        lp.height = dip2px(defaultHeight);
        lltContent.setPadding(0, 0, 0, 0);
        lltContent.setLayoutParams(lp);
        // Passing true makes the transition set isExpand to false once its end values are
        // captured.
        beginDelayedTransition(this.lltContent, true);
    }

    /**
     * 处于展开状态
     */
    public void initExpand() {
        initExpand(true);
    }

    /**
     * 处于展开状态
     */
    public void initExpand(boolean isCloseInvalid) {
        isExpand = true;
        tvContent.setText(content);
        tvContent.setVisibility(VISIBLE);
        LayoutParams lp = (LayoutParams) lltContent.getLayoutParams();
        // The width goes px to dp and back, so at density 2.0 an expandWidth of 161 px becomes 81
        // dp and then 162 px.
        lp.width = dip2px(px2dip(expandWidth));
        lltContent.setPadding(leftPadding, 0, rightPadding, 0);
        lltContent.setLayoutParams(lp);
        beginDelayedTransition(this.lltContent, false);
        // With false, the view stays expanded with no new countdown queued.
        if (isCloseInvalid)
            startCountdownTask(FLASH_MODE_MSG);
    }


    /**
     * 开始改变布局动画
     */
    private void beginDelayedTransition(ViewGroup mParent, final boolean isClose) {
        // AutoTransition fades and moves the bounds change over 300 ms; the extra transition below
        // animates nothing and only serves as a hook for the end-value capture.
        TransitionSet mSet = new AutoTransition();
        mSet.setDuration(300);
        mSet.addTransition(new Transition() {
            @Override
            public void captureStartValues(TransitionValues transitionValues) {
            }

            @Override
            public void captureEndValues(TransitionValues transitionValues) {
                if (isClose) {
                    // End values are captured after the new layout is applied, so the collapsed
                    // state is recorded only when the shrink is about to animate.
                    isExpand = false;
                }
            }
        });
        // Must run after the layout params change in the same frame so the transition animates
        // from the old bounds to the new ones.
        TransitionManager.beginDelayedTransition(mParent, mSet);
    }

    public interface OnFabClickListener {
        void onClick();
    }

    public void setOnFabClickListener(OnFabClickListener listener) {
        this.fabClickListener = listener;
    }
}
