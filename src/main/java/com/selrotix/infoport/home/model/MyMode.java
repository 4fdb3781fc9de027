package com.selrotix.infoport.home.model;

/**
 * 我的: reply of my(userId). publish "0" = may send messages, status "0" = has unread messages.
 */
public class MyMode {

    /**
     * publish : 0
     * status : 0
     */

    private String publish;
    /**
     * Both flags are strings, so compare them with "0".equals(...) and not as numbers.
     */
    private String status;

    public String getPublish() {
        return publish;
    }

    public void setPublish(String publish) {
        this.publish = publish;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
