/*
 * Holds a two-part record whose data part carries an uploadImg string and a list of label entries,
 * beside a msg part with desc and status. Each class is a plain holder: setters store references
 * unchanged and getters return them, with no checks, no copies and no required call order. Unset
 * String, Object and List fields read null, and the int fields read 0.
 */
package com.dalletro.common.bean;

import java.util.List;

public class CategorizeBean {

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
         * A single string beside the list; nothing here links it to any label entry.
         */
        private String uploadImg;
        private List<LabellistBean> labellist;

        public List<LabellistBean> getLabellist() {
            return labellist;
        }

        public String getUploadImg() {
            return uploadImg;
        }

        public void setLabellist(List<LabellistBean> labellist) {
            this.labellist = labellist;
        }

        public void setUploadImg(String uploadImg) {
            this.uploadImg = uploadImg;
        }

        /**
         * Each label entry mixes typed fields with lOrder and lShopid, which are typed Object and
         * must be type-checked by callers before casting.
         */
        public static class LabellistBean {

            /**
             * Primitive, so an entry whose id was never set reads 0.
             */
            private int lId;
            private String lImg;
            private String lName;
            private Object lOrder;
            private String lRecom;
            private Object lShopid;
            private String lStatus;
            /**
             * message1 to message3 are three separate free strings, with no checks and nothing
             * linking them.
             */
            private String message1;
            private String message2;
            private String message3;

            /**
             * For a field such as lId the accessor raises the first letter, giving getLId and
             * setLId.
             */
            public int getLId() {
                return lId;
            }

            public String getLImg() {
                return lImg;
            }

            public String getLName() {
                return lName;
            }

            public Object getLOrder() {
                return lOrder;
            }

            public String getLRecom() {
                return lRecom;
            }

            public Object getLShopid() {
                return lShopid;
            }

            public String getLStatus() {
                return lStatus;
            }

            public String getMessage1() {
                return message1;
            }

            public String getMessage2() {
                return message2;
            }

            public String getMessage3() {
                return message3;
            }

            public void setLId(int lId) {
                this.lId = lId;
            }

            public void setLImg(String lImg) {
                this.lImg = lImg;
            }

            public void setLName(String lName) {
                this.lName = lName;
            }

            /**
             * Accepts any object, including null or a number.
             */
            public void setLOrder(Object lOrder) {
                this.lOrder = lOrder;
            }

            public void setLRecom(String lRecom) {
                this.lRecom = lRecom;
            }

            public void setLShopid(Object lShopid) {
                this.lShopid = lShopid;
            }

            public void setLStatus(String lStatus) {
                this.lStatus = lStatus;
            }

            public void setMessage1(String message1) {
                this.message1 = message1;
            }

            public void setMessage2(String message2) {
                this.message2 = message2;
            }

            public void setMessage3(String message3) {
                this.message3 = message3;
            }
        }
    }

    /**
     * Has the same fields as the MsgBean in the other holders but is a separate type.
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
