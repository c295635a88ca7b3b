/*
 * Holds a response with a status part and a data part that carries four separate image lists. Each
 * list has its own element class, but all four classes declare the same three fields, HI_ID,
 * HI_IMGS and HI_STATE, with identical plain accessors. Because they are distinct types, an
 * element of one list cannot be added to another list or passed where another class is expected;
 * code that merges the lists, for example into all, must copy values field by field.
 */
package com.dalletro.common.bean;

import java.util.List;

public class TravelHouseImageBean {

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
     * status reads 0 when never set, so an unset status and a real 0 look the same.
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
     * Each of the four lists is null until its setter runs, and the getters return the stored
     * reference, so edits to a returned list change this object's contents.
     */
    public static class DataBean {
        private List<AllBean> all;
        private List<FangjianBean> fangjian;
        private List<NeijingBean> neijing;
        private List<WaiguanBean> waiguan;

        public List<AllBean> getAll() {
            return all;
        }

        public List<FangjianBean> getFangjian() {
            return fangjian;
        }

        public List<NeijingBean> getNeijing() {
            return neijing;
        }

        public List<WaiguanBean> getWaiguan() {
            return waiguan;
        }

        public void setAll(List<AllBean> all) {
            this.all = all;
        }

        public void setFangjian(List<FangjianBean> fangjian) {
            this.fangjian = fangjian;
        }

        public void setNeijing(List<NeijingBean> neijing) {
            this.neijing = neijing;
        }

        public void setWaiguan(List<WaiguanBean> waiguan) {
            this.waiguan = waiguan;
        }

        /**
         * Shares its field set with WaiguanBean, FangjianBean and NeijingBean; a change to one of
         * these four classes is not reflected in the others, so keep them in step if code treats
         * them alike.
         */
        public static class AllBean {

            private int HI_ID;
            /**
             * A single String rather than a list; anything beyond the raw text is left to the
             * caller.
             */
            private String HI_IMGS;
            /**
             * HI_STATE is an int that reads 0 when absent, and no code here compares it against
             * known values.
             */
            private int HI_STATE;

            public int getHI_ID() {
                return HI_ID;
            }

            public String getHI_IMGS() {
                return HI_IMGS;
            }

            public int getHI_STATE() {
                return HI_STATE;
            }

            public void setHI_ID(int HI_ID) {
                this.HI_ID = HI_ID;
            }

            public void setHI_IMGS(String HI_IMGS) {
                this.HI_IMGS = HI_IMGS;
            }

            public void setHI_STATE(int HI_STATE) {
                this.HI_STATE = HI_STATE;
            }
        }

        /**
         * Same three fields and accessors as AllBean, held in the waiguan list.
         */
        public static class WaiguanBean {

            private int HI_ID;
            private String HI_IMGS;
            private int HI_STATE;

            public int getHI_ID() {
                return HI_ID;
            }

            public String getHI_IMGS() {
                return HI_IMGS;
            }

            public int getHI_STATE() {
                return HI_STATE;
            }

            public void setHI_ID(int HI_ID) {
                this.HI_ID = HI_ID;
            }

            public void setHI_IMGS(String HI_IMGS) {
                this.HI_IMGS = HI_IMGS;
            }

            public void setHI_STATE(int HI_STATE) {
                this.HI_STATE = HI_STATE;
            }
        }

        /**
         * Same three fields and accessors as AllBean, held in the fangjian list.
         */
        public static class FangjianBean {

            private int HI_ID;
            private String HI_IMGS;
            private int HI_STATE;

            public int getHI_ID() {
                return HI_ID;
            }

            public String getHI_IMGS() {
                return HI_IMGS;
            }

            public int getHI_STATE() {
                return HI_STATE;
            }

            public void setHI_ID(int HI_ID) {
                this.HI_ID = HI_ID;
            }

            public void setHI_IMGS(String HI_IMGS) {
                this.HI_IMGS = HI_IMGS;
            }

            public void setHI_STATE(int HI_STATE) {
                this.HI_STATE = HI_STATE;
            }
        }

        /**
         * Same three fields and accessors as AllBean, held in the neijing list.
         */
        public static class NeijingBean {

            private int HI_ID;
            private String HI_IMGS;
            private int HI_STATE;

            public int getHI_ID() {
                return HI_ID;
            }

            public String getHI_IMGS() {
                return HI_IMGS;
            }

            public int getHI_STATE() {
                return HI_STATE;
            }

            public void setHI_ID(int HI_ID) {
                this.HI_ID = HI_ID;
            }

            public void setHI_IMGS(String HI_IMGS) {
                this.HI_IMGS = HI_IMGS;
            }

            public void setHI_STATE(int HI_STATE) {
                this.HI_STATE = HI_STATE;
            }
        }
    }
}
