package com.selrotix.infoport.vip.model;

import java.util.List;

/**
 * 我的收藏: reply of myCollectList, the news items the user collected. The list may be null when
 * absent.
 */
public class MyCollectMode {

    /**
     * collectList : [{"id":"新闻Id","title":"新闻标题","img":"新闻图片","time":"发布时间"}]
     */

    private List<CollectListBean> collectList;

    /**
     * Gson leaves this null when collectList is absent; treat it like an empty list.
     */
    public List<CollectListBean> getCollectList() {
        return collectList;
    }

    public void setCollectList(List<CollectListBean> collectList) {
        this.collectList = collectList;
    }

    /**
     * One collected news item, shown like a news row; id opens the news detail.
     */
    public static class CollectListBean {

        /**
         * The news id, as in the sample above.
         */
        private String id;
        private String title;
        private String img;
        /**
         * Kept as the server's text; nothing here parses it.
         */
        private String time;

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

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
