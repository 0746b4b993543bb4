package analytics;

import com.org.commonrequestlibrary.listener.UIViewDataResultListener;

/**
 * Result of an online buried-point upload: when it fails, the same point is stored for the batch
 * upload instead, with its original time.
 */
public class BuriedPointCallback implements UIViewDataResultListener {
    private final AnalyticsTracker tracker;
    private final String element;
    private final String title;
    private final String eventName;
    private final String remark;
    private final long time;
    private final String terminal;

    public BuriedPointCallback(AnalyticsTracker tracker, String element, String title, String eventName, String remark, long time, String terminal) {
        this.tracker = tracker;
        this.element = element;
        this.title = title;
        this.eventName = eventName;
        this.remark = remark;
        this.time = time;
        this.terminal = terminal;
    }

    @Override
    public <T> void onDataResultSuccess(T t) {
    }

    @Override
    public <T> void onDataResultFailure(T t) {
        tracker.uploadBuried(element, title, eventName, remark, "", time, terminal);
    }
}
