/*
 * Click callback that reports an item's position together with its parent position.
 */
package com.selrotix.core.base;

public interface OnItemClickListener {
    public void onItemClick(int parentPosition, int positin);
}
