/*
 * Holds the 工作日历 reply as a two-level tree: a list of days, each with a goDate text and its list
 * of work entries, and each entry with an id, content, group name, leader name and contact name.
 * Both list levels start empty, so a new object returns empty lists rather than null until a
 * setter replaces them. A WorkCalendarModel row takes one entry, with the day's goDate cut down to
 * its date part, so all rows of one day carry the same date and share one header.
 */
package com.selrotix.infoport.guide.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 工作日历 (workCalendar): work entries grouped by day.
 */
public class WorkCalendarResultModel implements Serializable {

    /**
     * resultLists : [{"goDate":"2017-08-27 星期日","resultList":[{"groupWorkId":"1","content":"工作内容","groupName":"团名","leaderName":"领队","contactName":"联络人"}]}]
     */

    private List<ResultListsBean> resultLists = new ArrayList<>();

    /**
     * Returns the held list itself; a caller that changes it changes this object.
     */
    public List<ResultListsBean> getResultLists() {
        return resultLists;
    }

    public void setResultLists(List<ResultListsBean> resultLists) {
        this.resultLists = resultLists;
    }

    /**
     * One day: goDate is "<date> <extra>" (must contain a space) and its entries.
     */
    public static class ResultListsBean implements Serializable {

        /**
         * goDate : 2017-08-27 星期日
         * resultList : [{"groupWorkId":"1","content":"工作内容","groupName":"团名","leaderName":"领队","contactName":"联络人"}]
         */

        private String goDate;
        /**
         * Starts empty so getResultList on a new day is never null.
         */
        private List<ResultListBean> resultList = new ArrayList<>();

        /**
         * Returns the whole text, second word included, such as the 星期日 in the class comment's
         * sample; cutting it down to the date is left to the caller.
         */
        public String getGoDate() {
            return goDate;
        }

        public void setGoDate(String goDate) {
            this.goDate = goDate;
        }

        public List<ResultListBean> getResultList() {
            return resultList;
        }

        public void setResultList(List<ResultListBean> resultList) {
            this.resultList = resultList;
        }

        /**
         * One work entry of the day.
         */
        public static class ResultListBean implements Serializable {

            /**
             * groupWorkId : 1
             * content : 工作内容
             * groupName : 团名
             * leaderName : 领队
             * contactName : 联络人
             */

            private String groupWorkId;
            private String content;
            /**
             * Becomes WorkCalendarModel's regimental field.
             */
            private String groupName;
            /**
             * Becomes WorkCalendarModel's leader field.
             */
            private String leaderName;
            /**
             * Becomes WorkCalendarModel's liaison field.
             */
            private String contactName;

            /**
             * Id kept as text such as "1"; it becomes WorkCalendarModel's id when rows are
             * flattened.
             */
            public String getGroupWorkId() {
                return groupWorkId;
            }

            public void setGroupWorkId(String groupWorkId) {
                this.groupWorkId = groupWorkId;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getGroupName() {
                return groupName;
            }

            public void setGroupName(String groupName) {
                this.groupName = groupName;
            }

            public String getLeaderName() {
                return leaderName;
            }

            public void setLeaderName(String leaderName) {
                this.leaderName = leaderName;
            }

            public String getContactName() {
                return contactName;
            }

            public void setContactName(String contactName) {
                this.contactName = contactName;
            }
        }
    }
}
