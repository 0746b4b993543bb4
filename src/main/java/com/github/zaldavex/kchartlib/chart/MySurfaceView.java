package com.github.zaldavex.kchartlib.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import app.chart.DrawThread;

/**
 * A transparent surface drawn by its own DrawThread: the thread runs while the surface exists and
 * calls drawFrame(Canvas) once for every invalidate().
 */
public abstract class MySurfaceView extends SurfaceView implements SurfaceHolder.Callback {
    /** The surface's holder. */
    public SurfaceHolder surfaceHolder;
    /** The drawing thread, while the surface exists. */
    public DrawThread drawThread;

    public MySurfaceView(Context context) {
        super(context);
        init();
    }

    public MySurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        surfaceHolder = getHolder();
        surfaceHolder.setFormat(PixelFormat.TRANSLUCENT);
        surfaceHolder.addCallback(this);
    }

    /** Draws one frame on the surface's canvas. */
    public abstract void drawFrame(Canvas canvas);

    /** Hears of a drawing error; the default does nothing more than the log. */
    public void onDrawError(String threadName, Exception e) {
    }

    public void onError(String where, Exception e) {
        Log.w("MySurfaceView", where, e);
        onDrawError(where, e);
    }

    @Override
    public void invalidate() {
        super.invalidate();
        if (drawThread != null) {
            drawThread.invalidate();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        DrawThread thread = new DrawThread(holder);
        thread.view = this;
        thread.running = true;
        drawThread = thread;
        thread.start();
        thread.invalidate();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (drawThread != null) {
            drawThread.invalidate();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        DrawThread thread = drawThread;
        if (thread != null) {
            synchronized (thread.canvasLock) {
                thread.running = false;
            }
        }
    }

    /** Ends the drawing thread for good. */
    public void quitDrawThread() {
        DrawThread thread = drawThread;
        if (thread == null) {
            return;
        }
        synchronized (thread.canvasLock) {
            thread.running = false;
        }
        thread.quit = true;
        synchronized (thread.pauseLock) {
            thread.pauseLock.notifyAll();
        }
    }
}
