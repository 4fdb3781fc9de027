package com.selrotix.infoport.home.model;

/**
 * 发送消息: reply of pushReceiveInfomation(...); returnMsg is shown as a toast.
 */
public class MessageResultMode {

    /**
     * returnMsg : 发送成功
     */

    private String returnMsg;

    /**
     * Shown to the user as is; null when the reply has no returnMsg.
     */
    public String getReturnMsg() {
        return returnMsg;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }
}
