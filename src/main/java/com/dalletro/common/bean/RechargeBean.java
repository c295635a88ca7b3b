/*
 * Holds a list result: a DataBean wrapping a list of ListBean entries, next to a MsgBean with a
 * status and a description. Every class is a plain holder whose getters return what the setters
 * stored. Unset references read as null, and unset primitives read as 0 or false.
 */
package com.dalletro.common.bean;

import java.util.List;

public class RechargeBean {

    private DataBean data;
    private MsgBean msg;

    public DataBean getData() {
        return data;
    }

    public MsgBean getMsg() {
        return msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    public static class DataBean {
        /**
         * Stored and returned by reference, so callers that reorder or edit the list through
         * getList change this bean directly.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private int id;
            /**
             * The field is named isSelect, but its accessors are isSelect() and setSelect. That is
             * the JavaBeans boolean form, so property-based tools see a property called select.
             */
            private boolean isSelect;
            private String jcEndtime;
            /**
             * Start, end and money values are kept as Strings, so no time or number parsing
             * happens here; comparing or adding them is the caller's job.
             */
            private String jcSatrttime;
            private String jcSong;
            private String jdMessage1;
            private String jdMessage2;
            private String jdMoney;

            public int getId() {
                return id;
            }

            public String getJcEndtime() {
                return jcEndtime;
            }

            public String getJcSatrttime() {
                return jcSatrttime;
            }

            public String getJcSong() {
                return jcSong;
            }

            public String getJdMessage1() {
                return jdMessage1;
            }

            public String getJdMessage2() {
                return jdMessage2;
            }

            public String getJdMoney() {
                return jdMoney;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setJcEndtime(String jcEndtime) {
                this.jcEndtime = jcEndtime;
            }

            public void setJcSatrttime(String jcSatrttime) {
                this.jcSatrttime = jcSatrttime;
            }

            public void setJcSong(String jcSong) {
                this.jcSong = jcSong;
            }

            public void setJdMessage1(String jdMessage1) {
                this.jdMessage1 = jdMessage1;
            }

            public void setJdMessage2(String jdMessage2) {
                this.jdMessage2 = jdMessage2;
            }

            public void setJdMoney(String jdMoney) {
                this.jdMoney = jdMoney;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }
        }
    }

    public static class MsgBean {

        private String desc;
        /**
         * A primitive int, so an unset status reads as 0.
         */
        private int status;

        public String getDesc() {
            return desc;
        }

        public int getStatus() {
            return status;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
