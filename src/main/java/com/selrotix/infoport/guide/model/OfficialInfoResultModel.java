/*
 * Holds the 官方资料 reply as a two-level tree: an outer list of role groups, each with a role label,
 * an icon code and its own list of people, each person with a name, a unit job and an image
 * address. Both list fields start as empty ArrayLists, so a newly built object returns empty lists
 * rather than null until a setter replaces them. Every class is Serializable, so the whole tree
 * can be passed as one object.
 */
package com.selrotix.infoport.guide.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 官方资料 (officeInformation): people grouped by role.
 */
public class OfficialInfoResultModel implements Serializable {

    /**
     * resultLists : [{"role":"团部领导","type":"7","resultList":[{"name":"姓名","unitJob":"单位职务","img":"头像地址"}]}]
     */

    private List<ResultListsBean> resultLists = new ArrayList<>();

    /**
     * Returns the held list itself, not a copy, so a caller that edits it changes this object.
     */
    public List<ResultListsBean> getResultLists() {
        return resultLists;
    }

    /**
     * Replaces the reference; passing null makes getResultLists return null.
     */
    public void setResultLists(List<ResultListsBean> resultLists) {
        this.resultLists = resultLists;
    }

    /**
     * One role group: its label, its icon code ("0".."14") and its people.
     */
    public static class ResultListsBean implements Serializable {

        /**
         * role : 团部领导
         * type : 7
         * resultList : [{"name":"姓名","unitJob":"单位职务","img":"头像地址"}]
         */

        private String role;
        /**
         * Icon code kept as text such as "7"; a caller must parse it to use it as a number.
         */
        private String type;
        /**
         * Starts empty so getResultList on a new group is never null.
         */
        private List<ResultListBean> resultList = new ArrayList<>();

        public String getRole() {
            return role;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Returns the group's own list; edits made through it change the group.
         */
        public List<ResultListBean> getResultList() {
            return resultList;
        }

        public void setResultList(List<ResultListBean> resultList) {
            this.resultList = resultList;
        }

        /**
         * One person of a role group.
         */
        public static class ResultListBean implements Serializable {

            /**
             * name : 姓名
             * unitJob : 单位职务
             * img : 头像地址
             */

            private String name;
            /**
             * Unit and job as one text; after flattening it lands in OfficialInfoModel's introduce
             * field.
             */
            private String unitJob;
            private String img;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getUnitJob() {
                return unitJob;
            }

            public void setUnitJob(String unitJob) {
                this.unitJob = unitJob;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }
    }
}
