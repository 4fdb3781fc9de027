package com.selrotix.infoport.pull;

import android.widget.AbsListView;

/**
 * Callback for list scroll positions; the two item values are adapter positions, and
 * totalItemCount bounds them.
 */
public interface OnScrollListener {

    /**
     * 取得item滑动的值
     * @param absListView
     * @param firstVisibleItem :第一个可见item
     * @param lastVisibleItem ：最后一个可见得item
     * @param totalItemCount ：item的总数
     */
    void onScroll(AbsListView absListView, int firstVisibleItem, int lastVisibleItem, int totalItemCount);

}
