/*
 * Holds the response of a contact detail request as one wrapper whose groupPerson field carries
 * the person's image, name, phone, nation, native place, unit, job and remarks, all as strings.
 * The wrapper and the nested bean both implement Serializable, and every field is a String or that
 * bean, so the whole object can go through Java serialization. Nothing is checked or converted,
 * and getGroupPerson returns null when no person was set.
 */
package com.selrotix.infoport.guide.model;

import java.io.Serializable;

/**
 * 通讯录详情 (addressBookById).
 */
public class AddressBookDetailModel implements Serializable {

    /**
     * groupPerson : {"img":"头像地址","name":"姓名","phone":"13800000000","nation":"汉族","nativeplace":"籍贯","unitName":"单位","unitJob":"职务","remarks":"备注"}
     */

    private GroupPersonBean groupPerson;

    public GroupPersonBean getGroupPerson() {
        return groupPerson;
    }

    public void setGroupPerson(GroupPersonBean groupPerson) {
        this.groupPerson = groupPerson;
    }

    /**
     * One person in full (note the all lower-case key nativeplace).
     */
    public static class GroupPersonBean implements Serializable {

        /**
         * img : 头像地址
         * name : 姓名
         * phone : 13800000000
         * nation : 汉族
         * nativeplace : 籍贯
         * unitName : 单位
         * unitJob : 职务
         * remarks : 备注
         */

        private String img;
        /**
         * Every value is stored exactly as sent, phone included, so a number keeps any leading
         * zero or plus sign.
         */
        private String name;
        private String phone;
        private String nation;
        private String nativeplace;
        private String unitName;
        private String unitJob;
        private String remarks;

        /**
         * Each getter returns the stored string, or null for a field that was never set.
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

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getNation() {
            return nation;
        }

        public void setNation(String nation) {
            this.nation = nation;
        }

        public String getNativeplace() {
            return nativeplace;
        }

        public void setNativeplace(String nativeplace) {
            this.nativeplace = nativeplace;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public String getUnitJob() {
            return unitJob;
        }

        public void setUnitJob(String unitJob) {
            this.unitJob = unitJob;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }
    }
}
