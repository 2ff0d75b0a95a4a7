/*
 * Holds a response made of a text flag, a message and a nested page of exam-paper rows: the outer
 * object holds a DataBeanX, which holds a total and a list of DataBean rows, one per paper. Each
 * level is plain fields with getters and setters, with no checks and no state shared between
 * instances. Values that look numeric, such as total, completion and answer_num, are kept as
 * strings, so callers parse them before doing arithmetic. A caller walks getData().getData() to
 * reach the rows, and either step can return null if that part was never set.
 */
package com.pelvavex.tiku.adjust.bean;

import java.util.List;

public class SeekCommonDataBean {
    /**
     * data : {"data":[{"answer_id":"10536136","answer_num":"0","completion":"0","difficulty":"中级","exampaper_id":"238310","exampaper_name":"2018年中级 逐题回顾篇 （A3卷）","exampaper_num":"2","isvip":"1","ismember":"0","status":"99","paperinfo":"{\"sczs\":\"1\",\"tjr\":\"0\",\"zxbbs\":\"1\",\"Pagenumber\":25}","exampaper_protnum":1000,"exampaper_protname":"开通该服务后，您可以永久复制一份该试卷，并完成答题。"},{"answer_id":"9209249","answer_num":"1","completion":"0.49","difficulty":"中级","exampaper_id":"228995","exampaper_name":"2018年中级 逐题回顾篇 （A2卷）","exampaper_num":"1","isvip":"1","ismember":"0","status":"99","paperinfo":"{\"sczs\":\"1\",\"tjr\":\"0\",\"zxbbs\":\"1\",\"Pagenumber\":25}","exampaper_protnum":1000,"exampaper_protname":"开通该服务后，您可以永久复制一份该试卷，并完成答题。"}],"total":"2"}
     * flag : true
     * msg : null
     */

    private DataBeanX data;
    /**
     * Kept as a String even though the sample shows a bare true, so test it as text, for example
     * "true".equals(getFlag()).
     */
    private String flag;
    /**
     * May hold null, as the sample response does.
     */
    private String msg;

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

    /**
     * Returns whatever was last set, or null before any set.
     */
    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * One page of results: a total kept as text and the rows themselves. In the sample, total "2"
     * equals the two rows, but nothing here ties total to the list size.
     */
    public static class DataBeanX {
        /**
         * data : [{"answer_id":"10536136","answer_num":"0","completion":"0","difficulty":"中级","exampaper_id":"238310","exampaper_name":"2018年中级 逐题回顾篇 （A3卷）","exampaper_num":"2","isvip":"1","ismember":"0","status":"99","paperinfo":"{\"sczs\":\"1\",\"tjr\":\"0\",\"zxbbs\":\"1\",\"Pagenumber\":25}","exampaper_protnum":1000,"exampaper_protname":"开通该服务后，您可以永久复制一份该试卷，并完成答题。"},{"answer_id":"9209249","answer_num":"1","completion":"0.49","difficulty":"中级","exampaper_id":"228995","exampaper_name":"2018年中级 逐题回顾篇 （A2卷）","exampaper_num":"1","isvip":"1","ismember":"0","status":"99","paperinfo":"{\"sczs\":\"1\",\"tjr\":\"0\",\"zxbbs\":\"1\",\"Pagenumber\":25}","exampaper_protnum":1000,"exampaper_protname":"开通该服务后，您可以永久复制一份该试卷，并完成答题。"}]
         * total : 2
         */

        private String total;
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

        /**
         * Stores the given list object itself, so later changes to that list show through getData.
         */
        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One exam-paper row. Every value is a String except exampaper_protnum, which is an int.
         */
        public static class DataBean {
            /**
             * answer_id : 10536136
             * answer_num : 0
             * completion : 0
             * difficulty : 中级
             * exampaper_id : 238310
             * exampaper_name : 2018年中级 逐题回顾篇 （A3卷）
             * exampaper_num : 2
             * isvip : 1
             * ismember : 0
             * status : 99
             * paperinfo : {"sczs":"1","tjr":"0","zxbbs":"1","Pagenumber":25}
             * exampaper_protnum : 1000
             * exampaper_protname : 开通该服务后，您可以永久复制一份该试卷，并完成答题。
             */

            private String answer_id;
            private String answer_num;
            /**
             * A fraction kept as text, such as "0" or "0.49" in the sample; parse it as a decimal
             * before use.
             */
            private String completion;
            /**
             * Free text such as 中级, not a code or number.
             */
            private String difficulty;
            private String exampaper_id;
            private String exampaper_name;
            private String exampaper_num;
            /**
             * Text flags "1" and "0" in the sample, here and in ismember.
             */
            private String isvip;
            private String ismember;
            /**
             * Text code such as "99" in the sample; compare it as a string.
             */
            private String status;
            /**
             * Holds a JSON object as a string, for example
             * {"sczs":"1","tjr":"0","zxbbs":"1","Pagenumber":25}, so it needs a second parse to
             * read; inside it Pagenumber is a number while the other values are strings.
             */
            private String paperinfo;
            /**
             * Stays 0 unless set; the sample carries 1000.
             */
            private int exampaper_protnum;
            /**
             * Display text that goes with exampaper_protnum.
             */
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
