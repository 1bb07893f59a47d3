// Stand-in for the SmartRefreshLayout 1.x RefreshLayout interface (implemented by
// com.scwang.smartrefresh.layout.SmartRefreshLayout): the members the app calls on it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    /** Ends loading and stops further load-more until setNoMoreData(false). */
    RefreshLayout finishLoadMoreWithNoMoreData();
}
