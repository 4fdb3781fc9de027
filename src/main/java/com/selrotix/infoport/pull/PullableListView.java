/*
 * Answers PullToRefreshLayout's questions about whether the list rests at its very top or bottom,
 * by comparing the first and last visible rows with the list's padding. An empty list can be
 * pulled down but not up.
 */
package com.selrotix.infoport.pull;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * ListView for PullToRefreshLayout: pullable down at its top and up at its bottom.
 */
public class PullableListView extends ListView implements Pullable {

    public PullableListView(Context context) {
        super(context);
    }

    public PullableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean canPullDown() {
        if (getCount() == 0) {
            // 没有item时也可以下拉刷新
            return true;
        }
        View first = getChildAt(0);
        // Example: with top padding 8, a first row whose top is 8 is fully shown and allows the
        // pull; after scrolling a little its top is below 8 and it does not.
        return getFirstVisiblePosition() == 0 && first != null && first.getTop() >= getPaddingTop();
    }

    @Override
    public boolean canPullUp() {
        if (getCount() == 0) {
            // 没有item时不加载更多
            return false;
        }
        // ListView's children are only the visible rows, so the last row's child index is its
        // position minus the first visible one: first 10 and last 17 give child 7.
        View last = getChildAt(getLastVisiblePosition() - getFirstVisiblePosition());
        return getLastVisiblePosition() == getCount() - 1 && last != null
                && last.getBottom() <= getHeight() - getPaddingBottom();
    }
}
