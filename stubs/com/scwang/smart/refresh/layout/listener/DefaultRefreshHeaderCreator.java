// Stand-in for SmartRefreshLayout's DefaultRefreshHeaderCreator; the layout stand-in makes its own header, so nothing asks the creator.
package com.scwang.smart.refresh.layout.listener;

public interface DefaultRefreshHeaderCreator {
}
