/*
 * Holds the response of a media detail request as one wrapper whose media field carries image,
 * name, phone and remarks as strings. The wrapper and the nested bean are both Serializable, and
 * getMedia returns null when nothing was set.
 */
package com.selrotix.infoport.guide.model;

import java.io.Serializable;

/**
 * 媒体详情 (mediaBookById).
 */
public class MediaBookDetailModel implements Serializable {

    /**
     * media : {"img":"头像地址","mediaName":"媒体名称","phone":"13800000000","remarks":"备注"}
     */

    private MediaBean media;

    public MediaBean getMedia() {
        return media;
    }

    public void setMedia(MediaBean media) {
        this.media = media;
    }

    /**
     * One media contact in full (the key is phone here, not mediaPhone).
     */
    public static class MediaBean implements Serializable {

        /**
         * img : 头像地址
         * mediaName : 媒体名称
         * phone : 13800000000
         * remarks : 备注
         */

        private String img;
        /**
         * mediaName is the only name this bean has; there is no separate name field.
         */
        private String mediaName;
        private String phone;
        private String remarks;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getMediaName() {
            return mediaName;
        }

        public void setMediaName(String mediaName) {
            this.mediaName = mediaName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }
    }
}
