/*
 * Holds the media list response, which is also used for its search results, with entries of media
 * id, name and phone as strings in the order they were added. The list starts as an empty
 * ArrayList, so getList returns an empty list rather than null until setList replaces it.
 */
package com.selrotix.infoport.guide.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 媒体通讯录 (mediaBook, also its search with selectField).
 */
public class MediaBookResultModel implements Serializable {

    /**
     * list : [{"mediaId":"1","mediaName":"媒体名称","mediaPhone":"13800000000"}]
     */

    private List<ListBean> list = new ArrayList<>();

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Passing null here stores null, and getList then returns it.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One media contact.
     */
    public static class ListBean implements Serializable {

        /**
         * mediaId : 1
         * mediaName : 媒体名称
         * mediaPhone : 13800000000
         */

        private String mediaId;
        private String mediaName;
        /**
         * Here the phone is held as mediaPhone, while MediaBookDetailModel.MediaBean holds it as
         * phone.
         */
        private String mediaPhone;

        public String getMediaId() {
            return mediaId;
        }

        public void setMediaId(String mediaId) {
            this.mediaId = mediaId;
        }

        public String getMediaName() {
            return mediaName;
        }

        public void setMediaName(String mediaName) {
            this.mediaName = mediaName;
        }

        public String getMediaPhone() {
            return mediaPhone;
        }

        public void setMediaPhone(String mediaPhone) {
            this.mediaPhone = mediaPhone;
        }
    }
}
