/*
 * Holds one project record as a serializable tree of string fields. At the top are values such as
 * result, rank, short project name, coach, champion probability and a strength note, plus two
 * lists: a list of groups, each with its own list of members, and a separate list of people. Every
 * field is reached only through its getter and setter pair. Each setter stores the given reference
 * as is, so a list changed after it is set also changes what this object returns. The doc comments
 * give a sample JSON whose keys match the field names.
 */
package com.selrotix.infoport.competition.model;

import java.io.Serializable;
import java.util.List;

public class ProjectPersonMode implements Serializable {


    /**
     * result : 1
     * rank : 4
     * projectSmallName : 男子100米蝶泳
     * championProb : 0.12
     * strengthAnalyze : 和获得冠军的选手仍有差距
     * projectGroupList : [{"projectGroupId":"组别Id","groupLeaderName":"领队名称","preliminary":"0","bestGrade":"最好成绩","groupPersonList":[{"groupPersonId":"人员Id","groupPersonName":"人员名称"}]}]
     * personList : [{"personId":"人员Id","name":"人员名称","birthday":"出生日期","img":"人员头像","unitName":"单位名称"}]
     */

    private String result;
    /**
     * Rank, like every value here, is kept as text. The sample shows "4", so a caller that wants a
     * number must parse it and handle null or non-numeric text itself.
     */
    private String rank;
    private String projectSmallName;
    /**
     * coach has no key in the sample above. It stays null until setCoach runs, as does every field
     * in this class.
     */
    private String coach;
    /**
     * championProb is a string such as "0.12" from the sample, and nothing here checks its format
     * or range.
     */
    private String championProb;
    private String strengthAnalyze;
    /**
     * Both lists stay null until their setters run, so readers should check for null before
     * iterating. An empty list is stored exactly as given.
     */
    private List<ProjectGroupListBean> projectGroupList;
    private List<PersonListBean> personList;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getProjectSmallName() {
        return projectSmallName;
    }

    public void setProjectSmallName(String projectSmallName) {
        this.projectSmallName = projectSmallName;
    }

    public String getCoach() {
        return coach;
    }

    public void setCoach(String coach) {
        this.coach = coach;
    }

    public String getChampionProb() {
        return championProb;
    }

    public void setChampionProb(String championProb) {
        this.championProb = championProb;
    }

    public String getStrengthAnalyze() {
        return strengthAnalyze;
    }

    public void setStrengthAnalyze(String strengthAnalyze) {
        this.strengthAnalyze = strengthAnalyze;
    }

    public List<ProjectGroupListBean> getProjectGroupList() {
        return projectGroupList;
    }

    public void setProjectGroupList(List<ProjectGroupListBean> projectGroupList) {
        this.projectGroupList = projectGroupList;
    }

    public List<PersonListBean> getPersonList() {
        return personList;
    }

    public void setPersonList(List<PersonListBean> personList) {
        this.personList = personList;
    }

    /**
     * One group entry. It implements Serializable like the enclosing class, because serializing
     * the outer object also serializes every element in its lists.
     */
    public static class ProjectGroupListBean implements Serializable {
        /**
         * projectGroupId : 组别Id
         * groupLeaderName : 领队名称
         * preliminary : 0
         * bestGrade : 最好成绩
         * groupPersonList : [{"groupPersonId":"人员Id","groupPersonName":"人员名称"}]
         */

        private String projectGroupId;

        /**
         * groupLeaderId is not among the keys in this class's sample comment, but it is read and
         * written the same way as the other fields.
         */
        public String getGroupLeaderId() {
            return groupLeaderId;
        }

        public void setGroupLeaderId(String groupLeaderId) {
            this.groupLeaderId = groupLeaderId;
        }

        private String groupLeaderId;
        private String groupLeaderName;
        /**
         * preliminary is text as well. The sample holds "0", and this class enforces no meaning on
         * it.
         */
        private String preliminary;
        private String bestGrade;
        /**
         * Members of this group, nested one level deeper as GroupPersonListBean.
         */
        private List<GroupPersonListBean> groupPersonList;

        public String getBestGrade() {
            return bestGrade;
        }

        public void setBestGrade(String bestGrade) {
            this.bestGrade = bestGrade;
        }

        public String getGroupLeaderName() {
            return groupLeaderName;
        }

        public void setGroupLeaderName(String groupLeaderName) {
            this.groupLeaderName = groupLeaderName;
        }

        public String getProjectGroupId() {
            return projectGroupId;
        }

        public void setProjectGroupId(String projectGroupId) {
            this.projectGroupId = projectGroupId;
        }

        public String getPreliminary() {
            return preliminary;
        }

        public void setPreliminary(String preliminary) {
            this.preliminary = preliminary;
        }

        public List<GroupPersonListBean> getGroupPersonList() {
            return groupPersonList;
        }

        public void setGroupPersonList(List<GroupPersonListBean> groupPersonList) {
            this.groupPersonList = groupPersonList;
        }

        /**
         * A group member with only an id and a name, both strings.
         */
        public static class GroupPersonListBean implements Serializable {
            /**
             * groupPersonId : 人员Id
             * groupPersonName : 人员名称
             */

            private String groupPersonId;
            private String groupPersonName;

            public String getGroupPersonId() {
                return groupPersonId;
            }

            public void setGroupPersonId(String groupPersonId) {
                this.groupPersonId = groupPersonId;
            }

            public String getGroupPersonName() {
                return groupPersonName;
            }

            public void setGroupPersonName(String groupPersonName) {
                this.groupPersonName = groupPersonName;
            }
        }
    }

    /**
     * One person in the top-level personList, kept apart from the members nested inside each
     * group.
     */
    public static class PersonListBean implements Serializable {
        /**
         * personId : 人员Id
         * name : 人员名称
         * birthday : 出生日期
         * img : 人员头像
         * unitName : 单位名称
         */

        private String personId;
        private String name;
        /**
         * birthday and img are plain strings; this class does no date parsing and no image
         * loading.
         */
        private String birthday;
        private String img;
        private String unitName;

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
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

        public String getPersonId() {
            return personId;
        }

        public void setPersonId(String personId) {
            this.personId = personId;
        }
    }
}
