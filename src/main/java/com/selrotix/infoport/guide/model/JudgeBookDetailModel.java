/*
 * Holds the response of a judge detail request as one wrapper whose judge field carries image,
 * name, job, phone, unit, level and a second job field, all as strings. The wrapper and the nested
 * bean both implement Serializable, and every field is a String or that bean, so the object can
 * pass through Java serialization whole. getJudge returns null when no judge was set.
 */
package com.selrotix.infoport.guide.model;

import java.io.Serializable;

/**
 * 裁判详情 (judgeBookById).
 */
public class JudgeBookDetailModel implements Serializable {

    /**
     * judge : {"img":"头像地址","name":"姓名","unitJob":"职务","phone":"13800000000","unitName":"单位","level":"国家级","qyhJob":"全运会职务"}
     */

    private JudgeBean judge;

    public JudgeBean getJudge() {
        return judge;
    }

    public void setJudge(JudgeBean judge) {
        this.judge = judge;
    }

    /**
     * One judge in full.
     */
    public static class JudgeBean implements Serializable {

        /**
         * img : 头像地址
         * name : 姓名
         * unitJob : 职务
         * phone : 13800000000
         * unitName : 单位
         * level : 国家级
         * qyhJob : 全运会职务
         */

        private String img;
        /**
         * None of these strings is parsed or checked; level is kept as display text, not as a code
         * or a number.
         */
        private String name;
        private String unitJob;
        private String phone;
        private String unitName;
        private String level;
        private String qyhJob;

        /**
         * Each getter returns the stored string, or null for a field never set.
         */
        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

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

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getQyhJob() {
            return qyhJob;
        }

        public void setQyhJob(String qyhJob) {
            this.qyhJob = qyhJob;
        }
    }
}
