// Stand-in for SmartRefresh's refresh listener under the app's name: SmartRefreshLayout.b0, called with the layout when a refresh starts.
package app.refresh;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public interface RefreshListener {
    void onRefresh(SmartRefreshLayout layout);
}
