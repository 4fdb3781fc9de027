package com.selrotix.infoport.guide.model;

import java.io.Serializable;

/**
 * 媒体通讯录 row, sorted A–Z by the pinyin of the name. Note the ctor order: name, id, phone.
 */
public class MediaBookModel implements Serializable, Comparable<MediaBookModel> {

    /**
     * name : 新华社
     * id : mediaId
     * phone : 13800000000
     * pinyin : XINHUASHE
     */

    private String name;
    private String id;
    private String phone;
    private String pinyin;

    /**
     * All three parameters are Strings, so swapping id and phone still compiles and goes
     * unnoticed. AddressBookModel takes name, phone, id instead.
     */
    public MediaBookModel(String name, String id, String phone) {
        this.name = name;
        this.id = id;
        this.phone = phone;
        this.pinyin = PinyinUtil.toPinyin(name);
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Never empty; its first char is the side bar letter A–Z, or "#".
     */
    public String getPinyin() {
        return pinyin;
    }

    @Override
    public int compareTo(MediaBookModel another) {
        return PinyinUtil.compare(pinyin, another.getPinyin());
    }
}
