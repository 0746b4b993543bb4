/*
 * Thread whose run behaviour is fixed by the constructor used: the Runnable-only one lowers
 * priority before running its target, the name-only one drains TaskQueue, and the target-and-name
 * one runs its target unchanged.
 */
package app.executor;

import android.os.Process;

import queue.TaskQueue;
import pending.PendingTask;

public final class PriorityThread extends Thread {

	public final int mode ;
	
	public PriorityThread(String name) {
		super( name);
		mode    =    1;
	}

	public PriorityThread(Runnable target, String name) {
		super(target, name);
		mode    =    2;
	}

	public PriorityThread(Runnable target) {
		super(target);
		mode    =    0;
	}

	@Override
	public void run() {
		
		switch ( mode ) {
		
		case 0 : 
				
				// 10 + (-1) = 9, slightly more favourable than plain background priority.
				Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND + Process.THREAD_PRIORITY_MORE_FAVORABLE);
				super.run();
				return; 
		
		case 1 : 
			// Runs queued tasks until the queue yields the current head, then clears it; interrupts restart the loop
			while (true) {
				try {
					for (;;) {
						PendingTask task  ;
						// next() and the head check happen under the PendingTask.class lock, but
						// execute runs outside it so the lock is not held while a task runs.
						synchronized (PendingTask.class) {
							PendingTask head  =  PendingTask.head;	
							task   =   TaskQueue.next();
							if (task == PendingTask.head) {
								PendingTask.head = null;
								return;
							}
						}
						if (task != null) task.execute();
					}
				} catch (InterruptedException e) {
				}
			}

		default :
				
				super.run();

				return; 
		}
	}
	
}
