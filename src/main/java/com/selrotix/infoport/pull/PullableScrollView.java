/*
 * Scroll view that tells PullToRefreshLayout whether it rests at its top or bottom, and passes
 * every scroll change to an optional listener after ScrollView's own handling.
 */
package com.selrotix.infoport.pull;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * ScrollView for PullToRefreshLayout: pullable down at its top and up at its bottom; scroll changes
 * go to the ScrollViewListener.
 */
public class PullableScrollView extends ScrollView implements Pullable {
    private ScrollViewListener scrollViewListener;

    public PullableScrollView(Context context) {
        super(context);
    }

    public PullableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }

    @Override
    public boolean canPullDown() {
        // A down-pull is allowed only when the view is not scrolled at all.
        return getScrollY() == 0;
    }

    @Override
    public boolean canPullUp() {
        View child = getChildAt(0);
        // The bottom is reached when the scroll equals the content height minus the view's height:
        // content 2000 and view 800 need scrollY of at least 1200. With no child, or content
        // shorter than the view, this is always true.
        return child == null || getScrollY() >= child.getHeight() - getMeasuredHeight();
    }
}
