/*
 * Stand-in for the pull-to-refresh library (com.lcodecore.tkrefreshlayout), which no registry
 * serves: the callbacks for a pull-down refresh and for loading more at the list's end.
 */
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
