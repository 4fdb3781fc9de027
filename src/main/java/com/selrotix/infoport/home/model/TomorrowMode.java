/*
 * Holds tomorrow's schedule, with one date label for the whole day and a flat list of games. Each
 * game carries an id, an event, a start time, a place, a player and a booking status.
 * TomorrowActivity splits gameDate on its space to build the list header, and after a booking
 * request it overwrites a row's appiontStatus with the returned status. Unlike the grouped
 * schedule replies, the date here sits at the top level and not inside each group.
 */
package com.selrotix.infoport.home.model;

import java.util.List;

/**
 * 明日预告: reply of tomorrowActionList(userId), tomorrow's games with the delegation's players.
 */
public class TomorrowMode {

    /**
     * gameDate : 2017-09-02 星期六
     * gameGroupLists : [{"gameManageId":"赛程Id","projectName":"项目名称","startDate":"开始时间","address":"地点","personName":"选手","appiontStatus":"0"}]
     */

    private String gameDate;
    /**
     * TomorrowActivity appends this list straight into its own list, so its order is the order
     * shown on screen.
     */
    private List<GameGroupListsBean> gameGroupLists;

    public String getGameDate() {
        return gameDate;
    }

    public void setGameDate(String gameDate) {
        this.gameDate = gameDate;
    }

    public List<GameGroupListsBean> getGameGroupLists() {
        return gameGroupLists;
    }

    public void setGameGroupLists(List<GameGroupListsBean> gameGroupLists) {
        this.gameGroupLists = gameGroupLists;
    }

    /**
     * One game; appiontStatus (sic) "0" 未预约, "1" 已预约, "2" 进行中, "3" 已结束.
     */
    public static class GameGroupListsBean {

        private String gameManageId;
        private String projectName;
        private String startDate;
        private String address;
        private String personName;
        /**
         * The field keeps the spelling appiontStatus so that it matches the key of the same name
         * in the sample reply.
         */
        private String appiontStatus;

        public String getGameManageId() {
            return gameManageId;
        }

        public void setGameManageId(String gameManageId) {
            this.gameManageId = gameManageId;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPersonName() {
            return personName;
        }

        public void setPersonName(String personName) {
            this.personName = personName;
        }

        public String getAppiontStatus() {
            return appiontStatus;
        }

        public void setAppiontStatus(String appiontStatus) {
            this.appiontStatus = appiontStatus;
        }
    }
}
