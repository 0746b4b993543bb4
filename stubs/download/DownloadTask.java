// Stand-in for the Facebook SDK's FileDownloadTask: downloads uri to file on a worker thread, then hands the file to the callback.
package download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class DownloadTask {
    public final String uri;
    public final File file;
    public final DeviceUtil callback;

    public DownloadTask(String uri, File file, DeviceUtil callback) {
        this.uri = uri;
        this.file = file;
        this.callback = callback;
    }

    public void execute(String... unused) {
        new Thread(() -> {
            try (InputStream in = new URL(uri).openStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } catch (Exception e) {
                return;
            }
            callback.loadFloatArrays(file);
        }, "model-download").start();
    }
}
