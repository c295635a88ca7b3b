/*
 * Holds one response as a DataBean payload plus a MsgBean carrying desc and status, using plain
 * accessor pairs with no logic of their own. DataBean nests a PageInfoBean of paging numbers and a
 * list of ListoneBean records beside several loosely typed Object fields. Each setter stores the
 * reference it is given and each getter returns that same reference, so nested beans and lists are
 * shared with whoever filled or reads them. Nothing is validated and no call order is enforced;
 * unset object fields read as null and unset primitives as zero.
 */
package com.dalletro.common.bean;

import java.util.List;

public class MallGoodBean {
    /**
     * Null until setData runs, so a chain such as getData().getListone() needs a null check at
     * each level, because data and listone can each be missing.
     */
    private DataBean data;
    /**
     * Set separately from data, so a status can be present while data is null; this MsgBean is its
     * own nested type, not interchangeable with the MsgBean classes nested in the other beans
     * despite identical fields.
     */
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
     * The fields typed Object accept any value, so a reader has to test with instanceof before
     * casting; a wrong cast throws ClassCastException where the value is read, never at the
     * setter, since the setters take Object.
     */
    public static class DataBean {
        private Object cId;
        private Object ctId;
        private Object gbid;
        private Object lId;
        private Object name;
        private PageInfoBean pageInfo;
        private Object tiaojian;
        private String uploadImg;
        /**
         * Stored by reference, not copied: adding to the list returned by getListone also changes
         * what this bean holds. An empty list and null are different states, empty meaning a list
         * with no records and null meaning none was set.
         */
        private List<ListoneBean> listone;

        public Object getCId() {
            return cId;
        }

        public Object getCtId() {
            return ctId;
        }

        public Object getGbid() {
            return gbid;
        }

        public Object getLId() {
            return lId;
        }

        public Object getName() {
            return name;
        }

        public PageInfoBean getPageInfo() {
            return pageInfo;
        }

        public Object getTiaojian() {
            return tiaojian;
        }

        public String getUploadImg() {
            return uploadImg;
        }

        public List<ListoneBean> getListone() {
            return listone;
        }

        public void setCId(Object cId) {
            this.cId = cId;
        }

        public void setCtId(Object ctId) {
            this.ctId = ctId;
        }

        public void setGbid(Object gbid) {
            this.gbid = gbid;
        }

        public void setLId(Object lId) {
            this.lId = lId;
        }

        public void setName(Object name) {
            this.name = name;
        }

        public void setPageInfo(PageInfoBean pageInfo) {
            this.pageInfo = pageInfo;
        }

        public void setTiaojian(Object tiaojian) {
            this.tiaojian = tiaojian;
        }

        public void setUploadImg(String uploadImg) {
            this.uploadImg = uploadImg;
        }

        /**
         * Replaces the reference only; a list handed in earlier and still held by another caller
         * keeps its contents and is no longer seen through this bean.
         */
        public void setListone(List<ListoneBean> listone) {
            this.listone = listone;
        }

        /**
         * Ten int fields and one list, none computed from another here, so totalPage, next and
         * previous are kept exactly as given and may disagree with count and pageSize.
         */
        public static class PageInfoBean {
            private int beginPage;
            private int count;
            private int endPage;
            private int next;
            private int numSize;
            private int page;
            private int pageSize;
            private int previous;
            private int titleLength;
            private int totalPage;
            /**
             * The wildcard lets a list of any element type be stored, but through this field
             * elements come back only as Object and nothing except null can be added, so callers
             * that know the element type keep their own typed reference.
             */
            private List<?> pages;

            public int getBeginPage() {
                return beginPage;
            }

            public int getCount() {
                return count;
            }

            public int getEndPage() {
                return endPage;
            }

            public int getNext() {
                return next;
            }

            public int getNumSize() {
                return numSize;
            }

            public int getPage() {
                return page;
            }

            public int getPageSize() {
                return pageSize;
            }

            public int getPrevious() {
                return previous;
            }

            public int getTitleLength() {
                return titleLength;
            }

            public int getTotalPage() {
                return totalPage;
            }

            public List<?> getPages() {
                return pages;
            }

            public void setBeginPage(int beginPage) {
                this.beginPage = beginPage;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setEndPage(int endPage) {
                this.endPage = endPage;
            }

            public void setNext(int next) {
                this.next = next;
            }

            public void setNumSize(int numSize) {
                this.numSize = numSize;
            }

            public void setPage(int page) {
                this.page = page;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public void setPrevious(int previous) {
                this.previous = previous;
            }

            public void setTitleLength(int titleLength) {
                this.titleLength = titleLength;
            }

            public void setTotalPage(int totalPage) {
                this.totalPage = totalPage;
            }

            /**
             * Takes a List<String>, a List<Integer> or any other list without an unchecked
             * warning, because List<?> is a supertype of all of them.
             */
            public void setPages(List<?> pages) {
                this.pages = pages;
            }
        }

        /**
         * One entry of listone. Counters and flags are int, so an absent value cannot be told
         * apart from a real 0, whereas the Object fields stay null when absent.
         */
        public static class ListoneBean {
            private String G_ATTRIBUTEONE;
            private String G_ATTRIBUTEONEINFO;
            private String G_ATTRIBUTETWO;
            private String G_ATTRIBUTETWOINFO;
            private int G_BRAND;
            private int G_COLLECTION_COUNT;
            private int G_COUNT;
            /**
             * Typed Object while G_PUTAWAY_TIME is a long, so the two times cannot be compared
             * directly; the held value's runtime type has to be checked first.
             */
            private Object G_CREATE_TIME;
            private int G_EVALUATION_COUNT;
            private Object G_EXCHANGE;
            private int G_HOT;
            private int G_ID;
            private String G_IMG;
            private String G_INFO;
            private String G_INFO_IMG;
            private Object G_INVOICE;
            private int G_IS_DELETE;
            private String G_MESSAGE_1;
            private String G_MESSAGE_2;
            private String G_MESSAGE_3;
            private String G_NAME;
            private String G_NO;
            /**
             * Object here but double for G_PRICE, so computing a difference between the two needs
             * this value unwrapped to a number first.
             */
            private Object G_ORIGINAL_PRICE;
            /**
             * Binary floating point: 0.1 + 0.2 gives 0.30000000000000004, so sums of prices carry
             * small errors that show up unless rounded before display or equality checks.
             */
            private double G_PRICE;
            private int G_PUTAWAY;
            /**
             * A long, so values above the int limit of 2147483647 fit; casting it to int would
             * wrap such values to wrong, possibly negative, numbers.
             */
            private long G_PUTAWAY_TIME;
            private Object G_RECOMMEND;
            private int S_ID;
            private String S_NAME;

            public String getG_ATTRIBUTEONE() {
                return G_ATTRIBUTEONE;
            }

            public String getG_ATTRIBUTEONEINFO() {
                return G_ATTRIBUTEONEINFO;
            }

            public String getG_ATTRIBUTETWO() {
                return G_ATTRIBUTETWO;
            }

            public String getG_ATTRIBUTETWOINFO() {
                return G_ATTRIBUTETWOINFO;
            }

            public int getG_BRAND() {
                return G_BRAND;
            }

            public int getG_COLLECTION_COUNT() {
                return G_COLLECTION_COUNT;
            }

            public int getG_COUNT() {
                return G_COUNT;
            }

            public Object getG_CREATE_TIME() {
                return G_CREATE_TIME;
            }

            public int getG_EVALUATION_COUNT() {
                return G_EVALUATION_COUNT;
            }

            public Object getG_EXCHANGE() {
                return G_EXCHANGE;
            }

            public int getG_HOT() {
                return G_HOT;
            }

            public int getG_ID() {
                return G_ID;
            }

            public String getG_IMG() {
                return G_IMG;
            }

            public String getG_INFO() {
                return G_INFO;
            }

            public String getG_INFO_IMG() {
                return G_INFO_IMG;
            }

            public Object getG_INVOICE() {
                return G_INVOICE;
            }

            public int getG_IS_DELETE() {
                return G_IS_DELETE;
            }

            public String getG_MESSAGE_1() {
                return G_MESSAGE_1;
            }

            public String getG_MESSAGE_2() {
                return G_MESSAGE_2;
            }

            public String getG_MESSAGE_3() {
                return G_MESSAGE_3;
            }

            public String getG_NAME() {
                return G_NAME;
            }

            public String getG_NO() {
                return G_NO;
            }

            public Object getG_ORIGINAL_PRICE() {
                return G_ORIGINAL_PRICE;
            }

            public double getG_PRICE() {
                return G_PRICE;
            }

            public int getG_PUTAWAY() {
                return G_PUTAWAY;
            }

            public long getG_PUTAWAY_TIME() {
                return G_PUTAWAY_TIME;
            }

            public Object getG_RECOMMEND() {
                return G_RECOMMEND;
            }

            public int getS_ID() {
                return S_ID;
            }

            public String getS_NAME() {
                return S_NAME;
            }

            /**
             * No this. is needed because the parameter g_ATTRIBUTEONE differs in case from the
             * field G_ATTRIBUTEONE and Java names are case-sensitive; renaming the parameter to
             * exactly the field name would make this line assign the parameter to itself and leave
             * the field unchanged.
             */
            public void setG_ATTRIBUTEONE(String g_ATTRIBUTEONE) {
                G_ATTRIBUTEONE = g_ATTRIBUTEONE;
            }

            public void setG_ATTRIBUTEONEINFO(String g_ATTRIBUTEONEINFO) {
                G_ATTRIBUTEONEINFO = g_ATTRIBUTEONEINFO;
            }

            public void setG_ATTRIBUTETWO(String g_ATTRIBUTETWO) {
                G_ATTRIBUTETWO = g_ATTRIBUTETWO;
            }

            public void setG_ATTRIBUTETWOINFO(String g_ATTRIBUTETWOINFO) {
                G_ATTRIBUTETWOINFO = g_ATTRIBUTETWOINFO;
            }

            public void setG_BRAND(int g_BRAND) {
                G_BRAND = g_BRAND;
            }

            public void setG_COLLECTION_COUNT(int g_COLLECTION_COUNT) {
                G_COLLECTION_COUNT = g_COLLECTION_COUNT;
            }

            public void setG_COUNT(int g_COUNT) {
                G_COUNT = g_COUNT;
            }

            public void setG_CREATE_TIME(Object g_CREATE_TIME) {
                G_CREATE_TIME = g_CREATE_TIME;
            }

            public void setG_EVALUATION_COUNT(int g_EVALUATION_COUNT) {
                G_EVALUATION_COUNT = g_EVALUATION_COUNT;
            }

            public void setG_EXCHANGE(Object g_EXCHANGE) {
                G_EXCHANGE = g_EXCHANGE;
            }

            public void setG_HOT(int g_HOT) {
                G_HOT = g_HOT;
            }

            public void setG_ID(int g_ID) {
                G_ID = g_ID;
            }

            public void setG_IMG(String g_IMG) {
                G_IMG = g_IMG;
            }

            public void setG_INFO(String g_INFO) {
                G_INFO = g_INFO;
            }

            public void setG_INFO_IMG(String g_INFO_IMG) {
                G_INFO_IMG = g_INFO_IMG;
            }

            public void setG_INVOICE(Object g_INVOICE) {
                G_INVOICE = g_INVOICE;
            }

            public void setG_IS_DELETE(int g_IS_DELETE) {
                G_IS_DELETE = g_IS_DELETE;
            }

            public void setG_MESSAGE_1(String g_MESSAGE_1) {
                G_MESSAGE_1 = g_MESSAGE_1;
            }

            public void setG_MESSAGE_2(String g_MESSAGE_2) {
                G_MESSAGE_2 = g_MESSAGE_2;
            }

            public void setG_MESSAGE_3(String g_MESSAGE_3) {
                G_MESSAGE_3 = g_MESSAGE_3;
            }

            public void setG_NAME(String g_NAME) {
                G_NAME = g_NAME;
            }

            public void setG_NO(String g_NO) {
                G_NO = g_NO;
            }

            public void setG_ORIGINAL_PRICE(Object g_ORIGINAL_PRICE) {
                G_ORIGINAL_PRICE = g_ORIGINAL_PRICE;
            }

            /**
             * Accepts any double, including negatives, NaN and infinity, with no check; getG_PRICE
             * returns the stored value unchanged.
             */
            public void setG_PRICE(double g_PRICE) {
                G_PRICE = g_PRICE;
            }

            public void setG_PUTAWAY(int g_PUTAWAY) {
                G_PUTAWAY = g_PUTAWAY;
            }

            public void setG_PUTAWAY_TIME(long g_PUTAWAY_TIME) {
                G_PUTAWAY_TIME = g_PUTAWAY_TIME;
            }

            public void setG_RECOMMEND(Object g_RECOMMEND) {
                G_RECOMMEND = g_RECOMMEND;
            }

            /**
             * Same case rule as the G_ setters: s_ID and S_ID are separate names, so this
             * assignment reaches the field.
             */
            public void setS_ID(int s_ID) {
                S_ID = s_ID;
            }

            public void setS_NAME(String s_NAME) {
                S_NAME = s_NAME;
            }
        }
    }

    /**
     * desc and status are stored independently; nothing here links a status value to a desc text,
     * and status reads 0 until setStatus is called.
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
