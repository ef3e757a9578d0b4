// Stand-in for SmartRefreshLayout 1.x's RefreshLayout (com.scwang.smartrefresh.layout.api), which no registry
// serves: the 1.x name of the served 2.x interface (com.scwang.smart.refresh.layout.api.RefreshLayout), whose
// methods (finishRefresh, finishLoadMore, setEnableRefresh/LoadMore, setOnRefreshListener ...) it inherits.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
