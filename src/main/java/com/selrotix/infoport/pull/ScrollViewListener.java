package com.selrotix.infoport.pull;

/**
 * Callback for scroll changes of a PullableScrollView, reporting both current and target offsets.
 */
public interface ScrollViewListener {

    /**
     * 取scrollview滑动的值
     * @param scrollView :findById scrollview得到的scrollview
     * @param x ：现在的x的值
     * @param y ：现在的y的值
     * @param targetX ：将要到的x的值
     * @param targetY ：将要到得y的值
     */
    void onScrollChanged(PullableScrollView scrollView, int x, int y, int targetX, int targetY);

}
