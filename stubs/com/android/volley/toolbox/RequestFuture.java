// Stand-in for Volley's RequestFuture: a Future a request delivers its answer or error to, so a worker thread can wait for it.
package com.android.volley.toolbox;

import com.android.volley.VolleyError;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import network.ErrorListener;
import network.LoginHost;

public class RequestFuture<T> implements Future<T>, LoginHost, ErrorListener {
    /** Whether the answer has arrived. */
    public boolean a;
    private T result;
    private VolleyError exception;
    private boolean cancelled;

    public static <E> RequestFuture<E> newFuture() {
        return new RequestFuture<>();
    }

    @Override
    public synchronized boolean cancel(boolean mayInterruptIfRunning) {
        if (isDone()) {
            return false;
        }
        cancelled = true;
        notifyAll();
        return true;
    }

    @Override
    public T get() throws InterruptedException, ExecutionException {
        try {
            return doGet(null);
        } catch (TimeoutException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return doGet(TimeUnit.MILLISECONDS.convert(timeout, unit));
    }

    private synchronized T doGet(Long timeoutMs) throws InterruptedException, ExecutionException, TimeoutException {
        if (exception != null) {
            throw new ExecutionException(exception);
        }
        if (a) {
            return result;
        }
        if (timeoutMs == null) {
            while (!isDone()) {
                wait(0);
            }
        } else if (timeoutMs > 0) {
            long end = System.currentTimeMillis() + timeoutMs;
            while (!isDone()) {
                long left = end - System.currentTimeMillis();
                if (left <= 0) {
                    break;
                }
                wait(left);
            }
        }
        if (exception != null) {
            throw new ExecutionException(exception);
        }
        if (!a) {
            throw new TimeoutException();
        }
        return result;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public synchronized boolean isDone() {
        return a || exception != null || cancelled;
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized void onResponse(Object response) {
        a = true;
        result = (T) response;
        notifyAll();
    }

    @Override
    public synchronized void onErrorResponse(VolleyError error) {
        exception = error;
        notifyAll();
    }
}
