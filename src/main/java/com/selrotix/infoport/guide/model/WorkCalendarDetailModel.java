/*
 * Wraps the 工作日历详情 reply: one group work entry with flight, departure date and time, leader, group
 * name, contact and remarks. Every field is a string kept as sent, so the date and time stay two
 * separate texts and nothing here joins, parses or checks them. The inner object is null until
 * setGroupWork is called, so readers check it first.
 */
package com.selrotix.infoport.guide.model;

import java.io.Serializable;

/**
 * 工作日历详情 (workCalendarById).
 */
public class WorkCalendarDetailModel implements Serializable {

    /**
     * groupWork : {"flight":"航班","goTime":"08:00","goDate":"2017-08-27","leaderName":"领队","groupName":"团名","contactName":"联络人","remarks":"备注"}
     */

    private GroupWorkBean groupWork;

    /**
     * Null until set; callers check it before reading any field.
     */
    public GroupWorkBean getGroupWork() {
        return groupWork;
    }

    public void setGroupWork(GroupWorkBean groupWork) {
        this.groupWork = groupWork;
    }

    /**
     * One work entry in full.
     */
    public static class GroupWorkBean implements Serializable {

        /**
         * flight : 航班
         * goTime : 08:00
         * goDate : 2017-08-27
         * leaderName : 领队
         * groupName : 团名
         * contactName : 联络人
         * remarks : 备注
         */

        private String flight;
        /**
         * Departure time as text such as "08:00", held apart from goDate.
         */
        private String goTime;
        /**
         * Departure date as text; unlike goDate in the calendar list reply, the sample in the
         * class comment has no second word after a space.
         */
        private String goDate;
        /**
         * Leader name; the list reply's entries carry the same key, leaderName.
         */
        private String leaderName;
        private String groupName;
        /**
         * Contact person as text, named contactName as in the list reply.
         */
        private String contactName;
        private String remarks;

        public String getFlight() {
            return flight;
        }

        public void setFlight(String flight) {
            this.flight = flight;
        }

        public String getGoTime() {
            return goTime;
        }

        public void setGoTime(String goTime) {
            this.goTime = goTime;
        }

        public String getGoDate() {
            return goDate;
        }

        public void setGoDate(String goDate) {
            this.goDate = goDate;
        }

        public String getLeaderName() {
            return leaderName;
        }

        public void setLeaderName(String leaderName) {
            this.leaderName = leaderName;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }
    }
}
