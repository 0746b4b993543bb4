/*
 * Receives a tapped payment-app row's adapter position and its bean.
 */
package app.trade.list;

import com.org.commonrequestlibrary.bean.other.UPIAppBean;

public interface OnItemClickListener {
    void onItemClick(int position, UPIAppBean appDTO);
}
