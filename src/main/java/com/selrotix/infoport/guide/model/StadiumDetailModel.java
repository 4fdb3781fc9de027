/*
 * Wraps the 场馆详情 reply: one venue object holding a title, an HTML detail body, a creation date and
 * a longitude and latitude, all kept as strings. Nothing is parsed here, so callers convert lng
 * and lat to numbers and render detail as HTML themselves.
 */
package com.selrotix.infoport.guide.model;

import java.io.Serializable;

/**
 * 场馆详情 (gameVenuesById).
 */
public class StadiumDetailModel implements Serializable {

    /**
     * venues : {"title":"场馆名称","detail":"<p>HTML</p>","createDate":"2017-08-27","lng":"125.32","lat":"43.82"}
     */

    private VenuesBean venues;

    /**
     * Null until setVenues is called, so callers check it before reading any field.
     */
    public VenuesBean getVenues() {
        return venues;
    }

    public void setVenues(VenuesBean venues) {
        this.venues = venues;
    }

    /**
     * One venue in full: detail is HTML; lng/lat are decimal degrees as text.
     */
    public static class VenuesBean implements Serializable {

        /**
         * title : 场馆名称
         * detail : <p>HTML</p>
         * createDate : 2017-08-27
         * lng : 125.32
         * lat : 43.82
         */

        private String title;
        private String detail;
        private String createDate;
        /**
         * Longitude as text such as "125.32"; a string keeps the reply's own digits and leaves
         * number parsing, and its failure on bad text, to the caller.
         */
        private String lng;
        private String lat;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        /**
         * Creation date exactly as sent; it is not parsed or checked here.
         */
        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }
    }
}
