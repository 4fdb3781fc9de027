/*
 * Reports whether a view may currently start a pull down or up.
 */
package com.selrotix.infoport.pull;

public interface Pullable {
    /**
     * 判断是否可以下拉
     */
    boolean canPullDown();

    /**
     * 判断是否可以上拉
     */
    boolean canPullUp();
}
