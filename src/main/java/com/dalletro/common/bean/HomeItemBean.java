/*
 * Holds one item's fields for the home page and category item lists, with plain getters and
 * setters and no logic between them. Besides the item fields listed in the sample comment, it
 * carries three display fields: itemType (0 by default), categoryName and lId. The three-argument
 * constructor fills only those three and leaves every other field at its default. Each setter
 * overwrites its field in place, so any code holding the instance sees the change.
 */
package com.dalletro.common.bean;

/**
 * 首页+商品分类商品数据实体
 */

public class HomeItemBean {

    /**
     * Leaves every field at its Java default: null for the String and Object fields, 0 or 0.0 for
     * the numbers, and itemType at its declared 0.
     */
    public HomeItemBean() {
    }

    /**
     * Builds an entry that carries only a type, a category name and lId. gId, gName, gPrice and
     * the rest stay null or 0, so code that reads them from such an entry gets defaults rather
     * than item data.
     */
    public HomeItemBean(int itemType, String categoryName, int lId) {
        this.itemType = itemType;
        this.categoryName = categoryName;
        this.lId = lId;
    }

    /**
     * gAttributeone :
     * gAttributeoneinfo :
     * gAttributetwo :
     * gAttributetwoinfo :
     * gBrand : 0
     * gCollectionCount : 463
     * gCount :
     * gCreateTime : null
     * gEvaluationCount : 2
     * gExchange : null
     * gHot : 1
     * gId : 1
     * gImg : 32/2017-07/27/595a7636668b5/thumb.png
     * gInfo :
     * gInfoImg :
     * gIsDelete : 0
     * gMessage1 :
     * gMessage2 :
     * gMessage3 :
     * gName :
     * gNo : 001
     * gOriginalPrice : ￥955.00
     * gPutaway : 1
     * gPutawayTime : 1501039682000
     * gRecommend :
     * sId : 13
     * sName : 求购类
     */


    private String gAttributeone;
    private String gAttributeoneinfo;
    private String gAttributetwo;
    private String gAttributetwoinfo;
    private int gBrand;
    private int gCollectionCount;
    private int gCount;
    /**
     * Typed as Object because the sample value is null. Whatever object is set is kept as is, so a
     * caller must check its runtime type before using it.
     */
    private Object gCreateTime;
    private int gEvaluationCount;
    /**
     * Also Object for the same reason as gCreateTime: the sample shows null, so nothing here fixes
     * the value's type.
     */
    private Object gExchange;
    private int gHot;
    private int gId;
    private String gImg;
    private String gInfo;
    private String gInfoImg;
    private Object gInvoice;
    /**
     * The lowercase l after get and set differs from the uppercase style of the other accessors,
     * so callers must use getlId and setlId exactly as written.
     */
    public int getlId() {
        return lId;
    }

    public void setlId(int lId) {
        this.lId = lId;
    }

    /**
     * Not in the sample field list. It is set only by the three-argument constructor or by setlId,
     * and otherwise reads 0.
     */
    private int lId;
    private int gIsDelete;
    private String gMessage1;
    private String gMessage2;
    private String gMessage3;
    private String gName;
    private String gNo;
    /**
     * Object, not a number, because the sample value is text with a currency sign and two decimals
     * (￥955.00). Any arithmetic needs parsing first, and gPrice holds a separate double.
     */
    private Object gOriginalPrice;
    private int gPutaway;
    /**
     * A long is needed because the sample value 1501039682000 is above Integer.MAX_VALUE
     * (2147483647) and would not fit in an int.
     */
    private long gPutawayTime;
    private String gRecommend;
    private int sId;
    private String sName;
    /**
     * 顶部商品所属分类名称
     */
    private String categoryName;

    /**
     * A numeric price kept apart from gOriginalPrice and absent from the sample list. It reads 0.0
     * when it was never set.
     */
    private double gPrice;

    public double getGPrice() {
        return gPrice;
    }

    public void setGPrice(double gPrice) {
        this.gPrice = gPrice;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getGAttributeone() {
        return gAttributeone;
    }

    public void setGAttributeone(String gAttributeone) {
        this.gAttributeone = gAttributeone;
    }

    public String getGAttributeoneinfo() {
        return gAttributeoneinfo;
    }

    public void setGAttributeoneinfo(String gAttributeoneinfo) {
        this.gAttributeoneinfo = gAttributeoneinfo;
    }

    public String getGAttributetwo() {
        return gAttributetwo;
    }

    public void setGAttributetwo(String gAttributetwo) {
        this.gAttributetwo = gAttributetwo;
    }

    public String getGAttributetwoinfo() {
        return gAttributetwoinfo;
    }

    public void setGAttributetwoinfo(String gAttributetwoinfo) {
        this.gAttributetwoinfo = gAttributetwoinfo;
    }

    public int getGBrand() {
        return gBrand;
    }

    public void setGBrand(int gBrand) {
        this.gBrand = gBrand;
    }

    public int getGCollectionCount() {
        return gCollectionCount;
    }

    public void setGCollectionCount(int gCollectionCount) {
        this.gCollectionCount = gCollectionCount;
    }

    public int getGCount() {
        return gCount;
    }

    public void setGCount(int gCount) {
        this.gCount = gCount;
    }

    public Object getGCreateTime() {
        return gCreateTime;
    }

    public void setGCreateTime(Object gCreateTime) {
        this.gCreateTime = gCreateTime;
    }

    public int getGEvaluationCount() {
        return gEvaluationCount;
    }

    public void setGEvaluationCount(int gEvaluationCount) {
        this.gEvaluationCount = gEvaluationCount;
    }

    public Object getGExchange() {
        return gExchange;
    }

    public void setGExchange(Object gExchange) {
        this.gExchange = gExchange;
    }

    public int getGHot() {
        return gHot;
    }

    public void setGHot(int gHot) {
        this.gHot = gHot;
    }

    public int getGId() {
        return gId;
    }

    public void setGId(int gId) {
        this.gId = gId;
    }

    public String getGImg() {
        return gImg;
    }

    public void setGImg(String gImg) {
        this.gImg = gImg;
    }

    public String getGInfo() {
        return gInfo;
    }

    public void setGInfo(String gInfo) {
        this.gInfo = gInfo;
    }

    public String getGInfoImg() {
        return gInfoImg;
    }

    public void setGInfoImg(String gInfoImg) {
        this.gInfoImg = gInfoImg;
    }

    public Object getGInvoice() {
        return gInvoice;
    }

    public void setGInvoice(Object gInvoice) {
        this.gInvoice = gInvoice;
    }

    public int getGIsDelete() {
        return gIsDelete;
    }

    public void setGIsDelete(int gIsDelete) {
        this.gIsDelete = gIsDelete;
    }

    public String getGMessage1() {
        return gMessage1;
    }

    public void setGMessage1(String gMessage1) {
        this.gMessage1 = gMessage1;
    }

    public String getGMessage2() {
        return gMessage2;
    }

    public void setGMessage2(String gMessage2) {
        this.gMessage2 = gMessage2;
    }

    public String getGMessage3() {
        return gMessage3;
    }

    public void setGMessage3(String gMessage3) {
        this.gMessage3 = gMessage3;
    }

    public String getGName() {
        return gName;
    }

    public void setGName(String gName) {
        this.gName = gName;
    }

    public String getGNo() {
        return gNo;
    }

    public void setGNo(String gNo) {
        this.gNo = gNo;
    }

    public Object getGOriginalPrice() {
        return gOriginalPrice;
    }

    public void setGOriginalPrice(Object gOriginalPrice) {
        this.gOriginalPrice = gOriginalPrice;
    }

    public int getGPutaway() {
        return gPutaway;
    }

    public void setGPutaway(int gPutaway) {
        this.gPutaway = gPutaway;
    }

    public long getGPutawayTime() {
        return gPutawayTime;
    }

    public void setGPutawayTime(long gPutawayTime) {
        this.gPutawayTime = gPutawayTime;
    }

    public String getGRecommend() {
        return gRecommend;
    }

    public void setGRecommend(String gRecommend) {
        this.gRecommend = gRecommend;
    }

    public int getSId() {
        return sId;
    }

    public void setSId(int sId) {
        this.sId = sId;
    }

    public String getSName() {
        return sName;
    }

    public void setSName(String sName) {
        this.sName = sName;
    }

    /**
     * 定义商品类型,默认普通商品
     */
    private int itemType = 0;

    /**
     * Returns the value given to the constructor or to setItemType, or 0 if neither ran.
     */
    public int getItemType() {
        return itemType;
    }

    /**
     * Accepts any int, with no range check, so the value must be one that the code reading
     * itemType knows how to handle.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
