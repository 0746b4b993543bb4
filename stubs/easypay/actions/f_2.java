// Stand-in for Paytm EasyPay's saved-user-id task (shrunk name): hands the bridge's saved user ids to the assist panel on the main thread (TaskRunnable kind 8).
package easypay.actions;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import app.async.TaskRunnable;

public class f_2 implements Runnable {
    public final j_2 b;
    public final int a;

    public f_2(j_2 bridge, int kind) {
        this.b = bridge;
        this.a = kind;
    }

    @Override
    public void run() {
        ArrayList<String> ids = new ArrayList<>(b.userIds);
        b.l = ids.size();
        String lastId = ids.isEmpty() ? "" : ids.get(0);
        new Handler(Looper.getMainLooper()).post(new TaskRunnable(this, lastId, ids, 8));
    }
}
