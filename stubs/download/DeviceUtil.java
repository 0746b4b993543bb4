// Stand-in for the Facebook SDK's FileDownloadTask.Callback: a downloaded or local file is ready.
package download;

import java.io.File;

public interface DeviceUtil {
    void loadFloatArrays(File file);
}
