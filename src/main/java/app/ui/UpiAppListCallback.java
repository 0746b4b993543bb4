/*
 * Receives the UPI app list from UpiAppManager.loadApps, or an empty list if loading fails.
 */
package app.ui;

import java.util.List;

public interface UpiAppListCallback {
    void appList(List upiApps);
}
