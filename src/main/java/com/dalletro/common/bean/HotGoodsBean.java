/*
 * Models a response whose data part holds a list of search entries and whose msg part holds a
 * description and a status, shaped like the sample in the field comment. Each entry keeps an int
 * id, a name, two message strings and three Object fields that are null in the sample. The
 * one-argument entry constructor lets code build an entry from a name alone, so entries made
 * locally and entries from a response share one type.
 */
package com.dalletro.common.bean;

import java.util.List;

public class HotGoodsBean {


    /**
     * data : {"searchlist":[{"seCount":null,"seCreateTime":null,"seId":2,"seIsDelete":null,"seMessage1":"","seMessage2":"","seName":"好玩"},{"seCount":null,"seCreateTime":null,"seId":3,"seIsDelete":null,"seMessage1":"","seMessage2":"","seName":"手机"},{"seCount":null,"seCreateTime":null,"seId":4,"seIsDelete":null,"seMessage1":"","seMessage2":"","seName":"坚果球"},{"seCount":null,"seCreateTime":null,"seId":5,"seIsDelete":null,"seMessage1":"","seMessage2":"","seName":"红牛"}]}
     * msg : {"desc":"success","status":0}
     */

    private DataBean data;
    private MsgBean msg;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public MsgBean getMsg() {
        return msg;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    public static class DataBean {
        /**
         * Null until setSearchlist runs. getSearchlist returns this same list reference, so
         * changes made through the returned list show up here.
         */
        private List<SearchlistBean> searchlist;

        public List<SearchlistBean> getSearchlist() {
            return searchlist;
        }

        public void setSearchlist(List<SearchlistBean> searchlist) {
            this.searchlist = searchlist;
        }

        public static class SearchlistBean {

            /**
             * Sets only seName, so seId stays 0 and the other fields stay null. Two entries made
             * this way cannot be told apart by id.
             */
            public SearchlistBean(String mSeName) {
                seName = mSeName;
            }

            /**
             * Leaves all fields at their defaults, for code that fills the entry through setters.
             */
            public SearchlistBean() {
            }

            /**
             * seCount : null
             * seCreateTime : null
             * seId : 2
             * seIsDelete : null
             * seMessage1 :
             * seMessage2 :
             * seName : 好玩
             */

            private Object seCount;
            /**
             * seCount, seCreateTime and seIsDelete are Object because their sample values are
             * null. Whatever value is set stays untyped and needs a type check before use.
             */
            private Object seCreateTime;
            /**
             * An int, so an entry with no id set reads 0, the same value an entry built by name
             * alone has.
             */
            private int seId;
            private Object seIsDelete;
            private String seMessage1;
            private String seMessage2;
            private String seName;

            public Object getSeCount() {
                return seCount;
            }

            public void setSeCount(Object seCount) {
                this.seCount = seCount;
            }

            public Object getSeCreateTime() {
                return seCreateTime;
            }

            public void setSeCreateTime(Object seCreateTime) {
                this.seCreateTime = seCreateTime;
            }

            public int getSeId() {
                return seId;
            }

            public void setSeId(int seId) {
                this.seId = seId;
            }

            public Object getSeIsDelete() {
                return seIsDelete;
            }

            public void setSeIsDelete(Object seIsDelete) {
                this.seIsDelete = seIsDelete;
            }

            public String getSeMessage1() {
                return seMessage1;
            }

            public void setSeMessage1(String seMessage1) {
                this.seMessage1 = seMessage1;
            }

            public String getSeMessage2() {
                return seMessage2;
            }

            public void setSeMessage2(String seMessage2) {
                this.seMessage2 = seMessage2;
            }

            public String getSeName() {
                return seName;
            }

            public void setSeName(String seName) {
                this.seName = seName;
            }
        }
    }

    /**
     * A nested type of this class only, so a HotGoodsBean.MsgBean cannot be passed where another
     * response's MsgBean is expected, despite the identical fields.
     */
    public static class MsgBean {
        /**
         * desc : success
         * status : 0
         */

        private String desc;
        private int status;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
