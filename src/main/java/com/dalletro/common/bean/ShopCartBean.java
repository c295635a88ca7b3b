/*
 * Holds a cart listing as plain mutable data: a MsgBean with a description and an int status,
 * beside a DataBean that carries an uploadImg string, a list of ListBean entries with sId, sImg
 * and sName, and a list of ShoppingcartlistBean line records. The two lists are independent and
 * nothing in the file joins them; grouping lines under an entry, for instance by equal sId
 * strings, is up to the caller. Every member is a private field with a plain getter and setter, so
 * values read back exactly as set, and unset ones read null, 0 or 0.0.
 */
package com.dalletro.common.bean;

import java.util.List;

public class ShopCartBean {

    /**
     * Null until setData is called; getData returns that same instance.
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
     * status is a primitive int, so an unset status reads 0, the same as an explicit 0.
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
     * Lists are stored by reference as passed to their setters, with no copy, so a later change to
     * the caller's list is visible here; null and empty stay distinct.
     */
    public static class DataBean {

        private String uploadImg;
        private List<ListBean> list;
        private List<ShoppingcartlistBean> shoppingcartlist;

        public List<ListBean> getList() {
            return list;
        }

        public List<ShoppingcartlistBean> getShoppingcartlist() {
            return shoppingcartlist;
        }

        public String getUploadImg() {
            return uploadImg;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setShoppingcartlist(List<ShoppingcartlistBean> shoppingcartlist) {
            this.shoppingcartlist = shoppingcartlist;
        }

        public void setUploadImg(String uploadImg) {
            this.uploadImg = uploadImg;
        }

        public static class ListBean {

            /**
             * A String here, whereas the order record in ShopAllOrderBean keeps S_ID as an int, so
             * matching the two needs Integer.parseInt or a string conversion, and parseInt throws
             * NumberFormatException on non-numeric text.
             */
            private String sId;
            private String sImg;
            private String sName;

            public String getSId() {
                return sId;
            }

            public String getSImg() {
                return sImg;
            }

            public String getSName() {
                return sName;
            }

            public void setSId(String sId) {
                this.sId = sId;
            }

            public void setSImg(String sImg) {
                this.sImg = sImg;
            }

            public void setSName(String sName) {
                this.sName = sName;
            }
        }

        /**
         * One cart line: its ids (gId, mId, sId, scId) are all Strings, its count is an int and
         * its two prices are doubles.
         */
        public static class ShoppingcartlistBean {

            private String gId;
            private String mId;
            private String sId;
            private String sName;
            /**
             * An Object, unlike the long creation-time fields in ShopAllOrderBean, so its runtime
             * type depends on what set it.
             */
            private Object scCreateTime;
            private int scGoodsCount;
            private String scGoodsImg;
            private String scGoodsName;
            /**
             * scGoodsPrice and scTotalPrice are stored separately, and nothing here checks that
             * the total equals count times price. In double arithmetic 3 * 0.1 is
             * 0.30000000000000004, so a recomputed total may differ from a stored 0.3 when
             * compared with ==.
             */
            private double scGoodsPrice;
            /**
             * A String, while ShopBuyingBean.DataBean.scId is an int, so one must be converted
             * before comparing them.
             */
            private String scId;
            /**
             * An int, so it reads 0 when never set.
             */
            private int scIsDelete;
            /**
             * Four independent message strings, each null until set.
             */
            private String scMessage1;
            private String scMessage2;
            private String scMessage3;
            private String scMessage4;
            private String scNo;
            /**
             * scParamName pairs with scParamValue and scParamName2 with scParamValue2 only by
             * naming; nothing enforces that a pair is set together.
             */
            private String scParamName;
            private String scParamName2;
            private String scParamValue;
            private String scParamValue2;
            /**
             * An Object; it reads null when unset.
             */
            private Object scProcess;
            private double scTotalPrice;

            public String getSId() {
                return sId;
            }

            public String getSName() {
                return sName;
            }

            public Object getScCreateTime() {
                return scCreateTime;
            }

            public int getScGoodsCount() {
                return scGoodsCount;
            }

            public String getScGoodsImg() {
                return scGoodsImg;
            }

            public String getScGoodsName() {
                return scGoodsName;
            }

            public double getScGoodsPrice() {
                return scGoodsPrice;
            }

            public String getScId() {
                return scId;
            }

            public int getScIsDelete() {
                return scIsDelete;
            }

            public String getScMessage1() {
                return scMessage1;
            }

            public String getScMessage2() {
                return scMessage2;
            }

            public String getScMessage3() {
                return scMessage3;
            }

            public String getScMessage4() {
                return scMessage4;
            }

            public String getScNo() {
                return scNo;
            }

            public String getScParamName() {
                return scParamName;
            }

            public String getScParamName2() {
                return scParamName2;
            }

            public String getScParamValue() {
                return scParamValue;
            }

            public String getScParamValue2() {
                return scParamValue2;
            }

            public Object getScProcess() {
                return scProcess;
            }

            public double getScTotalPrice() {
                return scTotalPrice;
            }

            /**
             * The accessors for gId and mId keep the field's lowercase first letter (getgId,
             * getmId), unlike getSId and getScId, so a search using one casing style will miss the
             * other.
             */
            public String getgId() {
                return gId;
            }

            public String getmId() {
                return mId;
            }

            /**
             * Setters accept null and any numeric value without checks.
             */
            public void setSId(String sId) {
                this.sId = sId;
            }

            public void setSName(String sName) {
                this.sName = sName;
            }

            public void setScCreateTime(Object scCreateTime) {
                this.scCreateTime = scCreateTime;
            }

            public void setScGoodsCount(int scGoodsCount) {
                this.scGoodsCount = scGoodsCount;
            }

            public void setScGoodsImg(String scGoodsImg) {
                this.scGoodsImg = scGoodsImg;
            }

            public void setScGoodsName(String scGoodsName) {
                this.scGoodsName = scGoodsName;
            }

            public void setScGoodsPrice(double scGoodsPrice) {
                this.scGoodsPrice = scGoodsPrice;
            }

            public void setScId(String scId) {
                this.scId = scId;
            }

            public void setScIsDelete(int scIsDelete) {
                this.scIsDelete = scIsDelete;
            }

            public void setScMessage1(String scMessage1) {
                this.scMessage1 = scMessage1;
            }

            public void setScMessage2(String scMessage2) {
                this.scMessage2 = scMessage2;
            }

            public void setScMessage3(String scMessage3) {
                this.scMessage3 = scMessage3;
            }

            public void setScMessage4(String scMessage4) {
                this.scMessage4 = scMessage4;
            }

            public void setScNo(String scNo) {
                this.scNo = scNo;
            }

            public void setScParamName(String scParamName) {
                this.scParamName = scParamName;
            }

            public void setScParamName2(String scParamName2) {
                this.scParamName2 = scParamName2;
            }

            public void setScParamValue(String scParamValue) {
                this.scParamValue = scParamValue;
            }

            public void setScParamValue2(String scParamValue2) {
                this.scParamValue2 = scParamValue2;
            }

            public void setScProcess(Object scProcess) {
                this.scProcess = scProcess;
            }

            public void setScTotalPrice(double scTotalPrice) {
                this.scTotalPrice = scTotalPrice;
            }

            public void setgId(String gId) {
                this.gId = gId;
            }

            public void setmId(String mId) {
                this.mId = mId;
            }
        }
    }
}
