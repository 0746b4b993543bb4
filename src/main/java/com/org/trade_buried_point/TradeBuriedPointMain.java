/*
 * Lazily created singleton that holds the Context, upload URL and database file name the rest of
 * the library reads, and forwards saves to the database store and shutdown to the upload service.
 * init must run before DatabaseManage is first touched, because that class reads the database name
 * and the context from here only once, when it loads.
 */
package com.org.trade_buried_point;

import android.content.Context;

import com.org.trade_buried_point.util.DatabaseManage;
import com.org.trade_buried_point.util.UploadTradeBuriedPointService;

/*
  描述:埋点单例类,所有的埋点相关数据入口
*/
public class TradeBuriedPointMain {

    public final String TAG = "TradeBuriedPointMain";

    private Context context;

    private String uploadReqUrl;

    private String tradeBuriedPointDBName;

    public Context getContext() {
        return context;
    }

    public String getTradeBuriedPointDBName() {
        return tradeBuriedPointDBName;
    }

    public String getUploadReqUrl() {
        return uploadReqUrl;
    }

    private TradeBuriedPointMain() {
    }

    /**
     * 获取单例
     *
     * @return TradeBuriedPointMain 单例
     */
    public static TradeBuriedPointMain getInstance() {
        // Initialising the holder class builds the instance on the first call, exactly once,
        // without explicit locking.
        return TradeBuriedPointMainHolder.instance;
    }

    /**
     * 单例生成方法
     */
    public static class TradeBuriedPointMainHolder {
        private final static TradeBuriedPointMain instance = new TradeBuriedPointMain();

        private TradeBuriedPointMainHolder() {
        }
    }

    /**
     * 初始化单例
     *
     * @param context               Context 上下文
     * @param uploadReqUrl          String 上传埋点信息的服务器请求地址
     * @param tradeBuriedPointDBName String 交易埋点信息数据库文件名
     */
    public void init(Context context, String uploadReqUrl, String tradeBuriedPointDBName) {
        // Any null argument returns early and leaves all three fields as they were, with no signal
        // to the caller.
        if (context == null) {
            return;
        }

        if (uploadReqUrl == null) {
            return;
        }

        if (tradeBuriedPointDBName == null) {
            return;
        }

        this.context = context;
        this.uploadReqUrl = uploadReqUrl;
        this.tradeBuriedPointDBName = tradeBuriedPointDBName;
    }

    public void onDestroy() {
        UploadTradeBuriedPointService.getInstance().onDestroy();
    }

    public boolean save(String tradeBuriedPointContent) {
        boolean isSuccess = false;

        try {
            // insert returns -1 when the database is unavailable or the insert fails, so only a
            // positive row id counts as saved; the NoClassDefFoundError the JVM raises when
            // DatabaseManage failed to initialise is caught below and also yields false.
            long rowid = DatabaseManage.getInstance().insert(tradeBuriedPointContent);

            if (rowid > 0) {
                isSuccess = true;
            }
        } catch (NoClassDefFoundError ignored) {

        }

        return isSuccess;
    }
}
