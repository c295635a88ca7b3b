/*
 * Holds an order-confirmation result. msg gives an int status and a desc string. data gathers an
 * address bean, an uploadImg string, a double total, a list of cart entries, a list of scId
 * strings and a list of ListBean entries. All classes are plain holders with no logic, so nothing
 * ties total to the cart prices or ListBean entries to cart entries; each value is exactly what
 * was set. Unset references read null and unset numbers 0, so callers should check data and each
 * list before use.
 */
package com.dalletro.common.bean;

import java.util.List;

public class ConfirmOrderBean {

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

    public static class MsgBean {

        /**
         * status and desc are only stored; this class does not act on either value.
         */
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

        /**
         * Despite its name this holds a single GoodsaddresslistBean, not a list, and it stays null
         * when no address was set.
         */
        private GoodsaddresslistBean goodsaddresslist;
        private String uploadImg;
        /**
         * Stored as given and not summed from shoppingcartlist, so changing an entry's
         * scTotalPrice leaves total unchanged.
         */
        private double total;
        private List<ShoppingcartlistBean> shoppingcartlist;
        /**
         * A list of Strings kept apart from each ShoppingcartlistBean's own String scId; nothing
         * here keeps the two in step.
         */
        private List<String> scId;
        private List<ListBean> list;

        public GoodsaddresslistBean getGoodsaddresslist() {
            return goodsaddresslist;
        }

        public String getUploadImg() {
            return uploadImg;
        }

        public double getTotal() {
            return total;
        }

        public List<ShoppingcartlistBean> getShoppingcartlist() {
            return shoppingcartlist;
        }

        public List<String> getScId() {
            return scId;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setGoodsaddresslist(GoodsaddresslistBean goodsaddresslist) {
            this.goodsaddresslist = goodsaddresslist;
        }

        public void setUploadImg(String uploadImg) {
            this.uploadImg = uploadImg;
        }

        public void setTotal(double total) {
            this.total = total;
        }

        public void setShoppingcartlist(List<ShoppingcartlistBean> shoppingcartlist) {
            this.shoppingcartlist = shoppingcartlist;
        }

        public void setScId(List<String> scId) {
            this.scId = scId;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Mixes types: gaId, gaDefault and mId are ints, and names and places are Strings.
         * gaCreateTime, gaIsDelete and gaSex are declared Object, so their runtime type depends on
         * whatever was stored.
         */
        public static class GoodsaddresslistBean {

            private String gaProvince;
            private String gaMessage1;
            /**
             * Being Object, this value must be type-checked before any cast; casting to the wrong
             * type throws ClassCastException.
             */
            private Object gaCreateTime;
            private String gaCity;
            private int gaId;
            private String gaPhone;
            private String gaArea;
            private Object gaIsDelete;
            /**
             * An int, so an unset value reads 0 and cannot be told apart from an explicit 0.
             */
            private int gaDefault;
            private String gaMessage2;
            private Object gaSex;
            /**
             * Another int id beside gaId; both read 0 when unset.
             */
            private int mId;
            private String gaName;
            private String gaAddress;

            public String getGaProvince() {
                return gaProvince;
            }

            public String getGaMessage1() {
                return gaMessage1;
            }

            public Object getGaCreateTime() {
                return gaCreateTime;
            }

            public String getGaCity() {
                return gaCity;
            }

            public int getGaId() {
                return gaId;
            }

            public String getGaPhone() {
                return gaPhone;
            }

            public String getGaArea() {
                return gaArea;
            }

            public Object getGaIsDelete() {
                return gaIsDelete;
            }

            public int getGaDefault() {
                return gaDefault;
            }

            public String getGaMessage2() {
                return gaMessage2;
            }

            public Object getGaSex() {
                return gaSex;
            }

            public int getMId() {
                return mId;
            }

            public String getGaName() {
                return gaName;
            }

            public String getGaAddress() {
                return gaAddress;
            }

            public void setGaProvince(String gaProvince) {
                this.gaProvince = gaProvince;
            }

            public void setGaMessage1(String gaMessage1) {
                this.gaMessage1 = gaMessage1;
            }

            public void setGaCreateTime(Object gaCreateTime) {
                this.gaCreateTime = gaCreateTime;
            }

            public void setGaCity(String gaCity) {
                this.gaCity = gaCity;
            }

            public void setGaId(int gaId) {
                this.gaId = gaId;
            }

            public void setGaPhone(String gaPhone) {
                this.gaPhone = gaPhone;
            }

            public void setGaArea(String gaArea) {
                this.gaArea = gaArea;
            }

            public void setGaIsDelete(Object gaIsDelete) {
                this.gaIsDelete = gaIsDelete;
            }

            public void setGaDefault(int gaDefault) {
                this.gaDefault = gaDefault;
            }

            public void setGaMessage2(String gaMessage2) {
                this.gaMessage2 = gaMessage2;
            }

            public void setGaSex(Object gaSex) {
                this.gaSex = gaSex;
            }

            public void setMId(int mId) {
                this.mId = mId;
            }

            public void setGaName(String gaName) {
                this.gaName = gaName;
            }

            public void setGaAddress(String gaAddress) {
                this.gaAddress = gaAddress;
            }
        }

        /**
         * One cart entry. gId, mId, scGoodsCount and scIsDelete are ints, and scGoodsPrice and
         * scTotalPrice are doubles. scId, scNo and sId are Strings, while scProcess and
         * scCreateTime are declared Object and need a runtime type check before casting.
         */
        public static class ShoppingcartlistBean {

            private int gId;
            private Object scProcess;
            private int scGoodsCount;
            /**
             * scGoodsPrice, scGoodsCount and scTotalPrice are independent fields, and no method
             * multiplies or checks them. An entry with count 2 at 5.0 holds 10.0 as its total only
             * if 10.0 was set.
             */
            private double scGoodsPrice;
            private Object scCreateTime;
            private int mId;
            /**
             * An int here, unlike the Object-typed gaIsDelete in the address bean, so it reads 0
             * when unset.
             */
            private int scIsDelete;
            /**
             * Two parallel String pairs are stored: scParamName with scParamValue, and
             * scParamName2 with scParamValue2. Nothing checks that a name has a matching value.
             */
            private String scParamValue;
            private String scMessage1;
            private String sName;
            private String scNo;
            private String scMessage2;
            private String scGoodsImg;
            private String scId;
            private String scParamName;
            private double scTotalPrice;
            private String sId;
            private String scMessage4;
            private String scGoodsName;
            private String scParamValue2;
            private String scParamName2;
            private String scMessage3;

            public int getGId() {
                return gId;
            }

            public Object getScProcess() {
                return scProcess;
            }

            public int getScGoodsCount() {
                return scGoodsCount;
            }

            public double getScGoodsPrice() {
                return scGoodsPrice;
            }

            public Object getScCreateTime() {
                return scCreateTime;
            }

            public int getMId() {
                return mId;
            }

            public int getScIsDelete() {
                return scIsDelete;
            }

            public String getScParamValue() {
                return scParamValue;
            }

            public String getScMessage1() {
                return scMessage1;
            }

            public String getSName() {
                return sName;
            }

            public String getScNo() {
                return scNo;
            }

            public String getScMessage2() {
                return scMessage2;
            }

            public String getScGoodsImg() {
                return scGoodsImg;
            }

            public String getScId() {
                return scId;
            }

            public String getScParamName() {
                return scParamName;
            }

            public double getScTotalPrice() {
                return scTotalPrice;
            }

            /**
             * Accessor names mix styles: getsId and setsId keep a lowercase s while getSName uses
             * a capital, so each must be called exactly as written.
             */
            public String getsId() {
                return sId;
            }

            public String getScMessage4() {
                return scMessage4;
            }

            public String getScGoodsName() {
                return scGoodsName;
            }

            public String getScParamValue2() {
                return scParamValue2;
            }

            public String getScParamName2() {
                return scParamName2;
            }

            public String getScMessage3() {
                return scMessage3;
            }

            public void setGId(int gId) {
                this.gId = gId;
            }

            public void setScProcess(Object scProcess) {
                this.scProcess = scProcess;
            }

            public void setScGoodsCount(int scGoodsCount) {
                this.scGoodsCount = scGoodsCount;
            }

            public void setScGoodsPrice(double scGoodsPrice) {
                this.scGoodsPrice = scGoodsPrice;
            }

            public void setScCreateTime(Object scCreateTime) {
                this.scCreateTime = scCreateTime;
            }

            public void setMId(int mId) {
                this.mId = mId;
            }

            public void setScIsDelete(int scIsDelete) {
                this.scIsDelete = scIsDelete;
            }

            public void setScParamValue(String scParamValue) {
                this.scParamValue = scParamValue;
            }

            public void setScMessage1(String scMessage1) {
                this.scMessage1 = scMessage1;
            }

            public void setSName(String sName) {
                this.sName = sName;
            }

            public void setScNo(String scNo) {
                this.scNo = scNo;
            }

            public void setScMessage2(String scMessage2) {
                this.scMessage2 = scMessage2;
            }

            public void setScGoodsImg(String scGoodsImg) {
                this.scGoodsImg = scGoodsImg;
            }

            public void setScId(String scId) {
                this.scId = scId;
            }

            public void setScParamName(String scParamName) {
                this.scParamName = scParamName;
            }

            public void setScTotalPrice(double scTotalPrice) {
                this.scTotalPrice = scTotalPrice;
            }

            public void setsId(String sId) {
                this.sId = sId;
            }

            public void setScMessage4(String scMessage4) {
                this.scMessage4 = scMessage4;
            }

            public void setScGoodsName(String scGoodsName) {
                this.scGoodsName = scGoodsName;
            }

            public void setScParamValue2(String scParamValue2) {
                this.scParamValue2 = scParamValue2;
            }

            public void setScParamName2(String scParamName2) {
                this.scParamName2 = scParamName2;
            }

            public void setScMessage3(String scMessage3) {
                this.scMessage3 = scMessage3;
            }
        }

        /**
         * Each entry holds kuaidif as a double and sImg, sName and sId as Strings. Nothing here
         * matches these entries against shoppingcartlist.
         */
        public static class ListBean {

            /**
             * A double that reads 0.0 when unset; this class does not add it into total.
             */
            private double kuaidif;
            private String sImg;
            private String sName;
            private String sId;

            public double getKuaidif() {
                return kuaidif;
            }

            public String getSImg() {
                return sImg;
            }

            public String getSName() {
                return sName;
            }

            public String getSId() {
                return sId;
            }

            public void setKuaidif(double kuaidif) {
                this.kuaidif = kuaidif;
            }

            public void setSImg(String sImg) {
                this.sImg = sImg;
            }

            public void setSName(String sName) {
                this.sName = sName;
            }

            public void setSId(String sId) {
                this.sId = sId;
            }
        }
    }
}
