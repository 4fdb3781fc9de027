package com.selrotix.infoport.competition.model;

import java.util.ArrayList;

/**
 * One role group of the staff list, built on the client from AgendaAllMode.gameListTwo; not parsed
 * by Gson.
 */
public class PersonnelModel {

    private String roleName;
    /**
     * 角色编码 "0".."14", picks the group icon
     */
    private String role;
    /**
     * Null until setList is called, so it must be set before getList is read.
     */
    private ArrayList<PersonnelTwoModel> list;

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

    public ArrayList<PersonnelTwoModel> getList() {
        return list;
    }

    /**
     * Stores the given list itself, so later changes to that list show up here.
     */
    public void setList(ArrayList<PersonnelTwoModel> list) {
        this.list = list;
    }

    /**
     * One person of the group; id is the groupPersonId.
     */
    public static class PersonnelTwoModel {

        private String id;
        private String name;
        private String img;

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

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
