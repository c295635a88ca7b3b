/*
 * Holds a response split into a status part (MsgBean) and a data part (DataBean) that wraps a
 * single GoodsAddressBean record of string, int and untyped fields. Every member is a plain getter
 * or setter, so nothing is checked, converted or derived, and values come back exactly as they
 * were set. Only default constructors exist, so each level starts with null references and zero
 * ints until its setters run, and a reader walking getData().getGoodsAddress() must check each
 * step for null.
 */
package com.dalletro.common.bean;

public class SingleAddressBean {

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
     * Pairs an int status with a desc string; status reads 0 when never set, so an unset status
     * and a real 0 look the same.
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
     * Wraps exactly one GoodsAddressBean rather than a list; getGoodsAddress returns null until
     * setGoodsAddress has run.
     */
    public static class DataBean {

        private GoodsAddressBean goodsAddress;

        public GoodsAddressBean getGoodsAddress() {
            return goodsAddress;
        }

        public void setGoodsAddress(GoodsAddressBean goodsAddress) {
            this.goodsAddress = goodsAddress;
        }

        public static class GoodsAddressBean {

            private String gaAddress;
            private String gaArea;
            private String gaCity;
            /**
             * Typed Object, so whatever value is stored is kept unconverted; readers must check
             * its runtime type before casting, and the same holds for gaIsDelete and gaSex.
             */
            private Object gaCreateTime;
            private int gaDefault;
            /**
             * gaId is a String while mId below is an int, so the two identifiers cannot be
             * compared or swapped without a conversion.
             */
            private String gaId;
            private Object gaIsDelete;
            private String gaMessage1;
            private String gaMessage2;
            private String gaName;
            private String gaPhone;
            private String gaProvince;
            private Object gaSex;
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

            public Object getGaCreateTime() {
                return gaCreateTime;
            }

            public int getGaDefault() {
                return gaDefault;
            }

            public String getGaId() {
                return gaId;
            }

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

            public Object getGaSex() {
                return gaSex;
            }

            /**
             * By the JavaBeans naming rule, getMId and setMId describe a property called MId, not
             * mId, which matters to any tool that maps accessors by name rather than by field.
             */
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

            public void setGaCreateTime(Object gaCreateTime) {
                this.gaCreateTime = gaCreateTime;
            }

            public void setGaDefault(int gaDefault) {
                this.gaDefault = gaDefault;
            }

            public void setGaId(String gaId) {
                this.gaId = gaId;
            }

            public void setGaIsDelete(Object gaIsDelete) {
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

            public void setGaSex(Object gaSex) {
                this.gaSex = gaSex;
            }

            public void setMId(int mId) {
                this.mId = mId;
            }
        }
    }
}
