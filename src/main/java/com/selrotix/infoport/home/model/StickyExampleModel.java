/*
 * Puts a day group and one of its events into a single row: the day header text, the event id, a
 * title and a time. All four are plain mutable strings that stay null until set.
 */
package com.selrotix.infoport.home.model;

/**
 * 成绩汇总的一行（本地数据，不由 Gson 解析）: sticky is the day header, id the gameManageId.
 */
public class StickyExampleModel {

    private String sticky;
    private String id;
    private String title;
    private String time;

    public String getSticky() {
        return sticky;
    }

    public void setSticky(String sticky) {
        this.sticky = sticky;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
