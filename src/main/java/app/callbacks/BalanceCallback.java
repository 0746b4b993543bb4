/*
 * Callback receiving either a failure message or a loaded BalanceDataBean.
 */
package app.callbacks;

import com.org.commonrequestlibrary.bean.user.BalanceDataBean;

public interface BalanceCallback {
    void onLoadFailed(Object msg);
    void onBalanceLoaded(BalanceDataBean balanceDataBean);
}
