package com.selrotix.infoport.competition.model;

/**
 * One flattened schedule row (one game) built on the client from a day group; not parsed by Gson.
 */
public class AgendaMode {

    /**
     * 分组标题: formatted date, a space, then the second part of gameDate
     */
    private String sticky;
    private String id;
    private String title;
    private String time;
    private String address;
    /**
     * 预约状态, the appointStatus code; replaced by the status of a myAppoint reply
     */
    private String state;

    public String getSticky() {
        return sticky;
    }

    /**
     * Rows with equal sticky text fall under one header, so all games of a day must carry exactly
     * the same string.
     */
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
