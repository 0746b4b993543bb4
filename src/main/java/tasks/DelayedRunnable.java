package tasks;

import android.os.Handler;
import android.view.View;
import android.widget.Button;

import app.adapter.ActionClickListener;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Ends a retry a second after it started: the retry animation stops and hides, and the retry
 * button shows again for the next try.
 */
public final class DelayedRunnable implements Runnable {
    public final ActionClickListener listener;
    public final Handler handler;

    public DelayedRunnable(ActionClickListener listener, Handler handler) {
        this.listener = listener;
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.removeCallbacks(this);
        LottieAnimationView anim = (LottieAnimationView) listener.owner;
        anim.cancelAnimation();
        anim.setVisibility(View.GONE);
        ((Button) listener.param).setVisibility(View.VISIBLE);
    }
}
