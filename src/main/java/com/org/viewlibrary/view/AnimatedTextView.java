/*
 * Shows its text followed by zero to three dots that change every 500 ms while the view is
 * attached to a window. baseText holds the text without dots. setText updates it, except while
 * dotTask writes the dotted version, which the settingDots flag marks. Detaching stops the task
 * and puts baseText back.
 */
package com.org.viewlibrary.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 文字后面循环显示 "." ".." "..." 的等待提示 (如 Connecting...), 显示时才动画
 */
public class AnimatedTextView extends AppCompatTextView {
    private static final long DOT_INTERVAL = 500;
    private CharSequence baseText;
    private int dotCount;
    private boolean running;
    private boolean settingDots;
    private final Runnable dotTask = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            // Counts 1, 2, 3, 0, so every fourth tick shows the bare text again.
            dotCount = (dotCount + 1) % 4;
            StringBuilder builder = new StringBuilder(baseText);
            for (int i = 0; i < dotCount; i++) {
                builder.append('.');
            }
            settingDots = true;
            setText(builder);
            settingDots = false;
            // The task reposts itself; removeCallbacks in stopAnimation and the running check end
            // the loop.
            postDelayed(this, DOT_INTERVAL);
        }
    };

    public AnimatedTextView(Context context) {
        this(context, null);
    }

    public AnimatedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        baseText = getText();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!settingDots) {
            // A null text becomes "" so that new StringBuilder(baseText) in dotTask cannot throw.
            baseText = text == null ? "" : text;
        }
        super.setText(text, type);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();
        super.onDetachedFromWindow();
    }

    private void startAnimation() {
        if (!running) {
            running = true;
            dotCount = 0;
            postDelayed(dotTask, DOT_INTERVAL);
        }
    }

    private void stopAnimation() {
        if (running) {
            removeCallbacks(dotTask);
            running = false;
            setText(baseText);
        }
    }
}
