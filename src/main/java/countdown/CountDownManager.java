package countdown;

import android.os.CountDownTimer;

/**
 * Holds the one down-order countdown: an order that gets no answer within timeoutMillis is
 * reported to the listener as timed out.
 */
public class CountDownManager {
    private static CountDownManager instance;

    public long timeoutMillis;
    public long intervalMillis;
    public Object listener;
    public CountDownTimer countDownTimer;

    public static synchronized CountDownManager getInstance() {
        if (instance == null) {
            instance = new CountDownManager();
        }
        return instance;
    }
}
