package com.selrotix.infoport.home.model;

/**
 * 通用状态回复: myAppoint, myCollect, attentProjectSort, unbind and the like use status
 * (meaning depends on the call); editPassword uses result ("0" = success).
 */
public class SubscribesMode {

    /**
     * status : 0
     * result : 0
     */

    private String status;
    /**
     * Only the editPassword reply fills this; with Gson the other replies leave it null, so read
     * status for those.
     */
    private String result;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
