// Stand-in for the ThinkingData core's ProcessUtil: the name of the running process.
package cn.thinkingdata.core.utils;

import android.app.Application;
import android.content.Context;

public final class ProcessUtil {
    private ProcessUtil() {
    }

    public static String getCurrentProcessName(Context context) {
        return Application.getProcessName();
    }
}
