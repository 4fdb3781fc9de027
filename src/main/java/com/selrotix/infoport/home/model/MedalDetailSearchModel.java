/*
 * Holds a flat list of medals that match a search, each with an event id, an event name, a player
 * and a score. Its MedalInfoListBean has the same fields as MedalDetailMode's nested bean but is a
 * separate class, so rows from one cannot be stored as the other without copying.
 */
package com.selrotix.infoport.home.model;

import java.util.List;

/**
 * 奖牌榜搜索: reply of searchMedalInfoList(selectField, gameManageId), a flat list of medals.
 */
public class MedalDetailSearchModel {

    /**
     * medalInfoList : [{"gameManageId":"赛程Id","projectName":"项目名称","name":"选手","score":"成绩"}]
     */

    private List<MedalInfoListBean> medalInfoList;

    public List<MedalInfoListBean> getMedalInfoList() {
        return medalInfoList;
    }

    public void setMedalInfoList(List<MedalInfoListBean> medalInfoList) {
        this.medalInfoList = medalInfoList;
    }

    /**
     * One matching medal; gameManageId opens the result detail.
     */
    public static class MedalInfoListBean {

        /**
         * The id is passed through as text.
         */
        private String gameManageId;
        private String projectName;
        private String name;
        /**
         * The score is kept as the server's string.
         */
        private String score;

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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }
    }
}
