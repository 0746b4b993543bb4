/*
 * Orders UPI app entries by where their app id sits in a reference list, with the later position
 * sorting first. The kind chosen at construction decides the element type (CFUPIApp or UPIAppBean)
 * and how that list is taken from the context object. Ids absent from the list get index -1, so
 * they sort after every listed id. Kind 3 also sets each bean's disabled flag while comparing, so
 * sorting with it changes the beans.
 */
package checkout.modes;

import com.cashfree.pg.core.api.utils.CFUPIApp;
import com.org.app2wintrade.activity.transaction.TopUpHomeActivity;
import com.org.app2wintrade.activity.transaction.UpiAppsFetchCallback;
import com.org.commonrequestlibrary.bean.other.UPIAppBean;

import app.payment.handler.PaymentHandler;
import app.ui.UpiAppManager;
import app.ui.UpiState;

import java.util.Comparator;
import java.util.List;

public final class AppOrderComparator implements Comparator {

    /**
     * Selects the branch in compare: 0 to 3 each have their own branch, and any other value falls
     * to the default branch.
     */
    public final int kind;
    /**
     * Must match the kind: a List for 0, an UpiAppsFetchCallback for 1, a PaymentHandler for 2 and
     * the default, and an UpiAppManager for 3. A mismatch throws ClassCastException on the first
     * comparison.
     */
    public final Object context;

    public AppOrderComparator(Object context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        int i = 0;
        switch (kind) {
            case 0:
                CFUPIApp bankApp1 = (CFUPIApp) o1;
                CFUPIApp bankApp2 = (CFUPIApp) o2;
                List b4cApps = (List) context;
                int index1 = b4cApps.indexOf(bankApp1.getAppId());
                int index2 = b4cApps.indexOf(bankApp2.getAppId());
                // The arguments are swapped to get descending order. Example: with list [A, B],
                // compare(A, B) = Integer.compare(1, 0) = 1, so B sorts before A, and an unlisted
                // app (-1) goes after both.
                i = Integer.compare(index2, index1);
                break;
            case 1:
                CFUPIApp cfupiApp1 = (CFUPIApp) o1;
                CFUPIApp cfupiApp2 = (CFUPIApp) o2;
                UpiAppsFetchCallback upi =
                        (UpiAppsFetchCallback) context;
                int cfupiApp1Index1 =
                        TopUpHomeActivity.getUpiPackageApps(upi.topUpActivity).indexOf(cfupiApp1.getAppId());
                int cfupiApp1Index2 =
                        TopUpHomeActivity.getUpiPackageApps(upi.topUpActivity)
                                .indexOf(cfupiApp2.getAppId());
                i = Integer.compare(cfupiApp1Index2, cfupiApp1Index1);
                break;
            case 2:
                UPIAppBean upiApp1 = (UPIAppBean) o1;
                UPIAppBean upiApp2 = (UPIAppBean) o2;
                UpiState state =
                        (UpiState) ((PaymentHandler) context).helper;
                int upiApp1Index1 = state.packageNames.indexOf(upiApp1.getAppId());
                int upiApp1Index2 = state.packageNames.indexOf(upiApp2.getAppId());
                i = Integer.compare(upiApp1Index2, upiApp1Index1);
                break;
            case 3:
                UPIAppBean app1 = (UPIAppBean) o1;
                UPIAppBean app2 = (UPIAppBean) o2;
                UpiAppManager manager = (UpiAppManager) context;
                int index3 = manager.sortKeys.indexOf(app1.getAppId());
                int index4 = manager.sortKeys.indexOf(app2.getAppId());
                // An app is marked disabled when its id is in sortKeys, and the bean is rewritten
                // every time it takes part in a comparison.
                app1.setDisabled(index3 >= 0);
                app2.setDisabled(index4 >= 0);
                if (app1.isDisabled()) {
                    // Listed apps all drop to -2, below the -1 of unlisted ones, so unlisted apps
                    // sort first and listed ones tie with each other. Example: with sortKeys [X],
                    // X gets -2 and Y gets -1, so compare(X, Y) = Integer.compare(-1, -2) = 1 and
                    // Y comes first.
                    index3 = -2;
                }
                if (app2.isDisabled()) {
                    index4 = -2;
                }
                i = Integer.compare(index4, index3);
                break;
            default:
                UPIAppBean upiAppBean1 = (UPIAppBean) o1;
                UPIAppBean upiAppBean2 = (UPIAppBean) o2;
                UpiAppManager upiAppsFetchListener =
                        (UpiAppManager)
                                ((PaymentHandler) context).helper;
                // Follows the same descending-index rule as kinds 0 to 2, using packageIds from
                // the helper cast to UpiAppManager.
                i =
                        Integer.compare(upiAppsFetchListener.packageIds.indexOf(upiAppBean2.getAppId()),
                                upiAppsFetchListener.packageIds.indexOf(upiAppBean1.getAppId()));
        }
        return i;
    }
}
