// Stand-in for SmartRefreshLayout's DefaultRefreshFooterCreator; the layout stand-in makes its own footer, so nothing asks the creator.
package com.scwang.smart.refresh.layout.listener;

public interface DefaultRefreshFooterCreator {
}
