/*
 * Periodically drains pending events to the server. startService schedules a task that runs at
 * once and then 5 seconds after each run finishes. A run takes up to 100 rows from DatabaseManage,
 * wraps them under buriedInfos and hands them to UploadRXJManage, whose listener clears a lock
 * when the upload ends. onDestroy stops the executor, and a later startService builds a new one.
 */
package com.org.trade_buried_point.util;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class UploadTradeBuriedPointService {

    private ScheduledExecutorService scheduledExecutorService;
    private UploadRXJManage uploadRXJManage;

    //未执行回调方法时使用标识与时间处理
    private boolean isLocked = false;
    private long lastRequestTime = 0;

    public static UploadTradeBuriedPointService getInstance() {
        return UploadTradeBuriedPointServiceHolder.service;
    }

    private UploadTradeBuriedPointService() {
        uploadRXJManage = new UploadRXJManage();
        scheduledExecutorService = Executors.newScheduledThreadPool(10);
    }

    public static class UploadTradeBuriedPointServiceHolder {
        private final static UploadTradeBuriedPointService service = new UploadTradeBuriedPointService();

        private UploadTradeBuriedPointServiceHolder() {
        }
    }

    public void onDestroy() {
        if (scheduledExecutorService != null) {
            scheduledExecutorService.shutdownNow();
            scheduledExecutorService = null;
        }
    }

    /**
     * 服务开启方法
     */
    public void startService() {
        isLocked = false;

        if (scheduledExecutorService == null || scheduledExecutorService.isShutdown()) {
            scheduledExecutorService = Executors.newScheduledThreadPool(10);
        }

        // Each call adds another schedule to the same executor, so calling this twice without
        // onDestroy runs two tasks side by side.
        scheduledExecutorService.scheduleWithFixedDelay(runnable, 0, 5, TimeUnit.SECONDS);
    }

    private Runnable runnable = new Runnable() {

        @Override
        public void run() {
            try {
                // The lock must outlast the 30 s request timeout, so a running upload keeps it.
                if (isLocked && System.currentTimeMillis() - lastRequestTime < 60000) {
                    // For example, an upload locked at 0 s keeps later runs out until 60 s. After
                    // that a new run proceeds even if the first never answered, and it can send
                    // the same rows again, because rows leave the table only when the server
                    // acknowledges them.
                    return;
                }

                isLocked = true;
                lastRequestTime = System.currentTimeMillis();

                JSONArray dataArray = DatabaseManage.getInstance().query();

                // query returns null for an empty table or on error, so the lock is freed here and
                // the next run tries again.
                if (dataArray == null || dataArray.length() == 0) {
                    isLocked = false;
                    return;
                }

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("buriedInfos", dataArray);

                uploadRXJManage.executeUpload(jsonObject, new DataResultListener() {
                    @Override
                    public <T> void onDataResultSuccess(T t) {
                        isLocked = false;
                    }

                    @Override
                    public <T> void onDataResultFailure(T t) {
                        isLocked = false;
                    }
                });

            } catch (Exception e) {
                isLocked = false;
            }
        }
    };
}
