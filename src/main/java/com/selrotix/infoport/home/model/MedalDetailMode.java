/*
 * Holds one delegation's medals as a two-level list. Outer entries group by medal kind with a
 * count, and each carries the individual medals won. The outer type ends in X so its simple name
 * differs from the nested MedalInfoListBean, because both lists come under the same key
 * medalInfoList at different depths. Object fields stay null and int fields stay 0 until set.
 */
package com.selrotix.infoport.home.model;

import java.util.List;

/**
 * 奖牌详情: reply of medalInfoList(gameManageId), the medals of one delegation grouped by kind.
 */
public class MedalDetailMode {

    /**
     * medalInfoList : [{"medal":1,"num":2,"medalInfoList":[{"gameManageId":"赛程Id","projectName":"项目名称","name":"选手","score":"成绩"}]}]
     */

    private List<MedalInfoListBeanX> medalInfoList;

    public List<MedalInfoListBeanX> getMedalInfoList() {
        return medalInfoList;
    }

    public void setMedalInfoList(List<MedalInfoListBeanX> medalInfoList) {
        this.medalInfoList = medalInfoList;
    }

    /**
     * One medal kind: medal 1 = 金, 2 = 银, 3 = 铜; num is the count of that kind.
     */
    public static class MedalInfoListBeanX {

        /**
         * An unset medal stays 0, which matches none of the codes 1, 2 or 3.
         */
        private int medal;
        /**
         * num arrives separately from the list and is not derived from medalInfoList.size() here,
         * so nothing ties the two together.
         */
        private int num;
        /**
         * The key name is the same as the outer field's, but this list holds individual medals,
         * not kinds.
         */
        private List<MedalInfoListBean> medalInfoList;

        public int getMedal() {
            return medal;
        }

        public void setMedal(int medal) {
            this.medal = medal;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public List<MedalInfoListBean> getMedalInfoList() {
            return medalInfoList;
        }

        public void setMedalInfoList(List<MedalInfoListBean> medalInfoList) {
            this.medalInfoList = medalInfoList;
        }

        /**
         * One won medal; gameManageId opens the result detail.
         */
        public static class MedalInfoListBean {

            private String gameManageId;
            private String projectName;
            private String name;
            /**
             * score is free text as sent, such as a time or a distance, and is never parsed.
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
}
