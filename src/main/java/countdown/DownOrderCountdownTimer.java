package countdown;

import android.os.CountDownTimer;

import com.org.app2wintrade.activity.user.ServiceUpgradingActivity;
import com.org.commonrequestlibrary.config.NetConfig;

/**
 * A countdown over a given time. Kind 1: the maintenance countdown of ServiceUpgradingActivity,
 * which shows the hours, minutes and seconds left, asks for the maintenance state again every
 * looper time, and opens the app when the time is up.
 */
public class DownOrderCountdownTimer extends CountDownTimer {
    private final Object owner;
    private final int kind;

    public DownOrderCountdownTimer(Object owner, long millisInFuture, int kind) {
        this(owner, millisInFuture, 1000, kind);
    }

    protected DownOrderCountdownTimer(Object owner, long millisInFuture, long interval, int kind) {
        super(millisInFuture, interval);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (kind != 1) {
            return;
        }
        ServiceUpgradingActivity activity = (ServiceUpgradingActivity) owner;
        long seconds = millisUntilFinished / 1000;
        ServiceUpgradingActivity.showUpgradingDialog(activity, two(seconds / 3600), two(seconds / 60 % 60), two(seconds % 60));
        long last = ServiceUpgradingActivity.getLastLooperStartTime(activity);
        if (last - millisUntilFinished >= ServiceUpgradingActivity.getLooperTime(activity)) {
            ServiceUpgradingActivity.setLastLooperStartTime(activity, millisUntilFinished);
            ServiceUpgradingActivity.getServiceUpgradePresenter(activity).requestServiceUpgradeInfo(NetConfig.getInstance().getServiceUpdateUrl());
        }
    }

    @Override
    public void onFinish() {
        if (kind == 1) {
            ServiceUpgradingActivity.startMainActivity((ServiceUpgradingActivity) owner);
        }
    }

    private static String two(long value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}
