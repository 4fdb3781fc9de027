/*
 * Holds the home-screen reply as two separate lists, banner entries and news rows. Both carry an
 * id, an image address and a title, and news rows also carry a publish time. Both lists and every
 * field stay null until set.
 */
package com.selrotix.infoport.home.model;

import java.util.List;

/**
 * 首页: reply of index(), the banner entries and the news list.
 */
public class HomeMode {

    /**
     * adInfoList : [{"id":"新闻Id","img":"图片地址","title":"标题"}]
     * newsList : [{"id":"新闻Id","img":"图片地址","title":"标题","time":"发布时间"}]
     */

    private List<AdInfoListBean> adInfoList;
    /**
     * Its row type has the same fields as NewsMoreMode.NewsListBean but is a separate class, so
     * rows from the two replies cannot share one typed list without copying.
     */
    private List<NewsListBean> newsList;

    public List<AdInfoListBean> getAdInfoList() {
        return adInfoList;
    }

    public void setAdInfoList(List<AdInfoListBean> adInfoList) {
        this.adInfoList = adInfoList;
    }

    public List<NewsListBean> getNewsList() {
        return newsList;
    }

    public void setNewsList(List<NewsListBean> newsList) {
        this.newsList = newsList;
    }

    /**
     * One banner page; an empty id opens nothing when tapped.
     */
    public static class AdInfoListBean {

        private String id;
        /**
         * The image address is stored as plain text and nothing here validates it.
         */
        private String img;
        private String title;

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
    }

    /**
     * One news row of the home list.
     */
    public static class NewsListBean {

        private String id;
        private String img;
        private String title;
        /**
         * The publish time is kept as the server's string and is not parsed.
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
