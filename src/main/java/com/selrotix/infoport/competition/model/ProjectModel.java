/*
 * Holds one expandable row of the project list: a collapse flag, the project name, and its
 * entrants as ProjectTwoModel items. setState flips the flag between "0" and "1", and the other
 * accessors only read or replace fields.
 */
package com.selrotix.infoport.competition.model;

import java.util.ArrayList;

/**
 * One project of the expandable project list, built on the client from AgendaAllMode.gameListThree;
 * not parsed by Gson.
 */
public class ProjectModel {

    /**
     * 展开状态: "0" collapsed, "1" expanded
     */
    private String state;
    private String name;
    /**
     * This is an ArrayList rather than a List, so a caller copying from a reply list must build an
     * ArrayList.
     */
    private ArrayList<ProjectTwoModel> list;

    /**
     * Use "1".equals(state) to test for expanded; a null state matches neither value.
     */
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<ProjectTwoModel> getList() {
        return list;
    }

    public void setList(ArrayList<ProjectTwoModel> list) {
        this.list = list;
    }

    /**
     * One entrant of the project; playName and playId repeat the project's name and id.
     */
    public static class ProjectTwoModel {

        private String coach;
        /**
         * 等级 "A".."D"
         */
        private String grade;
        private String player;
        private String playName;
        /**
         * Together with playName, this lets each entrant be traced to its project without reaching
         * the parent row.
         */
        private String playId;

        public String getCoach() {
            return coach;
        }

        public void setCoach(String coach) {
            this.coach = coach;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public String getPlayer() {
            return player;
        }

        public void setPlayer(String player) {
            this.player = player;
        }

        public String getPlayName() {
            return playName;
        }

        public void setPlayName(String playName) {
            this.playName = playName;
        }

        public String getPlayId() {
            return playId;
        }

        public void setPlayId(String playId) {
            this.playId = playId;
        }
    }
}
