package com.selrotix.infoport.vip.model;

import java.util.List;

/**
 * 项目分类列表: reply of selectProjectSort (all sorts) and of myAttentionList (followed sorts).
 * The list may be null when absent.
 */
public class MyAttentionModel {

    /**
     * list : [{"id":"项目分类Id","name":"项目分类名称","img":"图标","attentStatus":"1"}]
     */

    private List<ListBean> list;

    /**
     * Null means no sorts; treat it like an empty list.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One project sort; attentStatus "1" followed, "0" not followed.
     */
    public static class ListBean {

        private String id;
        private String name;
        private String img;
        /**
         * Only "1" counts as followed; it is a String, so compare with equals, not ==.
         */
        private String attentStatus;
        /**
         * 关注按钮展开状态, set on the client: "0" closed, "1" open
         */
        private String unfold;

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

        public String getAttentStatus() {
            return attentStatus;
        }

        public void setAttentStatus(String attentStatus) {
            this.attentStatus = attentStatus;
        }

        public String getUnfold() {
            return unfold;
        }

        public void setUnfold(String unfold) {
            this.unfold = unfold;
        }
    }
}
