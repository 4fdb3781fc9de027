package com.selrotix.infoport.vip.model;

/**
 * One search hit of the recipient picker, copied on the client from a
 * MessageSeeResultModel.ResultListsBean.ListBean; not parsed by Gson.
 */
public class MessageSearchResultModel {

    /**
     * Same fields as the recipient ListBean; isCheck uses the same "0"/"1" flags.
     */
    private String id;
    private String name;
    private String phone;
    /**
     * 选中状态: "1" checked, "0" not checked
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
