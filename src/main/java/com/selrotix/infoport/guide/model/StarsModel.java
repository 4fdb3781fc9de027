package com.selrotix.infoport.guide.model;

import java.io.Serializable;

/**
 * 城市 (one row of the city picker), read from assets/province_data.xml by XmlParserHandler;
 * sorted A–Z by pinyin.
 */
public class StarsModel implements Serializable, Comparable<StarsModel> {

    /**
     * name : 杭州市
     * pinyin : HANGZHOUSHI
     */

    private String name;
    private String pinyin;

    /**
     * Pinyin is computed once here; a null or empty name still gives "#".
     */
    public StarsModel(String name) {
        this.name = name;
        this.pinyin = PinyinUtil.toPinyin(name);
    }

    public String getName() {
        return name;
    }

    /**
     * Never empty; its first char is the side bar letter A–Z, or "#".
     */
    public String getPinyin() {
        return pinyin;
    }

    /**
     * Sorts by pinyin, '#' last; cities with equal pinyin compare equal, so a stable sort keeps
     * their input order.
     */
    @Override
    public int compareTo(StarsModel another) {
        return PinyinUtil.compare(pinyin, another.getPinyin());
    }
}
