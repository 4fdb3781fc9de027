/*
 * Holds one news article wrapped in a single newsInfo object: id, title, creation time, HTML body
 * and the user's collect status. newsInfo stays null until set, so callers check it before reading
 * any field.
 */
package com.selrotix.infoport.home.model;

/**
 * 新闻详情: reply of newsInfo(id, userId), a single news object.
 */
public class NewsDetailMode {

    /**
     * newsInfo : {"id":"新闻Id","title":"标题","createDate":"发布时间","detail":"<p>HTML正文</p>","status":"0"}
     */

    private NewsInfoBean newsInfo;

    public NewsInfoBean getNewsInfo() {
        return newsInfo;
    }

    public void setNewsInfo(NewsInfoBean newsInfo) {
        this.newsInfo = newsInfo;
    }

    /**
     * detail is HTML; status "0" means the user has already collected the news.
     */
    public static class NewsInfoBean {

        private String id;
        private String title;
        private String createDate;
        /**
         * If this markup is set as plain text, the tags show up literally, so the body has to be
         * rendered as HTML.
         */
        private String detail;
        /**
         * Comparing with "0".equals(status) treats a null status as not collected, with no
         * exception.
         */
        private String status;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
