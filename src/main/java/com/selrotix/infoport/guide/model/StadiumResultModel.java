/*
 * Holds the 比赛场馆 list reply, also used for its search: a list of venues, each with an id and a
 * name. The list starts empty, not null. Each entry's name and venuesId fit the StadiumModel
 * constructor.
 */
package com.selrotix.infoport.guide.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 比赛场馆 (gameVenues, also its search with selectField).
 */
public class StadiumResultModel implements Serializable {

    /**
     * list : [{"venuesId":"1","name":"场馆名称"}]
     */

    private List<ListBean> list = new ArrayList<>();

    /**
     * Returns the held list itself; edits through it change this object.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One venue.
     */
    public static class ListBean implements Serializable {

        /**
         * venuesId : 1
         * name : 场馆名称
         */

        private String venuesId;
        private String name;

        /**
         * Id kept as text such as "1".
         */
        public String getVenuesId() {
            return venuesId;
        }

        public void setVenuesId(String venuesId) {
            this.venuesId = venuesId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
