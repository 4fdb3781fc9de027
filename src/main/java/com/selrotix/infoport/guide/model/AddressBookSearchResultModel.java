package com.selrotix.infoport.guide.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录搜索 (addressBookBySelectField): people, judges and media together; type tells which.
 */
public class AddressBookSearchResultModel implements Serializable {

    /**
     * list : [{"groupPersonId":"1","type":"1","name":"姓名","phone":"13800000000"}]
     */

    private List<ListBean> list = new ArrayList<>();

    /**
     * The list defaults to an empty ArrayList and is null only if setList is given null.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One hit: type "1" person, "2" judge, other media; groupPersonId is the id of
     * that kind (groupPersonId, judgeId or mediaId).
     */
    public static class ListBean implements Serializable {

        /**
         * groupPersonId : 1
         * type : 1
         * name : 姓名
         * phone : 13800000000
         */

        private String groupPersonId;
        private String type;
        private String name;
        private String phone;

        /**
         * This holds the id of whichever kind type names. Check type before treating it as a
         * groupPersonId.
         */
        public String getGroupPersonId() {
            return groupPersonId;
        }

        public void setGroupPersonId(String groupPersonId) {
            this.groupPersonId = groupPersonId;
        }

        /**
         * type is a String holding "1", "2" or another value. Compare it with equals, not as a
         * number and not with ==.
         */
        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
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
