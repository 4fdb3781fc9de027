package com.selrotix.infoport.flashview.listener;

/**
 * Banner callbacks; positions index the list given to FlashView.setImageUris.
 */
public interface FlashViewListener {
    /**
     * 点击图片
     */
    void onClick(int position);

    /**
     * 切换到新的一页
     */
    void onPageChange(int position);
}
