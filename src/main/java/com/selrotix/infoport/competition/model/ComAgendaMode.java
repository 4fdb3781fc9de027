package com.selrotix.infoport.competition.model;

import java.util.List;

/**
 * 关注项目的日程: reply of selectGameTime, the games of the followed sorts grouped by day. The list may be null when absent.
 */
public class ComAgendaMode {

    /**
     * gameLists : [{"gameDate":"2017-09-01 星期五","gameList":[{"gameManageId":"赛程Id","content":"比赛内容","startDate":"开始时间","venueName":"场馆名称","appointStatus":"0"}]}]
     */

    private List<GameListsBean> gameLists;

    public List<GameListsBean> getGameLists() {
        return gameLists;
    }

    public void setGameLists(List<GameListsBean> gameLists) {
        this.gameLists = gameLists;
    }

    /**
     * One day group. gameDate holds the date and a second part separated by a space.
     */
    public static class GameListsBean {

        private String gameDate;
        private List<GameListBean> gameList;

        public String getGameDate() {
            return gameDate;
        }

        public void setGameDate(String gameDate) {
            this.gameDate = gameDate;
        }

        public List<GameListBean> getGameList() {
            return gameList;
        }

        public void setGameList(List<GameListBean> gameList) {
            this.gameList = gameList;
        }

        /**
         * One game of the day; appointStatus is the booking/progress code "0".."3".
         */
        public static class GameListBean {

            private String gameManageId;
            private String content;
            private String startDate;
            private String venueName;
            private String appointStatus;

            public String getGameManageId() {
                return gameManageId;
            }

            public void setGameManageId(String gameManageId) {
                this.gameManageId = gameManageId;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getStartDate() {
                return startDate;
            }

            public void setStartDate(String startDate) {
                this.startDate = startDate;
            }

            public String getVenueName() {
                return venueName;
            }

            public void setVenueName(String venueName) {
                this.venueName = venueName;
            }

            public String getAppointStatus() {
                return appointStatus;
            }

            public void setAppointStatus(String appointStatus) {
                this.appointStatus = appointStatus;
            }
        }
    }
}
