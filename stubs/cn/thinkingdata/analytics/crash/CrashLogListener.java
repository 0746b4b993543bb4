// Stand-in for the ThinkingData crash module's CrashLogListener.
package cn.thinkingdata.analytics.crash;

import java.io.File;

public interface CrashLogListener {
    void onFile(File file);
}
