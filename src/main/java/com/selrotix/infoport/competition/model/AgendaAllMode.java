/*
 * Holds one project-category detail reply as nested plain objects: a header plus three lists.
 * Nothing here parses, validates or converts, so every value, counts and codes included, stays the
 * string the reply carried. Every accessor only reads or replaces its field. The nested classes
 * mirror the nesting of the reply sample below, so a caller walks gameListOne by day then game,
 * gameListTwo by role then person, and gameListThree by project then entrant.
 */
package com.selrotix.infoport.competition.model;

import com.selrotix.infoport.home.model.RealtimeMode;

import java.util.List;

/**
 * 项目分类详情: one reply of selectSortDetail. The request type decides which part is filled:
 * "1" the head and gameListOne (赛程), "2" gameListTwo (人员), "3" gameListThree (项目). All values
 * are strings; the lists may be null when absent from the response.
 */
public class AgendaAllMode {

    /**
     * head : {"groupName":"代表团名称","gold":"3","silver":"2","bronze":"1","allMedal":"6","attentStatus":"0","img":"图标"}
     * gameListOne : [{"gameDate":"2017-09-01 星期五","gameList":[{"gameManageId":"赛程Id","content":"比赛内容","startDate":"开始时间","venueName":"场馆名称","appointStatus":"0"}]}]
     * gameListTwo : [{"roleName":"角色名称","role":"0","gameList":[{"groupPersonId":"人员Id","name":"人员名称","img":"人员头像"}]}]
     * gameListThree : [{"id":"项目Id","name":"项目名称","personList":[{"coach":"教练","rank":"0","groupPersonName":"人员名称"}]}]
     */

    private HeadBean head;
    /**
     * The element type is RealtimeMode.GameListsBean, shared with that class, so changing it there
     * also changes how this list is read.
     */
    private List<RealtimeMode.GameListsBean> gameListOne;
    /**
     * Role groups come in reply order, each holding its own people; nothing here sorts them.
     */
    private List<GameListTwoBean> gameListTwo;
    /**
     * Projects come in reply order; a project's id goes on into ProjectModel entrants as playId.
     */
    private List<GameListThreeBean> gameListThree;

    public HeadBean getHead() {
        return head;
    }

    public void setHead(HeadBean head) {
        this.head = head;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's edits change this object.
     */
    public List<RealtimeMode.GameListsBean> getGameListOne() {
        return gameListOne;
    }

    /**
     * Keeps the passed reference; passing null clears the list.
     */
    public void setGameListOne(List<RealtimeMode.GameListsBean> gameListOne) {
        this.gameListOne = gameListOne;
    }

    public List<GameListTwoBean> getGameListTwo() {
        return gameListTwo;
    }

    public void setGameListTwo(List<GameListTwoBean> gameListTwo) {
        this.gameListTwo = gameListTwo;
    }

    public List<GameListThreeBean> getGameListThree() {
        return gameListThree;
    }

    public void setGameListThree(List<GameListThreeBean> gameListThree) {
        this.gameListThree = gameListThree;
    }

    /**
     * Header of the detail screen: name, medal counts, follow state ("0" = not followed) and logo.
     */
    public static class HeadBean {

        /**
         * Every header field is a string, so counts need parsing before any arithmetic, e.g.
         * Integer.parseInt("3") for gold.
         */
        private String groupName;
        private String gold;
        private String silver;
        private String bronze;
        /**
         * The total is sent separately from the three medal counts. In the sample, "6" equals 3 +
         * 2 + 1, but nothing here checks or computes that sum.
         */
        private String allMedal;
        /**
         * The follow flag is a string, so tests must use equals, e.g. "0".equals(attentStatus),
         * since == on strings compares identity.
         */
        private String attentStatus;
        private String img;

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

        public String getAttentStatus() {
            return attentStatus;
        }

        /**
         * Changes only this object's copy of the flag; nothing is sent from here.
         */
        public void setAttentStatus(String attentStatus) {
            this.attentStatus = attentStatus;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }

    /**
     * One role group of the staff list; role is the role code "0".."14" that picks the icon.
     */
    public static class GameListTwoBean {

        private String roleName;
        /**
         * The code is compared as text, so it must match exactly: "3" and "03" differ.
         */
        private String role;
        /**
         * Uses the nested GameListBean with person fields, not the game type of gameListOne,
         * although both come from a key named gameList.
         */
        private List<GameListBean> gameList;

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public String getRole() {
            return role;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public List<GameListBean> getGameList() {
            return gameList;
        }

        public void setGameList(List<GameListBean> gameList) {
            this.gameList = gameList;
        }

        /**
         * One person of the role group.
         */
        public static class GameListBean {

            /**
             * Identifies the person for a detail request; it is the value PersonnelDetailActivity
             * expects in its "id" extra.
             */
            private String groupPersonId;
            private String name;
            private String img;

            public String getGroupPersonId() {
                return groupPersonId;
            }

            public void setGroupPersonId(String groupPersonId) {
                this.groupPersonId = groupPersonId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }
    }

    /**
     * One project with its entrants.
     */
    public static class GameListThreeBean {

        /**
         * The project id, kept as text.
         */
        private String id;
        private String name;
        private List<PersonListBean> personList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<PersonListBean> getPersonList() {
            return personList;
        }

        public void setPersonList(List<PersonListBean> personList) {
            this.personList = personList;
        }

        /**
         * One entrant; rank is the grade code "0".."3" (A..D).
         */
        public static class PersonListBean {

            private String coach;
            /**
             * The grade code maps to a letter by position: "0" is A, so "2" is C.
             */
            private String rank;
            private String groupPersonName;

            public String getCoach() {
                return coach;
            }

            public void setCoach(String coach) {
                this.coach = coach;
            }

            public String getRank() {
                return rank;
            }

            public void setRank(String rank) {
                this.rank = rank;
            }

            public String getGroupPersonName() {
                return groupPersonName;
            }

            public void setGroupPersonName(String groupPersonName) {
                this.groupPersonName = groupPersonName;
            }
        }
    }
}
