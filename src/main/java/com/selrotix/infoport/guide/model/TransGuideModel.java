/*
 * Wraps the 交通指南 reply: a single traffic article with a title, an HTML body and a creation date,
 * all as strings. The outer object only holds the inner one, which stays null until setTraffic is
 * called.
 */
package com.selrotix.infoport.guide.model;

import java.io.Serializable;

/**
 * 交通指南 (traffic): one HTML article.
 */
public class TransGuideModel implements Serializable {

    /**
     * traffic : {"title":"标题","detail":"<p>HTML</p>","createDate":"2017-08-27"}
     */

    private TrafficBean traffic;

    /**
     * Null until set, so callers check it before reading title or detail.
     */
    public TrafficBean getTraffic() {
        return traffic;
    }

    public void setTraffic(TrafficBean traffic) {
        this.traffic = traffic;
    }

    /**
     * The article: detail is HTML.
     */
    public static class TrafficBean implements Serializable {

        /**
         * title : 标题
         * detail : <p>HTML</p>
         * createDate : 2017-08-27
         */

        private String title;
        private String detail;
        private String createDate;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Raw HTML markup, returned as sent with no stripping or escaping.
         */
        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        /**
         * Creation date as text; not parsed here.
         */
        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }
    }
}
