/*
 * Holds one page of extra news rows, each with an id, an image address, a title and a publish
 * time. Its NewsListBean has the same fields as HomeMode's news row but is a separate class, and
 * newsList stays null until set.
 */
package com.selrotix.infoport.home.model;

import java.util.List;

/**
 * 更多新闻: reply of more(total, count), one page of the news list.
 */
public class NewsMoreMode {

    /**
     * newsList : [{"id":"新闻Id","img":"图片地址","title":"标题","time":"发布时间"}]
     */

    private List<NewsListBean> newsList;

    public List<NewsListBean> getNewsList() {
        return newsList;
    }

    public void setNewsList(List<NewsListBean> newsList) {
        this.newsList = newsList;
    }

    /**
     * One news row.
     */
    public static class NewsListBean {

        private String id;
        private String img;
        private String title;
        /**
         * The time is kept as the server's string.
         */
        private String time;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
