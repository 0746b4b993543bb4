/*
 * Loads remote images either through Glide or by a manual HTTP download. downImage fetches a URL
 * into a Bitmap on the calling thread. downImg and downImgNotCircle run it on a single background
 * executor, check that the Activity is still alive, then switch to the UI thread to show the
 * result, either directly or through Glide with a circle crop. Both share one executor field, and
 * each call shuts down the previous executor before creating a new one. loadImageByUrl and
 * loadIconWithImageView leave downloading and threading entirely to Glide.
 */
package com.org.commonrequestlibrary.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class GLoader {

    private static GLoader instance;

    /**
     * Created on the first call; later calls return the same object, which keeps the shared
     * executor field between calls.
     */
    public static GLoader getInstance() {
        if (instance == null) {
            instance = new GLoader();
        }
        return instance;
    }

    /**
     * Shared by downImg and downImgNotCircle and replaced on every call to either.
     */
    private ExecutorService scheduledExecutorService;

    /**
     * Blocking network I/O, so it must run off the main thread; on Android the main thread gets
     * NetworkOnMainThreadException, which the catch turns into a null result.
     */
    public Bitmap downImage(String url) {
        HttpURLConnection conn = null;
        try {
            URL urls = new URL(url);
            conn = (HttpURLConnection) urls.openConnection();
            conn.setRequestProperty("Content-Type", "multipart/form-data");
            conn.setConnectTimeout(10_000);
            conn.setRequestMethod("GET");
            // Any status other than 200 skips decoding and falls through to the final return of
            // null.
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream inputStream = conn.getInputStream();
                conn.getContentLength();
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // The body is copied into memory 1024 bytes at a time, then decoded in one go;
                // bytes that are not an image make decodeByteArray return null.
                byte[] data = new byte[1024];
                int len = -1;
                while ((len = inputStream.read(data)) != -1) {
                    baos.write(data, 0, len);
                }
                inputStream.close();
                data = baos.toByteArray();
                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                if (bitmap == null) {
                    return null;
                }
                // Bitmaps that decode with no width or no height are rejected as well.
                if (bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
                    return null;
                }
                return bitmap;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Disconnect runs on every path, including the early returns and the exception path.
            if (conn != null) {
                conn.disconnect();
            }
        }
        return null;
    }


    /**
     * Glide reports the result later: onResourceReady passes the decoded Bitmap to onBitMapSuccess
     * and onLoadFailed calls onBitmapFail, while a null callback simply drops the outcome. Glide
     * delivers both on the main thread.
     */
    public void loadImageByUrl(Activity context,String imgUrl,OnLoadImageCallBackWithResult onLoadImageCallBackWithObj){
        RequestManager requestManager = Glide.getRetriever(context).get(context);
        BaseRequestOptions load = new RequestBuilder(requestManager.glide, requestManager, Bitmap.class, requestManager.context)
                .apply(RequestManager.DECODE_TYPE_BITMAP)
                .loadGeneric(imgUrl);
        // 设置加载超时时间
        RequestBuilder timeoutBuilder = (RequestBuilder) load.set(HttpGlideUrlLoader.TIMEOUT, 10_000);
        // A CustomTarget is used instead of a view, so the Bitmap reaches the caller only through
        // the callback.
        timeoutBuilder.into(
                new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        if (onLoadImageCallBackWithObj != null) {
                            onLoadImageCallBackWithObj.onBitmapFail();
                        }
                    }

                    @Override
                    public void onResourceReady(Bitmap resource, Transition transition) {
                        if (onLoadImageCallBackWithObj != null) {
                            onLoadImageCallBackWithObj.onBitMapSuccess(resource);
                        }
                    }

                    // Nothing from the resource is kept here, so there is nothing to release when
                    // Glide clears it.
                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                },
                timeoutBuilder
        );


    }






    public void downImgNotCircle(Activity context,String imgUrl, int errorId,ImageView target,OnLoadImageCallBack onLoadImageCallBack) {
        // 关闭旧线程池并新建单线程池
        if (scheduledExecutorService == null) {
            scheduledExecutorService = Executors.newSingleThreadExecutor();
        } else {
            // shutdown stops the old executor from taking new work but lets a download that is
            // already queued or running finish.
            if (!scheduledExecutorService.isShutdown()) {
                scheduledExecutorService.shutdown();
            }
            scheduledExecutorService = Executors.newSingleThreadExecutor();
        }
        scheduledExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                // Runs on the background thread; a null bitmap means the download or decode
                // failed.
                Bitmap bitmap = downImage(imgUrl);
                if (context == null){
                    return;
                }
                // If the Activity is finishing or destroyed, the task ends without calling any
                // callback.
                if (context.isDestroyed() || context.isFinishing()){
                    return;
                }
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The Activity is checked again because it may have started finishing
                        // between posting this runnable and its run on the UI thread.
                        if (bitmap != null) {
                            if (context == null) {
                                if (onLoadImageCallBack != null) {
                                    onLoadImageCallBack.onBitmapFail();
                                }
                                return;
                            }
                            if (context.isDestroyed() ||context.isFinishing()){
                                if (onLoadImageCallBack != null) {
                                    onLoadImageCallBack.onBitmapFail();
                                }
                                return;
                            }
                            // The bitmap is also stored as the view's tag, replacing any earlier
                            // tag. Any exception while setting it is reported through onBitmapFail
                            // instead of propagating on the UI thread.
                            try {


                                target.setTag(bitmap);
                                target.setImageBitmap(bitmap);
                                if (onLoadImageCallBack != null) {
                                    onLoadImageCallBack.onBitMapSuccess();
                                }
                            }catch (Exception e){
                                if (onLoadImageCallBack != null) {
                                    onLoadImageCallBack.onBitmapFail();
                                }
                            }
                        } else {
                            if (onLoadImageCallBack != null) {
                                onLoadImageCallBack.onBitmapFail();
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Same threading as downImgNotCircle but without a callback; when the download fails nothing
     * is shown, and the view keeps its current image.
     */
    public void downImg(Activity context,String imgUrl, int errorId,ImageView target) {
        // 关闭旧线程池并新建单线程池
        if (scheduledExecutorService == null) {
            scheduledExecutorService = Executors.newSingleThreadExecutor();
        } else {
            if (!scheduledExecutorService.isShutdown()) {
                scheduledExecutorService.shutdown();
            }
            scheduledExecutorService = Executors.newSingleThreadExecutor();
        }

        scheduledExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = downImage(imgUrl);
                if (context == null){
                    return;
                }
                if (context.isDestroyed() || context.isFinishing()){
                    return;
                }
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (bitmap != null) {
                            if (context == null){
                                return;
                            }
                            if (context.isDestroyed() || context.isFinishing()){
                                return;
                            }
                            // The downloaded bitmap is handed to Glide to apply the placeholder,
                            // the error image and a circle crop, with disk and memory caching
                            // skipped. Errors thrown while building or starting the request are
                            // swallowed, leaving the view as it was.
                            try {
                                RequestManager requestManager = Glide.getRetriever(context).get(context);
                                RequestBuilder builder = new RequestBuilder(requestManager.glide, requestManager,
                                        Drawable.class, requestManager.context).loadGeneric(bitmap);
                                RequestBuilder errorBuilder = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) builder
                                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                                        .skipMemoryCache(true))
                                        .placeholder(errorId))
                                        .error(errorId);
                                // The second apply adds CircleCrop on top of the cache,
                                // placeholder and error options set above.
                                errorBuilder.apply(new RequestOptions().transform(new CircleCrop(), true))
                                        .into(target);
                            }catch (Exception e){

                            }

                        }
                    }
                });
            }
        });
    }

    /**
     * downImgNotCircle calls these on the UI thread.
     */
    public interface OnLoadImageCallBack {
        void onBitMapSuccess();
        void onBitmapFail();
    }

    /**
     * loadImageByUrl passes the loaded Bitmap as the Object argument.
     */
    public interface OnLoadImageCallBackWithResult {
        void onBitMapSuccess(Object iconBitmap);
        void onBitmapFail();
    }


    /**
     * A null context returns without touching the view; otherwise Glide loads the URL into the
     * view and shows errorId if loading fails.
     */
    public void loadIconWithImageView(Context context, String imgUrl, ImageView view,int errorId) {
        if (context == null){
            return;
        }
        RequestBuilder apply = (RequestBuilder) Glide.getRetriever(context)
                .get(context)
                .load(imgUrl)
                .error(errorId);
        apply.into(view);
    }









}
