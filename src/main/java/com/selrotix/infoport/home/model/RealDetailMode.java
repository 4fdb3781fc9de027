/*
 * Holds a detail response made of a result string and two lists. One list holds project title
 * entries with an appointment status and a game date. The other holds mark entries with a name,
 * score, ranking, address, city, leader and dates. Every value is kept as a String and passed
 * through getters and setters with no parsing or checks. Each class implements Serializable, so
 * the object can be serialized together with its entries as long as the list implementations are
 * serializable too.
 */
package com.selrotix.infoport.home.model;

import java.io.Serializable;
import java.util.List;

public class RealDetailMode implements Serializable{

    /**
     * Stored exactly as given; this class gives it no meaning and does not check it.
     */
    private String result;
    /**
     * May be null until it is set. The getter returns this same list instance, so changes made
     * through it show up in this object.
     */
    private List<TitlInfoListBean> titlInfoList;
    private List<MarkInfoListBean> markInfoList;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public List<TitlInfoListBean> getTitlInfoList() {
        return titlInfoList;
    }

    public void setTitlInfoList(List<TitlInfoListBean> titlInfoList) {
        this.titlInfoList = titlInfoList;
    }

    public List<MarkInfoListBean> getMarkInfoList() {
        return markInfoList;
    }

    public void setMarkInfoList(List<MarkInfoListBean> markInfoList) {
        this.markInfoList = markInfoList;
    }

    /**
     * Serializable like MarkInfoListBean, so a RealDetailMode with titles can be serialized whole.
     */
    public static class TitlInfoListBean implements Serializable {

        private String appointStatus;
        private String projectName;
        /**
         * The date is kept as text in whatever format the source supplies, and nothing here parses
         * or compares it.
         */
        private String gameDate;

        public String getAppointStatus() {
            return appointStatus;
        }

        public void setAppointStatus(String appointStatus) {
            this.appointStatus = appointStatus;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getGameDate() {
            return gameDate;
        }

        public void setGameDate(String gameDate) {
            this.gameDate = gameDate;
        }
    }

    public static class MarkInfoListBean  implements Serializable{

        private String address;
        private String name;
        private String score;
        /**
         * Score and ranking are strings, so sorting them compares text, not numbers, unless a
         * caller parses them first.
         */
        private String ranking;
        private String gameDate;
        private String city;
        private String groupLeaderName;
        /**
         * gameDate and startDate are separate text fields, and nothing here relates them or orders
         * them.
         */
        private String startDate;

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

        public String getRanking() {
            return ranking;
        }

        public void setRanking(String ranking) {
            this.ranking = ranking;
        }

        public String getGameDate() {
            return gameDate;
        }

        public void setGameDate(String gameDate) {
            this.gameDate = gameDate;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getGroupLeaderName() {
            return groupLeaderName;
        }

        public void setGroupLeaderName(String groupLeaderName) {
            this.groupLeaderName = groupLeaderName;
        }
    }
}
