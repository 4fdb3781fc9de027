/*
 * Holds the judge search response as a flat list of entries with judge id, name and phone as
 * strings, kept in the order they were added and not grouped by project. The list defaults to an
 * empty ArrayList, so getList never returns null until setList replaces it.
 */
package com.selrotix.infoport.guide.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 裁判搜索 (judgeBookBySelectField).
 */
public class JudgeBookSearchModel implements Serializable {

    /**
     * list : [{"judgeId":"1","name":"姓名","phone":"13800000000"}]
     */

    private List<ListBean> list = new ArrayList<>();

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Whatever is passed, null included, is stored as is.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One judge.
     */
    public static class ListBean implements Serializable {

        /**
         * judgeId : 1
         * name : 姓名
         * phone : 13800000000
         */

        private String judgeId;
        private String name;
        private String phone;

        public String getJudgeId() {
            return judgeId;
        }

        public void setJudgeId(String judgeId) {
            this.judgeId = judgeId;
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
    }
}
