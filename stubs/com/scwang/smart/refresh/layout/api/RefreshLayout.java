// Stand-in for SmartRefresh's RefreshLayout.
package com.scwang.smart.refresh.layout.api;

public interface RefreshLayout {
}
