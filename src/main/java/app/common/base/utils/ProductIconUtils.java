package app.common.base.utils;

import android.text.TextUtils;

import com.org.viewlibrary.util.StringUtil;

import app.resources.MipmapIds;

/**
 * Bundled product icons: the mipmap named after the product symbol, else the launcher icon.
 */
public final class ProductIconUtils {

    public static final class Holder {
        public static final ProductIconUtils INSTANCE = new ProductIconUtils();
    }

    public int getIconRes(String symbol) {
        int resId = TextUtils.isEmpty(symbol) ? 0 : StringUtil.getResource(symbol);
        return resId > 0 ? resId : MipmapIds.ic_launcher;
    }
}
