package com.selrotix.infoport.guide.model;

import java.io.Serializable;

/**
 * 官方资料 row, one person flattened out of OfficialInfoResultModel; rows of one position
 * (role) share a sticky header.
 */
public class OfficialInfoModel implements Serializable {

    /**
     * position : 团部领导 (role, the header text; no spaces)
     * type : 7 (role icon code 0..14)
     * introduce : 单位职务 (unitJob)
     * name : 张三
     * img : 头像地址
     */

    private String position;
    /**
     * type is kept as text, as sent; it is the role icon code, expected in 0..14, but nothing here
     * checks or parses it.
     */
    private String type;
    private String introduce;
    private String name;
    private String img;

    /**
     * position doubles as the sticky header text, so rows of one role must carry equal strings to
     * share one header.
     */
    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
