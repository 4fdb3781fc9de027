package com.selrotix.infoport.guide.model;

import java.io.Serializable;

/**
 * 裁判通讯录 row, one judge flattened out of JudgeBookResultModel; rows of one sport share a
 * sticky header. Kept in server order (not sorted).
 */
public class JudgeBookModel implements Serializable {

    /**
     * sport : 项目名称 (projectName)
     * id : judgeId
     * name : 裁判姓名
     * phone : 13800000000
     */

    private String sport;
    /**
     * id holds a judgeId, not a groupPersonId.
     */
    private String id;
    private String name;
    private String phone;

    /**
     * There is no compareTo, unlike the other book rows, so order is whatever the list was built
     * in.
     */
    public String getSport() {
        return sport;
    }

    public void setSport(String sport) {
        this.sport = sport;
    }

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
}
