/*
 * Turns a Uri into a path the app can open as a file, either directly or by copying the content
 * into the cache directory.
 */
package com.org.commonrequestlibrary.util;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件工具
 */
public class FileUtils {

    /**
     * 由 Uri 得到可读的文件路径: file:// 直接取路径, content:// 复制到缓存目录后返回副本路径
     */
    public static String getFilePathFromURI(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A Uri without a scheme is treated like a file Uri, and its path is returned as is.
        if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String name = uri.getLastPathSegment();
        // Only the final name part is kept, so the copy stays inside the cache directory; a null
        // segment uses temp_file, and a later copy with the same name overwrites the earlier one.
        File file = new File(context.getCacheDir(), name == null ? "temp_file" : new File(name).getName());
        try (InputStream inputStream = context.getContentResolver().openInputStream(uri);
             OutputStream outputStream = new FileOutputStream(file)) {
            // openInputStream can return null; by this point the output file has already been
            // created empty.
            if (inputStream == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any read or write failure returns null, and a partly written copy may stay in the
            // cache.
            return null;
        }
        return file.getAbsolutePath();
    }
}
