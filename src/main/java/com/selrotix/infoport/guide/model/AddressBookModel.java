package com.selrotix.infoport.guide.model;

import java.io.Serializable;

/**
 * 通讯录 row (team leaders, contacts, staff, and media on the media tab), sorted A–Z by the
 * pinyin of the name.
 */
public class AddressBookModel implements Serializable, Comparable<AddressBookModel> {

    /**
     * name : 张三
     * phone : 13800000000
     * id : groupPersonId (or mediaId on the media tab)
     * pinyin : ZHANGSAN
     */

    private String name;
    private String phone;
    private String id;
    private String pinyin;

    /**
     * pinyin is worked out once, here, from name. There are no setters, so the two cannot drift
     * apart.
     */
    public AddressBookModel(String name, String phone, String id) {
        this.name = name;
        this.phone = phone;
        this.id = id;
        this.pinyin = PinyinUtil.toPinyin(name);
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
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

    @Override
    public int compareTo(AddressBookModel another) {
        return PinyinUtil.compare(pinyin, another.getPinyin());
    }
}
