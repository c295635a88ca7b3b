/*
 * Serves as a catch-all holder whose fields cover many kinds of result: lists of areas, banks,
 * blogs, games, tasks and other records; single objects such as a member, a label or a rental;
 * paging info; and plain strings such as a code and a URL. Every field starts null and is filled
 * only through its setter, so callers must null-check whatever they read. The data field holds
 * another DataBean, which allows nesting, so a caller may need to go through getData() before
 * reaching the lists.
 */
package com.dalletro.common.bean.sunhaodatabean;

import com.dalletro.common.bean.ServiceAddressBean;

import java.util.List;

public class DataBean {

    /**
     * When a field name has an uppercase second letter, as in aClasses or eRent, its accessors
     * keep the lowercase first letter, giving getaClasses and seteRent rather than getAClasses.
     */
    private List<AClasses> aClasses;
    private List<AImages> aImages;
    /**
     * aVideoList and aVideoListList share the element type AVideoListList but are separate fields
     * with separate accessors, so filling one leaves the other null.
     */
    private List<AVideoListList> aVideoList;
    private List<AVideoListList> aVideoListList;
    private List<AVideoListMV> aVideoListMV;
    private List<AVideoListTV> aVideoListTV;
    private List<ServiceAddressBean> addressList;
    private List<AreaBean> areaList;
    private List<BankBean> bankList;
    private List<NoticBean> blogList;
    private BlogInfo blogXQ;
    private List<ClassList> classList;
    /**
     * The code is kept as text, and nothing in this class compares or interprets it, so any check
     * on its value is left to the caller.
     */
    private String code;
    /**
     * Because this field has the class's own type, a DataBean can wrap another one. The nested
     * object has its own independent fields, and nothing here copies values between outer and
     * inner.
     */
    private DataBean data;
    private List<EClasses> eClasses;
    private ERent eRent;
    private List<ERentListRent> eRentListRent;
    private List<LiCaiBean> financialList;
    private List<GameBean> gameList;
    private List<ImgList> imgList;
    private List<Jclass> jclasslist;
    private JofferBean joffer;
    private List<JoTaskList> jolist;
    private List<JoserverList> joserverlist;
    private JProvider jprovider;
    private LabelBean label;
    private List<TaskBean> list;
    private List<ListOne> listone;
    private MemberBean member;
    private MessageBean msg;
    /**
     * pageInfo and pageInfoRent share the MyPageInfo type but are set independently, so reading
     * one never returns the other's value.
     */
    private MyPageInfo pageInfo;
    private MyPageInfo pageInfoRent;
    private String payinfo;
    private String uploadImg;
    private String url;
    /**
     * Unlike every other field, JuaId is public and has no getter or setter, so it is read and
     * written directly on the instance.
     */
    public String JuaId;

    public List<ServiceAddressBean> getAddressList() {
        return addressList;
    }

    public List<AreaBean> getAreaList() {
        return areaList;
    }

    public List<BankBean> getBankList() {
        return bankList;
    }

    public List<NoticBean> getBlogList() {
        return blogList;
    }

    public BlogInfo getBlogXQ() {
        return blogXQ;
    }

    public List<ClassList> getClassList() {
        return classList;
    }

    public String getCode() {
        return code;
    }

    /**
     * Returns the nested DataBean or null, so a chained call such as getData().getList() throws
     * NullPointerException when no nested object was set.
     */
    public DataBean getData() {
        return data;
    }

    public List<LiCaiBean> getFinancialList() {
        return financialList;
    }

    public List<GameBean> getGameList() {
        return gameList;
    }

    public List<ImgList> getImgList() {
        return imgList;
    }

    public List<Jclass> getJclasslist() {
        return jclasslist;
    }

    public JofferBean getJoffer() {
        return joffer;
    }

    public List<JoTaskList> getJolist() {
        return jolist;
    }

    public List<JoserverList> getJoserverlist() {
        return joserverlist;
    }

    public JProvider getJprovider() {
        return jprovider;
    }

    public LabelBean getLabel() {
        return label;
    }

    /**
     * Like every list getter here, this returns the stored list reference itself, so changes made
     * through it alter this object's state.
     */
    public List<TaskBean> getList() {
        return list;
    }

    public List<ListOne> getListone() {
        return listone;
    }

    public MemberBean getMember() {
        return member;
    }

    public MessageBean getMsg() {
        return msg;
    }

    public MyPageInfo getPageInfo() {
        return pageInfo;
    }

    public MyPageInfo getPageInfoRent() {
        return pageInfoRent;
    }

    public String getPayinfo() {
        return payinfo;
    }

    public String getUploadImg() {
        return uploadImg;
    }

    public String getUrl() {
        return url;
    }

    public List<AClasses> getaClasses() {
        return aClasses;
    }

    public List<AImages> getaImages() {
        return aImages;
    }

    public List<AVideoListList> getaVideoList() {
        return aVideoList;
    }

    public List<AVideoListList> getaVideoListList() {
        return aVideoListList;
    }

    public List<AVideoListMV> getaVideoListMV() {
        return aVideoListMV;
    }

    public List<AVideoListTV> getaVideoListTV() {
        return aVideoListTV;
    }

    public List<EClasses> geteClasses() {
        return eClasses;
    }

    public ERent geteRent() {
        return eRent;
    }

    public List<ERentListRent> geteRentListRent() {
        return eRentListRent;
    }

    /**
     * Every setter stores the given reference as it is, null included, without making a copy; a
     * later change to the caller's list is visible through the matching getter.
     */
    public void setAddressList(List<ServiceAddressBean> addressList) {
        this.addressList = addressList;
    }

    public void setAreaList(List<AreaBean> areaList) {
        this.areaList = areaList;
    }

    public void setBankList(List<BankBean> bankList) {
        this.bankList = bankList;
    }

    public void setBlogList(List<NoticBean> blogList) {
        this.blogList = blogList;
    }

    public void setBlogXQ(BlogInfo blogXQ) {
        this.blogXQ = blogXQ;
    }

    public void setClassList(List<ClassList> classList) {
        this.classList = classList;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setFinancialList(List<LiCaiBean> financialList) {
        this.financialList = financialList;
    }

    public void setGameList(List<GameBean> gameList) {
        this.gameList = gameList;
    }

    public void setImgList(List<ImgList> imgList) {
        this.imgList = imgList;
    }

    public void setJclasslist(List<Jclass> jclasslist) {
        this.jclasslist = jclasslist;
    }

    public void setJoffer(JofferBean joffer) {
        this.joffer = joffer;
    }

    public void setJolist(List<JoTaskList> jolist) {
        this.jolist = jolist;
    }

    public void setJoserverlist(List<JoserverList> joserverlist) {
        this.joserverlist = joserverlist;
    }

    public void setJprovider(JProvider jprovider) {
        this.jprovider = jprovider;
    }

    public void setLabel(LabelBean label) {
        this.label = label;
    }

    public void setList(List<TaskBean> list) {
        this.list = list;
    }

    public void setListone(List<ListOne> listone) {
        this.listone = listone;
    }

    public void setMember(MemberBean member) {
        this.member = member;
    }

    public void setMsg(MessageBean msg) {
        this.msg = msg;
    }

    public void setPageInfo(MyPageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    public void setPageInfoRent(MyPageInfo pageInfoRent) {
        this.pageInfoRent = pageInfoRent;
    }

    public void setPayinfo(String payinfo) {
        this.payinfo = payinfo;
    }

    public void setUploadImg(String uploadImg) {
        this.uploadImg = uploadImg;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setaClasses(List<AClasses> aClasses) {
        this.aClasses = aClasses;
    }

    public void setaImages(List<AImages> aImages) {
        this.aImages = aImages;
    }

    /**
     * This fills only aVideoList; aVideoListList has its own setter below.
     */
    public void setaVideoList(List<AVideoListList> aVideoList) {
        this.aVideoList = aVideoList;
    }

    public void setaVideoListList(List<AVideoListList> aVideoListList) {
        this.aVideoListList = aVideoListList;
    }

    public void setaVideoListMV(List<AVideoListMV> aVideoListMV) {
        this.aVideoListMV = aVideoListMV;
    }

    public void setaVideoListTV(List<AVideoListTV> aVideoListTV) {
        this.aVideoListTV = aVideoListTV;
    }

    public void seteClasses(List<EClasses> eClasses) {
        this.eClasses = eClasses;
    }

    public void seteRent(ERent eRent) {
        this.eRent = eRent;
    }

    /**
     * The single eRent object and the eRentListRent list are independent fields, so setting this
     * list does not touch the eRent value.
     */
    public void seteRentListRent(List<ERentListRent> eRentListRent) {
        this.eRentListRent = eRentListRent;
    }
}
