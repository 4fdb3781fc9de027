/*
 * Bean for the message list reply: one list of messages, each with id, content, send time, sender
 * and receiver names, all kept as strings. The same model holds received or sent messages; which
 * one depends only on the type passed with the request.
 */
package com.selrotix.infoport.vip.model;

import java.util.List;

/**
 * 我的消息: reply of myInfomation(userId, type), the messages the user received (type "1") or
 * sent (type "2"), newest first.
 */
public class MyMessageModel {

    /**
     * list : [{"id":"消息Id","content":"内容","createDate":"发送时间","sendName":"发件人","receiveName":"收件人,如 A、B 或 所有人"}]
     */

    private List<ListBean> list;

    /**
     * Returns the stored list itself, or null when the reply had no list.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One message.
     */
    public static class ListBean {

        private String id;
        private String content;
        private String createDate;
        private String sendName;
        private String receiveName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getSendName() {
            return sendName;
        }

        public void setSendName(String sendName) {
            this.sendName = sendName;
        }

        public String getReceiveName() {
            return receiveName;
        }

        public void setReceiveName(String receiveName) {
            this.receiveName = receiveName;
        }
    }
}
