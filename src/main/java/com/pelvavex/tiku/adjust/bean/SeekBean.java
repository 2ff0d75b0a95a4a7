/*
 * Holds a three-layer response: top-level flag and msg strings, a DataBeanX wrapper with a total
 * string and a list, and DataBean entries that each describe one exam paper by ids, name, status,
 * progress and flag strings. Each layer only stores fields behind getters and setters and computes
 * nothing, so total is kept apart from the list, and the sample's "2570" need not match the one
 * entry shown. Reaching an entry means calling getData().getData().get(i), and a null layer on the
 * way throws NullPointerException.
 */
package com.pelvavex.tiku.adjust.bean;

import java.util.List;

/**
 * Uses msg where LoginBean and RegisterBean use infos; none of its three classes overrides
 * toString, so printing one gives the class name and identity hash code.
 */
public class SeekBean {


    /**
     * flag : 1
     * msg : 
     * data : {"data":[{"exampaper_num":"zj20180920006","exampaper_name":"【公务员】第256套【已更新至最新2018年9月20日记忆版】","answer_id":"555","status":"3","answer_num":"1","completion":"8.80","exampaper_id":"5722","isvip":"2","ismember":"2","difficulty":"2","paperinfo":"4118/7055","exampaper_protnum":0,"exampaper_protname":""}],"total":"2570"}
     */

    private String flag;
    private String msg;
    private DataBeanX data;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Static, so it is created without a SeekBean instance and is named from outside as
     * SeekBean.DataBeanX.
     */
    public static class DataBeanX {
        /**
         * data : [{"exampaper_num":"zj20180920006","exampaper_name":"【公务员】第256套【已更新至最新2018年9月20日记忆版】","answer_id":"555","status":"3","answer_num":"1","completion":"8.80","exampaper_id":"5722","isvip":"2","ismember":"2","difficulty":"2","paperinfo":"4118/7055","exampaper_protnum":0,"exampaper_protname":""}]
         * total : 2570
         */

        private String total;
        /**
         * Here DataBean means the nested SeekBean.DataBeanX.DataBean, which shadows any
         * same-package DataBean, such as the one MyAnswerDataBean uses.
         */
        private List<DataBean> data;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Carries the same keys as PaperDataBean except user_paper_totals, and adds completion,
         * isvip and ismember, so the two types are not interchangeable.
         */
        public static class DataBean {
            /**
             * exampaper_num : zj20180920006
             * exampaper_name : 【公务员】第256套【已更新至最新2018年9月20日记忆版】
             * answer_id : 555
             * status : 3
             * answer_num : 1
             * completion : 8.80
             * exampaper_id : 5722
             * isvip : 2
             * ismember : 2
             * difficulty : 2
             * paperinfo : 4118/7055
             * exampaper_protnum : 0
             * exampaper_protname :
             */

            private String exampaper_num;
            private String exampaper_name;
            private String answer_id;
            private String status;
            private String answer_num;
            /**
             * Holds text such as "8.80"; Double.parseDouble turns it into 8.8 and drops the
             * trailing zero, so keep the string if the shown format matters.
             */
            private String completion;
            private String exampaper_id;
            /**
             * isvip and ismember are "2" in the sample and stay text; compare them with equals
             * rather than ==.
             */
            private String isvip;
            private String ismember;
            private String difficulty;
            /**
             * Two numbers joined by a slash, "4118/7055" in the sample; nothing here splits or
             * validates it.
             */
            private String paperinfo;
            /**
             * As an int it reads 0 when never set, whereas every String field here reads null.
             */
            private int exampaper_protnum;
            private String exampaper_protname;

            public String getAnswer_id() {
                return answer_id;
            }

            public void setAnswer_id(String answer_id) {
                this.answer_id = answer_id;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getAnswer_num() {
                return answer_num;
            }

            public void setAnswer_num(String answer_num) {
                this.answer_num = answer_num;
            }

            public String getCompletion() {
                return completion;
            }

            public void setCompletion(String completion) {
                this.completion = completion;
            }

            public String getExampaper_id() {
                return exampaper_id;
            }

            public void setExampaper_id(String exampaper_id) {
                this.exampaper_id = exampaper_id;
            }

            public String getExampaper_num() {
                return exampaper_num;
            }

            public void setExampaper_num(String exampaper_num) {
                this.exampaper_num = exampaper_num;
            }

            public String getExampaper_name() {
                return exampaper_name;
            }

            public void setExampaper_name(String exampaper_name) {
                this.exampaper_name = exampaper_name;
            }

            public String getIsvip() {
                return isvip;
            }

            public void setIsvip(String isvip) {
                this.isvip = isvip;
            }

            public String getIsmember() {
                return ismember;
            }

            public void setIsmember(String ismember) {
                this.ismember = ismember;
            }

            public String getDifficulty() {
                return difficulty;
            }

            public void setDifficulty(String difficulty) {
                this.difficulty = difficulty;
            }

            public String getPaperinfo() {
                return paperinfo;
            }

            public void setPaperinfo(String paperinfo) {
                this.paperinfo = paperinfo;
            }

            public int getExampaper_protnum() {
                return exampaper_protnum;
            }

            public void setExampaper_protnum(int exampaper_protnum) {
                this.exampaper_protnum = exampaper_protnum;
            }

            public String getExampaper_protname() {
                return exampaper_protname;
            }

            public void setExampaper_protname(String exampaper_protname) {
                this.exampaper_protname = exampaper_protname;
            }
        }
    }
}
