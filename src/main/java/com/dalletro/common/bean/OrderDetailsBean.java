/*
 * Holds the parsed form of a response that has a data part and a msg part. The outer object owns
 * one DataBean and one MsgBean. DataBean in turn owns one OrderBean, a list of ListBean rows and
 * an uploadImg string. Every class here only stores and returns values through plain getters and
 * setters, with no checks and no logic. Outside code fills the fields, and readers then walk
 * getData().getOrder() and getData().getList(). Unset references read as null and unset int, long
 * and double fields read as 0, so a reader can't tell a missing number from a real zero.
 */
package com.dalletro.common.bean;

import java.util.List;

/**
 * Both getters return null until the matching setter has run. A chain such as
 * getData().getOrder().getOTotal() therefore needs a null check at each step whenever a part may
 * be absent.
 */
public class OrderDetailsBean {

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
     * Declared as a static nested class, so it can be created as new OrderDetailsBean.DataBean()
     * without any outer instance, and one DataBean can be moved between outer objects through
     * setData.
     */
    public static class DataBean {

        private OrderBean order;
        /**
         * getList returns this same list object, not a copy, so edits made through the returned
         * list change the bean itself. The field stays null if setList is never called, and a
         * reader has to treat a null list and an empty list as two separate cases.
         */
        private List<ListBean> list;
        private String uploadImg;

        public OrderBean getOrder() {
            return order;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getUploadImg() {
            return uploadImg;
        }

        public void setOrder(OrderBean order) {
            this.order = order;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setUploadImg(String uploadImg) {
            this.uploadImg = uploadImg;
        }

        /**
         * Flat record whose field types decide how a missing value shows up. String and Object
         * fields read as null, int and long fields as 0, and double fields as 0.0, so a zero
         * oState or oShippingState may mean either a sent zero or no value at all.
         */
        public static class OrderBean {

            /**
             * Fields typed as Object, such as this one and oPayMethod, oPayTime, oConfirmState,
             * gaSex, oRemindState and oEvaluationState, accept a value of any runtime type. Code
             * that reads them must test with instanceof before casting, since a wrong cast throws
             * ClassCastException.
             */
            private Object gId;
            private String oAccountOpening;
            private Object oPayMethod;
            private String oInvoiceType;
            private String gaProvince;
            private String gaArea;
            private String oRegisteredTelephone;
            private String oBankAccount;
            private int oShippingState;
            private String gaPhone;
            private String oTaxpayerIdentificationNumber;
            private Object oPayTime;
            private String oMessage2;
            private int oId;
            private int sId;
            /**
             * Stored as a double, so any arithmetic on it is binary floating point. For example,
             * 0.1 plus 0.2 gives 0.30000000000000004, which matters when totals such as this one
             * and oCourier are added up or compared with ==.
             */
            private double oTotal;
            private Object oConfirmState;
            private String oMessage1;
            private String gaAddress;
            private String oMessage4;
            private String oMessage3;
            /**
             * Kept as an int here, while ListBean keeps its olIsDelete as an Object, so the two
             * similarly named flags are read and compared in different ways.
             */
            private int oIsDelete;
            private String oCorporateName;
            private Object gaSex;
            private int maId;
            private String gaName;
            private int mId;
            private String mName;
            private String sName;
            private String oRegisteredAddress;
            /**
             * A long, so it can hold values beyond the int limit of 2147483647 without wrapping.
             * oPayConfirmTime is a long for the same reason.
             */
            private long oCreateTime;
            private String oNeedInvoice;
            private int oState;
            private String oInvoiceTitle;
            private Object oRemindState;
            private String gaCity;
            private Object oEvaluationState;
            private String oNo;
            private double oCourier;
            private long oPayConfirmTime;
            private String oInfo;

            /**
             * Each accessor raises the first letter of its field, so gId becomes getGId. Bean
             * introspection maps getGId back to the property name GId rather than gId, because it
             * keeps the case when the first two letters after get are both capitals.
             */
            public Object getGId() {
                return gId;
            }

            public String getOAccountOpening() {
                return oAccountOpening;
            }

            public Object getOPayMethod() {
                return oPayMethod;
            }

            public String getOInvoiceType() {
                return oInvoiceType;
            }

            public String getGaProvince() {
                return gaProvince;
            }

            public String getGaArea() {
                return gaArea;
            }

            public String getORegisteredTelephone() {
                return oRegisteredTelephone;
            }

            public String getOBankAccount() {
                return oBankAccount;
            }

            public int getOShippingState() {
                return oShippingState;
            }

            public String getGaPhone() {
                return gaPhone;
            }

            public String getOTaxpayerIdentificationNumber() {
                return oTaxpayerIdentificationNumber;
            }

            public Object getOPayTime() {
                return oPayTime;
            }

            public String getOMessage2() {
                return oMessage2;
            }

            public int getOId() {
                return oId;
            }

            public int getSId() {
                return sId;
            }

            public double getOTotal() {
                return oTotal;
            }

            public Object getOConfirmState() {
                return oConfirmState;
            }

            public String getOMessage1() {
                return oMessage1;
            }

            public String getGaAddress() {
                return gaAddress;
            }

            public String getOMessage4() {
                return oMessage4;
            }

            public String getOMessage3() {
                return oMessage3;
            }

            public int getOIsDelete() {
                return oIsDelete;
            }

            public String getOCorporateName() {
                return oCorporateName;
            }

            public Object getGaSex() {
                return gaSex;
            }

            public int getMaId() {
                return maId;
            }

            public String getGaName() {
                return gaName;
            }

            public int getMId() {
                return mId;
            }

            public String getMName() {
                return mName;
            }

            public String getSName() {
                return sName;
            }

            public String getORegisteredAddress() {
                return oRegisteredAddress;
            }

            public long getOCreateTime() {
                return oCreateTime;
            }

            public String getONeedInvoice() {
                return oNeedInvoice;
            }

            public int getOState() {
                return oState;
            }

            public String getOInvoiceTitle() {
                return oInvoiceTitle;
            }

            public Object getORemindState() {
                return oRemindState;
            }

            public String getGaCity() {
                return gaCity;
            }

            public Object getOEvaluationState() {
                return oEvaluationState;
            }

            public String getONo() {
                return oNo;
            }

            public double getOCourier() {
                return oCourier;
            }

            /**
             * Spelled with a lowercase o after get, unlike getOId or getOState. Bean introspection
             * therefore names this property oPayConfirmTime, while the others come out as OId,
             * OState and so on. Renaming either form changes the name that any accessor-based
             * mapper sees.
             */
            public long getoPayConfirmTime() {
                return oPayConfirmTime;
            }

            public String getOInfo() {
                return oInfo;
            }

            /**
             * The setters store the given value or reference as it is, with no null or range
             * check. Passing null to a String or Object setter simply clears that field.
             */
            public void setGId(Object gId) {
                this.gId = gId;
            }

            public void setOAccountOpening(String oAccountOpening) {
                this.oAccountOpening = oAccountOpening;
            }

            public void setOPayMethod(Object oPayMethod) {
                this.oPayMethod = oPayMethod;
            }

            public void setOInvoiceType(String oInvoiceType) {
                this.oInvoiceType = oInvoiceType;
            }

            public void setGaProvince(String gaProvince) {
                this.gaProvince = gaProvince;
            }

            public void setGaArea(String gaArea) {
                this.gaArea = gaArea;
            }

            public void setORegisteredTelephone(String oRegisteredTelephone) {
                this.oRegisteredTelephone = oRegisteredTelephone;
            }

            public void setOBankAccount(String oBankAccount) {
                this.oBankAccount = oBankAccount;
            }

            public void setOShippingState(int oShippingState) {
                this.oShippingState = oShippingState;
            }

            public void setGaPhone(String gaPhone) {
                this.gaPhone = gaPhone;
            }

            public void setOTaxpayerIdentificationNumber(String oTaxpayerIdentificationNumber) {
                this.oTaxpayerIdentificationNumber = oTaxpayerIdentificationNumber;
            }

            public void setOPayTime(Object oPayTime) {
                this.oPayTime = oPayTime;
            }

            public void setOMessage2(String oMessage2) {
                this.oMessage2 = oMessage2;
            }

            public void setOId(int oId) {
                this.oId = oId;
            }

            public void setSId(int sId) {
                this.sId = sId;
            }

            public void setOTotal(double oTotal) {
                this.oTotal = oTotal;
            }

            public void setOConfirmState(Object oConfirmState) {
                this.oConfirmState = oConfirmState;
            }

            public void setOMessage1(String oMessage1) {
                this.oMessage1 = oMessage1;
            }

            public void setGaAddress(String gaAddress) {
                this.gaAddress = gaAddress;
            }

            public void setOMessage4(String oMessage4) {
                this.oMessage4 = oMessage4;
            }

            public void setOMessage3(String oMessage3) {
                this.oMessage3 = oMessage3;
            }

            public void setOIsDelete(int oIsDelete) {
                this.oIsDelete = oIsDelete;
            }

            public void setOCorporateName(String oCorporateName) {
                this.oCorporateName = oCorporateName;
            }

            public void setGaSex(Object gaSex) {
                this.gaSex = gaSex;
            }

            public void setMaId(int maId) {
                this.maId = maId;
            }

            public void setGaName(String gaName) {
                this.gaName = gaName;
            }

            public void setMId(int mId) {
                this.mId = mId;
            }

            public void setMName(String mName) {
                this.mName = mName;
            }

            public void setSName(String sName) {
                this.sName = sName;
            }

            public void setORegisteredAddress(String oRegisteredAddress) {
                this.oRegisteredAddress = oRegisteredAddress;
            }

            public void setOCreateTime(long oCreateTime) {
                this.oCreateTime = oCreateTime;
            }

            public void setONeedInvoice(String oNeedInvoice) {
                this.oNeedInvoice = oNeedInvoice;
            }

            public void setOState(int oState) {
                this.oState = oState;
            }

            public void setOInvoiceTitle(String oInvoiceTitle) {
                this.oInvoiceTitle = oInvoiceTitle;
            }

            public void setORemindState(Object oRemindState) {
                this.oRemindState = oRemindState;
            }

            public void setGaCity(String gaCity) {
                this.gaCity = gaCity;
            }

            public void setOEvaluationState(Object oEvaluationState) {
                this.oEvaluationState = oEvaluationState;
            }

            public void setONo(String oNo) {
                this.oNo = oNo;
            }

            public void setOCourier(double oCourier) {
                this.oCourier = oCourier;
            }

            /**
             * Shares the lowercase o of getoPayConfirmTime, so under bean rules the getter and
             * this setter still pair up as one read-write property.
             */
            public void setoPayConfirmTime(long oPayConfirmTime) {
                this.oPayConfirmTime = oPayConfirmTime;
            }

            public void setOInfo(String oInfo) {
                this.oInfo = oInfo;
            }
        }

        /**
         * One row of DataBean's list. It carries its own int oId next to OrderBean's int oId, but
         * nothing in these classes links the two or checks that they match.
         */
        public static class ListBean {

            private long olCreateTime;
            private String olGoodsParam1;
            private int oId;
            private Object olIsDelete;
            /**
             * A double price next to the int olGoodsCount. Multiplying a price of 19.9 by a count
             * of 3 yields 59.699999999999996 rather than 59.7, so any product of the two needs
             * rounding before it is shown or compared.
             */
            private double olGoodsPrice;
            private String olGoodsValue2;
            private String olGoodsImg;
            private String olMessage3;
            private String olGoodsName;
            private String olMessage2;
            private int olId;
            private String olGoodsValue1;
            private int olGoodsCount;
            private String olMessage1;
            private String olGoodsParam2;

            public long getOlCreateTime() {
                return olCreateTime;
            }

            public String getOlGoodsParam1() {
                return olGoodsParam1;
            }

            public int getOId() {
                return oId;
            }

            public Object getOlIsDelete() {
                return olIsDelete;
            }

            public double getOlGoodsPrice() {
                return olGoodsPrice;
            }

            public String getOlGoodsValue2() {
                return olGoodsValue2;
            }

            public String getOlGoodsImg() {
                return olGoodsImg;
            }

            public String getOlMessage3() {
                return olMessage3;
            }

            public String getOlGoodsName() {
                return olGoodsName;
            }

            public String getOlMessage2() {
                return olMessage2;
            }

            public int getOlId() {
                return olId;
            }

            public String getOlGoodsValue1() {
                return olGoodsValue1;
            }

            public int getOlGoodsCount() {
                return olGoodsCount;
            }

            public String getOlMessage1() {
                return olMessage1;
            }

            public String getOlGoodsParam2() {
                return olGoodsParam2;
            }

            public void setOlCreateTime(long olCreateTime) {
                this.olCreateTime = olCreateTime;
            }

            public void setOlGoodsParam1(String olGoodsParam1) {
                this.olGoodsParam1 = olGoodsParam1;
            }

            public void setOId(int oId) {
                this.oId = oId;
            }

            public void setOlIsDelete(Object olIsDelete) {
                this.olIsDelete = olIsDelete;
            }

            public void setOlGoodsPrice(double olGoodsPrice) {
                this.olGoodsPrice = olGoodsPrice;
            }

            public void setOlGoodsValue2(String olGoodsValue2) {
                this.olGoodsValue2 = olGoodsValue2;
            }

            public void setOlGoodsImg(String olGoodsImg) {
                this.olGoodsImg = olGoodsImg;
            }

            public void setOlMessage3(String olMessage3) {
                this.olMessage3 = olMessage3;
            }

            public void setOlGoodsName(String olGoodsName) {
                this.olGoodsName = olGoodsName;
            }

            public void setOlMessage2(String olMessage2) {
                this.olMessage2 = olMessage2;
            }

            public void setOlId(int olId) {
                this.olId = olId;
            }

            public void setOlGoodsValue1(String olGoodsValue1) {
                this.olGoodsValue1 = olGoodsValue1;
            }

            public void setOlGoodsCount(int olGoodsCount) {
                this.olGoodsCount = olGoodsCount;
            }

            public void setOlMessage1(String olMessage1) {
                this.olMessage1 = olMessage1;
            }

            public void setOlGoodsParam2(String olGoodsParam2) {
                this.olGoodsParam2 = olGoodsParam2;
            }
        }
    }

    /**
     * OrderMessageBean and ParentBean each declare their own MsgBean with the same desc and status
     * fields. The three are still distinct types, so a value of one can't be assigned to another
     * without copying it field by field.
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
