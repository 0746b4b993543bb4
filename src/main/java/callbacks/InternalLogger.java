package callbacks;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Outcome of LogReporter's telemetry send (kind 15): a failure is logged, a response is closed
 * unread.
 */
public final class InternalLogger implements Callback {
    public final int kind;

    public InternalLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.w("LogReporter", "log send failed", e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        response.close();
    }
}
