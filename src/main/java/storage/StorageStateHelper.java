package storage;

import android.os.Environment;

import java.io.File;

/**
 * Storage state look-ups.
 */
public final class StorageStateHelper {

    private StorageStateHelper() {
    }

    /** The state of the storage device that holds the file, e.g. Environment.MEDIA_MOUNTED. */
    public static String getStorageState(File file) {
        return Environment.getExternalStorageState(file);
    }
}
