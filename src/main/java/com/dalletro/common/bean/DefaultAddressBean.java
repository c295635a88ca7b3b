/*
 * Holds one address result as plain data: an outer object pairs a DataBean, which wraps a single
 * GoodsaddressBean, with a MsgBean carrying a description and an int status. There is no logic
 * beyond getters and setters, and nested objects are reached by reference through
 * getData().getGoodsaddress(), each step null until set.
 */
package com.dalletro.common.bean;

public class DefaultAddressBean {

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
         * Wraps exactly one address object rather than a list; it stays null until setGoodsaddress
         * runs.
         */
        private GoodsaddressBean goodsaddress;

        public GoodsaddressBean getGoodsaddress() {
            return goodsaddress;
        }

        public void setGoodsaddress(GoodsaddressBean goodsaddress) {
            this.goodsaddress = goodsaddress;
        }

        /**
         * Flat address record: text fields for the location and contact, int fields for ids and
         * the default marker, each starting as null or 0.
         */
        public static class GoodsaddressBean {

            private String gaAddress;
            private String gaArea;
            private String gaCity;
            private String gaCreateTime;
            /**
             * Primitive int with no check, so any number is stored; it reads 0 when unset.
             */
            private int gaDefault;
            private int gaId;
            /**
             * Stored as a String, though its getter declares Object.
             */
            private String gaIsDelete;
            private String gaMessage1;
            private String gaMessage2;
            private String gaName;
            private String gaPhone;
            private String gaProvince;
            private String gaSex;
            /**
             * Defaults to 0 when unset; nothing links it to gaId.
             */
            private int mId;

            public String getGaAddress() {
                return gaAddress;
            }

            public String getGaArea() {
                return gaArea;
            }

            public String getGaCity() {
                return gaCity;
            }

            public String getGaCreateTime() {
                return gaCreateTime;
            }

            public int getGaDefault() {
                return gaDefault;
            }

            public int getGaId() {
                return gaId;
            }

            /**
             * Returns the String field typed as Object, so callers must cast to String before
             * using String methods.
             */
            public Object getGaIsDelete() {
                return gaIsDelete;
            }

            public String getGaMessage1() {
                return gaMessage1;
            }

            public String getGaMessage2() {
                return gaMessage2;
            }

            public String getGaName() {
                return gaName;
            }

            public String getGaPhone() {
                return gaPhone;
            }

            public String getGaProvince() {
                return gaProvince;
            }

            /**
             * Same as getGaIsDelete: the stored String comes back as Object and needs a cast.
             */
            public Object getGaSex() {
                return gaSex;
            }

            public int getMId() {
                return mId;
            }

            public void setGaAddress(String gaAddress) {
                this.gaAddress = gaAddress;
            }

            public void setGaArea(String gaArea) {
                this.gaArea = gaArea;
            }

            public void setGaCity(String gaCity) {
                this.gaCity = gaCity;
            }

            public void setGaCreateTime(String gaCreateTime) {
                this.gaCreateTime = gaCreateTime;
            }

            public void setGaDefault(int gaDefault) {
                this.gaDefault = gaDefault;
            }

            public void setGaId(int gaId) {
                this.gaId = gaId;
            }

            /**
             * Takes a String, matching the field rather than the Object type its getter reports.
             */
            public void setGaIsDelete(String gaIsDelete) {
                this.gaIsDelete = gaIsDelete;
            }

            public void setGaMessage1(String gaMessage1) {
                this.gaMessage1 = gaMessage1;
            }

            public void setGaMessage2(String gaMessage2) {
                this.gaMessage2 = gaMessage2;
            }

            public void setGaName(String gaName) {
                this.gaName = gaName;
            }

            public void setGaPhone(String gaPhone) {
                this.gaPhone = gaPhone;
            }

            public void setGaProvince(String gaProvince) {
                this.gaProvince = gaProvince;
            }

            public void setGaSex(String gaSex) {
                this.gaSex = gaSex;
            }

            public void setMId(int mId) {
                this.mId = mId;
            }
        }
    }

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
}
