/*
 * Holds a two-part result: msg pairs an int status with its text desc, and data wraps one nested
 * MwBean record of ids, two double amounts, two Object-typed values and text fields. Every class
 * here is a mutable holder: its setters store the given reference and its getters return that same
 * reference, with no checks or copies. A caller reading getData().getMw() must therefore allow for
 * null at each level until the matching setters have run.
 */
package com.dalletro.common.bean;

public class WithDrawalBean
{
    /**
     * Null on a fresh instance, so getData returns null until setData has been called.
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
     * Static nested, so a MsgBean can be created on its own without an outer WithDrawalBean; if
     * never set, status reads as 0 and desc as null.
     */
    public static class MsgBean {
        private String desc;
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

    /**
     * Wraps a single MwBean; the extra level means reaching the record takes two null checks,
     * first on data and then on mw.
     */
    public static class DataBean {
        private MwBean mw;

        public MwBean getMw() {
            return mw;
        }

        public void setMw(MwBean mw) {
            this.mw = mw;
        }

        public static class MwBean {
            private String jcMessage1;
            private int mwId;
            private String mwMid;
            /**
             * Typed as Object, so this field and jcCreateTime below accept any value, such as a
             * String, a number or a map. Callers must check the runtime type before casting.
             */
            private Object jcIsDelete;
            private Object jcCreateTime;
            /**
             * Both double fields default to 0.0, so reading the getter cannot tell an unset amount
             * from a real zero.
             */
            private double mwSong;
            private double mwMoney;
            private String jcMessage6;
            private String jcMessage3;
            private String jcMessage2;
            private String jcMessage5;
            private String jcMessage4;

            public String getJcMessage1() {
                return jcMessage1;
            }

            public int getMwId() {
                return mwId;
            }

            public String getMwMid() {
                return mwMid;
            }

            public Object getJcIsDelete() {
                return jcIsDelete;
            }

            public Object getJcCreateTime() {
                return jcCreateTime;
            }

            public double getMwSong() {
                return mwSong;
            }

            public double getMwMoney() {
                return mwMoney;
            }

            public String getJcMessage6() {
                return jcMessage6;
            }

            public String getJcMessage3() {
                return jcMessage3;
            }

            public String getJcMessage2() {
                return jcMessage2;
            }

            public String getJcMessage5() {
                return jcMessage5;
            }

            public String getJcMessage4() {
                return jcMessage4;
            }

            public void setJcMessage1(String jcMessage1) {
                this.jcMessage1 = jcMessage1;
            }

            public void setMwId(int mwId) {
                this.mwId = mwId;
            }

            public void setMwMid(String mwMid) {
                this.mwMid = mwMid;
            }

            public void setJcIsDelete(Object jcIsDelete) {
                this.jcIsDelete = jcIsDelete;
            }

            public void setJcCreateTime(Object jcCreateTime) {
                this.jcCreateTime = jcCreateTime;
            }

            public void setMwSong(double mwSong) {
                this.mwSong = mwSong;
            }

            public void setMwMoney(double mwMoney) {
                this.mwMoney = mwMoney;
            }

            public void setJcMessage6(String jcMessage6) {
                this.jcMessage6 = jcMessage6;
            }

            public void setJcMessage3(String jcMessage3) {
                this.jcMessage3 = jcMessage3;
            }

            public void setJcMessage2(String jcMessage2) {
                this.jcMessage2 = jcMessage2;
            }

            public void setJcMessage5(String jcMessage5) {
                this.jcMessage5 = jcMessage5;
            }

            public void setJcMessage4(String jcMessage4) {
                this.jcMessage4 = jcMessage4;
            }
        }
    }
}
