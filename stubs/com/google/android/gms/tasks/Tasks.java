// Stand-in for Google Play services' Tasks: makes completed tasks and tasks run on a worker thread.
package com.google.android.gms.tasks;

import java.util.concurrent.Callable;

public final class Tasks {
    private Tasks() {
    }

    public static <T> Task<T> forResult(T value) {
        Task<T> task = new Task<>();
        task.setResult(value);
        return task;
    }

    public static <T> Task<T> forException(Exception e) {
        Task<T> task = new Task<>();
        task.setException(e);
        return task;
    }

    /** Runs the callable on a new worker thread; the task completes with its value or failure. */
    public static <T> Task<T> call(Callable<T> callable) {
        Task<T> task = new Task<>();
        new Thread(() -> {
            try {
                task.setResult(callable.call());
            } catch (Exception e) {
                task.setException(e);
            }
        }, "tasks-call").start();
        return task;
    }
}
