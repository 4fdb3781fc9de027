/*
 * Holds the person-detail reply: a result string beside one PersonBean. PersonnelDetailActivity
 * writes nine of the bean's ten string fields into matching views. Nothing here converts, so
 * birthday, sex and phone stay text exactly as sent, and the accessors only read or replace
 * fields.
 */
package com.selrotix.infoport.competition.model;

/**
 * 人员详情: reply of selectSortPersonDetail(groupPersonId), one person of the delegation.
 */
public class PersonnelDetailMode {

    /**
     * result : 0
     * person : {"id":"人员Id","name":"姓名","sex":"性别","img":"头像地址","birthday":"出生日期","nativePlace":"籍贯","projectName":"项目","groupName":"代表团","phone":"电话","introduce":"简介"}
     */

    private String result;
    /**
     * The single person of the reply; PersonnelDetailActivity reads this and leaves the result
     * field unread.
     */
    private PersonBean person;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Null until a person is set.
     */
    public PersonBean getPerson() {
        return person;
    }

    public void setPerson(PersonBean person) {
        this.person = person;
    }

    /**
     * The person; every field is a display string.
     */
    public static class PersonBean {

        /**
         * The person id, the only field that PersonnelDetailActivity does not display.
         */
        private String id;
        private String name;
        private String sex;
        /**
         * The avatar address, which PersonnelDetailActivity passes to ImageLoader.
         */
        private String img;
        /**
         * The birthday is display text, not a parsed date, so no format is enforced.
         */
        private String birthday;
        private String nativePlace;
        private String projectName;
        private String groupName;
        /**
         * The phone number is plain text, shown as is.
         */
        private String phone;
        /**
         * Free-text introduction, set into a TextView unchanged.
         */
        private String introduce;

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

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getNativePlace() {
            return nativePlace;
        }

        public void setNativePlace(String nativePlace) {
            this.nativePlace = nativePlace;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }
    }
}
