package com.selrotix.infoport.guide.model;

import java.io.Serializable;

/**
 * 比赛场馆 row, sorted A–Z by the pinyin of the venue name.
 */
public class StadiumModel implements Serializable, Comparable<StadiumModel> {

    /**
     * name : 奥体中心体育场
     * id : venuesId
     * pinyin : AOTIZHONGXINTIYUCHANG
     */

    private String name;
    private String id;
    private String pinyin;

    /**
     * pinyin is fixed here from name; with no setters, name and sort key cannot drift apart.
     */
    public StadiumModel(String name, String id) {
        this.name = name;
        this.id = id;
        this.pinyin = PinyinUtil.toPinyin(name);
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    /**
     * Never empty; its first char is the side bar letter A–Z, or "#".
     */
    public String getPinyin() {
        return pinyin;
    }

    /**
     * Orders by pinyin only, '#' last; two venues with equal pinyin compare as equal.
     */
    @Override
    public int compareTo(StadiumModel another) {
        return PinyinUtil.compare(pinyin, another.getPinyin());
    }
}
