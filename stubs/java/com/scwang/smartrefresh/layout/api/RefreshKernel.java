// Stand-in for the SmartRefreshLayout 1.x RefreshKernel: handed to RefreshHeader.onInitialized;
// the app calls none of its members.
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
}
