package com.selrotix.infoport.guide.model;

import java.io.Serializable;

/**
 * 工作日历 row, one entry flattened out of WorkCalendarResultModel; rows of one date share a
 * sticky header.
 */
public class WorkCalendarModel implements Serializable {

    /**
     * date : goDate, its date part through AppUtil.subDatetxt
     * id : groupWorkId
     * content : 工作内容
     * regimental : 团名 (groupName)
     * leader : 领队 (leaderName)
     * liaison : 联络人 (contactName)
     */

    private String date;
    /**
     * id holds the entry's groupWorkId as text; it is never parsed here.
     */
    private String id;
    private String content;
    private String regimental;
    private String leader;
    private String liaison;

    /**
     * date is the sticky header text: rows with equal date strings share one header, so the date
     * part must be cut the same way for every row.
     */
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * content is the entry's work description, copied as is.
     */
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRegimental() {
        return regimental;
    }

    public void setRegimental(String regimental) {
        this.regimental = regimental;
    }

    public String getLeader() {
        return leader;
    }

    public void setLeader(String leader) {
        this.leader = leader;
    }

    public String getLiaison() {
        return liaison;
    }

    public void setLiaison(String liaison) {
        this.liaison = liaison;
    }
}
