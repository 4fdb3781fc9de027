/*
 * Holds the medal table, with one row per delegation giving its rank, its name and its gold,
 * silver, bronze and total counts. ranking is an int, but the counts are strings, so sorting or
 * adding counts needs parsing first. The total is taken as sent rather than computed from the
 * other three.
 */
package com.selrotix.infoport.home.model;

import java.util.List;

/**
 * 奖牌榜: reply of medalList(), one row per delegation in ranking order.
 */
public class MedalMode {

    /**
     * medalList : [{"gameManageId":"代表团Id","ranking":1,"groupName":"浙江","gold":"10","silver":"8","bronze":"6","allMedal":"24"}]
     */

    private List<MedalListBean> medalList;

    public List<MedalListBean> getMedalList() {
        return medalList;
    }

    public void setMedalList(List<MedalListBean> medalList) {
        this.medalList = medalList;
    }

    /**
     * The medal counts are strings because they go straight into TextView.setText.
     */
    public static class MedalListBean {

        /**
         * Per the sample, this holds a delegation id, not a schedule id, even though it shares the
         * field name used for schedules elsewhere.
         */
        private String gameManageId;
        /**
         * An absent ranking stays 0.
         */
        private int ranking;
        private String groupName;
        private String gold;
        private String silver;
        private String bronze;
        /**
         * In the sample "24" equals 10 + 8 + 6, but no code checks that the four counts agree.
         */
        private String allMedal;

        public String getGameManageId() {
            return gameManageId;
        }

        public void setGameManageId(String gameManageId) {
            this.gameManageId = gameManageId;
        }

        public int getRanking() {
            return ranking;
        }

        public void setRanking(int ranking) {
            this.ranking = ranking;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public String getGold() {
            return gold;
        }

        public void setGold(String gold) {
            this.gold = gold;
        }

        public String getSilver() {
            return silver;
        }

        public void setSilver(String silver) {
            this.silver = silver;
        }

        public String getBronze() {
            return bronze;
        }

        public void setBronze(String bronze) {
            this.bronze = bronze;
        }

        public String getAllMedal() {
            return allMedal;
        }

        public void setAllMedal(String allMedal) {
            this.allMedal = allMedal;
        }
    }
}
