/*
 * Shows a countdown as a minutes field and a seconds field, driven by an Android CountDownTimer.
 * Callers store a duration with setCountDownTime, whose unit comes from timeType (set from the XML
 * attribute or setTimeType), and then call startTiming(). startTiming(milliseconds) skips the
 * stored duration. Each tick splits the remaining milliseconds into hours, minutes and seconds,
 * and updateTimeView folds the hours into the minutes field. When the timer ends the listener is
 * told, and unRegisterEvent cancels the timer, drops the listener and clears the stored duration.
 */
package com.org.viewlibrary.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.org.viewlibrary.ResourceIds;

/**
 * 倒计时
 */
public class DownTimeView extends LinearLayout {

    public static final String TIME_TYPE_HOUR = "HOUR";//小时倒计时
    public static final String TIME_TYPE_MIN = "MIN";//分钟倒计时
    public static final String TIME_TYPE_SEC = "SEC";//秒倒计时

    private TextView tvSecond, tvMin, tvHour;
    private TextView tvSplit1, tvSplit2;
    private LinearLayout layoutTime;
    /**
     * Holds milliseconds once setCountDownTime has run; while it is 0, startTiming() does nothing.
     */
    private long downTime;
    private String timeType = TIME_TYPE_MIN;//倒计时类型
    private CountDownTimer countDownTimer;

    public interface OnTimeFinishListener{
        void onTimeFinish();
    }

    /**
     * Read only when the timer finishes, so clearing it before then means no callback is made.
     */
    public OnTimeFinishListener timeFinishListener;

    public DownTimeView(Context context) {
        super(context);
        init(context, null);
    }

    public DownTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DownTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attrs) {
        // The layout is always inflated and the text views are always looked up, but they are only
        // styled when attrs is non-null. Later calls that touch tvMin or tvSecond depend on that lookup.
        LayoutInflater.from(context).inflate(ResourceIds.layout.down_time_layout, this, true);
        tvMin = (TextView) findViewById(ResourceIds.id.tv_min);
        layoutTime = (LinearLayout) findViewById(ResourceIds.id.layout_time);
        tvSecond = (TextView) findViewById(ResourceIds.id.tv_second);
        tvSplit1 = (TextView) findViewById(ResourceIds.id.tv_split1);
        tvSplit2 = (TextView) findViewById(ResourceIds.id.tv_split2);
        if(attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, ResourceIds.styleable.DownTimeView);
            int itemBg = typedArray.getResourceId(ResourceIds.styleable.DownTimeView_downTimeViewBg, ResourceIds.mipmap.icon_time_bg);
            float textSize = typedArray.getDimension(ResourceIds.styleable.DownTimeView_downTimeViewTextSize, 14);
            int textColor = typedArray.getColor(ResourceIds.styleable.DownTimeView_downTimeViewTextTextColor, Color.WHITE);
            int splitTextColor = typedArray.getColor(ResourceIds.styleable.DownTimeView_downTimeViewSplitColor, Color.WHITE);
            // getString gives null when the attribute is absent, and TextUtils.isEmpty treats null
            // and "" alike, so either case falls back to minutes.
            timeType = typedArray.getString(ResourceIds.styleable.DownTimeView_downTimeViewTimeType);//倒计时类型
            if(TextUtils.isEmpty(timeType)) {
                timeType = TIME_TYPE_MIN;
            }

            // Only the minute and second fields get the background, size and text colour, and only
            // tvSplit1 gets the split colour.
            tvMin.setBackgroundResource(itemBg);
            tvSecond.setBackgroundResource(itemBg);
            tvMin.setTextSize(textSize);
            tvSecond.setTextSize(textSize);
            tvMin.setTextColor(textColor);
            tvSecond.setTextColor(textColor);
            tvSplit1.setTextColor(splitTextColor);
            typedArray.recycle();
        }
    }

    /**
     * 设置倒计时的时间，单位由倒计时类型决定
     * @param second
     */
    public void setCountDownTime(long second) {
        // Converts the input to seconds for the current type, e.g. MIN with 5 gives 300 and HOUR
        // with 2 gives 7200, before the step below turns seconds into milliseconds.
        if(timeType.equals(TIME_TYPE_HOUR)){
            this.downTime = second * 3600;
        }
        if(timeType.equals(TIME_TYPE_MIN)){
            this.downTime = second * 60;
        }
        if(timeType.equals(TIME_TYPE_SEC)){
            this.downTime = second;
        }

        // CountDownTimer works in milliseconds, so MIN with 5 ends as 300000.
        this.downTime = this.downTime * 1000;
    }

    /**
     * 设置倒计时的时间，单位由倒计时类型决定
     * @param second
     */
    public void setCountDownTime(String second) {
        // If parsing fails (null or text such as "abc"), 0 is passed on, which for any of the
        // three types stores 0, so startTiming() will not start.
        long downTime = 0;
        try{
            downTime = Long.parseLong(second);
        }catch (Exception e){}

        setCountDownTime(downTime);
    }

    /**
     * Only later setCountDownTime calls use the new type; a duration already stored is not
     * rescaled.
     */
    public void setTimeType(String timeType) {
        this.timeType = timeType;
    }

    /**
     * 更新UI
     * @param hour
     * @param minute
     * @param second
     */
    public void updateTimeView(long hour, long minute, long second) {
        // Hours are shown as extra minutes, e.g. 1 h 5 min 7 s displays "65" and "07".
        tvMin.setText(getFormatTime(hour * 60 + minute));
        tvSecond.setText(getFormatTime(second));
    }
    /**
     * 格式化时间
     *
     * @param time
     * @return
     */
    public String getFormatTime(long time) {
        // Only single digits are padded: 7 becomes "07" and 10 stays "10".
        return time < 10 ? "0" + time : String.valueOf(time);
    }

    /**
     * 取消计时
     */
    public void cancelTimer(){
        if(countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
    /**
     * 开始倒计时
     */
    public void startTiming(){
        // With no stored duration the call is ignored and any running timer keeps going.
        if(downTime > 0) {
            // Cancels the old timer first so that two timers never write to the same fields.
            cancelTimer();

            countDownTimer = new CountDownTimer(downTime, 1000) {

                @Override
                public void onTick(long l) {
                    // Worked example: l = 3725400 gives hour 1, minute (125400 / 60000) = 2 and
                    // second (5400 / 1000) = 5, so "62" and "05" are shown. Integer division drops
                    // the leftover milliseconds.
                    long hour = l / (1000 * 60 * 60);
                    long minute = (l - hour * 1000 * 60 * 60) / (1000 * 60);
                    long second = (l - hour * 1000 * 60 * 60 - minute * 1000 * 60) / 1000;
                    updateTimeView(hour, minute, second);
                }

                @Override
                public void onFinish() {
                    // onFinish does not update the fields, so they keep the value from the last
                    // tick.
                    if(timeFinishListener != null) {
                        timeFinishListener.onTimeFinish();
                    }
                }
            };
            countDownTimer.start();
        }
    }

    /**
     * 开始倒计时
     * @param milliseconds 毫秒
     */
    public void startTiming(final long milliseconds){
        // Uses the argument rather than downTime and leaves that field unchanged. A value of zero
        // or less is ignored, and any running timer continues.
        if(milliseconds > 0) {
            cancelTimer();

            countDownTimer = new CountDownTimer(milliseconds, 1000) {

                @Override
                public void onTick(long l) {
                    long hour = l / (1000 * 60 * 60);
                    long minute = (l - hour * 1000 * 60 * 60) / (1000 * 60);
                    long second = (l - hour * 1000 * 60 * 60 - minute * 1000 * 60) / 1000;
                    updateTimeView(hour, minute, second);
                }

                @Override
                public void onFinish() {
                    if(timeFinishListener != null) {
                        timeFinishListener.onTimeFinish();
                    }
                }
            };
            countDownTimer.start();
        }

    }

    public void setOnTimeFinishListener(OnTimeFinishListener timeFinishListener) {
        this.timeFinishListener = timeFinishListener;
    }

    /**
     * 不显示小时
     */
    public void hideHour() {
        if(tvHour != null) {
            tvHour.setVisibility(GONE);
        }
        // The first separator is hidden whether or not tvHour is set.
        tvSplit1.setVisibility(GONE);
    }

    /**
     * 解绑事件
     */
    public void unRegisterEvent() {
        // After this, startTiming() does nothing until setCountDownTime is called again.
        cancelTimer();
        timeFinishListener = null;
        downTime = 0;
    }
}
