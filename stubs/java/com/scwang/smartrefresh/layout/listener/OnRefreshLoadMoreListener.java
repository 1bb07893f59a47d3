// Stand-in for the SmartRefreshLayout 1.x OnRefreshLoadMoreListener (refresh and load more in one).
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
