// Stand-in for the Facebook SDK's FlushBehavior: whether queued app events are flushed automatically.
package appevents;

public enum FlushBehavior {
    AUTO,
    EXPLICIT_ONLY
}
