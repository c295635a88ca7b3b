/*
 * Holds a shop response as a DataBean payload and a MsgBean desc/status pair, with accessors that
 * only store and return values. DataBean pairs a collect string and a count with one ShopBean
 * whose fields describe that shop; nothing is derived, validated or copied, so each getter returns
 * exactly the reference or number last set. Unset references read as null and unset primitives as
 * zero, and no method depends on another having run first.
 */
package com.dalletro.common.bean;

public class MallShopBean {
    /**
     * Null until setData is called, so getData().getShop() needs a check at both steps.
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

    public static class DataBean {
        /**
         * A String, not a boolean or number, so any text can be stored and a reader compares it as
         * text; count beside it is an int and defaults to 0.
         */
        private String collect;
        private int count;
        private ShopBean shop;

        public String getCollect() {
            return collect;
        }

        public int getCount() {
            return count;
        }

        public ShopBean getShop() {
            return shop;
        }

        public void setCollect(String collect) {
            this.collect = collect;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setShop(ShopBean shop) {
            this.shop = shop;
        }

        /**
         * Every field carries an s prefix and every accessor puts a capital S after get or set, so
         * field sId pairs with getSId and setSId; the pairing rests only on this naming, with
         * nothing else linking them.
         */
        public static class ShopBean {
            private String sAddress;
            private String sArea;
            private String sCity;
            private int sCollectionCount;
            private int sCommentsCount;
            /**
             * A long, unlike the int counters, so values above 2147483647 fit without wrapping.
             */
            private long sCreateTime;
            private int sGoodsCount;
            private int sId;
            private String sImg;
            /**
             * sIsDelete, sIsbrand and sLevel are typed Object while sStatus is int, so these three
             * can be null or of any type and need an instanceof check before use.
             */
            private Object sIsDelete;
            private Object sIsbrand;
            private Object sLevel;
            private String sMessage1;
            private String sMessage2;
            private String sMessage3;
            private String sName;
            private String sNo;
            private String sPhone;
            private String sProvince;
            private int sStatus;

            public String getSAddress() {
                return sAddress;
            }

            public String getSArea() {
                return sArea;
            }

            public String getSCity() {
                return sCity;
            }

            public int getSCollectionCount() {
                return sCollectionCount;
            }

            public int getSCommentsCount() {
                return sCommentsCount;
            }

            public long getSCreateTime() {
                return sCreateTime;
            }

            public int getSGoodsCount() {
                return sGoodsCount;
            }

            public int getSId() {
                return sId;
            }

            public String getSImg() {
                return sImg;
            }

            public Object getSIsDelete() {
                return sIsDelete;
            }

            public Object getSIsbrand() {
                return sIsbrand;
            }

            public Object getSLevel() {
                return sLevel;
            }

            public String getSMessage1() {
                return sMessage1;
            }

            public String getSMessage2() {
                return sMessage2;
            }

            public String getSMessage3() {
                return sMessage3;
            }

            public String getSName() {
                return sName;
            }

            public String getSNo() {
                return sNo;
            }

            public String getSPhone() {
                return sPhone;
            }

            public String getSProvince() {
                return sProvince;
            }

            public int getSStatus() {
                return sStatus;
            }

            /**
             * Parameter and field share the name sAddress, so this. is what makes the assignment
             * reach the field; without it the parameter would be assigned to itself and the field
             * stay null.
             */
            public void setSAddress(String sAddress) {
                this.sAddress = sAddress;
            }

            public void setSArea(String sArea) {
                this.sArea = sArea;
            }

            public void setSCity(String sCity) {
                this.sCity = sCity;
            }

            public void setSCollectionCount(int sCollectionCount) {
                this.sCollectionCount = sCollectionCount;
            }

            public void setSCommentsCount(int sCommentsCount) {
                this.sCommentsCount = sCommentsCount;
            }

            public void setSCreateTime(long sCreateTime) {
                this.sCreateTime = sCreateTime;
            }

            public void setSGoodsCount(int sGoodsCount) {
                this.sGoodsCount = sGoodsCount;
            }

            public void setSId(int sId) {
                this.sId = sId;
            }

            public void setSImg(String sImg) {
                this.sImg = sImg;
            }

            public void setSIsDelete(Object sIsDelete) {
                this.sIsDelete = sIsDelete;
            }

            public void setSIsbrand(Object sIsbrand) {
                this.sIsbrand = sIsbrand;
            }

            public void setSLevel(Object sLevel) {
                this.sLevel = sLevel;
            }

            public void setSMessage1(String sMessage1) {
                this.sMessage1 = sMessage1;
            }

            public void setSMessage2(String sMessage2) {
                this.sMessage2 = sMessage2;
            }

            public void setSMessage3(String sMessage3) {
                this.sMessage3 = sMessage3;
            }

            public void setSName(String sName) {
                this.sName = sName;
            }

            public void setSNo(String sNo) {
                this.sNo = sNo;
            }

            public void setSPhone(String sPhone) {
                this.sPhone = sPhone;
            }

            public void setSProvince(String sProvince) {
                this.sProvince = sProvince;
            }

            /**
             * Takes any int with no range check, including negatives.
             */
            public void setSStatus(int sStatus) {
                this.sStatus = sStatus;
            }
        }
    }

    /**
     * A separate nested type from the MsgBean in MallGoodBean despite matching fields, so an
     * instance of one cannot be passed where the other is expected.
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
}
