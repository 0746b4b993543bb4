// Stand-in for the Facebook SDK's FlushReason: why queued app events are flushed.
package com.facebook.appevents;

public enum FlushReason {
    EXPLICIT,
    TIMER,
    EVENT_THRESHOLD
}
