package com.selrotix.infoport.home.model;

import java.util.List;

/**
 * 实时赛况: reply of nowActionList(userId), today's games grouped by day (only the first group is shown).
 * The same shape is the reply of selectGameTime (ComAgendaMode) and myAppointList (MySubscribesMode).
 */
public class RealtimeMode {

    /**
     * gameLists : [{"gameDate":"2017-09-01 星期五","gameList":[{"gameManageId":"赛程Id","content":"比赛内容","startDate":"开始时间","venueName":"场馆名称","appointStatus":"0"}]}]
     */

    private List<GameListsBean> gameLists;

    /**
     * Day groups stay in reply order; nothing here sorts them.
     */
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

        /**
         * Sample "2017-09-01 星期五" splits on the space into "2017-09-01" and "星期五".
         */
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
         * One game; appointStatus "0" 未预约, "1" 已预约, "2" 进行中, "3" 已结束.
         */
        public static class GameListBean {

            private String gameManageId;
            private String content;
            /**
             * Start time kept as text; no parsing here.
             */
            private String startDate;
            private String venueName;
            /**
             * The Gson key follows this field name; TomorrowMode spells the same codes as
             * appiontStatus, so that reply uses a different key.
             */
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
