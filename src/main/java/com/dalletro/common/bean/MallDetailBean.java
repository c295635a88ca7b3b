/*
 * Models one detail result as a tree of plain mutable objects: the outer object holds a DataBean
 * and a MsgBean, and DataBean gathers two collect strings, two counters, an express entry, one
 * goods entry, a shop entry, an image string and a list of further goods entries. Each nested
 * class only stores and returns values; there is no validation, copying or derived data. Reference
 * fields stay null and numeric fields stay zero until their setter runs, so callers must walk the
 * tree with null checks. Several fields are typed Object, so their readers must test the runtime
 * type before casting.
 */
package com.dalletro.common.bean;

import java.util.List;

public class MallDetailBean {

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
     * A separate type from the MsgBean nested in MainHomeBannerBean, even with the same two
     * fields, so code handling both results cannot share one message variable without conversion.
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
     * Every child object and the list are stored by reference, so a caller reading getGoods,
     * getShop or getExpress gets the very instance set earlier, and changes made through it are
     * visible to every other holder of this DataBean.
     */
    public static class DataBean {
        private String collectgoods;
        private String collectshop;
        /**
         * Primitive counter: an unset value and a real zero both read as 0, so the two cannot be
         * told apart here.
         */
        private int count;
        private ExpressBean express;
        private GoodsBean goods;
        /**
         * Kept as an int like count; it defaults to 0 when never set and has no link in code to
         * the length of goodslist.
         */
        private int pjshuliang;
        private ShopBean shop;
        private String uploadImg;
        /**
         * Null until setGoodslist runs; an empty list and a missing list are different states a
         * reader must handle separately before iterating.
         */
        private List<GoodslistBean> goodslist;

        public String getCollectgoods() {
            return collectgoods;
        }

        public String getCollectshop() {
            return collectshop;
        }

        public int getCount() {
            return count;
        }

        public ExpressBean getExpress() {
            return express;
        }

        public GoodsBean getGoods() {
            return goods;
        }

        public int getPjshuliang() {
            return pjshuliang;
        }

        public ShopBean getShop() {
            return shop;
        }

        public String getUploadImg() {
            return uploadImg;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through this
         * reference changes the list held by this DataBean.
         */
        public List<GoodslistBean> getGoodslist() {
            return goodslist;
        }

        public void setCollectgoods(String collectgoods) {
            this.collectgoods = collectgoods;
        }

        public void setCollectshop(String collectshop) {
            this.collectshop = collectshop;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setExpress(ExpressBean express) {
            this.express = express;
        }

        public void setGoods(GoodsBean goods) {
            this.goods = goods;
        }

        public void setPjshuliang(int pjshuliang) {
            this.pjshuliang = pjshuliang;
        }

        public void setShop(ShopBean shop) {
            this.shop = shop;
        }

        public void setUploadImg(String uploadImg) {
            this.uploadImg = uploadImg;
        }

        public void setGoodslist(List<GoodslistBean> goodslist) {
            this.goodslist = goodslist;
        }

        /**
         * Plain holder for one express entry; its fields are set one by one through the setters
         * below, and no constructor other than the default exists.
         */
        public static class ExpressBean {
            /**
             * Typed Object rather than a number or string, so it accepts any value; a reader must
             * check its runtime type before casting, and it may be null.
             */
            private Object eCreateTime;
            private int eId;
            private String eImg;
            private Object eIsDelete;
            /**
             * A double holds binary approximations: summing 0.1 and 0.2 gives 0.30000000000000004,
             * so round or format before display or equality checks.
             */
            private double eMoney;
            private String eName;
            private int eStatus;
            private String message1;
            private String message2;
            private String message3;
            /**
             * Primitive int, so when unset it reads as 0 rather than null; a check for a missing
             * id has to treat 0 specially.
             */
            private int sId;

            /**
             * The getter capitalises the letter after the prefix, so the field eCreateTime is
             * reached through getECreateTime; the same pattern holds for every
             * single-letter-prefixed field in these classes.
             */
            public Object getECreateTime() {
                return eCreateTime;
            }

            public int getEId() {
                return eId;
            }

            public String getEImg() {
                return eImg;
            }

            public Object getEIsDelete() {
                return eIsDelete;
            }

            public double getEMoney() {
                return eMoney;
            }

            public String getEName() {
                return eName;
            }

            public int getEStatus() {
                return eStatus;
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

            public int getSId() {
                return sId;
            }

            /**
             * Stores any object reference without type checks, so a value of one type may be
             * replaced by one of another, and getECreateTime returns whatever was passed last.
             */
            public void setECreateTime(Object eCreateTime) {
                this.eCreateTime = eCreateTime;
            }

            public void setEId(int eId) {
                this.eId = eId;
            }

            public void setEImg(String eImg) {
                this.eImg = eImg;
            }

            public void setEIsDelete(Object eIsDelete) {
                this.eIsDelete = eIsDelete;
            }

            public void setEMoney(double eMoney) {
                this.eMoney = eMoney;
            }

            public void setEName(String eName) {
                this.eName = eName;
            }

            public void setEStatus(int eStatus) {
                this.eStatus = eStatus;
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

            public void setSId(int sId) {
                this.sId = sId;
            }
        }

        /**
         * Holds the single goods entry of DataBean; GoodslistBean below repeats these field names
         * for the entries in goodslist, but the two classes are unrelated types, so an instance of
         * one cannot be placed where the other is expected.
         */
        public static class GoodsBean {
            private String gAttributeone;
            private String gAttributeoneinfo;
            private String gAttributetwo;
            private String gAttributetwoinfo;
            private int gBrand;
            private int gCollectionCount;
            private int gCount;
            /**
             * Typed Object, unlike gPutawayTime which is a long, so the two times need different
             * handling by any reader.
             */
            private Object gCreateTime;
            private int gEvaluationCount;
            private Object gExchange;
            private int gHot;
            private int gId;
            private String gImg;
            private String gInfo;
            private String gInfoImg;
            private Object gInvoice;
            private int gIsDelete;
            private String gMessage1;
            private String gMessage2;
            private String gMessage3;
            private String gName;
            private String gNo;
            /**
             * Both prices are primitive doubles here, so an absent original price reads as 0.0 and
             * cannot be told apart from a real zero.
             */
            private double gOriginalPrice;
            private double gPrice;
            private int gPutaway;
            /**
             * A long, so values above 2147483647 fit without overflow; narrowing it to int would
             * wrap such values.
             */
            private long gPutawayTime;
            private String gRecommend;
            private int sId;
            private String sName;

            public String getGAttributeone() {
                return gAttributeone;
            }

            public String getGAttributeoneinfo() {
                return gAttributeoneinfo;
            }

            public String getGAttributetwo() {
                return gAttributetwo;
            }

            public String getGAttributetwoinfo() {
                return gAttributetwoinfo;
            }

            public int getGBrand() {
                return gBrand;
            }

            public int getGCollectionCount() {
                return gCollectionCount;
            }

            public int getGCount() {
                return gCount;
            }

            /**
             * Returns the raw Object unchanged; test with instanceof before casting, since a wrong
             * cast throws ClassCastException.
             */
            public Object getGCreateTime() {
                return gCreateTime;
            }

            public int getGEvaluationCount() {
                return gEvaluationCount;
            }

            public Object getGExchange() {
                return gExchange;
            }

            public int getGHot() {
                return gHot;
            }

            public int getGId() {
                return gId;
            }

            public String getGImg() {
                return gImg;
            }

            public String getGInfo() {
                return gInfo;
            }

            public String getGInfoImg() {
                return gInfoImg;
            }

            public Object getGInvoice() {
                return gInvoice;
            }

            public int getGIsDelete() {
                return gIsDelete;
            }

            public String getGMessage1() {
                return gMessage1;
            }

            public String getGMessage2() {
                return gMessage2;
            }

            public String getGMessage3() {
                return gMessage3;
            }

            public String getGName() {
                return gName;
            }

            public String getGNo() {
                return gNo;
            }

            /**
             * Returns a primitive double, whereas GoodslistBean.getGOriginalPrice returns an
             * Object, so code reading both must not assume the same type.
             */
            public double getGOriginalPrice() {
                return gOriginalPrice;
            }

            public double getGPrice() {
                return gPrice;
            }

            public int getGPutaway() {
                return gPutaway;
            }

            /**
             * Unset value is 0L, so a zero here may mean the setter was never called.
             */
            public long getGPutawayTime() {
                return gPutawayTime;
            }

            public String getGRecommend() {
                return gRecommend;
            }

            public int getSId() {
                return sId;
            }

            public String getSName() {
                return sName;
            }

            public void setGAttributeone(String gAttributeone) {
                this.gAttributeone = gAttributeone;
            }

            public void setGAttributeoneinfo(String gAttributeoneinfo) {
                this.gAttributeoneinfo = gAttributeoneinfo;
            }

            public void setGAttributetwo(String gAttributetwo) {
                this.gAttributetwo = gAttributetwo;
            }

            public void setGAttributetwoinfo(String gAttributetwoinfo) {
                this.gAttributetwoinfo = gAttributetwoinfo;
            }

            public void setGBrand(int gBrand) {
                this.gBrand = gBrand;
            }

            public void setGCollectionCount(int gCollectionCount) {
                this.gCollectionCount = gCollectionCount;
            }

            public void setGCount(int gCount) {
                this.gCount = gCount;
            }

            public void setGCreateTime(Object gCreateTime) {
                this.gCreateTime = gCreateTime;
            }

            public void setGEvaluationCount(int gEvaluationCount) {
                this.gEvaluationCount = gEvaluationCount;
            }

            public void setGExchange(Object gExchange) {
                this.gExchange = gExchange;
            }

            public void setGHot(int gHot) {
                this.gHot = gHot;
            }

            public void setGId(int gId) {
                this.gId = gId;
            }

            public void setGImg(String gImg) {
                this.gImg = gImg;
            }

            public void setGInfo(String gInfo) {
                this.gInfo = gInfo;
            }

            public void setGInfoImg(String gInfoImg) {
                this.gInfoImg = gInfoImg;
            }

            public void setGInvoice(Object gInvoice) {
                this.gInvoice = gInvoice;
            }

            public void setGIsDelete(int gIsDelete) {
                this.gIsDelete = gIsDelete;
            }

            public void setGMessage1(String gMessage1) {
                this.gMessage1 = gMessage1;
            }

            public void setGMessage2(String gMessage2) {
                this.gMessage2 = gMessage2;
            }

            public void setGMessage3(String gMessage3) {
                this.gMessage3 = gMessage3;
            }

            public void setGName(String gName) {
                this.gName = gName;
            }

            public void setGNo(String gNo) {
                this.gNo = gNo;
            }

            public void setGOriginalPrice(double gOriginalPrice) {
                this.gOriginalPrice = gOriginalPrice;
            }

            public void setGPrice(double gPrice) {
                this.gPrice = gPrice;
            }

            public void setGPutaway(int gPutaway) {
                this.gPutaway = gPutaway;
            }

            /**
             * Takes a primitive long, so passing null from a boxed Long would throw
             * NullPointerException during unboxing before the assignment runs.
             */
            public void setGPutawayTime(long gPutawayTime) {
                this.gPutawayTime = gPutawayTime;
            }

            public void setGRecommend(String gRecommend) {
                this.gRecommend = gRecommend;
            }

            public void setSId(int sId) {
                this.sId = sId;
            }

            public void setSName(String sName) {
                this.sName = sName;
            }
        }

        /**
         * Holds the shop entry of DataBean; its fields are independent of the sId and sName fields
         * inside GoodsBean, and nothing in code keeps them in step.
         */
        public static class ShopBean {
            private String sAddress;
            private String sArea;
            private String sCity;
            private int sCollectionCount;
            private int sCommentsCount;
            /**
             * Unlike gCreateTime in the goods classes, this time is a primitive long, so it
             * defaults to 0L and cannot be null.
             */
            private long sCreateTime;
            private int sGoodsCount;
            private int sId;
            private String sImg;
            /**
             * These three fields are typed Object and may hold any value or null; readers must
             * check the runtime type before use.
             */
            private Object sIsDelete;
            private Object sIsbrand;
            private Object sLevel;
            private String sMessage1;
            private String sMessage2;
            private String sMessage3;
            private String sName;
            private String sNo;
            private String sPhone;
            private String sProvince;
            private int sStatus;

            public String getSAddress() {
                return sAddress;
            }

            public String getSArea() {
                return sArea;
            }

            public String getSCity() {
                return sCity;
            }

            public int getSCollectionCount() {
                return sCollectionCount;
            }

            public int getSCommentsCount() {
                return sCommentsCount;
            }

            /**
             * Returns 0L when never set.
             */
            public long getSCreateTime() {
                return sCreateTime;
            }

            public int getSGoodsCount() {
                return sGoodsCount;
            }

            public int getSId() {
                return sId;
            }

            public String getSImg() {
                return sImg;
            }

            /**
             * Returns the stored reference as-is, so a caller comparing it to a number or boolean
             * must first check what type it actually holds.
             */
            public Object getSIsDelete() {
                return sIsDelete;
            }

            public Object getSIsbrand() {
                return sIsbrand;
            }

            public Object getSLevel() {
                return sLevel;
            }

            public String getSMessage1() {
                return sMessage1;
            }

            public String getSMessage2() {
                return sMessage2;
            }

            public String getSMessage3() {
                return sMessage3;
            }

            public String getSName() {
                return sName;
            }

            public String getSNo() {
                return sNo;
            }

            public String getSPhone() {
                return sPhone;
            }

            public String getSProvince() {
                return sProvince;
            }

            public int getSStatus() {
                return sStatus;
            }

            public void setSAddress(String sAddress) {
                this.sAddress = sAddress;
            }

            public void setSArea(String sArea) {
                this.sArea = sArea;
            }

            public void setSCity(String sCity) {
                this.sCity = sCity;
            }

            public void setSCollectionCount(int sCollectionCount) {
                this.sCollectionCount = sCollectionCount;
            }

            public void setSCommentsCount(int sCommentsCount) {
                this.sCommentsCount = sCommentsCount;
            }

            public void setSCreateTime(long sCreateTime) {
                this.sCreateTime = sCreateTime;
            }

            public void setSGoodsCount(int sGoodsCount) {
                this.sGoodsCount = sGoodsCount;
            }

            public void setSId(int sId) {
                this.sId = sId;
            }

            public void setSImg(String sImg) {
                this.sImg = sImg;
            }

            /**
             * Accepts any object with no conversion; the value is kept exactly as passed.
             */
            public void setSIsDelete(Object sIsDelete) {
                this.sIsDelete = sIsDelete;
            }

            public void setSIsbrand(Object sIsbrand) {
                this.sIsbrand = sIsbrand;
            }

            public void setSLevel(Object sLevel) {
                this.sLevel = sLevel;
            }

            public void setSMessage1(String sMessage1) {
                this.sMessage1 = sMessage1;
            }

            public void setSMessage2(String sMessage2) {
                this.sMessage2 = sMessage2;
            }

            public void setSMessage3(String sMessage3) {
                this.sMessage3 = sMessage3;
            }

            public void setSName(String sName) {
                this.sName = sName;
            }

            public void setSNo(String sNo) {
                this.sNo = sNo;
            }

            public void setSPhone(String sPhone) {
                this.sPhone = sPhone;
            }

            public void setSProvince(String sProvince) {
                this.sProvince = sProvince;
            }

            public void setSStatus(int sStatus) {
                this.sStatus = sStatus;
            }
        }

        /**
         * Element type of goodslist, with the same field names and types as GoodsBean apart from
         * gOriginalPrice, which is an Object here instead of a double.
         */
        public static class GoodslistBean {
            private String gAttributeone;
            private String gAttributeoneinfo;
            private String gAttributetwo;
            private String gAttributetwoinfo;
            private int gBrand;
            private int gCollectionCount;
            private int gCount;
            private Object gCreateTime;
            private int gEvaluationCount;
            private Object gExchange;
            private int gHot;
            private int gId;
            private String gImg;
            private String gInfo;
            private String gInfoImg;
            private Object gInvoice;
            private int gIsDelete;
            private String gMessage1;
            private String gMessage2;
            private String gMessage3;
            private String gName;
            private String gNo;
            /**
             * Declared Object, so it may be null or any boxed type; reading it as a number
             * requires an instanceof check and a cast, for example to Number and then doubleValue.
             */
            private Object gOriginalPrice;
            private double gPrice;
            private int gPutaway;
            private long gPutawayTime;
            private String gRecommend;
            private int sId;
            private String sName;

            public String getGAttributeone() {
                return gAttributeone;
            }

            public String getGAttributeoneinfo() {
                return gAttributeoneinfo;
            }

            public String getGAttributetwo() {
                return gAttributetwo;
            }

            public String getGAttributetwoinfo() {
                return gAttributetwoinfo;
            }

            public int getGBrand() {
                return gBrand;
            }

            public int getGCollectionCount() {
                return gCollectionCount;
            }

            public int getGCount() {
                return gCount;
            }

            public Object getGCreateTime() {
                return gCreateTime;
            }

            public int getGEvaluationCount() {
                return gEvaluationCount;
            }

            public Object getGExchange() {
                return gExchange;
            }

            public int getGHot() {
                return gHot;
            }

            public int getGId() {
                return gId;
            }

            public String getGImg() {
                return gImg;
            }

            public String getGInfo() {
                return gInfo;
            }

            public String getGInfoImg() {
                return gInfoImg;
            }

            public Object getGInvoice() {
                return gInvoice;
            }

            public int getGIsDelete() {
                return gIsDelete;
            }

            public String getGMessage1() {
                return gMessage1;
            }

            public String getGMessage2() {
                return gMessage2;
            }

            public String getGMessage3() {
                return gMessage3;
            }

            public String getGName() {
                return gName;
            }

            public String getGNo() {
                return gNo;
            }

            /**
             * Returns an Object, not a double, so arithmetic on it needs a cast first; a null here
             * means no value was set.
             */
            public Object getGOriginalPrice() {
                return gOriginalPrice;
            }

            public double getGPrice() {
                return gPrice;
            }

            public int getGPutaway() {
                return gPutaway;
            }

            public long getGPutawayTime() {
                return gPutawayTime;
            }

            public String getGRecommend() {
                return gRecommend;
            }

            public int getSId() {
                return sId;
            }

            public String getSName() {
                return sName;
            }

            public void setGAttributeone(String gAttributeone) {
                this.gAttributeone = gAttributeone;
            }

            public void setGAttributeoneinfo(String gAttributeoneinfo) {
                this.gAttributeoneinfo = gAttributeoneinfo;
            }

            public void setGAttributetwo(String gAttributetwo) {
                this.gAttributetwo = gAttributetwo;
            }

            public void setGAttributetwoinfo(String gAttributetwoinfo) {
                this.gAttributetwoinfo = gAttributetwoinfo;
            }

            public void setGBrand(int gBrand) {
                this.gBrand = gBrand;
            }

            public void setGCollectionCount(int gCollectionCount) {
                this.gCollectionCount = gCollectionCount;
            }

            public void setGCount(int gCount) {
                this.gCount = gCount;
            }

            public void setGCreateTime(Object gCreateTime) {
                this.gCreateTime = gCreateTime;
            }

            public void setGEvaluationCount(int gEvaluationCount) {
                this.gEvaluationCount = gEvaluationCount;
            }

            public void setGExchange(Object gExchange) {
                this.gExchange = gExchange;
            }

            public void setGHot(int gHot) {
                this.gHot = gHot;
            }

            public void setGId(int gId) {
                this.gId = gId;
            }

            public void setGImg(String gImg) {
                this.gImg = gImg;
            }

            public void setGInfo(String gInfo) {
                this.gInfo = gInfo;
            }

            public void setGInfoImg(String gInfoImg) {
                this.gInfoImg = gInfoImg;
            }

            public void setGInvoice(Object gInvoice) {
                this.gInvoice = gInvoice;
            }

            public void setGIsDelete(int gIsDelete) {
                this.gIsDelete = gIsDelete;
            }

            public void setGMessage1(String gMessage1) {
                this.gMessage1 = gMessage1;
            }

            public void setGMessage2(String gMessage2) {
                this.gMessage2 = gMessage2;
            }

            public void setGMessage3(String gMessage3) {
                this.gMessage3 = gMessage3;
            }

            public void setGName(String gName) {
                this.gName = gName;
            }

            public void setGNo(String gNo) {
                this.gNo = gNo;
            }

            /**
             * Takes any object, so a Double, a String or null are all stored unchanged, and later
             * readers must cope with whichever arrived.
             */
            public void setGOriginalPrice(Object gOriginalPrice) {
                this.gOriginalPrice = gOriginalPrice;
            }

            public void setGPrice(double gPrice) {
                this.gPrice = gPrice;
            }

            public void setGPutaway(int gPutaway) {
                this.gPutaway = gPutaway;
            }

            public void setGPutawayTime(long gPutawayTime) {
                this.gPutawayTime = gPutawayTime;
            }

            public void setGRecommend(String gRecommend) {
                this.gRecommend = gRecommend;
            }

            public void setSId(int sId) {
                this.sId = sId;
            }

            /**
             * Last setter of the list entry; like every setter here it assigns the argument
             * directly with no null or length check, so a null overwrites any earlier name.
             */
            public void setSName(String sName) {
                this.sName = sName;
            }
        }
    }
}
