package com.selrotix.infoport.sidebar;

/**
 * Receives the chosen sidebar entry once touching ends.
 */
public interface ISideBarSelectCallBack {
    /**
     * 触摸结束时候回调
     * @param selectStr From A到Z
     */
    void onSelectStr(int index, String selectStr);
}
