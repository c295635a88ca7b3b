/*
 * Holds a response split into a msg part, with a desc string and an int status, and a data part,
 * with one member's profile, and it has no behavior beyond plain accessors. The data part groups
 * three province/city/area string triples, a url, and four nested records. Each nested record
 * carries an int gdmId, its own int id, a long create time, an int delete flag and free-text
 * message slots. Nothing is computed, validated or copied: each setter stores its argument as
 * given and each getter returns that same reference. Unset references read as null and unset
 * numbers as 0.
 */
package com.dalletro.common.bean;

/**
 * The two references are independent: setting one never touches the other, and both start as null,
 * so a reader must handle either being absent.
 */
public class FriendMemberBean {

    /**
     * Profile payload; stays null until setData is called, and nothing here checks that it agrees
     * with msg.
     */
    private DataBean data;
    /**
     * Outcome part; because status is a primitive int inside it, a msg with no status set reports
     * 0 rather than signalling that the value is missing.
     */
    private MsgBean msg;

    /**
     * Returns the stored reference itself, not a copy, so edits made through the returned object
     * show up in later calls and in anything else holding this bean.
     */
    public DataBean getData() {
        return data;
    }

    public MsgBean getMsg() {
        return msg;
    }

    /**
     * Accepts null or any instance without checks; the previously held DataBean is simply dropped
     * from this object.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    /**
     * Same shape as FriendRegisterBean.MsgBean but a distinct Java type, so one cannot be assigned
     * where the other is expected without copying desc and status across.
     */
    public static class MsgBean {

        /**
         * Free text that may be null or empty; nothing here ties its wording to a particular
         * status value.
         */
        private String desc;
        /**
         * Primitive int, so 0 is both the default and a storable value; a bean whose status was
         * never set cannot be told apart from one set to 0.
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

        /**
         * Any int, negative values included, is stored; no range or known set of codes is
         * enforced.
         */
        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * Location strings come in three parallel triples, province, city and area, one for each of
     * the Home, Region and Spouse suffixes. Every string is set and read on its own, so nothing
     * keeps a triple consistent: cityHome can hold a value while provinceHome is still null.
     */
    public static class DataBean {

        private String areaHome;
        private String areaRegion;
        private String areaSpouse;
        private String cityHome;
        private String cityRegion;
        private String citySpouse;
        /**
         * The four nested records below are held by reference and may each be null independently
         * of the others and of the location strings.
         */
        private GDatingMemberBean gDatingMember;
        private GMemberFamilyBean gMemberFamily;
        private GMemberSpouseBean gMemberSpouse;
        private GMemberWorkBean gMemberWork;
        private String provinceHome;
        private String provinceRegion;
        private String provinceSpouse;
        /**
         * Plain String; it is not parsed or checked as a URL, so malformed text is stored as is.
         */
        private String url;

        public String getAreaHome() {
            return areaHome;
        }

        public String getAreaRegion() {
            return areaRegion;
        }

        public String getAreaSpouse() {
            return areaSpouse;
        }

        public String getCityHome() {
            return cityHome;
        }

        public String getCityRegion() {
            return cityRegion;
        }

        public String getCitySpouse() {
            return citySpouse;
        }

        /**
         * Under java.beans naming this accessor describes a property called GDatingMember, because
         * a name whose first two letters are capitals is not decapitalized, while the field is
         * gDatingMember; the same holds for the other three G-prefixed accessors.
         */
        public GDatingMemberBean getGDatingMember() {
            return gDatingMember;
        }

        public GMemberFamilyBean getGMemberFamily() {
            return gMemberFamily;
        }

        public GMemberSpouseBean getGMemberSpouse() {
            return gMemberSpouse;
        }

        public GMemberWorkBean getGMemberWork() {
            return gMemberWork;
        }

        public String getProvinceHome() {
            return provinceHome;
        }

        public String getProvinceRegion() {
            return provinceRegion;
        }

        public String getProvinceSpouse() {
            return provinceSpouse;
        }

        public String getUrl() {
            return url;
        }

        public void setAreaHome(String areaHome) {
            this.areaHome = areaHome;
        }

        public void setAreaRegion(String areaRegion) {
            this.areaRegion = areaRegion;
        }

        public void setAreaSpouse(String areaSpouse) {
            this.areaSpouse = areaSpouse;
        }

        public void setCityHome(String cityHome) {
            this.cityHome = cityHome;
        }

        public void setCityRegion(String cityRegion) {
            this.cityRegion = cityRegion;
        }

        public void setCitySpouse(String citySpouse) {
            this.citySpouse = citySpouse;
        }

        /**
         * Replaces the reference only; the new record's gdmId is not compared with the gdmId held
         * by the other nested records.
         */
        public void setGDatingMember(GDatingMemberBean gDatingMember) {
            this.gDatingMember = gDatingMember;
        }

        public void setGMemberFamily(GMemberFamilyBean gMemberFamily) {
            this.gMemberFamily = gMemberFamily;
        }

        public void setGMemberSpouse(GMemberSpouseBean gMemberSpouse) {
            this.gMemberSpouse = gMemberSpouse;
        }

        public void setGMemberWork(GMemberWorkBean gMemberWork) {
            this.gMemberWork = gMemberWork;
        }

        public void setProvinceHome(String provinceHome) {
            this.provinceHome = provinceHome;
        }

        public void setProvinceRegion(String provinceRegion) {
            this.provinceRegion = provinceRegion;
        }

        public void setProvinceSpouse(String provinceSpouse) {
            this.provinceSpouse = provinceSpouse;
        }

        /**
         * Last of the DataBean setters; like the rest it does no trimming or null check, so an
         * empty string and null are stored as different values.
         */
        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Person record whose numeric-looking attributes, such as height and income, are Strings.
         * Their format is whatever the sender supplied, and comparing two of them with compareTo
         * orders by text, so "180" comes before "90".
         */
        public static class GDatingMemberBean {

            private String gdmAddress;
            private String gdmBirthday;
            /**
             * Long defaulting to 0; no unit or epoch is enforced here, so the meaning of the
             * number rests with whoever set it.
             */
            private long gdmCreateTime;
            private String gdmHeight;
            /**
             * Same name and int type as the gdmId field in each sibling record, but each copy is
             * stored separately and nothing here keeps them equal.
             */
            private int gdmId;
            private String gdmIdCard;
            private String gdmImg;
            private String gdmIncome;
            /**
             * An int rather than a boolean, so any value can be stored; code reading it as a flag
             * has to decide itself how values other than 0 and 1 are treated.
             */
            private int gdmIsDelete;
            private String gdmMarriage;
            /**
             * Message slots are three separate fields rather than a list, so a fourth slot would
             * need a new field plus its getter and setter.
             */
            private String gdmMessage1;
            private String gdmMessage2;
            private String gdmMessage3;
            private String gdmMonologue;
            /**
             * Typed Object, so it can hold a value of any type; this is the only loosely typed
             * field in the file.
             */
            private Object gdmProgress;
            private String gdmRealName;
            private String gdmRecord;
            private String gdmRegion;
            private String gdmSex;
            private int gdmState;

            public String getGdmAddress() {
                return gdmAddress;
            }

            public String getGdmBirthday() {
                return gdmBirthday;
            }

            public long getGdmCreateTime() {
                return gdmCreateTime;
            }

            public String getGdmHeight() {
                return gdmHeight;
            }

            public int getGdmId() {
                return gdmId;
            }

            public String getGdmIdCard() {
                return gdmIdCard;
            }

            public String getGdmImg() {
                return gdmImg;
            }

            public String getGdmIncome() {
                return gdmIncome;
            }

            public int getGdmIsDelete() {
                return gdmIsDelete;
            }

            public String getGdmMarriage() {
                return gdmMarriage;
            }

            public String getGdmMessage1() {
                return gdmMessage1;
            }

            public String getGdmMessage2() {
                return gdmMessage2;
            }

            public String getGdmMessage3() {
                return gdmMessage3;
            }

            public String getGdmMonologue() {
                return gdmMonologue;
            }

            /**
             * Returns the value uncast; a caller that casts it gets a ClassCastException when the
             * stored object is of another type, so an instanceof check first avoids that.
             */
            public Object getGdmProgress() {
                return gdmProgress;
            }

            public String getGdmRealName() {
                return gdmRealName;
            }

            public String getGdmRecord() {
                return gdmRecord;
            }

            public String getGdmRegion() {
                return gdmRegion;
            }

            public String getGdmSex() {
                return gdmSex;
            }

            public int getGdmState() {
                return gdmState;
            }

            public void setGdmAddress(String gdmAddress) {
                this.gdmAddress = gdmAddress;
            }

            public void setGdmBirthday(String gdmBirthday) {
                this.gdmBirthday = gdmBirthday;
            }

            /**
             * Takes a primitive long, so null cannot be passed; an absent time has to be
             * represented by 0 or another chosen number.
             */
            public void setGdmCreateTime(long gdmCreateTime) {
                this.gdmCreateTime = gdmCreateTime;
            }

            public void setGdmHeight(String gdmHeight) {
                this.gdmHeight = gdmHeight;
            }

            public void setGdmId(int gdmId) {
                this.gdmId = gdmId;
            }

            public void setGdmIdCard(String gdmIdCard) {
                this.gdmIdCard = gdmIdCard;
            }

            public void setGdmImg(String gdmImg) {
                this.gdmImg = gdmImg;
            }

            public void setGdmIncome(String gdmIncome) {
                this.gdmIncome = gdmIncome;
            }

            public void setGdmIsDelete(int gdmIsDelete) {
                this.gdmIsDelete = gdmIsDelete;
            }

            public void setGdmMarriage(String gdmMarriage) {
                this.gdmMarriage = gdmMarriage;
            }

            public void setGdmMessage1(String gdmMessage1) {
                this.gdmMessage1 = gdmMessage1;
            }

            public void setGdmMessage2(String gdmMessage2) {
                this.gdmMessage2 = gdmMessage2;
            }

            public void setGdmMessage3(String gdmMessage3) {
                this.gdmMessage3 = gdmMessage3;
            }

            public void setGdmMonologue(String gdmMonologue) {
                this.gdmMonologue = gdmMonologue;
            }

            /**
             * Accepts null or any object with no type check; a wrong type only surfaces later,
             * when a reader casts the value.
             */
            public void setGdmProgress(Object gdmProgress) {
                this.gdmProgress = gdmProgress;
            }

            public void setGdmRealName(String gdmRealName) {
                this.gdmRealName = gdmRealName;
            }

            public void setGdmRecord(String gdmRecord) {
                this.gdmRecord = gdmRecord;
            }

            public void setGdmRegion(String gdmRegion) {
                this.gdmRegion = gdmRegion;
            }

            public void setGdmSex(String gdmSex) {
                this.gdmSex = gdmSex;
            }

            public void setGdmState(int gdmState) {
                this.gdmState = gdmState;
            }
        }

        /**
         * Family record holding its own gmfId alongside a gdmId; both ints default to 0, so an
         * unset id and an id of 0 look the same.
         */
        public static class GMemberFamilyBean {

            private int gdmId;
            private long gmfCreateTime;
            private String gmfFatherWork;
            /**
             * Like every attribute in this record it is a free String, not an enumeration, so any
             * text the sender used is kept verbatim.
             */
            private String gmfHealthCare;
            private String gmfHomeRanking;
            private int gmfId;
            /**
             * Int delete flag in the same style as gdmIsDelete; the two values are stored
             * independently.
             */
            private int gmfIsDelete;
            private String gmfLiveWith;
            private String gmfMarry;
            private String gmfMessage1;
            private String gmfMessage2;
            private String gmfMessage3;
            private String gmfMotherWork;
            private String gmfNeedChild;
            private String gmfParentEconomic;
            private String gmfParents;

            public int getGdmId() {
                return gdmId;
            }

            public long getGmfCreateTime() {
                return gmfCreateTime;
            }

            public String getGmfFatherWork() {
                return gmfFatherWork;
            }

            public String getGmfHealthCare() {
                return gmfHealthCare;
            }

            public String getGmfHomeRanking() {
                return gmfHomeRanking;
            }

            public int getGmfId() {
                return gmfId;
            }

            public int getGmfIsDelete() {
                return gmfIsDelete;
            }

            public String getGmfLiveWith() {
                return gmfLiveWith;
            }

            public String getGmfMarry() {
                return gmfMarry;
            }

            public String getGmfMessage1() {
                return gmfMessage1;
            }

            public String getGmfMessage2() {
                return gmfMessage2;
            }

            public String getGmfMessage3() {
                return gmfMessage3;
            }

            public String getGmfMotherWork() {
                return gmfMotherWork;
            }

            public String getGmfNeedChild() {
                return gmfNeedChild;
            }

            public String getGmfParentEconomic() {
                return gmfParentEconomic;
            }

            public String getGmfParents() {
                return gmfParents;
            }

            /**
             * Stores the id unchecked; a mismatch with the dating member's gdmId is not detected
             * here.
             */
            public void setGdmId(int gdmId) {
                this.gdmId = gdmId;
            }

            public void setGmfCreateTime(long gmfCreateTime) {
                this.gmfCreateTime = gmfCreateTime;
            }

            public void setGmfFatherWork(String gmfFatherWork) {
                this.gmfFatherWork = gmfFatherWork;
            }

            public void setGmfHealthCare(String gmfHealthCare) {
                this.gmfHealthCare = gmfHealthCare;
            }

            public void setGmfHomeRanking(String gmfHomeRanking) {
                this.gmfHomeRanking = gmfHomeRanking;
            }

            public void setGmfId(int gmfId) {
                this.gmfId = gmfId;
            }

            public void setGmfIsDelete(int gmfIsDelete) {
                this.gmfIsDelete = gmfIsDelete;
            }

            public void setGmfLiveWith(String gmfLiveWith) {
                this.gmfLiveWith = gmfLiveWith;
            }

            public void setGmfMarry(String gmfMarry) {
                this.gmfMarry = gmfMarry;
            }

            public void setGmfMessage1(String gmfMessage1) {
                this.gmfMessage1 = gmfMessage1;
            }

            public void setGmfMessage2(String gmfMessage2) {
                this.gmfMessage2 = gmfMessage2;
            }

            public void setGmfMessage3(String gmfMessage3) {
                this.gmfMessage3 = gmfMessage3;
            }

            public void setGmfMotherWork(String gmfMotherWork) {
                this.gmfMotherWork = gmfMotherWork;
            }

            public void setGmfNeedChild(String gmfNeedChild) {
                this.gmfNeedChild = gmfNeedChild;
            }

            public void setGmfParentEconomic(String gmfParentEconomic) {
                this.gmfParentEconomic = gmfParentEconomic;
            }

            public void setGmfParents(String gmfParents) {
                this.gmfParents = gmfParents;
            }
        }

        /**
         * Spouse record in which gmsAge and gmsHeight are Strings, so arithmetic on them needs
         * parsing first: Integer.parseInt turns "30" into 30, but an empty or null value throws
         * instead.
         */
        public static class GMemberSpouseBean {

            private int gdmId;
            private String gmsAddress;
            private String gmsAge;
            private String gmsBuyHouse;
            private long gmsCreateTime;
            private String gmsHasChild;
            private String gmsHeight;
            /**
             * Record's own id, kept apart from gdmId; both default to 0 when never set.
             */
            private int gmsId;
            private String gmsIncome;
            /**
             * Int delete flag, independent of the flags in the other nested records.
             */
            private int gmsIsDelete;
            private String gmsMarry;
            private String gmsMessage1;
            private String gmsMessage2;
            private String gmsMessage3;
            private String gmsQualifications;

            public int getGdmId() {
                return gdmId;
            }

            public String getGmsAddress() {
                return gmsAddress;
            }

            public String getGmsAge() {
                return gmsAge;
            }

            public String getGmsBuyHouse() {
                return gmsBuyHouse;
            }

            public long getGmsCreateTime() {
                return gmsCreateTime;
            }

            public String getGmsHasChild() {
                return gmsHasChild;
            }

            public String getGmsHeight() {
                return gmsHeight;
            }

            public int getGmsId() {
                return gmsId;
            }

            public String getGmsIncome() {
                return gmsIncome;
            }

            public int getGmsIsDelete() {
                return gmsIsDelete;
            }

            public String getGmsMarry() {
                return gmsMarry;
            }

            public String getGmsMessage1() {
                return gmsMessage1;
            }

            public String getGmsMessage2() {
                return gmsMessage2;
            }

            public String getGmsMessage3() {
                return gmsMessage3;
            }

            public String getGmsQualifications() {
                return gmsQualifications;
            }

            /**
             * No link is checked between this gdmId and the one in GDatingMemberBean; callers set
             * each copy themselves.
             */
            public void setGdmId(int gdmId) {
                this.gdmId = gdmId;
            }

            public void setGmsAddress(String gmsAddress) {
                this.gmsAddress = gmsAddress;
            }

            public void setGmsAge(String gmsAge) {
                this.gmsAge = gmsAge;
            }

            public void setGmsBuyHouse(String gmsBuyHouse) {
                this.gmsBuyHouse = gmsBuyHouse;
            }

            public void setGmsCreateTime(long gmsCreateTime) {
                this.gmsCreateTime = gmsCreateTime;
            }

            public void setGmsHasChild(String gmsHasChild) {
                this.gmsHasChild = gmsHasChild;
            }

            public void setGmsHeight(String gmsHeight) {
                this.gmsHeight = gmsHeight;
            }

            public void setGmsId(int gmsId) {
                this.gmsId = gmsId;
            }

            public void setGmsIncome(String gmsIncome) {
                this.gmsIncome = gmsIncome;
            }

            public void setGmsIsDelete(int gmsIsDelete) {
                this.gmsIsDelete = gmsIsDelete;
            }

            public void setGmsMarry(String gmsMarry) {
                this.gmsMarry = gmsMarry;
            }

            public void setGmsMessage1(String gmsMessage1) {
                this.gmsMessage1 = gmsMessage1;
            }

            public void setGmsMessage2(String gmsMessage2) {
                this.gmsMessage2 = gmsMessage2;
            }

            public void setGmsMessage3(String gmsMessage3) {
                this.gmsMessage3 = gmsMessage3;
            }

            public void setGmsQualifications(String gmsQualifications) {
                this.gmsQualifications = gmsQualifications;
            }
        }

        /**
         * Largest nested record: alongside gdmId and its own gmwId it has four message slots where
         * the other records have three, so loops over message slots cannot assume the same count
         * for every record.
         */
        public static class GMemberWorkBean {

            private int gdmId;
            private String gmwAnimalSign;
            private String gmwBloodType;
            private String gmwCar;
            private String gmwConstellation;
            /**
             * Long defaulting to 0, set separately from the create times of the other records;
             * nothing orders or compares them.
             */
            private long gmwCreateTime;
            private String gmwHasChildren;
            private String gmwHasDrinking;
            private String gmwHasSmoking;
            private String gmwHome;
            private String gmwHouse;
            private int gmwId;
            private String gmwIndustry;
            /**
             * Int delete flag; like the others it can hold any int.
             */
            private int gmwIsDelete;
            private String gmwLanguage;
            private String gmwLooks;
            private String gmwMessage1;
            private String gmwMessage2;
            private String gmwMessage3;
            private String gmwMessage4;
            private String gmwNational;
            private String gmwProfessional;
            private String gmwReligious;
            private String gmwSchool;
            /**
             * Size, weight and similar measures are Strings, so units and number formats are not
             * normalized here.
             */
            private String gmwSize;
            private String gmwWeight;
            private String gmwWorkRest;

            public int getGdmId() {
                return gdmId;
            }

            public String getGmwAnimalSign() {
                return gmwAnimalSign;
            }

            public String getGmwBloodType() {
                return gmwBloodType;
            }

            public String getGmwCar() {
                return gmwCar;
            }

            public String getGmwConstellation() {
                return gmwConstellation;
            }

            public long getGmwCreateTime() {
                return gmwCreateTime;
            }

            public String getGmwHasChildren() {
                return gmwHasChildren;
            }

            public String getGmwHasDrinking() {
                return gmwHasDrinking;
            }

            public String getGmwHasSmoking() {
                return gmwHasSmoking;
            }

            public String getGmwHome() {
                return gmwHome;
            }

            public String getGmwHouse() {
                return gmwHouse;
            }

            public int getGmwId() {
                return gmwId;
            }

            public String getGmwIndustry() {
                return gmwIndustry;
            }

            public int getGmwIsDelete() {
                return gmwIsDelete;
            }

            public String getGmwLanguage() {
                return gmwLanguage;
            }

            public String getGmwLooks() {
                return gmwLooks;
            }

            public String getGmwMessage1() {
                return gmwMessage1;
            }

            public String getGmwMessage2() {
                return gmwMessage2;
            }

            public String getGmwMessage3() {
                return gmwMessage3;
            }

            public String getGmwMessage4() {
                return gmwMessage4;
            }

            public String getGmwNational() {
                return gmwNational;
            }

            public String getGmwProfessional() {
                return gmwProfessional;
            }

            public String getGmwReligious() {
                return gmwReligious;
            }

            public String getGmwSchool() {
                return gmwSchool;
            }

            public String getGmwSize() {
                return gmwSize;
            }

            public String getGmwWeight() {
                return gmwWeight;
            }

            public String getGmwWorkRest() {
                return gmwWorkRest;
            }

            /**
             * Writes this record's copy of gdmId only; the other records keep whatever value they
             * were given.
             */
            public void setGdmId(int gdmId) {
                this.gdmId = gdmId;
            }

            public void setGmwAnimalSign(String gmwAnimalSign) {
                this.gmwAnimalSign = gmwAnimalSign;
            }

            public void setGmwBloodType(String gmwBloodType) {
                this.gmwBloodType = gmwBloodType;
            }

            public void setGmwCar(String gmwCar) {
                this.gmwCar = gmwCar;
            }

            public void setGmwConstellation(String gmwConstellation) {
                this.gmwConstellation = gmwConstellation;
            }

            public void setGmwCreateTime(long gmwCreateTime) {
                this.gmwCreateTime = gmwCreateTime;
            }

            public void setGmwHasChildren(String gmwHasChildren) {
                this.gmwHasChildren = gmwHasChildren;
            }

            public void setGmwHasDrinking(String gmwHasDrinking) {
                this.gmwHasDrinking = gmwHasDrinking;
            }

            public void setGmwHasSmoking(String gmwHasSmoking) {
                this.gmwHasSmoking = gmwHasSmoking;
            }

            public void setGmwHome(String gmwHome) {
                this.gmwHome = gmwHome;
            }

            public void setGmwHouse(String gmwHouse) {
                this.gmwHouse = gmwHouse;
            }

            public void setGmwId(int gmwId) {
                this.gmwId = gmwId;
            }

            public void setGmwIndustry(String gmwIndustry) {
                this.gmwIndustry = gmwIndustry;
            }

            public void setGmwIsDelete(int gmwIsDelete) {
                this.gmwIsDelete = gmwIsDelete;
            }

            public void setGmwLanguage(String gmwLanguage) {
                this.gmwLanguage = gmwLanguage;
            }

            public void setGmwLooks(String gmwLooks) {
                this.gmwLooks = gmwLooks;
            }

            public void setGmwMessage1(String gmwMessage1) {
                this.gmwMessage1 = gmwMessage1;
            }

            public void setGmwMessage2(String gmwMessage2) {
                this.gmwMessage2 = gmwMessage2;
            }

            public void setGmwMessage3(String gmwMessage3) {
                this.gmwMessage3 = gmwMessage3;
            }

            public void setGmwMessage4(String gmwMessage4) {
                this.gmwMessage4 = gmwMessage4;
            }

            public void setGmwNational(String gmwNational) {
                this.gmwNational = gmwNational;
            }

            public void setGmwProfessional(String gmwProfessional) {
                this.gmwProfessional = gmwProfessional;
            }

            public void setGmwReligious(String gmwReligious) {
                this.gmwReligious = gmwReligious;
            }

            public void setGmwSchool(String gmwSchool) {
                this.gmwSchool = gmwSchool;
            }

            public void setGmwSize(String gmwSize) {
                this.gmwSize = gmwSize;
            }

            public void setGmwWeight(String gmwWeight) {
                this.gmwWeight = gmwWeight;
            }

            /**
             * Last setter of the file; like every one above it assigns the argument directly, with
             * no validation, trimming or copying.
             */
            public void setGmwWorkRest(String gmwWorkRest) {
                this.gmwWorkRest = gmwWorkRest;
            }
        }
    }
}
