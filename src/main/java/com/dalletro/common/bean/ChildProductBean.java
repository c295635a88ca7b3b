/*
 * Holds a result nested three levels deep. A msg part carries an int status and a desc string. A
 * data part carries an uploadImg string and a list of named groups, and each group holds its own
 * list of ValBean entries. Every class is a plain holder with getters and setters and no logic, so
 * values stay exactly as set: unset objects and lists are null and unset ints are 0. Getters
 * return the stored list references, so edits made through them change the bean itself.
 */
package com.dalletro.common.bean;

import java.util.List;

public class ChildProductBean {

    /**
     * Null until setData is called, and no level below it is created by default, so callers
     * walking data, then listone, then val must null-check each level.
     */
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

    /**
     * status and desc are only stored; nothing here checks or interprets either value.
     */
    public static class MsgBean {

        private int status;
        private String desc;

        public int getStatus() {
            return status;
        }

        public String getDesc() {
            return desc;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }

    public static class DataBean {

        private String uploadImg;
        /**
         * Each ListoneBean pairs a name with its own val list, so reaching every ValBean takes two
         * nested loops. A null or empty outer list yields no groups.
         */
        private List<ListoneBean> listone;

        public String getUploadImg() {
            return uploadImg;
        }

        public List<ListoneBean> getListone() {
            return listone;
        }

        public void setUploadImg(String uploadImg) {
            this.uploadImg = uploadImg;
        }

        public void setListone(List<ListoneBean> listone) {
            this.listone = listone;
        }

        public static class ListoneBean {

            private String name;
            private List<ValBean> val;

            public String getName() {
                return name;
            }

            public List<ValBean> getVal() {
                return val;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setVal(List<ValBean> val) {
                this.val = val;
            }

            public static class ValBean {

                /**
                 * cId is the only int in ValBean and reads 0 when never set. The other seven
                 * fields are Strings that read null when unset, including cStatus, which is held
                 * as text rather than as a number.
                 */
                private int cId;
                private String cName;
                private String cRecom;
                private String cStatus;
                private String lImg;
                /**
                 * message1, message2 and message3 are separate String slots, and nothing here
                 * relates one to another.
                 */
                private String message1;
                private String message2;
                private String message3;

                public int getCId() {
                    return cId;
                }

                public String getCName() {
                    return cName;
                }

                public String getCRecom() {
                    return cRecom;
                }

                public String getCStatus() {
                    return cStatus;
                }

                public String getLImg() {
                    return lImg;
                }

                public String getMessage1() {
                    return message1;
                }

                public String getMessage2() {
                    return message2;
                }

                public String getMessage3() {
                    return message3;
                }

                public void setCId(int cId) {
                    this.cId = cId;
                }

                public void setCName(String cName) {
                    this.cName = cName;
                }

                public void setCRecom(String cRecom) {
                    this.cRecom = cRecom;
                }

                public void setCStatus(String cStatus) {
                    this.cStatus = cStatus;
                }

                public void setLImg(String lImg) {
                    this.lImg = lImg;
                }

                public void setMessage1(String message1) {
                    this.message1 = message1;
                }

                public void setMessage2(String message2) {
                    this.message2 = message2;
                }

                public void setMessage3(String message3) {
                    this.message3 = message3;
                }
            }
        }
    }
}
