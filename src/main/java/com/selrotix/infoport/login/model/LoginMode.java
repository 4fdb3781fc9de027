package com.selrotix.infoport.login.model;

/**
 * 登录: reply of userLogin(...); userId and userimg (头像地址) are saved as prefs "userId" and "userimg".
 */
public class LoginMode {

    /**
     * userId : 用户Id
     * userimg : 头像地址
     */

    private String userId;
    private String userimg;

    /**
     * Saved unchanged as the "userId" pref right after a successful login, before the main screen
     * opens.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserimg() {
        return userimg;
    }

    public void setUserimg(String userimg) {
        this.userimg = userimg;
    }
}
