/*
 * Holds the parsed finished-events summary. It is a list of day groups, and each group carries a
 * date label and the events that ended that day. All lists and strings start as null and stay null
 * unless set, so callers check them before iterating or splitting.
 */
package com.selrotix.infoport.home.model;

import java.util.List;

/**
 * 成绩汇总: reply of markList(), the finished events grouped by day.
 */
public class GradeCollectModel {

    /**
     * markLists : [{"gameDate":"2017-09-01 星期五","markList":[{"gameManageId":"赛程Id","projectName":"项目名称","endDate":"结束时间"}]}]
     */

    private List<MarkListsBean> markLists;

    public List<MarkListsBean> getMarkLists() {
        return markLists;
    }

    public void setMarkLists(List<MarkListsBean> markLists) {
        this.markLists = markLists;
    }

    /**
     * One day group. gameDate holds the date and a second part separated by a space.
     */
    public static class MarkListsBean {

        /**
         * For example, "2017-09-01 星期五" split on the space gives "2017-09-01" and "星期五".
         */
        private String gameDate;
        /**
         * This list can be null or empty for a day; nothing here requires a group to hold events.
         */
        private List<MarkListBean> markList;

        public String getGameDate() {
            return gameDate;
        }

        public void setGameDate(String gameDate) {
            this.gameDate = gameDate;
        }

        public List<MarkListBean> getMarkList() {
            return markList;
        }

        public void setMarkList(List<MarkListBean> markList) {
            this.markList = markList;
        }

        /**
         * One finished event; gameManageId opens the result detail.
         */
        public static class MarkListBean {

            /**
             * This id is kept as an opaque string and passed on unchanged.
             */
            private String gameManageId;
            private String projectName;
            /**
             * This is kept as the server's text and is not parsed into a date.
             */
            private String endDate;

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

            public String getEndDate() {
                return endDate;
            }

            public void setEndDate(String endDate) {
                this.endDate = endDate;
            }
        }
    }
}
