/*
 * Immutable message that carries one boolean, set at construction and read through isRefresh().
 */
package com.pelvavex.tiku.adjust.event;

/**
 * Notes: 试卷列表需要从第一页重新加载（例如交卷之后）
 */
public class PaperRefreshEvent {
    private boolean isRefresh;

    public PaperRefreshEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }
}
