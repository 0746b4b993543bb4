// Stand-in for Adjust's TimerCycle: the fields the app's timer runnable reads.
package com.adjust.sdk.scheduler;

import com.adjust.sdk.AdjustFactory;
import com.adjust.sdk.ILogger;

public class TimerCycle {
    public ILogger logger = AdjustFactory.getLogger();
    public String name;
    public Runnable command;

    public TimerCycle(Runnable command, String name) {
        this.command = command;
        this.name = name;
    }
}
