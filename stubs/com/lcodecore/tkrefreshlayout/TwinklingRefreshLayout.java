/*
 * Stand-in for the pull-to-refresh library (com.lcodecore.tkrefreshlayout), which no registry
 * serves: a frame around one list. With auto load-more on, a list scrolled to its last row calls
 * the listener's onLoadMore and shows the bottom view until finishLoadmore. Gestures, overscroll and
 * the header are taken and not drawn.
 */
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;

public class TwinklingRefreshLayout extends FrameLayout {
    private RefreshListenerAdapter listener;
    private boolean autoLoadMore;
    private boolean loading;
    private View bottomView;

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The real layout turns pull-down refresh on or off with this flag. Here it is ignored, and
     * onRefresh is never called.
     */
    public void setEnableRefresh(boolean enable) {
    }

    public void setEnableOverScroll(boolean enable) {
    }

    public void setHeaderHeight(float height) {
    }

    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    public void setBottomView(View view) {
        if (bottomView != null) {
            removeView(bottomView);
        }
        bottomView = view;
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View list = getChildAt(0);
        if (list instanceof AbsListView) {
            ((AbsListView) list).setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                }

                @Override
                public void onScroll(AbsListView view, int first, int visible, int total) {
                    if (first > 0 && first + visible >= total) {
                        atEnd();
                    }
                }
            });
        } else if (list instanceof RecyclerView) {
            ((RecyclerView) list).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView view, int dx, int dy) {
                    if (view.computeVerticalScrollOffset() > 0 && !view.canScrollVertically(1)) {
                        atEnd();
                    }
                }
            });
        }
    }

    private void atEnd() {
        if (autoLoadMore && !loading && listener != null) {
            loading = true;
            if (bottomView != null) {
                bottomView.setVisibility(VISIBLE);
            }
            listener.onLoadMore(this);
        }
    }

    public void finishLoadmore() {
        loading = false;
        if (bottomView != null) {
            bottomView.setVisibility(GONE);
        }
    }
}
