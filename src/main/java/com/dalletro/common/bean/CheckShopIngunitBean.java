/*
 * Holds a two-part record whose data part bundles an adminshop block, an uploadImg string and a
 * list of label entries, beside a msg part with desc and status. The adminshop block gathers many
 * as-prefixed strings along with several int and Object members, and the label entries repeat the
 * lId to message3 layout. Every class only stores and returns references or values. No field is
 * validated, converted or copied, and setters can run in any order. Unset int fields read 0, and
 * String, Object and List fields read null.
 */
package com.dalletro.common.bean;

import java.util.List;

public class CheckShopIngunitBean {

    /**
     * Null until setData runs, so a chain such as getData().getAdminshop() throws
     * NullPointerException before then.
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
         * adminshop, uploadImg and labellist are independent, so any one can be null while the
         * others are filled.
         */
        private AdminshopBean adminshop;
        private String uploadImg;
        /**
         * Stored and returned by reference, so changing the list obtained from getLabellist
         * changes the list this holder sees.
         */
        private List<LabellistBean> labellist;

        public AdminshopBean getAdminshop() {
            return adminshop;
        }

        public List<LabellistBean> getLabellist() {
            return labellist;
        }

        public String getUploadImg() {
            return uploadImg;
        }

        public void setAdminshop(AdminshopBean adminshop) {
            this.adminshop = adminshop;
        }

        public void setLabellist(List<LabellistBean> labellist) {
            this.labellist = labellist;
        }

        public void setUploadImg(String uploadImg) {
            this.uploadImg = uploadImg;
        }

        /**
         * A flat holder in which each field has exactly one getter and one setter that only read
         * or write it.
         */
        public static class AdminshopBean {

            private int aId;
            /**
             * asCheck and asState are ints while asShopState is an Object; they are separate
             * members, and nothing here keeps them consistent with each other.
             */
            private int asCheck;
            /**
             * Free text stored beside asCheck; the class does not tie one to the other.
             */
            private String asCheckInfo;
            /**
             * asCreateTime, asIsDelete and asShopState are typed Object and accept any value, so
             * callers must test the runtime type before casting; a null here can also mean the
             * field was never set.
             */
            private Object asCreateTime;
            private String asDescription;
            private String asEnterpriseName;
            private int asId;
            /**
             * asIdImg and asIdImg2 are two independent strings; either may be null while the other
             * is set.
             */
            private String asIdImg;
            private String asIdImg2;
            private Object asIsDelete;
            private String asLegalName;
            private String asLicenseImg;
            /**
             * asMailbox and asPhone are plain strings, and no format is checked when they are set.
             */
            private String asMailbox;
            /**
             * asMessage1 to asMessage3 are three separate free strings kept as given.
             */
            private String asMessage1;
            private String asMessage2;
            private String asMessage3;
            private String asMname;
            private String asName;
            /**
             * Kept as text, so any leading zeros or letters stay unchanged.
             */
            private String asOrganizationCode;
            private String asOther;
            private String asPhone;
            private String asSanitaryPermit;
            private Object asShopState;
            private int asState;
            /**
             * mId, sCategory and sId are ints, so unset ones read 0 rather than null.
             */
            private int mId;
            private int sCategory;
            private int sId;

            /**
             * For names that start with a lower-case letter, such as aId, the accessors raise the
             * first letter, giving getAId and setAId.
             */
            public int getAId() {
                return aId;
            }

            public int getAsCheck() {
                return asCheck;
            }

            public String getAsCheckInfo() {
                return asCheckInfo;
            }

            public Object getAsCreateTime() {
                return asCreateTime;
            }

            public String getAsDescription() {
                return asDescription;
            }

            public String getAsEnterpriseName() {
                return asEnterpriseName;
            }

            public int getAsId() {
                return asId;
            }

            public String getAsIdImg() {
                return asIdImg;
            }

            public String getAsIdImg2() {
                return asIdImg2;
            }

            public Object getAsIsDelete() {
                return asIsDelete;
            }

            public String getAsLegalName() {
                return asLegalName;
            }

            public String getAsLicenseImg() {
                return asLicenseImg;
            }

            public String getAsMailbox() {
                return asMailbox;
            }

            public String getAsMessage1() {
                return asMessage1;
            }

            public String getAsMessage2() {
                return asMessage2;
            }

            public String getAsMessage3() {
                return asMessage3;
            }

            public String getAsMname() {
                return asMname;
            }

            public String getAsName() {
                return asName;
            }

            public String getAsOrganizationCode() {
                return asOrganizationCode;
            }

            public String getAsOther() {
                return asOther;
            }

            public String getAsPhone() {
                return asPhone;
            }

            public String getAsSanitaryPermit() {
                return asSanitaryPermit;
            }

            public Object getAsShopState() {
                return asShopState;
            }

            public int getAsState() {
                return asState;
            }

            public int getMId() {
                return mId;
            }

            public int getSCategory() {
                return sCategory;
            }

            public int getSId() {
                return sId;
            }

            /**
             * A plain assignment through this., needed because the parameter shares the field's
             * name.
             */
            public void setAId(int aId) {
                this.aId = aId;
            }

            public void setAsCheck(int asCheck) {
                this.asCheck = asCheck;
            }

            public void setAsCheckInfo(String asCheckInfo) {
                this.asCheckInfo = asCheckInfo;
            }

            public void setAsCreateTime(Object asCreateTime) {
                this.asCreateTime = asCreateTime;
            }

            public void setAsDescription(String asDescription) {
                this.asDescription = asDescription;
            }

            public void setAsEnterpriseName(String asEnterpriseName) {
                this.asEnterpriseName = asEnterpriseName;
            }

            public void setAsId(int asId) {
                this.asId = asId;
            }

            public void setAsIdImg(String asIdImg) {
                this.asIdImg = asIdImg;
            }

            public void setAsIdImg2(String asIdImg2) {
                this.asIdImg2 = asIdImg2;
            }

            public void setAsIsDelete(Object asIsDelete) {
                this.asIsDelete = asIsDelete;
            }

            public void setAsLegalName(String asLegalName) {
                this.asLegalName = asLegalName;
            }

            public void setAsLicenseImg(String asLicenseImg) {
                this.asLicenseImg = asLicenseImg;
            }

            public void setAsMailbox(String asMailbox) {
                this.asMailbox = asMailbox;
            }

            public void setAsMessage1(String asMessage1) {
                this.asMessage1 = asMessage1;
            }

            public void setAsMessage2(String asMessage2) {
                this.asMessage2 = asMessage2;
            }

            public void setAsMessage3(String asMessage3) {
                this.asMessage3 = asMessage3;
            }

            public void setAsMname(String asMname) {
                this.asMname = asMname;
            }

            public void setAsName(String asName) {
                this.asName = asName;
            }

            public void setAsOrganizationCode(String asOrganizationCode) {
                this.asOrganizationCode = asOrganizationCode;
            }

            public void setAsOther(String asOther) {
                this.asOther = asOther;
            }

            public void setAsPhone(String asPhone) {
                this.asPhone = asPhone;
            }

            public void setAsSanitaryPermit(String asSanitaryPermit) {
                this.asSanitaryPermit = asSanitaryPermit;
            }

            /**
             * Accepts any object, including null; no type is enforced.
             */
            public void setAsShopState(Object asShopState) {
                this.asShopState = asShopState;
            }

            public void setAsState(int asState) {
                this.asState = asState;
            }

            public void setMId(int mId) {
                this.mId = mId;
            }

            public void setSCategory(int sCategory) {
                this.sCategory = sCategory;
            }

            public void setSId(int sId) {
                this.sId = sId;
            }
        }

        /**
         * Has the same fields and accessors as the LabellistBean in CategorizeBean, yet it is a
         * separate nested type, so a list of one cannot be assigned to a field of the other.
         */
        public static class LabellistBean {

            /**
             * Primitive, so an entry with no id set reads 0.
             */
            private int lId;
            private String lImg;
            private String lName;
            /**
             * lOrder and lShopid take any object, so callers must type-check before casting.
             */
            private Object lOrder;
            private String lRecom;
            private Object lShopid;
            private String lStatus;
            /**
             * message1 to message3 are separate strings with no checks.
             */
            private String message1;
            private String message2;
            private String message3;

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

            /**
             * Returns the Object as stored; its runtime type is whatever setLShopid received.
             */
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
     * A separate type from the other MsgBean classes despite having matching fields.
     */
    public static class MsgBean {

        private String desc;
        /**
         * Primitive, so a status that was never set and a status of 0 read the same.
         */
        private int status;

        public String getDesc() {
            return desc;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Stores the reference as given; null is accepted and later returned by getDesc.
         */
        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
