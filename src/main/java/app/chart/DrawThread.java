package app.chart;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.SurfaceHolder;

import com.github.zaldavex.kchartlib.chart.MySurfaceView;

/**
 * Draws the attached surface view each time it is woken by {@link #invalidate()}.
 */
public final class DrawThread extends Thread {
    public final Object canvasLock;
    public final Object pauseLock;
    /**
     * Capped at 10. The draw loop resets it to 0 on every pass.
     */
    public int invalidateCount;
    public final SurfaceHolder surfaceHolder;
    /**
     * The meaning is inverted: false means a frame is pending. It starts as true, so nothing is
     * drawn before the first invalidate().
     */
    public boolean dirty;
    public MySurfaceView view;
    public String threadName;
    public boolean quit;
    public boolean broken;
    public boolean running;

    public DrawThread(SurfaceHolder holder){
        canvasLock=new Object();
        this.surfaceHolder=holder;
        pauseLock=new Object();
        invalidateCount=0;
        quit=false;
        broken=false;
        dirty=true;
    }

    /**
     * Calls are ignored after quit, where the call is reported, and while the thread is not
     * running. dirty is cleared before notifying, so the woken loop sees a pending frame.
     */
    public final void invalidate(){
        if (this.quit){
            if (this.view!=null){
                this.view.onError("Invalidate_isDetachedWindow",null);
            }
            return;
        }
        if (!this.running){
            return;
        }
        try {
            synchronized (this.pauseLock){
                this.dirty=false;
                this.pauseLock.notifyAll();
            }
        }catch (Exception exception){
            if (this.view!=null){
                this.view.onError("surfaceInvalidate",exception);
            }
        }finally {
            this.restartIfBroken();
        }
    }

    /**
     * A replacement thread is started only when broken is set and at least 10 calls have piled up
     * since the loop last passed its top. It takes over struct.drawThread.
     */
    public final void restartIfBroken(){
        ++this.invalidateCount;
        if (this.invalidateCount>=10){
            this.invalidateCount=10;
        }
        if (this.broken&&this.invalidateCount>=10){
            if (this.view!=null){
                this.view.onError("Invalidate_isBreak",null);
                MySurfaceView struct =this.view;
                DrawThread thread=new DrawThread(struct.surfaceHolder);
                struct.drawThread=thread;
                thread.view=struct;
                thread.start();
                struct.onError("error:needCreateNewThread:"+struct.drawThread.toString(),null);
            }
        }
    }
    
    public final void awaitWake(){
        try {
            if (!this.quit){
                synchronized (this.pauseLock){
                    // quit and dirty are checked again under the lock. The wait has no timeout, and
                    // an early wake only causes one extra pass.
                    if (!this.quit&&this.dirty){
                        this.pauseLock.wait();
                    }
                }
            }
        }catch (Exception exception){
            // Exceptions, including interruption, are swallowed and the loop continues.
            exception.getLocalizedMessage();
        }
    }

    @Override
    public final void run(){
        this.threadName="SFThread "+getId();
        setName(this.threadName);
        for (;;){
            if (this.quit){
                // broken is set only on this exit path.
                this.broken=true;
                break;
            }
            this.broken=false;
            this.invalidateCount=0;
            if (!this.dirty){
                synchronized (this.canvasLock){
                    // dirty is reset before drawing, so a failed frame is not redrawn until
                    // the next invalidate(), and a frame asked for while not running is dropped.
                    this.dirty=true;
                    if (this.running){
                        Canvas canvas=null;

                        try {
                            canvas=this.surfaceHolder.lockCanvas();
                            if (canvas!=null){
                                // The surface is cleared to transparent first, so the previous
                                // frame's pixels do not show through.
                                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                                MySurfaceView struct=this.view;
                                if (struct!=null){ 
                                    struct.drawFrame(canvas);
                                }
                            }
                        }catch (Exception exception){
                            if (this.view!=null){
                                this.view.onError("runDraw",exception);
                            }
                        }finally {
                            if (canvas!=null){
                                try {
                                    this.surfaceHolder.unlockCanvasAndPost(canvas);
                                }catch (Exception exception){
                                    if (this.view!=null){
                                        this.view.onError("unlockCanvasAndPost:"+this.threadName,exception);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            this.awaitWake();
        }
    }
}
