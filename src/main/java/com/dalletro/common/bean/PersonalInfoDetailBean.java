/*
 * Holds one profile record as plain mutable objects: a top-level holder pairs a MsgBean, carrying
 * a text desc and an int status, with a DataBean payload. DataBean keeps nine loose location
 * strings in three province, city and area triples labelled Home, Region and Spouse, plus a url
 * string and four nested beans: GMemberWorkBean, GDatingMemberBean, GMemberFamilyBean and
 * GMemberSpouseBean. Each field has a plain getter and setter that store and return the value as
 * given, with no checks, copying or conversion. Nothing is computed here, so callers decide what
 * every string, flag and number means and must expect any field to be unset.
 */
package com.dalletro.common.bean;

/**
 * No class here declares a constructor, so each is built with the implicit no-arg constructor and
 * then filled through setters; a field never set stays null for references and 0 for int and long.
 * None overrides equals or hashCode, so two instances holding identical values are still unequal
 * under equals and hash as different keys.
 */
public class PersonalInfoDetailBean {

    /**
     * msg and data are set independently, so a holder can have either or both null; chaining
     * getMsg().getStatus() or getData() calls without a null check throws NullPointerException in
     * that case.
     */
    private MsgBean msg;
    private DataBean data;

    public MsgBean getMsg() {
        return msg;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * MsgBean has the same two fields as the MsgBean nested in PostBarClassBean, but the two are
     * separate types, so one cannot be assigned to the other or shared between the holders.
     */
    public static class MsgBean {

        private String desc;
        /**
         * status is a primitive int, so a holder whose status was never set reads 0, which cannot
         * be told apart from an explicit 0.
         */
        private int status;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * DataBean mixes flat strings with four nested bean references; no field links a location
     * string to a nested bean, and any of the nested references may be null while the strings are
     * filled, or the other way round.
     */
    public static class DataBean {

        /**
         * The location strings form three parallel province, city and area triples, one each for
         * Home, Region and Spouse; every string is stored on its own, so nothing keeps a city
         * consistent with its province or requires a triple to be complete.
         */
        private String provinceSpouse;
        private String cityRegion;
        private String areaHome;
        /**
         * Nested beans are held by reference: getGMemberWork() returns this exact object, so a
         * setter called on the returned bean changes what this DataBean holds, and passing one
         * bean to two DataBeans makes them share it.
         */
        private GMemberWorkBean gMemberWork;
        private String cityHome;
        private String areaRegion;
        private GDatingMemberBean gDatingMember;
        private GMemberFamilyBean gMemberFamily;
        private GMemberSpouseBean gMemberSpouse;
        private String provinceHome;
        private String areaSpouse;
        private String provinceRegion;
        private String citySpouse;
        /**
         * url is a plain String; no format check or encoding happens here, so any text, including
         * an empty string, is kept as given.
         */
        private String url;

        public String getProvinceSpouse() {
            return provinceSpouse;
        }

        public void setProvinceSpouse(String provinceSpouse) {
            this.provinceSpouse = provinceSpouse;
        }

        public String getCityRegion() {
            return cityRegion;
        }

        public void setCityRegion(String cityRegion) {
            this.cityRegion = cityRegion;
        }

        public String getAreaHome() {
            return areaHome;
        }

        public void setAreaHome(String areaHome) {
            this.areaHome = areaHome;
        }

        /**
         * Under JavaBeans naming, a getter called getGMemberWork maps to a property named
         * GMemberWork, not gMemberWork, because the two letters after get are both uppercase; the
         * same holds for getGDatingMember, getGMemberFamily and getGMemberSpouse, so property
         * names seen through introspection differ from the field names.
         */
        public GMemberWorkBean getGMemberWork() {
            return gMemberWork;
        }

        public void setGMemberWork(GMemberWorkBean gMemberWork) {
            this.gMemberWork = gMemberWork;
        }

        public String getCityHome() {
            return cityHome;
        }

        public void setCityHome(String cityHome) {
            this.cityHome = cityHome;
        }

        public String getAreaRegion() {
            return areaRegion;
        }

        public void setAreaRegion(String areaRegion) {
            this.areaRegion = areaRegion;
        }

        public GDatingMemberBean getGDatingMember() {
            return gDatingMember;
        }

        public void setGDatingMember(GDatingMemberBean gDatingMember) {
            this.gDatingMember = gDatingMember;
        }

        public GMemberFamilyBean getGMemberFamily() {
            return gMemberFamily;
        }

        public void setGMemberFamily(GMemberFamilyBean gMemberFamily) {
            this.gMemberFamily = gMemberFamily;
        }

        public GMemberSpouseBean getGMemberSpouse() {
            return gMemberSpouse;
        }

        public void setGMemberSpouse(GMemberSpouseBean gMemberSpouse) {
            this.gMemberSpouse = gMemberSpouse;
        }

        public String getProvinceHome() {
            return provinceHome;
        }

        public void setProvinceHome(String provinceHome) {
            this.provinceHome = provinceHome;
        }

        public String getAreaSpouse() {
            return areaSpouse;
        }

        public void setAreaSpouse(String areaSpouse) {
            this.areaSpouse = areaSpouse;
        }

        public String getProvinceRegion() {
            return provinceRegion;
        }

        public void setProvinceRegion(String provinceRegion) {
            this.provinceRegion = provinceRegion;
        }

        public String getCitySpouse() {
            return citySpouse;
        }

        public void setCitySpouse(String citySpouse) {
            this.citySpouse = citySpouse;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * GMemberWorkBean holds twenty-seven fields: mostly Strings, three ints (gmwId, gdmId,
         * gmwIsDelete) and one long create time; every value is stored exactly as set, with no
         * cross-field rule.
         */
        public static class GMemberWorkBean {

            private String gmwLooks;
            private String gmwCar;
            private String gmwLanguage;
            private String gmwNational;
            /**
             * gmwId and gdmId are separate int fields; the setters take any int, and an unset id
             * reads 0.
             */
            private int gmwId;
            private String gmwAnimalSign;
            /**
             * The numbered message fields are declared in the order 1, 4, 3, 2; declaration order
             * has no effect on behaviour, since each has its own getter and setter.
             */
            private String gmwMessage1;
            private String gmwWorkRest;
            private String gmwReligious;
            private String gmwMessage4;
            private String gmwMessage3;
            private String gmwMessage2;
            /**
             * gdmId carries the same name and type as the id in GDatingMemberBean, and
             * GMemberFamilyBean and GMemberSpouseBean carry it too; nothing in these classes
             * checks that the values agree across the beans in one DataBean.
             */
            private int gdmId;
            private String gmwIndustry;
            private String gmwHome;
            /**
             * gmwCreateTime is a raw long with no unit or conversion applied here; if never set it
             * reads 0.
             */
            private long gmwCreateTime;
            private String gmwConstellation;
            private String gmwHouse;
            /**
             * gmwIsDelete is an int rather than a boolean, so any int is accepted and an unset
             * value reads 0; this class attaches no meaning to particular values.
             */
            private int gmwIsDelete;
            /**
             * Weight is a String, as are size and the other measure-like fields, so any arithmetic
             * needs the caller to parse it, and text that is not a number is stored as is; parsing
             * an empty or non-numeric value with Integer.parseInt throws NumberFormatException.
             */
            private String gmwWeight;
            /**
             * The has-drinking, has-smoking and has-children fields are Strings, not booleans, so
             * they can hold any text, including null, and callers must compare text instead of
             * testing a flag.
             */
            private String gmwHasDrinking;
            private String gmwProfessional;
            private String gmwHasSmoking;
            private String gmwBloodType;
            private String gmwSize;
            private String gmwSchool;
            private String gmwHasChildren;

            public String getGmwLooks() {
                return gmwLooks;
            }

            public void setGmwLooks(String gmwLooks) {
                this.gmwLooks = gmwLooks;
            }

            public String getGmwCar() {
                return gmwCar;
            }

            public void setGmwCar(String gmwCar) {
                this.gmwCar = gmwCar;
            }

            public String getGmwLanguage() {
                return gmwLanguage;
            }

            public void setGmwLanguage(String gmwLanguage) {
                this.gmwLanguage = gmwLanguage;
            }

            public String getGmwNational() {
                return gmwNational;
            }

            public void setGmwNational(String gmwNational) {
                this.gmwNational = gmwNational;
            }

            public int getGmwId() {
                return gmwId;
            }

            public void setGmwId(int gmwId) {
                this.gmwId = gmwId;
            }

            public String getGmwAnimalSign() {
                return gmwAnimalSign;
            }

            public void setGmwAnimalSign(String gmwAnimalSign) {
                this.gmwAnimalSign = gmwAnimalSign;
            }

            public String getGmwMessage1() {
                return gmwMessage1;
            }

            public void setGmwMessage1(String gmwMessage1) {
                this.gmwMessage1 = gmwMessage1;
            }

            public String getGmwWorkRest() {
                return gmwWorkRest;
            }

            public void setGmwWorkRest(String gmwWorkRest) {
                this.gmwWorkRest = gmwWorkRest;
            }

            public String getGmwReligious() {
                return gmwReligious;
            }

            public void setGmwReligious(String gmwReligious) {
                this.gmwReligious = gmwReligious;
            }

            public String getGmwMessage4() {
                return gmwMessage4;
            }

            public void setGmwMessage4(String gmwMessage4) {
                this.gmwMessage4 = gmwMessage4;
            }

            public String getGmwMessage3() {
                return gmwMessage3;
            }

            public void setGmwMessage3(String gmwMessage3) {
                this.gmwMessage3 = gmwMessage3;
            }

            public String getGmwMessage2() {
                return gmwMessage2;
            }

            public void setGmwMessage2(String gmwMessage2) {
                this.gmwMessage2 = gmwMessage2;
            }

            public int getGdmId() {
                return gdmId;
            }

            public void setGdmId(int gdmId) {
                this.gdmId = gdmId;
            }

            public String getGmwIndustry() {
                return gmwIndustry;
            }

            public void setGmwIndustry(String gmwIndustry) {
                this.gmwIndustry = gmwIndustry;
            }

            public String getGmwHome() {
                return gmwHome;
            }

            public void setGmwHome(String gmwHome) {
                this.gmwHome = gmwHome;
            }

            public long getGmwCreateTime() {
                return gmwCreateTime;
            }

            public void setGmwCreateTime(long gmwCreateTime) {
                this.gmwCreateTime = gmwCreateTime;
            }

            public String getGmwConstellation() {
                return gmwConstellation;
            }

            public void setGmwConstellation(String gmwConstellation) {
                this.gmwConstellation = gmwConstellation;
            }

            public String getGmwHouse() {
                return gmwHouse;
            }

            public void setGmwHouse(String gmwHouse) {
                this.gmwHouse = gmwHouse;
            }

            public int getGmwIsDelete() {
                return gmwIsDelete;
            }

            public void setGmwIsDelete(int gmwIsDelete) {
                this.gmwIsDelete = gmwIsDelete;
            }

            public String getGmwWeight() {
                return gmwWeight;
            }

            public void setGmwWeight(String gmwWeight) {
                this.gmwWeight = gmwWeight;
            }

            public String getGmwHasDrinking() {
                return gmwHasDrinking;
            }

            public void setGmwHasDrinking(String gmwHasDrinking) {
                this.gmwHasDrinking = gmwHasDrinking;
            }

            public String getGmwProfessional() {
                return gmwProfessional;
            }

            public void setGmwProfessional(String gmwProfessional) {
                this.gmwProfessional = gmwProfessional;
            }

            public String getGmwHasSmoking() {
                return gmwHasSmoking;
            }

            public void setGmwHasSmoking(String gmwHasSmoking) {
                this.gmwHasSmoking = gmwHasSmoking;
            }

            public String getGmwBloodType() {
                return gmwBloodType;
            }

            public void setGmwBloodType(String gmwBloodType) {
                this.gmwBloodType = gmwBloodType;
            }

            public String getGmwSize() {
                return gmwSize;
            }

            public void setGmwSize(String gmwSize) {
                this.gmwSize = gmwSize;
            }

            public String getGmwSchool() {
                return gmwSchool;
            }

            public void setGmwSchool(String gmwSchool) {
                this.gmwSchool = gmwSchool;
            }

            public String getGmwHasChildren() {
                return gmwHasChildren;
            }

            public void setGmwHasChildren(String gmwHasChildren) {
                this.gmwHasChildren = gmwHasChildren;
            }
        }

        /**
         * GDatingMemberBean holds twenty fields: mostly Strings, two ints, one long and two
         * Object-typed fields; it is the nested bean whose own gdmId the three sibling beans
         * repeat.
         */
        public static class GDatingMemberBean {

            private String gdmIdCard;
            private String gdmImg;
            private String gdmRecord;
            private String gdmMessage3;
            private String gdmMessage2;
            private String gdmMessage1;
            private String gdmSex;
            private String gdmMarriage;
            /**
             * gdmId here is the int that the work, family and spouse beans also store under the
             * same name; an unset value reads 0 in every bean, so 0 in two beans does not show
             * that both were filled.
             */
            private int gdmId;
            private int gdmIsDelete;
            private String gdmRegion;
            /**
             * gdmState and gdmProgress are declared as Object, so they hold whatever value was
             * assigned, of any runtime type or null; callers must check with instanceof before
             * casting, or a wrong cast throws ClassCastException.
             */
            private Object gdmState;
            /**
             * gdmHeight is a String, so numeric comparisons need parsing by the caller.
             */
            private String gdmHeight;
            private String gdmAddress;
            private String gdmIncome;
            private String gdmRealName;
            /**
             * gdmCreateTime is a raw long with no unit applied here; 0 when never set.
             */
            private long gdmCreateTime;
            /**
             * gdmBirthday is a String rather than a date type, so this class does no parsing or
             * validation, and any date arithmetic needs the caller to parse the text first.
             */
            private String gdmBirthday;
            private Object gdmProgress;
            private String gdmMonologue;

            public String getGdmIdCard() {
                return gdmIdCard;
            }

            public void setGdmIdCard(String gdmIdCard) {
                this.gdmIdCard = gdmIdCard;
            }

            public String getGdmImg() {
                return gdmImg;
            }

            public void setGdmImg(String gdmImg) {
                this.gdmImg = gdmImg;
            }

            public String getGdmRecord() {
                return gdmRecord;
            }

            public void setGdmRecord(String gdmRecord) {
                this.gdmRecord = gdmRecord;
            }

            public String getGdmMessage3() {
                return gdmMessage3;
            }

            public void setGdmMessage3(String gdmMessage3) {
                this.gdmMessage3 = gdmMessage3;
            }

            public String getGdmMessage2() {
                return gdmMessage2;
            }

            public void setGdmMessage2(String gdmMessage2) {
                this.gdmMessage2 = gdmMessage2;
            }

            public String getGdmMessage1() {
                return gdmMessage1;
            }

            public void setGdmMessage1(String gdmMessage1) {
                this.gdmMessage1 = gdmMessage1;
            }

            public String getGdmSex() {
                return gdmSex;
            }

            public void setGdmSex(String gdmSex) {
                this.gdmSex = gdmSex;
            }

            public String getGdmMarriage() {
                return gdmMarriage;
            }

            public void setGdmMarriage(String gdmMarriage) {
                this.gdmMarriage = gdmMarriage;
            }

            public int getGdmId() {
                return gdmId;
            }

            public void setGdmId(int gdmId) {
                this.gdmId = gdmId;
            }

            public int getGdmIsDelete() {
                return gdmIsDelete;
            }

            public void setGdmIsDelete(int gdmIsDelete) {
                this.gdmIsDelete = gdmIsDelete;
            }

            public String getGdmRegion() {
                return gdmRegion;
            }

            public void setGdmRegion(String gdmRegion) {
                this.gdmRegion = gdmRegion;
            }

            /**
             * Returns the stored Object as is; for example, if a Map was assigned, a Map comes
             * back, and casting it to String fails at runtime.
             */
            public Object getGdmState() {
                return gdmState;
            }

            public void setGdmState(Object gdmState) {
                this.gdmState = gdmState;
            }

            public String getGdmHeight() {
                return gdmHeight;
            }

            public void setGdmHeight(String gdmHeight) {
                this.gdmHeight = gdmHeight;
            }

            public String getGdmAddress() {
                return gdmAddress;
            }

            public void setGdmAddress(String gdmAddress) {
                this.gdmAddress = gdmAddress;
            }

            public String getGdmIncome() {
                return gdmIncome;
            }

            public void setGdmIncome(String gdmIncome) {
                this.gdmIncome = gdmIncome;
            }

            public String getGdmRealName() {
                return gdmRealName;
            }

            public void setGdmRealName(String gdmRealName) {
                this.gdmRealName = gdmRealName;
            }

            public long getGdmCreateTime() {
                return gdmCreateTime;
            }

            public void setGdmCreateTime(long gdmCreateTime) {
                this.gdmCreateTime = gdmCreateTime;
            }

            public String getGdmBirthday() {
                return gdmBirthday;
            }

            public void setGdmBirthday(String gdmBirthday) {
                this.gdmBirthday = gdmBirthday;
            }

            public Object getGdmProgress() {
                return gdmProgress;
            }

            public void setGdmProgress(Object gdmProgress) {
                this.gdmProgress = gdmProgress;
            }

            public String getGdmMonologue() {
                return gdmMonologue;
            }

            public void setGdmMonologue(String gdmMonologue) {
                this.gdmMonologue = gdmMonologue;
            }
        }

        /**
         * GMemberFamilyBean holds sixteen fields: three ints (gmfIsDelete, gdmId, gmfId), one long
         * create time and twelve Strings, each stored without checks.
         */
        public static class GMemberFamilyBean {

            /**
             * gmfIsDelete is an int flag with no defined values here; unset reads 0.
             */
            private int gmfIsDelete;
            private String gmfMessage1;
            private String gmfMessage3;
            private String gmfMessage2;
            /**
             * gdmId repeats the id name used by GDatingMemberBean; it is set separately, so it can
             * differ from that bean's value.
             */
            private int gdmId;
            private String gmfFatherWork;
            private String gmfLiveWith;
            private int gmfId;
            private String gmfMarry;
            private String gmfMotherWork;
            private String gmfNeedChild;
            /**
             * gmfCreateTime is a raw long, 0 when unset; no unit is applied here.
             */
            private long gmfCreateTime;
            private String gmfParentEconomic;
            private String gmfHealthCare;
            private String gmfHomeRanking;
            private String gmfParents;

            public int getGmfIsDelete() {
                return gmfIsDelete;
            }

            public void setGmfIsDelete(int gmfIsDelete) {
                this.gmfIsDelete = gmfIsDelete;
            }

            public String getGmfMessage1() {
                return gmfMessage1;
            }

            public void setGmfMessage1(String gmfMessage1) {
                this.gmfMessage1 = gmfMessage1;
            }

            public String getGmfMessage3() {
                return gmfMessage3;
            }

            public void setGmfMessage3(String gmfMessage3) {
                this.gmfMessage3 = gmfMessage3;
            }

            public String getGmfMessage2() {
                return gmfMessage2;
            }

            public void setGmfMessage2(String gmfMessage2) {
                this.gmfMessage2 = gmfMessage2;
            }

            public int getGdmId() {
                return gdmId;
            }

            public void setGdmId(int gdmId) {
                this.gdmId = gdmId;
            }

            public String getGmfFatherWork() {
                return gmfFatherWork;
            }

            public void setGmfFatherWork(String gmfFatherWork) {
                this.gmfFatherWork = gmfFatherWork;
            }

            public String getGmfLiveWith() {
                return gmfLiveWith;
            }

            public void setGmfLiveWith(String gmfLiveWith) {
                this.gmfLiveWith = gmfLiveWith;
            }

            public int getGmfId() {
                return gmfId;
            }

            public void setGmfId(int gmfId) {
                this.gmfId = gmfId;
            }

            public String getGmfMarry() {
                return gmfMarry;
            }

            public void setGmfMarry(String gmfMarry) {
                this.gmfMarry = gmfMarry;
            }

            public String getGmfMotherWork() {
                return gmfMotherWork;
            }

            public void setGmfMotherWork(String gmfMotherWork) {
                this.gmfMotherWork = gmfMotherWork;
            }

            public String getGmfNeedChild() {
                return gmfNeedChild;
            }

            public void setGmfNeedChild(String gmfNeedChild) {
                this.gmfNeedChild = gmfNeedChild;
            }

            public long getGmfCreateTime() {
                return gmfCreateTime;
            }

            public void setGmfCreateTime(long gmfCreateTime) {
                this.gmfCreateTime = gmfCreateTime;
            }

            public String getGmfParentEconomic() {
                return gmfParentEconomic;
            }

            public void setGmfParentEconomic(String gmfParentEconomic) {
                this.gmfParentEconomic = gmfParentEconomic;
            }

            public String getGmfHealthCare() {
                return gmfHealthCare;
            }

            public void setGmfHealthCare(String gmfHealthCare) {
                this.gmfHealthCare = gmfHealthCare;
            }

            public String getGmfHomeRanking() {
                return gmfHomeRanking;
            }

            public void setGmfHomeRanking(String gmfHomeRanking) {
                this.gmfHomeRanking = gmfHomeRanking;
            }

            public String getGmfParents() {
                return gmfParents;
            }

            public void setGmfParents(String gmfParents) {
                this.gmfParents = gmfParents;
            }
        }

        /**
         * GMemberSpouseBean holds fifteen fields: three ints (gmsIsDelete, gmsId, gdmId), one long
         * create time and eleven Strings.
         */
        public static class GMemberSpouseBean {

            private String gmsHasChild;
            private String gmsHeight;
            private String gmsIncome;
            private String gmsBuyHouse;
            private int gmsIsDelete;
            private String gmsMessage3;
            private String gmsMessage1;
            private String gmsMessage2;
            /**
             * gmsAge is a String, as are gmsHeight and gmsIncome, so range comparisons need the
             * caller to parse them; empty or non-numeric text is stored unchanged.
             */
            private String gmsAge;
            private int gmsId;
            /**
             * gdmId is a separate copy of the id name from GDatingMemberBean, set on its own with
             * no consistency check.
             */
            private int gdmId;
            private String gmsMarry;
            private String gmsAddress;
            private String gmsQualifications;
            /**
             * gmsCreateTime is a raw long; if never set it reads 0.
             */
            private long gmsCreateTime;

            public String getGmsHasChild() {
                return gmsHasChild;
            }

            public void setGmsHasChild(String gmsHasChild) {
                this.gmsHasChild = gmsHasChild;
            }

            public String getGmsHeight() {
                return gmsHeight;
            }

            public void setGmsHeight(String gmsHeight) {
                this.gmsHeight = gmsHeight;
            }

            public String getGmsIncome() {
                return gmsIncome;
            }

            public void setGmsIncome(String gmsIncome) {
                this.gmsIncome = gmsIncome;
            }

            public String getGmsBuyHouse() {
                return gmsBuyHouse;
            }

            public void setGmsBuyHouse(String gmsBuyHouse) {
                this.gmsBuyHouse = gmsBuyHouse;
            }

            public int getGmsIsDelete() {
                return gmsIsDelete;
            }

            public void setGmsIsDelete(int gmsIsDelete) {
                this.gmsIsDelete = gmsIsDelete;
            }

            public String getGmsMessage3() {
                return gmsMessage3;
            }

            public void setGmsMessage3(String gmsMessage3) {
                this.gmsMessage3 = gmsMessage3;
            }

            public String getGmsMessage1() {
                return gmsMessage1;
            }

            public void setGmsMessage1(String gmsMessage1) {
                this.gmsMessage1 = gmsMessage1;
            }

            public String getGmsMessage2() {
                return gmsMessage2;
            }

            public void setGmsMessage2(String gmsMessage2) {
                this.gmsMessage2 = gmsMessage2;
            }

            public String getGmsAge() {
                return gmsAge;
            }

            public void setGmsAge(String gmsAge) {
                this.gmsAge = gmsAge;
            }

            public int getGmsId() {
                return gmsId;
            }

            public void setGmsId(int gmsId) {
                this.gmsId = gmsId;
            }

            public int getGdmId() {
                return gdmId;
            }

            public void setGdmId(int gdmId) {
                this.gdmId = gdmId;
            }

            public String getGmsMarry() {
                return gmsMarry;
            }

            public void setGmsMarry(String gmsMarry) {
                this.gmsMarry = gmsMarry;
            }

            public String getGmsAddress() {
                return gmsAddress;
            }

            public void setGmsAddress(String gmsAddress) {
                this.gmsAddress = gmsAddress;
            }

            public String getGmsQualifications() {
                return gmsQualifications;
            }

            public void setGmsQualifications(String gmsQualifications) {
                this.gmsQualifications = gmsQualifications;
            }

            /**
             * Returns the primitive value directly, so an unset create time comes back as 0, never
             * null.
             */
            public long getGmsCreateTime() {
                return gmsCreateTime;
            }

            public void setGmsCreateTime(long gmsCreateTime) {
                this.gmsCreateTime = gmsCreateTime;
            }
        }
    }
}
