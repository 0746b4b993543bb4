// Stand-in for the Facebook SDK's FileDownloadTask: downloads uri to file on a worker thread, then hands the file to the callback; its Callback hears that a downloaded or local file is ready.
package com.facebook.appevents.internal;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class FileDownloadTask {
    public final String uriStr;
    public final File destFile;
    public final Callback onSuccess;

    public FileDownloadTask(String uriStr, File destFile, Callback onSuccess) {
        this.uriStr = uriStr;
        this.destFile = destFile;
        this.onSuccess = onSuccess;
    }

    public void execute(String... unused) {
        new Thread(() -> {
            try (InputStream in = new URL(uriStr).openStream(); OutputStream out = new FileOutputStream(destFile)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } catch (Exception e) {
                return;
            }
            onSuccess.onComplete(destFile);
        }, "model-download").start();
    }

    public interface Callback {
        void onComplete(File file);
    }
}
