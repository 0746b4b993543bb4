package app.async.source;

import app.async.AsyncChain;

import java.util.concurrent.Callable;

/**
 * Starts an AsyncChain from a Callable. The kind tells sources apart; 0 is a plain call.
 */
public final class CallableSource extends AsyncChain {

    public final int kind;

    public CallableSource(Callable<?> task, int kind) {
        super(task);
        this.kind = kind;
    }
}
