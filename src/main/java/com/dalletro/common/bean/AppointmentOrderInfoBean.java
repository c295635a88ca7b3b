/*
 * Holds a two-part record whose data part pairs a detail block of HNH_ and HO_ fields with an
 * invoiceMsg block of hoi fields, beside a msg part carrying desc and status. Every class only
 * stores and returns what it is given: no field is checked, converted or copied, and setters and
 * getters may be called in any order. The primitive fields (the long times, HO_ID, HO_TOTAL_PRICE,
 * status) read 0 when unset, while String and Object fields read null, so callers meet two
 * different kinds of absence.
 */
package com.dalletro.common.bean;

public class AppointmentOrderInfoBean {

    /**
     * Null until setData runs; getData().getDetail() throws NullPointerException before that.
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
         * Detail and invoiceMsg are set independently, so either can be null while the other is
         * filled.
         */
        private DetailBean detail;
        private InvoiceMsgBean invoiceMsg;

        public DetailBean getDetail() {
            return detail;
        }

        public InvoiceMsgBean getInvoiceMsg() {
            return invoiceMsg;
        }

        public void setDetail(DetailBean detail) {
            this.detail = detail;
        }

        public void setInvoiceMsg(InvoiceMsgBean invoiceMsg) {
            this.invoiceMsg = invoiceMsg;
        }

        /**
         * Field names keep their upper-case form, and each accessor is get or set followed by the
         * exact field name, e.g. HO_NO pairs with getHO_NO and setHO_NO.
         */
        public static class DetailBean {

            private String HNH_IMG;
            private String HNH_NAME;
            private String HNH_PHONE;
            private String HO_ATTRACTIONS;
            /**
             * The three HO_ times are long values stored as given; nothing here relates start to
             * end or turns them into dates, and an unset time reads 0.
             */
            private long HO_CREATE_TIME;
            private long HO_END_TIME;
            private String HO_GUIDES;
            /**
             * An int, so an unset HO_ID reads 0 rather than null.
             */
            private int HO_ID;
            private String HO_ISUSE;
            private String HO_NAME;
            private String HO_NO;
            /**
             * Kept as text, not a number: callers that need a count must parse it themselves and
             * handle text that is null or not numeric.
             */
            private String HO_ROOM_COUNT;
            private long HO_START_TIME;
            /**
             * Stored as a double and returned unchanged; any rounding for display is left to
             * callers.
             */
            private double HO_TOTAL_PRICE;
            /**
             * care and jiesong use lower-case names unlike the rest, and their accessors raise the
             * first letter, as in getCare and getJiesong.
             */
            private String care;
            private String jiesong;

            public String getCare() {
                return care;
            }

            public String getHNH_IMG() {
                return HNH_IMG;
            }

            public String getHNH_NAME() {
                return HNH_NAME;
            }

            public String getHNH_PHONE() {
                return HNH_PHONE;
            }

            public String getHO_ATTRACTIONS() {
                return HO_ATTRACTIONS;
            }

            public long getHO_CREATE_TIME() {
                return HO_CREATE_TIME;
            }

            public long getHO_END_TIME() {
                return HO_END_TIME;
            }

            public String getHO_GUIDES() {
                return HO_GUIDES;
            }

            public int getHO_ID() {
                return HO_ID;
            }

            public String getHO_ISUSE() {
                return HO_ISUSE;
            }

            public String getHO_NAME() {
                return HO_NAME;
            }

            public String getHO_NO() {
                return HO_NO;
            }

            public String getHO_ROOM_COUNT() {
                return HO_ROOM_COUNT;
            }

            public long getHO_START_TIME() {
                return HO_START_TIME;
            }

            public double getHO_TOTAL_PRICE() {
                return HO_TOTAL_PRICE;
            }

            public String getJiesong() {
                return jiesong;
            }

            public void setCare(String care) {
                this.care = care;
            }

            /**
             * Each setter's parameter has the same name as its field, so the this. prefix is what
             * directs the value into the field; without it the parameter would be assigned to
             * itself.
             */
            public void setHNH_IMG(String HNH_IMG) {
                this.HNH_IMG = HNH_IMG;
            }

            public void setHNH_NAME(String HNH_NAME) {
                this.HNH_NAME = HNH_NAME;
            }

            public void setHNH_PHONE(String HNH_PHONE) {
                this.HNH_PHONE = HNH_PHONE;
            }

            public void setHO_ATTRACTIONS(String HO_ATTRACTIONS) {
                this.HO_ATTRACTIONS = HO_ATTRACTIONS;
            }

            public void setHO_CREATE_TIME(long HO_CREATE_TIME) {
                this.HO_CREATE_TIME = HO_CREATE_TIME;
            }

            public void setHO_END_TIME(long HO_END_TIME) {
                this.HO_END_TIME = HO_END_TIME;
            }

            public void setHO_GUIDES(String HO_GUIDES) {
                this.HO_GUIDES = HO_GUIDES;
            }

            public void setHO_ID(int HO_ID) {
                this.HO_ID = HO_ID;
            }

            public void setHO_ISUSE(String HO_ISUSE) {
                this.HO_ISUSE = HO_ISUSE;
            }

            public void setHO_NAME(String HO_NAME) {
                this.HO_NAME = HO_NAME;
            }

            public void setHO_NO(String HO_NO) {
                this.HO_NO = HO_NO;
            }

            public void setHO_ROOM_COUNT(String HO_ROOM_COUNT) {
                this.HO_ROOM_COUNT = HO_ROOM_COUNT;
            }

            public void setHO_START_TIME(long HO_START_TIME) {
                this.HO_START_TIME = HO_START_TIME;
            }

            public void setHO_TOTAL_PRICE(double HO_TOTAL_PRICE) {
                this.HO_TOTAL_PRICE = HO_TOTAL_PRICE;
            }

            public void setJiesong(String jiesong) {
                this.jiesong = jiesong;
            }
        }

        /**
         * Every member here is a String or an Object and none is primitive, so an unset field
         * reads null.
         */
        public static class InvoiceMsgBean {

            /**
             * hoId, hoiId and hoiIsinvoice are typed Object and accept any value, so callers must
             * test the runtime type with instanceof before casting.
             */
            private Object hoId;
            private String hoiAccount;
            private String hoiAlias;
            private String hoiBank;
            private String hoiCompany;
            private Object hoiId;
            private Object hoiIsinvoice;
            /**
             * hoiMessage1 and hoiMessage2 are separate free strings, with nothing in this class
             * linking them.
             */
            private String hoiMessage1;
            private String hoiMessage2;
            private String hoiRegaddress;
            private String hoiRegtel;
            private String hoiType;
            private String hoiUp;
            private String hoiUpmsg;

            /**
             * Hands back the stored Object reference as is; its runtime type is whatever was
             * passed to setHoId.
             */
            public Object getHoId() {
                return hoId;
            }

            public String getHoiAccount() {
                return hoiAccount;
            }

            public String getHoiAlias() {
                return hoiAlias;
            }

            public String getHoiBank() {
                return hoiBank;
            }

            public String getHoiCompany() {
                return hoiCompany;
            }

            public Object getHoiId() {
                return hoiId;
            }

            public Object getHoiIsinvoice() {
                return hoiIsinvoice;
            }

            public String getHoiMessage1() {
                return hoiMessage1;
            }

            public String getHoiMessage2() {
                return hoiMessage2;
            }

            public String getHoiRegaddress() {
                return hoiRegaddress;
            }

            public String getHoiRegtel() {
                return hoiRegtel;
            }

            public String getHoiType() {
                return hoiType;
            }

            public String getHoiUp() {
                return hoiUp;
            }

            public String getHoiUpmsg() {
                return hoiUpmsg;
            }

            /**
             * Accepts any object, including null, with no type check.
             */
            public void setHoId(Object hoId) {
                this.hoId = hoId;
            }

            public void setHoiAccount(String hoiAccount) {
                this.hoiAccount = hoiAccount;
            }

            public void setHoiAlias(String hoiAlias) {
                this.hoiAlias = hoiAlias;
            }

            public void setHoiBank(String hoiBank) {
                this.hoiBank = hoiBank;
            }

            public void setHoiCompany(String hoiCompany) {
                this.hoiCompany = hoiCompany;
            }

            public void setHoiId(Object hoiId) {
                this.hoiId = hoiId;
            }

            public void setHoiIsinvoice(Object hoiIsinvoice) {
                this.hoiIsinvoice = hoiIsinvoice;
            }

            public void setHoiMessage1(String hoiMessage1) {
                this.hoiMessage1 = hoiMessage1;
            }

            public void setHoiMessage2(String hoiMessage2) {
                this.hoiMessage2 = hoiMessage2;
            }

            public void setHoiRegaddress(String hoiRegaddress) {
                this.hoiRegaddress = hoiRegaddress;
            }

            public void setHoiRegtel(String hoiRegtel) {
                this.hoiRegtel = hoiRegtel;
            }

            public void setHoiType(String hoiType) {
                this.hoiType = hoiType;
            }

            public void setHoiUp(String hoiUp) {
                this.hoiUp = hoiUp;
            }

            public void setHoiUpmsg(String hoiUpmsg) {
                this.hoiUpmsg = hoiUpmsg;
            }
        }
    }

    /**
     * This MsgBean is its own type, distinct from the same-named nested classes in the other
     * holders, so instances cannot be assigned across them even though the fields match.
     */
    public static class MsgBean {

        private String desc;
        /**
         * A primitive int, so it reads 0 until setStatus is called.
         */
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
