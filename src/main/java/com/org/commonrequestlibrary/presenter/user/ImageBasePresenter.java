/*
 * Turns an image content URI into a downsampled, upright JPEG byte array kept near a size limit.
 * compressQuality decodes the image twice through decodeUri: first only for its bounds, then at a
 * sample size derived from the requested size. getRotate reads the EXIF orientation, and
 * rotateBitmap applies it and recycles the source. The two zipBitmapSize overloads chain these
 * steps and then re-encode at falling JPEG quality. One returns the bytes directly with a 100 KB
 * target; the other works on an io scheduler with a 10 MB input check and a 150 KB target, and
 * reports through OnBitmapCallBack.
 */
package com.org.commonrequestlibrary.presenter.user;

import io.reactivex.observers.DisposableObserver;

import reactive.DataEmitter;
import reactive.DataSource;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.org.commonrequestlibrary.base.BaseModelPresenter;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.commonrequestlibrary.util.FileUtils;
import com.org.commonrequestlibrary.util.ScreenUtils;

import operators.CombineLatest;
import observable.ResultEmitter;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class ImageBasePresenter extends BaseModelPresenter {

    /**
     * Stores the listener in the field inherited from BaseModelPresenter, which subclasses read
     * when they report results.
     */
    public ImageBasePresenter(UIViewDataResultListener dataResultListener) {
        this.dataResultListener = dataResultListener;
    }

    /**
     * Returns a bitmap decoded from the URI with a sample size chosen from reqWidth and reqHeight,
     * or null when the URI cannot be opened. A zero in any dimension skips scaling and decodes at
     * full size.
     */
    public Bitmap compressQuality(Context context, String mImageUri, int reqWidth, int reqHeight) {

        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // inSampleSize 为缩放倍数，例如 inSampleSize 为 4，则宽和高都为原来的1/4，像素为原来的1/(4*4)
            options.inJustDecodeBounds = true;
            // With inJustDecodeBounds set, this decode only fills outWidth and outHeight and
            // returns no pixels. decodeUri opens a new stream on each call because a decoded
            // stream is consumed.
            Bitmap bitmap = decodeUri(context, mImageUri, options);
            // options.outWidth: bitmap原始宽度
            // options.outHeight: bitmap原始高度
            float widthRatio = options.outWidth;
            float heightRatio = options.outHeight;

            options.inDither = false;
            // RGB_565 stores two bytes per pixel instead of four, which halves memory but drops
            // alpha.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            // Stays 1, meaning no downscaling, unless the checks below find the image larger than
            // the request.
            options.inSampleSize = 1;

            if (widthRatio != 0 && heightRatio != 0 && reqWidth != 0 && reqHeight != 0) {
                if (heightRatio > reqHeight || widthRatio > reqWidth) {
                    // The divisor follows the shorter side. A 4000x3000 image with a 1080x1920
                    // request gives 3000/1920 = 1.56, rounded to 2; a 3000x4000 image gives
                    // 3000/1080 = 2.78, rounded to 3.
                    if (widthRatio > heightRatio) {
                        options.inSampleSize = Math.round(heightRatio / reqHeight);
                    } else {
                        options.inSampleSize = Math.round(widthRatio / reqWidth);
                    }
                }
            }

            options.inJustDecodeBounds = false;
            // Second pass decodes the real pixels using the sample size and RGB_565 settings set
            // above.
            bitmap = decodeUri(context, mImageUri, options);
            return bitmap;

        } catch (FileNotFoundException e) {
            // A missing or unreadable URI lands here and the method returns null, which both
            // zipBitmapSize overloads treat as failure.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Opens the URI through the ContentResolver and decodes it with the given options. The stream
     * is closed in finally even if decoding throws, and errors from close are dropped. A URI that
     * cannot be opened throws FileNotFoundException to the caller.
     */
    private static Bitmap decodeUri(Context context, String mImageUri, BitmapFactory.Options options) throws FileNotFoundException {
        InputStream in = context.getContentResolver().openInputStream(Uri.parse(mImageUri));
        try {
            return BitmapFactory.decodeStream(in, null, options);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Maps the EXIF orientation of the file behind the URI to degrees. The 90, 180 and 270 rotate
     * tags give those values; every other tag, including the -1 default for a missing tag, gives
     * 0. An IOException also yields 0, so the image is left as decoded.
     */
    public int getRotate(Context context, String mImageUri) {
        int result = 0;
        try {
            Uri uri = Uri.parse(mImageUri);
            ExifInterface ei;

            ei = new ExifInterface(FileUtils.getFilePathFromURI(context, uri));
            ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);
            switch (ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    result = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    result = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    result = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
            result = 0;
        }
        return result;
    }

    /**
     * Returns a rotated copy and recycles the input, so callers must keep only the return value
     * and stop using the bitmap they passed in. A null input gives null.
     */
    public Bitmap rotateBitmap(Bitmap bitmap, float degrees) {
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.setRotate(degrees);
        Bitmap bit = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, false);
        // createBitmap can hand back the source itself when the transform changes nothing, such as
        // 0 degrees. Recycling it then would recycle the result as well.
        if (bit.equals(bitmap)) {
            return bit;
        }
        bitmap.recycle();
        return bit;
    }

    /**
     * Returns JPEG bytes of the screen-sized, EXIF-rotated image. It returns an empty array when
     * decoding yields null, an exception is thrown or memory runs out.
     */
    public byte[] zipBitmapSize(Context context, String mImageUri) {
        byte[] data = new byte[0];
        try {
            Bitmap bitmap = compressQuality(context, mImageUri, ScreenUtils.Width(context), ScreenUtils.Height(context));
            if (bitmap == null) {
                return data;
            }
            int degress = getRotate(context, mImageUri);
            if (degress != 0) {
                bitmap = rotateBitmap(bitmap, degress);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Starts at full quality and drops by 10 on each pass until the output is at most 100
            // KB.
            int options = 100;
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, out);

            while (true) {
                // Integer division floors to whole kilobytes. 102,399 bytes counts as 99 and
                // passes, while 103,424 bytes counts as 101 and triggers another pass.
                long mb = out.toByteArray().length / 1024;
                if (mb > 100) {
                    options = options - 10;
                    // Quality goes 90, 80 and down to 10. When it would reach 0 the loop stops and
                    // keeps the quality-10 output, even if that is still above the limit.
                    if (options <= 0) break;
                    // 清空byteArrayOutputStream
                    out.reset();
                    // 这里压缩options%，把压缩后的数据存放到byteArrayOutputStream中
                    bitmap.compress(Bitmap.CompressFormat.JPEG, options, out);
                } else {
                    break;
                }
            }
            data = out.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
        }
        // data is still the empty array if an exception or OutOfMemoryError occurred before the
        // final copy.
        return data;
    }

    /**
     * The work runs in the DataSource below and its result reaches onBitmapCallBack. The array
     * this method returns is always empty.
     */
    public byte[] zipBitmapSize(Context activity, final String mImageUri, final AccountDeletePresenter.OnBitmapCallBack onBitmapCallBack) {
        try {
            DataSource<byte[]> observable = new DataSource<byte[]>() {
                @Override
                public void subscribe(DataEmitter<byte[]> emitter) throws Exception {
                    byte[] successBytes;
                    try {
                        ContentResolver resolver = activity.getContentResolver();
                        // Reads the file's byte size from the OpenableColumns.SIZE column of the
                        // first row. If the query returns null, the exception is caught below, an
                        // empty array is emitted and the observer reports onBitmapFail(0).
                        Cursor fileCursor = resolver.query(Uri.parse(mImageUri), null, null, null, null);
                        long mImageByte;
                        try {
                            int sizeIndex = fileCursor.getColumnIndex(OpenableColumns.SIZE);
                            fileCursor.moveToFirst();
                            mImageByte = fileCursor.getLong(sizeIndex);
                        } finally {
                            fileCursor.close();
                        }
                        // Inputs over 10 MB (10,485,760 bytes) are rejected before decoding. This
                        // failure, like the one for a null bitmap, is reported from inside
                        // subscribe, on the io thread, and nothing is emitted.
                        if (mImageByte > 10 * 1024 * 1024) {
                            if (onBitmapCallBack != null) {
                                onBitmapCallBack.onBitmapFail(mImageByte);
                            }
                            return;
                        } else {
                            Bitmap bitmap = compressQuality(activity, mImageUri, ScreenUtils.Width(activity), ScreenUtils.Height(activity));
                            if (bitmap == null) {
                                if (onBitmapCallBack != null) {
                                    onBitmapCallBack.onBitmapFail(mImageByte);
                                }
                                return;
                            } else {
                                int degrees = getRotate(activity, mImageUri);
                                if (degrees != 0) {
                                    bitmap = rotateBitmap(bitmap, degrees);
                                }

                                ByteArrayOutputStream out = new ByteArrayOutputStream();
                                int options = 100;
                                bitmap.compress(Bitmap.CompressFormat.JPEG, options, out);

                                while (true) {
                                    long mb = out.toByteArray().length / 1024;
                                    // Same quality loop as the synchronous overload, but with a
                                    // 150 KB target.
                                    if (mb > 150) {
                                        options = options - 10;
                                        if (options <= 0) break;
                                        // 清空byteArrayOutputStream
                                        out.reset();
                                        // 这里压缩options%，把压缩后的数据存放到byteArrayOutputStream中
                                        bitmap.compress(Bitmap.CompressFormat.JPEG, options, out);
                                    } else {
                                        break;
                                    }
                                }
                                successBytes = out.toByteArray();
                            }
                        }
                    } catch (Exception e) {
                        // Any exception becomes an empty array, so the observer still gets an
                        // onNext and reports failure.
                        successBytes = new byte[0];
                    }
                    ((ResultEmitter) emitter).onNext(successBytes);
                }
            };
            // subscribeOn(Schedulers.io()) moves the decoding and compression off the caller's
            // thread, and observeOn delivers onNext on the Android main thread.
            new CombineLatest(observable, 0)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<byte[]>() {
                        @Override
                        public void onNext(byte[] successBytes) {
                            if (onBitmapCallBack != null) {
                                int byteSize = successBytes.length;
                                // Checks the encoded size again: an empty array from the catch
                                // above fails here with size 0. Otherwise the bytes are decoded
                                // back into a bitmap and passed on together with that bitmap.
                                if (byteSize > 10 * 1024 * 1024 || byteSize <= 0) {
                                    onBitmapCallBack.onBitmapFail(byteSize);
                                } else {
                                    Bitmap photoBitmap = BitmapFactory.decodeByteArray(successBytes, 0, successBytes.length);
                                    onBitmapCallBack.onBitMapSuccess(photoBitmap, successBytes);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new byte[0];
    }
}
