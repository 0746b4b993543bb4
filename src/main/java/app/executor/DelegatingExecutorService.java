/*
 * Hands a ThreadPoolExecutor out as a plain ExecutorService: each instance method passes its
 * arguments straight to executor and returns its result, so queueing, shutdown and termination
 * state all belong to the wrapped pool. The two static fields are not read or written anywhere in
 * this class.
 */
package app.executor;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * An {@link ExecutorService} that forwards every call to a wrapped
 * {@link ThreadPoolExecutor}.
 */
public final class DelegatingExecutorService implements ExecutorService {

	/**
	 * Not copied; shutting down the pool directly is seen through this wrapper as well.
	 */
	public final ThreadPoolExecutor executor ; 
	
	public DelegatingExecutorService( ThreadPoolExecutor executor) {
		
		this.executor     =      executor;
		
	}
    
    public boolean awaitTermination(long timeout, TimeUnit unit)
        throws    InterruptedException {
        return     executor.awaitTermination( timeout,  unit);
    }

    
    public void execute(Runnable  command) {
        executor.execute(command);
    }

    
    public <T> List<Future<T>> invokeAll( Collection<? extends Callable<T>> tasks)
        throws  InterruptedException {
        return  executor.invokeAll( tasks );
    }

    
    /**
     * Tasks not finished when the timeout expires come back cancelled.
     */
    public <T> List<Future<T>> invokeAll( Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
        throws  InterruptedException {
        return executor.invokeAll( tasks, timeout, unit);
    }

    
    public <T> T  invokeAny( Collection<? extends Callable<T>> tasks)
        throws  InterruptedException,  ExecutionException {
        return executor.invokeAny( tasks);
    }

    
    public <T> T invokeAny( Collection<? extends Callable<T>> tasks ,
                     long timeout, TimeUnit unit)
        throws     InterruptedException,  ExecutionException,  TimeoutException {
        return  executor.invokeAny( tasks,  timeout,   unit);
    }

    
    public boolean isShutdown() {
        return  executor.isShutdown();
    }

    
    public boolean isTerminated() {
        return  executor.isTerminated();
    }

    
    public void shutdown() {
         executor.shutdown();
    }

    
    /**
     * Returns the queued tasks that never started.
     */
    public List<Runnable> shutdownNow() {
        return executor.shutdownNow();
    }

    
    public <T> Future<T> submit(Callable<T> task) {
        return executor.submit( task);
    }

    
    public Future<?> submit(Runnable task) {
        return  executor.submit(task);
    }

    
    /**
     * The returned Future yields result once the runnable completes.
     */
    public <T> Future<T> submit(Runnable task, T result) {
        return executor.submit(task, result);
    }

    
    public String toString() {
        return executor.toString();
    }

	/**
	 * volatile makes each write visible to other threads at once.
	 */
	public static volatile  int runningTasks ; 
	/**
	 * 10 seconds, that is 10000 ms.
	 */
	public static   final   long  keepAliveMillis  =  TimeUnit.SECONDS.toMillis(10);
	
}
