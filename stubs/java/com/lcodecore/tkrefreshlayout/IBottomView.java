// Stand-in for the tkrefreshlayout library (com.lcodecore:tkrefreshlayout, not on Maven Central):
// only the bottom contract used by TwinklingRefreshLayout and the app's RefreshBottomView.
package com.lcodecore.tkrefreshlayout;

import android.view.View;

/**
 * Footer shown below the content while it is pulled up.
 */
public interface IBottomView {
    /**
     * The view placed below the content.
     */
    View getView();

    /**
     * Called while the content is pulled up.
     * @param fraction pulled distance / bottomHeight
     * @param maxBottomHeight the largest distance the content can be pulled, in px
     * @param bottomHeight the distance that counts as a full pull, in px
     */
    void onPullingUp(float fraction, float maxBottomHeight, float bottomHeight);

    /**
     * Called once the content is back at its rest position.
     */
    void reset();
}
