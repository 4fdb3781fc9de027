/*
 * Three-level bean for the recipient picker: the reply holds groups, and each group holds
 * recipients, with a check flag at every level. The getters return the stored lists themselves, so
 * code that toggles flags or edits a group's list changes this model directly. Every nested class
 * implements Serializable, and a field added at any level must be serializable too for the Intent
 * extra to be written.
 */
package com.selrotix.infoport.vip.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 接收人列表: reply of selectReceivePerson, the groups of possible message recipients. The groups
 * travel as an ArrayList in an Intent extra, so the beans are Serializable. Check flags are "0"
 * (not checked) and "1" (checked).
 */
public class MessageSeeResultModel implements Serializable {

    /**
     * isCheck : 0
     * resultLists : [{"groupName":"分组名称","isCheck":"0","list":[{"id":"人员Id","name":"人员名称","phone":"电话","isCheck":"0"}]}]
     */

    private String isCheck;
    /**
     * Stays null when the reply has no resultLists; nothing here substitutes an empty list.
     */
    private List<ResultListsBean> resultLists;

    public String getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(String isCheck) {
        this.isCheck = isCheck;
    }

    public List<ResultListsBean> getResultLists() {
        return resultLists;
    }

    public void setResultLists(List<ResultListsBean> resultLists) {
        this.resultLists = resultLists;
    }

    /**
     * One recipient group.
     */
    public static class ResultListsBean implements Serializable {

        private String groupName;
        /**
         * Group-level flag kept as a string like the others, so compare it with equals rather than
         * ==.
         */
        private String isCheck;
        /**
         * 展开状态, set on the client: "0" collapsed, anything else (null included) expanded
         */
        private String state;
        /**
         * Typed as ArrayList, so the setter accepts only an ArrayList, while the outer resultLists
         * takes any List.
         */
        private ArrayList<ListBean> list;

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public String getIsCheck() {
            return isCheck;
        }

        public void setIsCheck(String isCheck) {
            this.isCheck = isCheck;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public ArrayList<ListBean> getList() {
            return list;
        }

        public void setList(ArrayList<ListBean> list) {
            this.list = list;
        }

        /**
         * One recipient of the group.
         */
        public static class ListBean implements Serializable {

            private String id;
            private String name;
            private String phone;
            /**
             * Per-recipient flag; MessageSearchResultModel copies id, name, phone and this flag
             * for search hits.
             */
            private String isCheck;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getIsCheck() {
                return isCheck;
            }

            public void setIsCheck(String isCheck) {
                this.isCheck = isCheck;
            }
        }
    }
}
