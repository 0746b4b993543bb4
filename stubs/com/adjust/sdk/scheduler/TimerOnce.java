// Stand-in for Adjust's TimerOnce: the fields the app's timer runnable reads.
package com.adjust.sdk.scheduler;

import com.adjust.sdk.AdjustFactory;
import com.adjust.sdk.ILogger;

import java.util.concurrent.ScheduledFuture;

public class TimerOnce {
    public ILogger logger = AdjustFactory.getLogger();
    public String name;
    public Runnable command;
    public ScheduledFuture waitingTask;

    public TimerOnce(Runnable command, String name) {
        this.command = command;
        this.name = name;
    }
}
