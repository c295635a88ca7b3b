/*
 * Holds an order listing as plain mutable data. The top object carries a DataBean payload and a
 * MsgBean with a description string and an int status. DataBean carries an untyped status, an
 * uploadImg string and two separate lists: one of flat ListBean order records and one of
 * OrderlistinglistBean line records. Every member is a private field with a plain getter and
 * setter, so there is no shared state, no validation and no required call order beyond setting a
 * value before reading it. Anything unset reads as null, 0 or 0.0.
 */
package com.dalletro.common.bean;

import java.util.List;

public class ShopAllOrderBean {

    /**
     * Null until setData is called; getData hands back the same DataBean reference, so changes
     * made through it are seen by every holder of this bean.
     */
    private DataBean data;
    /**
     * Null until setMsg is called, so a caller reading getMsg().getStatus() must check getMsg()
     * for null first.
     */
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
     * Pairs a description string with an int status; because status is a primitive, a MsgBean
     * whose status was never set reads 0, which cannot be told apart from an explicit 0.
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
     * The two lists are kept side by side and nothing in this class links them; the look-alike int
     * ids ListBean.O_ID and OrderlistinglistBean.oId are never compared here, so any grouping of
     * line records under order records is left to the caller.
     */
    public static class DataBean {

        /**
         * Typed as Object, unlike MsgBean.status, so it can hold a number, a string or anything
         * else; a reader must test its type with instanceof before casting, or the cast throws
         * ClassCastException.
         */
        private Object status;
        /**
         * Plain string, stored and returned unchanged; null until set.
         */
        private String uploadImg;
        /**
         * Held by reference: setList keeps the caller's list object without copying, so later adds
         * or removes on that list show through getList, and a null list and an empty one stay
         * distinct.
         */
        private List<ListBean> list;
        /**
         * Same reference behaviour as list; its order and length are independent of list, so an
         * index into one says nothing about the other.
         */
        private List<OrderlistinglistBean> orderlistinglist;

        public List<ListBean> getList() {
            return list;
        }

        public List<OrderlistinglistBean> getOrderlistinglist() {
            return orderlistinglist;
        }

        public Object getStatus() {
            return status;
        }

        public String getUploadImg() {
            return uploadImg;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setOrderlistinglist(List<OrderlistinglistBean> orderlistinglist) {
            this.orderlistinglist = orderlistinglist;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        public void setUploadImg(String uploadImg) {
            this.uploadImg = uploadImg;
        }

        /**
         * One flat record whose fields fall into groups by name prefix (GA_, G_, HOI_, MA_, M_,
         * O_, S_); the groups are not split into separate objects, so every value sits at the same
         * level.
         */
        public static class ListBean {

            /**
             * The GA_ address fields are separate strings and nothing here joins them, so the
             * display order of province, city, area and address is chosen by whoever reads them.
             */
            private String GA_ADDRESS;
            private String GA_AREA;
            private String GA_CITY;
            private String GA_NAME;
            private String GA_PHONE;
            private String GA_PROVINCE;
            /**
             * Object rather than a fixed type, like G_ID, so its runtime class depends on whatever
             * set it.
             */
            private Object GA_SEX;
            /**
             * Unlike MA_ID, M_ID, O_ID and S_ID, which are int and read 0 when unset, G_ID is an
             * Object and reads null when unset.
             */
            private Object G_ID;
            private String HOI_ALIAS;
            private int MA_ID;
            private int M_ID;
            private String M_NAME;
            private String O_ACCOUNT_OPENING;
            private String O_BANK_ACCOUNT;
            /**
             * The STATE fields differ in type: O_CONFIRM_STATE, O_EVALUATION_STATE and
             * O_REMIND_STATE are Object, while O_SHIPPING_STATE and O_STATE are int, so they
             * cannot be read or compared the same way.
             */
            private Object O_CONFIRM_STATE;
            private String O_CORPORATE_NAME;
            /**
             * A double, so amounts such as 0.1 are held in binary floating point and not exactly;
             * compare with a tolerance or round before display.
             */
            private double O_COURIER;
            /**
             * A long stored and returned with no unit conversion or formatting.
             */
            private long O_CREATE_TIME;
            private Object O_EVALUATION_STATE;
            private int O_ID;
            private String O_INFO;
            private String O_INVOICE_TITLE;
            private String O_INVOICE_TYPE;
            /**
             * An int here, while the similarly named olIsDelete in OrderlistinglistBean is an
             * Object, so the two cannot be compared directly.
             */
            private int O_IS_DELETE;
            /**
             * The four O_MESSAGE_ fields are untyped Object and independent of one another; each
             * reads null until its setter is called.
             */
            private Object O_MESSAGE_1;
            private Object O_MESSAGE_2;
            private Object O_MESSAGE_3;
            private Object O_MESSAGE_4;
            /**
             * A String, not a boolean, so any test of it must compare text, and a null value must
             * be handled before calling equals on it.
             */
            private String O_NEED_INVOICE;
            private String O_NO;
            /**
             * The three O_PAY_ fields are Object, unlike O_CREATE_TIME which is a long, so they
             * read null when unset while O_CREATE_TIME reads 0.
             */
            private Object O_PAY_CONFIRM_TIME;
            private Object O_PAY_METHOD;
            private Object O_PAY_TIME;
            private String O_REGISTERED_ADDRESS;
            private String O_REGISTERED_TELEPHONE;
            private Object O_REMIND_STATE;
            /**
             * An int, so an unset value reads 0; nothing in this class limits its range.
             */
            private int O_SHIPPING_STATE;
            private int O_STATE;
            private String O_TAXPAYER_IDENTIFICATION_NUMBER;
            /**
             * Stored independently of O_COURIER and of the line prices in OrderlistinglistBean;
             * nothing here sums them, so O_TOTAL is whatever was set. In double arithmetic 0.1 +
             * 0.2 gives 0.30000000000000004, so recomputing a total and comparing it with == can
             * fail.
             */
            private double O_TOTAL;
            private int S_ID;
            private String S_NAME;

            /**
             * Each getter returns its field as stored, with no formatting, trimming or null
             * replacement.
             */
            public String getGA_ADDRESS() {
                return GA_ADDRESS;
            }

            public String getGA_AREA() {
                return GA_AREA;
            }

            public String getGA_CITY() {
                return GA_CITY;
            }

            public String getGA_NAME() {
                return GA_NAME;
            }

            public String getGA_PHONE() {
                return GA_PHONE;
            }

            public String getGA_PROVINCE() {
                return GA_PROVINCE;
            }

            public Object getGA_SEX() {
                return GA_SEX;
            }

            public Object getG_ID() {
                return G_ID;
            }

            public String getHOI_ALIAS() {
                return HOI_ALIAS;
            }

            public int getMA_ID() {
                return MA_ID;
            }

            public int getM_ID() {
                return M_ID;
            }

            public String getM_NAME() {
                return M_NAME;
            }

            public String getO_ACCOUNT_OPENING() {
                return O_ACCOUNT_OPENING;
            }

            public String getO_BANK_ACCOUNT() {
                return O_BANK_ACCOUNT;
            }

            public Object getO_CONFIRM_STATE() {
                return O_CONFIRM_STATE;
            }

            public String getO_CORPORATE_NAME() {
                return O_CORPORATE_NAME;
            }

            public double getO_COURIER() {
                return O_COURIER;
            }

            public long getO_CREATE_TIME() {
                return O_CREATE_TIME;
            }

            public Object getO_EVALUATION_STATE() {
                return O_EVALUATION_STATE;
            }

            public int getO_ID() {
                return O_ID;
            }

            public String getO_INFO() {
                return O_INFO;
            }

            public String getO_INVOICE_TITLE() {
                return O_INVOICE_TITLE;
            }

            public String getO_INVOICE_TYPE() {
                return O_INVOICE_TYPE;
            }

            public int getO_IS_DELETE() {
                return O_IS_DELETE;
            }

            public Object getO_MESSAGE_1() {
                return O_MESSAGE_1;
            }

            public Object getO_MESSAGE_2() {
                return O_MESSAGE_2;
            }

            public Object getO_MESSAGE_3() {
                return O_MESSAGE_3;
            }

            public Object getO_MESSAGE_4() {
                return O_MESSAGE_4;
            }

            public String getO_NEED_INVOICE() {
                return O_NEED_INVOICE;
            }

            public String getO_NO() {
                return O_NO;
            }

            public Object getO_PAY_CONFIRM_TIME() {
                return O_PAY_CONFIRM_TIME;
            }

            public Object getO_PAY_METHOD() {
                return O_PAY_METHOD;
            }

            public Object getO_PAY_TIME() {
                return O_PAY_TIME;
            }

            public String getO_REGISTERED_ADDRESS() {
                return O_REGISTERED_ADDRESS;
            }

            public String getO_REGISTERED_TELEPHONE() {
                return O_REGISTERED_TELEPHONE;
            }

            public Object getO_REMIND_STATE() {
                return O_REMIND_STATE;
            }

            public int getO_SHIPPING_STATE() {
                return O_SHIPPING_STATE;
            }

            public int getO_STATE() {
                return O_STATE;
            }

            public String getO_TAXPAYER_IDENTIFICATION_NUMBER() {
                return O_TAXPAYER_IDENTIFICATION_NUMBER;
            }

            public double getO_TOTAL() {
                return O_TOTAL;
            }

            public int getS_ID() {
                return S_ID;
            }

            public String getS_NAME() {
                return S_NAME;
            }

            /**
             * Each setter overwrites its field with the argument and accepts null, empty or
             * negative values without checks.
             */
            public void setGA_ADDRESS(String GA_ADDRESS) {
                this.GA_ADDRESS = GA_ADDRESS;
            }

            public void setGA_AREA(String GA_AREA) {
                this.GA_AREA = GA_AREA;
            }

            public void setGA_CITY(String GA_CITY) {
                this.GA_CITY = GA_CITY;
            }

            public void setGA_NAME(String GA_NAME) {
                this.GA_NAME = GA_NAME;
            }

            public void setGA_PHONE(String GA_PHONE) {
                this.GA_PHONE = GA_PHONE;
            }

            public void setGA_PROVINCE(String GA_PROVINCE) {
                this.GA_PROVINCE = GA_PROVINCE;
            }

            public void setGA_SEX(Object GA_SEX) {
                this.GA_SEX = GA_SEX;
            }

            public void setG_ID(Object G_ID) {
                this.G_ID = G_ID;
            }

            public void setHOI_ALIAS(String HOI_ALIAS) {
                this.HOI_ALIAS = HOI_ALIAS;
            }

            public void setMA_ID(int MA_ID) {
                this.MA_ID = MA_ID;
            }

            public void setM_ID(int M_ID) {
                this.M_ID = M_ID;
            }

            public void setM_NAME(String M_NAME) {
                this.M_NAME = M_NAME;
            }

            public void setO_ACCOUNT_OPENING(String O_ACCOUNT_OPENING) {
                this.O_ACCOUNT_OPENING = O_ACCOUNT_OPENING;
            }

            public void setO_BANK_ACCOUNT(String O_BANK_ACCOUNT) {
                this.O_BANK_ACCOUNT = O_BANK_ACCOUNT;
            }

            public void setO_CONFIRM_STATE(Object O_CONFIRM_STATE) {
                this.O_CONFIRM_STATE = O_CONFIRM_STATE;
            }

            public void setO_CORPORATE_NAME(String O_CORPORATE_NAME) {
                this.O_CORPORATE_NAME = O_CORPORATE_NAME;
            }

            public void setO_COURIER(double O_COURIER) {
                this.O_COURIER = O_COURIER;
            }

            public void setO_CREATE_TIME(long O_CREATE_TIME) {
                this.O_CREATE_TIME = O_CREATE_TIME;
            }

            public void setO_EVALUATION_STATE(Object O_EVALUATION_STATE) {
                this.O_EVALUATION_STATE = O_EVALUATION_STATE;
            }

            public void setO_ID(int O_ID) {
                this.O_ID = O_ID;
            }

            public void setO_INFO(String O_INFO) {
                this.O_INFO = O_INFO;
            }

            public void setO_INVOICE_TITLE(String O_INVOICE_TITLE) {
                this.O_INVOICE_TITLE = O_INVOICE_TITLE;
            }

            public void setO_INVOICE_TYPE(String O_INVOICE_TYPE) {
                this.O_INVOICE_TYPE = O_INVOICE_TYPE;
            }

            public void setO_IS_DELETE(int O_IS_DELETE) {
                this.O_IS_DELETE = O_IS_DELETE;
            }

            public void setO_MESSAGE_1(Object O_MESSAGE_1) {
                this.O_MESSAGE_1 = O_MESSAGE_1;
            }

            public void setO_MESSAGE_2(Object O_MESSAGE_2) {
                this.O_MESSAGE_2 = O_MESSAGE_2;
            }

            public void setO_MESSAGE_3(Object O_MESSAGE_3) {
                this.O_MESSAGE_3 = O_MESSAGE_3;
            }

            public void setO_MESSAGE_4(Object O_MESSAGE_4) {
                this.O_MESSAGE_4 = O_MESSAGE_4;
            }

            public void setO_NEED_INVOICE(String O_NEED_INVOICE) {
                this.O_NEED_INVOICE = O_NEED_INVOICE;
            }

            public void setO_NO(String O_NO) {
                this.O_NO = O_NO;
            }

            public void setO_PAY_CONFIRM_TIME(Object O_PAY_CONFIRM_TIME) {
                this.O_PAY_CONFIRM_TIME = O_PAY_CONFIRM_TIME;
            }

            public void setO_PAY_METHOD(Object O_PAY_METHOD) {
                this.O_PAY_METHOD = O_PAY_METHOD;
            }

            public void setO_PAY_TIME(Object O_PAY_TIME) {
                this.O_PAY_TIME = O_PAY_TIME;
            }

            public void setO_REGISTERED_ADDRESS(String O_REGISTERED_ADDRESS) {
                this.O_REGISTERED_ADDRESS = O_REGISTERED_ADDRESS;
            }

            public void setO_REGISTERED_TELEPHONE(String O_REGISTERED_TELEPHONE) {
                this.O_REGISTERED_TELEPHONE = O_REGISTERED_TELEPHONE;
            }

            public void setO_REMIND_STATE(Object O_REMIND_STATE) {
                this.O_REMIND_STATE = O_REMIND_STATE;
            }

            public void setO_SHIPPING_STATE(int O_SHIPPING_STATE) {
                this.O_SHIPPING_STATE = O_SHIPPING_STATE;
            }

            public void setO_STATE(int O_STATE) {
                this.O_STATE = O_STATE;
            }

            public void setO_TAXPAYER_IDENTIFICATION_NUMBER(String O_TAXPAYER_IDENTIFICATION_NUMBER) {
                this.O_TAXPAYER_IDENTIFICATION_NUMBER = O_TAXPAYER_IDENTIFICATION_NUMBER;
            }

            public void setO_TOTAL(double O_TOTAL) {
                this.O_TOTAL = O_TOTAL;
            }

            public void setS_ID(int S_ID) {
                this.S_ID = S_ID;
            }

            public void setS_NAME(String S_NAME) {
                this.S_NAME = S_NAME;
            }
        }

        /**
         * One line record holding a goods count, price, name, image and two param/value string
         * pairs; it holds no reference to any ListBean, and apart from olId its only id-like field
         * is the int oId.
         */
        public static class OrderlistinglistBean {

            /**
             * Read through getOId, whose name capitalizes the O, and written through setOId.
             */
            private int oId;
            private long olCreateTime;
            /**
             * olGoodsCount and olGoodsPrice are stored separately and no line amount is computed
             * here; a caller multiplying them gets a double, for example 3 * 0.1 evaluates to
             * 0.30000000000000004.
             */
            private int olGoodsCount;
            private String olGoodsImg;
            private String olGoodsName;
            /**
             * Param1 pairs with Value1 and Param2 with Value2 only by suffix; nothing enforces
             * that both halves of a pair are set together, so either may be null on its own.
             */
            private String olGoodsParam1;
            private String olGoodsParam2;
            private double olGoodsPrice;
            private String olGoodsValue1;
            private String olGoodsValue2;
            private int olId;
            /**
             * An Object, so its runtime type depends on what set it; it reads null when unset.
             */
            private Object olIsDelete;
            /**
             * Three independent message strings, each null until set.
             */
            private String olMessage1;
            private String olMessage2;
            private String olMessage3;

            public int getOId() {
                return oId;
            }

            public long getOlCreateTime() {
                return olCreateTime;
            }

            public int getOlGoodsCount() {
                return olGoodsCount;
            }

            public String getOlGoodsImg() {
                return olGoodsImg;
            }

            public String getOlGoodsName() {
                return olGoodsName;
            }

            public String getOlGoodsParam1() {
                return olGoodsParam1;
            }

            public String getOlGoodsParam2() {
                return olGoodsParam2;
            }

            public double getOlGoodsPrice() {
                return olGoodsPrice;
            }

            public String getOlGoodsValue1() {
                return olGoodsValue1;
            }

            public String getOlGoodsValue2() {
                return olGoodsValue2;
            }

            public int getOlId() {
                return olId;
            }

            public Object getOlIsDelete() {
                return olIsDelete;
            }

            public String getOlMessage1() {
                return olMessage1;
            }

            public String getOlMessage2() {
                return olMessage2;
            }

            public String getOlMessage3() {
                return olMessage3;
            }

            /**
             * Setters store values as given, so a count of zero or a negative price is accepted.
             */
            public void setOId(int oId) {
                this.oId = oId;
            }

            public void setOlCreateTime(long olCreateTime) {
                this.olCreateTime = olCreateTime;
            }

            public void setOlGoodsCount(int olGoodsCount) {
                this.olGoodsCount = olGoodsCount;
            }

            public void setOlGoodsImg(String olGoodsImg) {
                this.olGoodsImg = olGoodsImg;
            }

            public void setOlGoodsName(String olGoodsName) {
                this.olGoodsName = olGoodsName;
            }

            public void setOlGoodsParam1(String olGoodsParam1) {
                this.olGoodsParam1 = olGoodsParam1;
            }

            public void setOlGoodsParam2(String olGoodsParam2) {
                this.olGoodsParam2 = olGoodsParam2;
            }

            public void setOlGoodsPrice(double olGoodsPrice) {
                this.olGoodsPrice = olGoodsPrice;
            }

            public void setOlGoodsValue1(String olGoodsValue1) {
                this.olGoodsValue1 = olGoodsValue1;
            }

            public void setOlGoodsValue2(String olGoodsValue2) {
                this.olGoodsValue2 = olGoodsValue2;
            }

            public void setOlId(int olId) {
                this.olId = olId;
            }

            public void setOlIsDelete(Object olIsDelete) {
                this.olIsDelete = olIsDelete;
            }

            public void setOlMessage1(String olMessage1) {
                this.olMessage1 = olMessage1;
            }

            public void setOlMessage2(String olMessage2) {
                this.olMessage2 = olMessage2;
            }

            public void setOlMessage3(String olMessage3) {
                this.olMessage3 = olMessage3;
            }
        }
    }
}
