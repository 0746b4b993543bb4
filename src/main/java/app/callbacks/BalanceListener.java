/*
 * Listener receiving a raw loaded response or a parsed BalanceDataBean.
 */
package app.callbacks;

import com.org.commonrequestlibrary.bean.user.BalanceDataBean;

public interface BalanceListener  {
  void onDataLoaded(Object response);
  void onBalanceReceived(BalanceDataBean balanceDataBean);
}
