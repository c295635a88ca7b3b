/*
 * Holds a member-list result as plain data: an outer object pairs a DataBean with a MsgBean, and
 * the DataBean carries a url string and a list of flat member records. There is no logic, only
 * fields with matching getters and setters, so values are read back exactly as they were set.
 * Nothing has to be called in any order; each field stays at its Java default (null, 0 or 0L)
 * until its setter runs. Objects are linked by reference, so a record changed through a list
 * obtained from one getter is changed for every holder of that list.
 */
package com.dalletro.common.bean;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument constructor leaves data and msg null; a
 * chain such as getData().getUrl() throws NullPointerException unless setData was called first.
 */
public class DateingMemberListBean {

    /**
     * Holds the payload part; replaced as a whole by setData rather than merged with what was
     * there.
     */
    private DataBean data;
    /**
     * Holds the status part; independent of data, so either may be set without the other.
     */
    private MsgBean msg;

    /**
     * Returns the stored reference itself, so edits made through the returned DataBean show up in
     * this object too.
     */
    public DataBean getData() {
        return data;
    }

    public MsgBean getMsg() {
        return msg;
    }

    /**
     * Stores the given reference without copying and accepts null; the previous DataBean is simply
     * dropped from this holder.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    /**
     * Being a static nested class, it can be created as new DateingMemberListBean.DataBean() with
     * no outer instance, and one instance may be shared by several outer objects.
     */
    public static class DataBean {

        /**
         * Kept as an unparsed String; no check is made that it is well formed or non-empty.
         */
        private String url;
        /**
         * Null until setGDatingMemberList runs, which is distinct from an empty list; callers
         * iterating it must handle both.
         */
        private List<GDatingMemberListBean> gDatingMemberList;

        /**
         * Returns the list object itself, not a copy, so adding or removing entries through the
         * result changes what this bean holds.
         */
        public List<GDatingMemberListBean> getGDatingMemberList() {
            return gDatingMemberList;
        }

        public String getUrl() {
            return url;
        }

        /**
         * Keeps whatever List implementation is passed, including an unmodifiable one or null;
         * later edits by the caller to that list are seen here.
         */
        public void setGDatingMemberList(List<GDatingMemberListBean> gDatingMemberList) {
            this.gDatingMemberList = gDatingMemberList;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * One flat record whose fields fall into prefix groups: GDM, GMF, GMS and GMW each repeat
         * their own ID, IS_DELETE, CREATE_TIME and numbered MESSAGE fields, so a single instance
         * carries four sets of values side by side, plus M_NAME and M_PHONE, which belong to no
         * group.
         */
        public static class GDatingMemberListBean {

            private String GDM_ADDRESS;
            private String GDM_BIRTHDAY;
            /**
             * Primitive long, so an unset value reads as 0L and cannot be told apart from a real
             * 0.
             */
            private long GDM_CREATE_TIME;
            /**
             * Held as a String like most measures here, so numeric use needs parsing by the caller
             * and may fail on non-numeric text.
             */
            private String GDM_HEIGHT;
            /**
             * Primitive int that defaults to 0 when never set; it is separate from GMF_ID, GMS_ID
             * and GMW_ID, and setting one never changes another.
             */
            private int GDM_ID;
            private String GDM_ID_CARD;
            private String GDM_IMG;
            private String GDM_INCOME;
            /**
             * Nothing in this class reads this flag, so entries are not filtered by it; any
             * meaning of its values is left to callers.
             */
            private int GDM_IS_DELETE;
            private String GDM_MARRIAGE;
            private String GDM_MESSAGE_1;
            private String GDM_MESSAGE_2;
            private String GDM_MESSAGE_3;
            private String GDM_MONOLOGUE;
            /**
             * Declared as Object, so any value type is accepted; callers must check its runtime
             * type with instanceof before casting.
             */
            private Object GDM_PROGRESS;
            private String GDM_REAL_NAME;
            private String GDM_RECORD;
            private String GDM_REGION;
            private String GDM_SEX;
            /**
             * Plain int with no range check; 0 is both the default and an ordinary value.
             */
            private int GDM_STATE;
            /**
             * The GMF group starts here and, like the others, has its own create time, ID, delete
             * flag and three message fields.
             */
            private long GMF_CREATE_TIME;
            private String GMF_FATHER_WORK;
            private String GMF_HEALTH_CARE;
            private String GMF_HOME_RANKING;
            /**
             * Defaults to 0, which is indistinguishable from a stored 0 for this group.
             */
            private int GMF_ID;
            private int GMF_IS_DELETE;
            private String GMF_LIVE_WITH;
            private String GMF_MARRY;
            private String GMF_MESSAGE_1;
            private String GMF_MESSAGE_2;
            private String GMF_MESSAGE_3;
            private String GMF_MOTHER_WORK;
            private String GMF_NEED_CHILD;
            private String GMF_PARENTS;
            private String GMF_PARENT_ECONOMIC;
            /**
             * The GMS group starts here, with the same bookkeeping fields as GDM and GMF.
             */
            private String GMS_ADDRESS;
            /**
             * Stored as text, so comparing ages as strings misorders them: "10".compareTo("9") is
             * negative because '1' sorts before '9', so parse before comparing.
             */
            private String GMS_AGE;
            private String GMS_BUY_HOUSE;
            private long GMS_CREATE_TIME;
            private String GMS_HAS_CHILD;
            private String GMS_HEIGHT;
            private int GMS_ID;
            private String GMS_INCOME;
            private int GMS_IS_DELETE;
            private String GMS_MARRY;
            private String GMS_MESSAGE_1;
            private String GMS_MESSAGE_2;
            private String GMS_MESSAGE_3;
            private String GMS_QUALIFICATIONS;
            /**
             * The GMW group starts here; it is the only group with a fourth message field.
             */
            private String GMW_ANIMAL_SIGN;
            private String GMW_BLOOD_TYPE;
            private String GMW_CAR;
            private String GMW_CONSTELLATION;
            private long GMW_CREATE_TIME;
            private String GMW_HAS_CHILDREN;
            private String GMW_HAS_DRINKING;
            private String GMW_HAS_SMOKING;
            private String GMW_HOME;
            private String GMW_HOUSE;
            private int GMW_ID;
            private String GMW_INDUSTRY;
            private int GMW_IS_DELETE;
            private String GMW_LANGUAGE;
            private String GMW_LOOKS;
            private String GMW_MESSAGE_1;
            private String GMW_MESSAGE_2;
            private String GMW_MESSAGE_3;
            /**
             * No other group has a MESSAGE_4 counterpart, so code that handles the groups alike
             * must treat this one specially.
             */
            private String GMW_MESSAGE_4;
            private String GMW_NATIONAL;
            private String GMW_PROFESSIONAL;
            private String GMW_RELIGIOUS;
            private String GMW_SCHOOL;
            private String GMW_SIZE;
            private String GMW_WEIGHT;
            private String GMW_WORK_REST;
            /**
             * These two fields have no ID, IS_DELETE or CREATE_TIME of their own, unlike the
             * prefixed groups.
             */
            private String M_NAME;
            private String M_PHONE;

            /**
             * Each getter returns its field unchanged; none substitutes a default for null or
             * trims text.
             */
            public String getGDM_ADDRESS() {
                return GDM_ADDRESS;
            }

            public String getGDM_BIRTHDAY() {
                return GDM_BIRTHDAY;
            }

            /**
             * Returns 0L when the value was never set, since the field is a primitive.
             */
            public long getGDM_CREATE_TIME() {
                return GDM_CREATE_TIME;
            }

            public String getGDM_HEIGHT() {
                return GDM_HEIGHT;
            }

            public int getGDM_ID() {
                return GDM_ID;
            }

            public String getGDM_ID_CARD() {
                return GDM_ID_CARD;
            }

            public String getGDM_IMG() {
                return GDM_IMG;
            }

            public String getGDM_INCOME() {
                return GDM_INCOME;
            }

            public int getGDM_IS_DELETE() {
                return GDM_IS_DELETE;
            }

            public String getGDM_MARRIAGE() {
                return GDM_MARRIAGE;
            }

            public String getGDM_MESSAGE_1() {
                return GDM_MESSAGE_1;
            }

            public String getGDM_MESSAGE_2() {
                return GDM_MESSAGE_2;
            }

            public String getGDM_MESSAGE_3() {
                return GDM_MESSAGE_3;
            }

            public String getGDM_MONOLOGUE() {
                return GDM_MONOLOGUE;
            }

            /**
             * Returns whatever object was last stored, with its runtime type unchanged; the
             * declared type gives callers no guarantee about it.
             */
            public Object getGDM_PROGRESS() {
                return GDM_PROGRESS;
            }

            public String getGDM_REAL_NAME() {
                return GDM_REAL_NAME;
            }

            public String getGDM_RECORD() {
                return GDM_RECORD;
            }

            public String getGDM_REGION() {
                return GDM_REGION;
            }

            public String getGDM_SEX() {
                return GDM_SEX;
            }

            public int getGDM_STATE() {
                return GDM_STATE;
            }

            public long getGMF_CREATE_TIME() {
                return GMF_CREATE_TIME;
            }

            public String getGMF_FATHER_WORK() {
                return GMF_FATHER_WORK;
            }

            public String getGMF_HEALTH_CARE() {
                return GMF_HEALTH_CARE;
            }

            public String getGMF_HOME_RANKING() {
                return GMF_HOME_RANKING;
            }

            public int getGMF_ID() {
                return GMF_ID;
            }

            public int getGMF_IS_DELETE() {
                return GMF_IS_DELETE;
            }

            public String getGMF_LIVE_WITH() {
                return GMF_LIVE_WITH;
            }

            public String getGMF_MARRY() {
                return GMF_MARRY;
            }

            public String getGMF_MESSAGE_1() {
                return GMF_MESSAGE_1;
            }

            public String getGMF_MESSAGE_2() {
                return GMF_MESSAGE_2;
            }

            public String getGMF_MESSAGE_3() {
                return GMF_MESSAGE_3;
            }

            public String getGMF_MOTHER_WORK() {
                return GMF_MOTHER_WORK;
            }

            public String getGMF_NEED_CHILD() {
                return GMF_NEED_CHILD;
            }

            public String getGMF_PARENTS() {
                return GMF_PARENTS;
            }

            public String getGMF_PARENT_ECONOMIC() {
                return GMF_PARENT_ECONOMIC;
            }

            public String getGMS_ADDRESS() {
                return GMS_ADDRESS;
            }

            public String getGMS_AGE() {
                return GMS_AGE;
            }

            public String getGMS_BUY_HOUSE() {
                return GMS_BUY_HOUSE;
            }

            public long getGMS_CREATE_TIME() {
                return GMS_CREATE_TIME;
            }

            public String getGMS_HAS_CHILD() {
                return GMS_HAS_CHILD;
            }

            public String getGMS_HEIGHT() {
                return GMS_HEIGHT;
            }

            public int getGMS_ID() {
                return GMS_ID;
            }

            public String getGMS_INCOME() {
                return GMS_INCOME;
            }

            public int getGMS_IS_DELETE() {
                return GMS_IS_DELETE;
            }

            public String getGMS_MARRY() {
                return GMS_MARRY;
            }

            public String getGMS_MESSAGE_1() {
                return GMS_MESSAGE_1;
            }

            public String getGMS_MESSAGE_2() {
                return GMS_MESSAGE_2;
            }

            public String getGMS_MESSAGE_3() {
                return GMS_MESSAGE_3;
            }

            public String getGMS_QUALIFICATIONS() {
                return GMS_QUALIFICATIONS;
            }

            public String getGMW_ANIMAL_SIGN() {
                return GMW_ANIMAL_SIGN;
            }

            public String getGMW_BLOOD_TYPE() {
                return GMW_BLOOD_TYPE;
            }

            public String getGMW_CAR() {
                return GMW_CAR;
            }

            public String getGMW_CONSTELLATION() {
                return GMW_CONSTELLATION;
            }

            public long getGMW_CREATE_TIME() {
                return GMW_CREATE_TIME;
            }

            public String getGMW_HAS_CHILDREN() {
                return GMW_HAS_CHILDREN;
            }

            public String getGMW_HAS_DRINKING() {
                return GMW_HAS_DRINKING;
            }

            public String getGMW_HAS_SMOKING() {
                return GMW_HAS_SMOKING;
            }

            public String getGMW_HOME() {
                return GMW_HOME;
            }

            public String getGMW_HOUSE() {
                return GMW_HOUSE;
            }

            public int getGMW_ID() {
                return GMW_ID;
            }

            public String getGMW_INDUSTRY() {
                return GMW_INDUSTRY;
            }

            public int getGMW_IS_DELETE() {
                return GMW_IS_DELETE;
            }

            public String getGMW_LANGUAGE() {
                return GMW_LANGUAGE;
            }

            public String getGMW_LOOKS() {
                return GMW_LOOKS;
            }

            public String getGMW_MESSAGE_1() {
                return GMW_MESSAGE_1;
            }

            public String getGMW_MESSAGE_2() {
                return GMW_MESSAGE_2;
            }

            public String getGMW_MESSAGE_3() {
                return GMW_MESSAGE_3;
            }

            public String getGMW_MESSAGE_4() {
                return GMW_MESSAGE_4;
            }

            public String getGMW_NATIONAL() {
                return GMW_NATIONAL;
            }

            public String getGMW_PROFESSIONAL() {
                return GMW_PROFESSIONAL;
            }

            public String getGMW_RELIGIOUS() {
                return GMW_RELIGIOUS;
            }

            public String getGMW_SCHOOL() {
                return GMW_SCHOOL;
            }

            public String getGMW_SIZE() {
                return GMW_SIZE;
            }

            public String getGMW_WEIGHT() {
                return GMW_WEIGHT;
            }

            public String getGMW_WORK_REST() {
                return GMW_WORK_REST;
            }

            public String getM_NAME() {
                return M_NAME;
            }

            public String getM_PHONE() {
                return M_PHONE;
            }

            /**
             * Each setter stores its argument as given, with no validation, trimming or null
             * check, and touches no other field.
             */
            public void setGDM_ADDRESS(String GDM_ADDRESS) {
                this.GDM_ADDRESS = GDM_ADDRESS;
            }

            public void setGDM_BIRTHDAY(String GDM_BIRTHDAY) {
                this.GDM_BIRTHDAY = GDM_BIRTHDAY;
            }

            /**
             * Accepts any long, including negative values; nothing checks it against the other
             * groups' create times.
             */
            public void setGDM_CREATE_TIME(long GDM_CREATE_TIME) {
                this.GDM_CREATE_TIME = GDM_CREATE_TIME;
            }

            public void setGDM_HEIGHT(String GDM_HEIGHT) {
                this.GDM_HEIGHT = GDM_HEIGHT;
            }

            /**
             * Overwrites only the GDM ID; the IDs of the other groups keep their values.
             */
            public void setGDM_ID(int GDM_ID) {
                this.GDM_ID = GDM_ID;
            }

            public void setGDM_ID_CARD(String GDM_ID_CARD) {
                this.GDM_ID_CARD = GDM_ID_CARD;
            }

            public void setGDM_IMG(String GDM_IMG) {
                this.GDM_IMG = GDM_IMG;
            }

            public void setGDM_INCOME(String GDM_INCOME) {
                this.GDM_INCOME = GDM_INCOME;
            }

            /**
             * Any int is accepted; no method in this class acts on the stored flag.
             */
            public void setGDM_IS_DELETE(int GDM_IS_DELETE) {
                this.GDM_IS_DELETE = GDM_IS_DELETE;
            }

            public void setGDM_MARRIAGE(String GDM_MARRIAGE) {
                this.GDM_MARRIAGE = GDM_MARRIAGE;
            }

            public void setGDM_MESSAGE_1(String GDM_MESSAGE_1) {
                this.GDM_MESSAGE_1 = GDM_MESSAGE_1;
            }

            public void setGDM_MESSAGE_2(String GDM_MESSAGE_2) {
                this.GDM_MESSAGE_2 = GDM_MESSAGE_2;
            }

            public void setGDM_MESSAGE_3(String GDM_MESSAGE_3) {
                this.GDM_MESSAGE_3 = GDM_MESSAGE_3;
            }

            public void setGDM_MONOLOGUE(String GDM_MONOLOGUE) {
                this.GDM_MONOLOGUE = GDM_MONOLOGUE;
            }

            /**
             * Accepts any object, so a later call may store a value of a different type than an
             * earlier one, and readers must not assume a fixed type.
             */
            public void setGDM_PROGRESS(Object GDM_PROGRESS) {
                this.GDM_PROGRESS = GDM_PROGRESS;
            }

            public void setGDM_REAL_NAME(String GDM_REAL_NAME) {
                this.GDM_REAL_NAME = GDM_REAL_NAME;
            }

            public void setGDM_RECORD(String GDM_RECORD) {
                this.GDM_RECORD = GDM_RECORD;
            }

            public void setGDM_REGION(String GDM_REGION) {
                this.GDM_REGION = GDM_REGION;
            }

            public void setGDM_SEX(String GDM_SEX) {
                this.GDM_SEX = GDM_SEX;
            }

            public void setGDM_STATE(int GDM_STATE) {
                this.GDM_STATE = GDM_STATE;
            }

            /**
             * Sets only the GMF create time; the other groups' create times are separate fields.
             */
            public void setGMF_CREATE_TIME(long GMF_CREATE_TIME) {
                this.GMF_CREATE_TIME = GMF_CREATE_TIME;
            }

            public void setGMF_FATHER_WORK(String GMF_FATHER_WORK) {
                this.GMF_FATHER_WORK = GMF_FATHER_WORK;
            }

            public void setGMF_HEALTH_CARE(String GMF_HEALTH_CARE) {
                this.GMF_HEALTH_CARE = GMF_HEALTH_CARE;
            }

            public void setGMF_HOME_RANKING(String GMF_HOME_RANKING) {
                this.GMF_HOME_RANKING = GMF_HOME_RANKING;
            }

            /**
             * Independent of GDM_ID; nothing keeps the two in step.
             */
            public void setGMF_ID(int GMF_ID) {
                this.GMF_ID = GMF_ID;
            }

            public void setGMF_IS_DELETE(int GMF_IS_DELETE) {
                this.GMF_IS_DELETE = GMF_IS_DELETE;
            }

            public void setGMF_LIVE_WITH(String GMF_LIVE_WITH) {
                this.GMF_LIVE_WITH = GMF_LIVE_WITH;
            }

            public void setGMF_MARRY(String GMF_MARRY) {
                this.GMF_MARRY = GMF_MARRY;
            }

            public void setGMF_MESSAGE_1(String GMF_MESSAGE_1) {
                this.GMF_MESSAGE_1 = GMF_MESSAGE_1;
            }

            public void setGMF_MESSAGE_2(String GMF_MESSAGE_2) {
                this.GMF_MESSAGE_2 = GMF_MESSAGE_2;
            }

            public void setGMF_MESSAGE_3(String GMF_MESSAGE_3) {
                this.GMF_MESSAGE_3 = GMF_MESSAGE_3;
            }

            public void setGMF_MOTHER_WORK(String GMF_MOTHER_WORK) {
                this.GMF_MOTHER_WORK = GMF_MOTHER_WORK;
            }

            public void setGMF_NEED_CHILD(String GMF_NEED_CHILD) {
                this.GMF_NEED_CHILD = GMF_NEED_CHILD;
            }

            public void setGMF_PARENTS(String GMF_PARENTS) {
                this.GMF_PARENTS = GMF_PARENTS;
            }

            public void setGMF_PARENT_ECONOMIC(String GMF_PARENT_ECONOMIC) {
                this.GMF_PARENT_ECONOMIC = GMF_PARENT_ECONOMIC;
            }

            public void setGMS_ADDRESS(String GMS_ADDRESS) {
                this.GMS_ADDRESS = GMS_ADDRESS;
            }

            public void setGMS_AGE(String GMS_AGE) {
                this.GMS_AGE = GMS_AGE;
            }

            public void setGMS_BUY_HOUSE(String GMS_BUY_HOUSE) {
                this.GMS_BUY_HOUSE = GMS_BUY_HOUSE;
            }

            /**
             * Stores the GMS create time with no relation enforced to other fields.
             */
            public void setGMS_CREATE_TIME(long GMS_CREATE_TIME) {
                this.GMS_CREATE_TIME = GMS_CREATE_TIME;
            }

            public void setGMS_HAS_CHILD(String GMS_HAS_CHILD) {
                this.GMS_HAS_CHILD = GMS_HAS_CHILD;
            }

            public void setGMS_HEIGHT(String GMS_HEIGHT) {
                this.GMS_HEIGHT = GMS_HEIGHT;
            }

            /**
             * Sets only the GMS ID; the other groups' IDs are untouched.
             */
            public void setGMS_ID(int GMS_ID) {
                this.GMS_ID = GMS_ID;
            }

            public void setGMS_INCOME(String GMS_INCOME) {
                this.GMS_INCOME = GMS_INCOME;
            }

            public void setGMS_IS_DELETE(int GMS_IS_DELETE) {
                this.GMS_IS_DELETE = GMS_IS_DELETE;
            }

            public void setGMS_MARRY(String GMS_MARRY) {
                this.GMS_MARRY = GMS_MARRY;
            }

            public void setGMS_MESSAGE_1(String GMS_MESSAGE_1) {
                this.GMS_MESSAGE_1 = GMS_MESSAGE_1;
            }

            public void setGMS_MESSAGE_2(String GMS_MESSAGE_2) {
                this.GMS_MESSAGE_2 = GMS_MESSAGE_2;
            }

            public void setGMS_MESSAGE_3(String GMS_MESSAGE_3) {
                this.GMS_MESSAGE_3 = GMS_MESSAGE_3;
            }

            public void setGMS_QUALIFICATIONS(String GMS_QUALIFICATIONS) {
                this.GMS_QUALIFICATIONS = GMS_QUALIFICATIONS;
            }

            public void setGMW_ANIMAL_SIGN(String GMW_ANIMAL_SIGN) {
                this.GMW_ANIMAL_SIGN = GMW_ANIMAL_SIGN;
            }

            public void setGMW_BLOOD_TYPE(String GMW_BLOOD_TYPE) {
                this.GMW_BLOOD_TYPE = GMW_BLOOD_TYPE;
            }

            public void setGMW_CAR(String GMW_CAR) {
                this.GMW_CAR = GMW_CAR;
            }

            public void setGMW_CONSTELLATION(String GMW_CONSTELLATION) {
                this.GMW_CONSTELLATION = GMW_CONSTELLATION;
            }

            /**
             * Stores the GMW create time; like the others it stays 0L until this is called.
             */
            public void setGMW_CREATE_TIME(long GMW_CREATE_TIME) {
                this.GMW_CREATE_TIME = GMW_CREATE_TIME;
            }

            public void setGMW_HAS_CHILDREN(String GMW_HAS_CHILDREN) {
                this.GMW_HAS_CHILDREN = GMW_HAS_CHILDREN;
            }

            public void setGMW_HAS_DRINKING(String GMW_HAS_DRINKING) {
                this.GMW_HAS_DRINKING = GMW_HAS_DRINKING;
            }

            public void setGMW_HAS_SMOKING(String GMW_HAS_SMOKING) {
                this.GMW_HAS_SMOKING = GMW_HAS_SMOKING;
            }

            public void setGMW_HOME(String GMW_HOME) {
                this.GMW_HOME = GMW_HOME;
            }

            public void setGMW_HOUSE(String GMW_HOUSE) {
                this.GMW_HOUSE = GMW_HOUSE;
            }

            /**
             * Sets only the GMW ID, which defaults to 0 until then.
             */
            public void setGMW_ID(int GMW_ID) {
                this.GMW_ID = GMW_ID;
            }

            public void setGMW_INDUSTRY(String GMW_INDUSTRY) {
                this.GMW_INDUSTRY = GMW_INDUSTRY;
            }

            public void setGMW_IS_DELETE(int GMW_IS_DELETE) {
                this.GMW_IS_DELETE = GMW_IS_DELETE;
            }

            public void setGMW_LANGUAGE(String GMW_LANGUAGE) {
                this.GMW_LANGUAGE = GMW_LANGUAGE;
            }

            public void setGMW_LOOKS(String GMW_LOOKS) {
                this.GMW_LOOKS = GMW_LOOKS;
            }

            public void setGMW_MESSAGE_1(String GMW_MESSAGE_1) {
                this.GMW_MESSAGE_1 = GMW_MESSAGE_1;
            }

            public void setGMW_MESSAGE_2(String GMW_MESSAGE_2) {
                this.GMW_MESSAGE_2 = GMW_MESSAGE_2;
            }

            public void setGMW_MESSAGE_3(String GMW_MESSAGE_3) {
                this.GMW_MESSAGE_3 = GMW_MESSAGE_3;
            }

            /**
             * Setter for the field that has no counterpart in the other groups.
             */
            public void setGMW_MESSAGE_4(String GMW_MESSAGE_4) {
                this.GMW_MESSAGE_4 = GMW_MESSAGE_4;
            }

            public void setGMW_NATIONAL(String GMW_NATIONAL) {
                this.GMW_NATIONAL = GMW_NATIONAL;
            }

            public void setGMW_PROFESSIONAL(String GMW_PROFESSIONAL) {
                this.GMW_PROFESSIONAL = GMW_PROFESSIONAL;
            }

            public void setGMW_RELIGIOUS(String GMW_RELIGIOUS) {
                this.GMW_RELIGIOUS = GMW_RELIGIOUS;
            }

            public void setGMW_SCHOOL(String GMW_SCHOOL) {
                this.GMW_SCHOOL = GMW_SCHOOL;
            }

            public void setGMW_SIZE(String GMW_SIZE) {
                this.GMW_SIZE = GMW_SIZE;
            }

            public void setGMW_WEIGHT(String GMW_WEIGHT) {
                this.GMW_WEIGHT = GMW_WEIGHT;
            }

            public void setGMW_WORK_REST(String GMW_WORK_REST) {
                this.GMW_WORK_REST = GMW_WORK_REST;
            }

            /**
             * Stored as given; no link to GDM_REAL_NAME is kept or checked.
             */
            public void setM_NAME(String M_NAME) {
                this.M_NAME = M_NAME;
            }

            /**
             * Kept as raw text; no format or length check is made.
             */
            public void setM_PHONE(String M_PHONE) {
                this.M_PHONE = M_PHONE;
            }
        }
    }

    /**
     * Pairs a text description with an int status; status reads 0 until set. It is a separate type
     * from the MsgBean classes nested in the other beans, so values cannot be assigned across them
     * despite the identical shape.
     */
    public static class MsgBean {

        private String desc;
        private int status;

        public String getDesc() {
            return desc;
        }

        /**
         * Returns 0 if setStatus was never called, so callers cannot tell an unset status from a
         * stored 0.
         */
        public int getStatus() {
            return status;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        /**
         * Any int is stored; no set of allowed values is enforced here.
         */
        public void setStatus(int status) {
            this.status = status;
        }
    }
}
