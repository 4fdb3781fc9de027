// Stand-in for the tkrefreshlayout library (com.lcodecore:tkrefreshlayout, not on Maven Central):
// only the header contract used by TwinklingRefreshLayout and the app's RefreshView.
package com.lcodecore.tkrefreshlayout;

import android.view.View;

/**
 * Header shown above the content while it is pulled down.
 */
public interface IHeaderView {
    /**
     * The view placed above the content.
     */
    View getView();

    /**
     * Called while the content is pulled down or springs back.
     * @param fraction pulled distance / headHeight (can exceed 1)
     * @param maxHeadHeight the largest distance the content can be pulled, in px
     * @param headHeight the distance that counts as a full pull, in px
     */
    void onPullingDown(float fraction, float maxHeadHeight, float headHeight);

    /**
     * Called once the content is back at its rest position.
     */
    void reset();
}
