/*
 * Holds one reply made of a msg part and a data part, each a nested static class with private
 * fields and get/set pairs that only store or return a value, with no checks. DataBean groups one
 * FPostBarBean, two lists of post items and one PageInfoBean; the two item classes carry the same
 * fields but are distinct types, so an element of one list cannot be added to the other. No method
 * reads another member or computes anything, so setters can be called in any order and each getter
 * returns whatever the last setter stored. Reference fields stay null and numeric fields stay 0
 * until set.
 */
package com.dalletro.common.bean;

import java.util.List;

public class GetPostBarsBean {

    /**
     * Null until setData is called; no getter creates a missing object, so a chain such as
     * getData().getPageInfo() must check each step for null.
     */
    private DataBean data;
    /**
     * Kept apart from data, so a reply can have msg set while data stays null, or the other way
     * round.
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
     * Separate from the MsgBean classes in GetSinglePostBean and GoodEvaluateBean despite
     * identical fields, so code reading status from all three must handle each type on its own.
     */
    public static class MsgBean {
        private String desc;
        /**
         * A primitive int, so a reply that never sets it reads as 0, the same as an explicit 0.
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

    /**
     * The four fields are independent of one another; any of them may be set or left null, and
     * nothing keeps the list sizes in step with pageInfo.
     */
    public static class DataBean {
        private FPostBarBean fPostBar;
        /**
         * The setter stores the caller's list reference and the getter hands back that same
         * object, so adding to the returned list changes this bean, and later changes to the
         * passed list show up here too.
         */
        private List<InvitationPostListBean> invitationPostList;
        private PageInfoBean pageInfo;
        private List<FInvitationPostListBean> fInvitationPostList;

        /**
         * The field is fPostBar but the accessors are getFPostBar and setFPostBar; a
         * JavaBeans-style introspector derives the property name from the accessor, which gives
         * FPostBar here.
         */
        public FPostBarBean getFPostBar() {
            return fPostBar;
        }

        public List<InvitationPostListBean> getInvitationPostList() {
            return invitationPostList;
        }

        public PageInfoBean getPageInfo() {
            return pageInfo;
        }

        /**
         * This accessor pair keeps the lowercase f of the field, unlike getFPostBar, so an
         * introspector derives the property fInvitationPostList; renaming either pair changes the
         * property name that any reflection-based mapper matches.
         */
        public List<FInvitationPostListBean> getfInvitationPostList() {
            return fInvitationPostList;
        }

        public void setFPostBar(FPostBarBean fPostBar) {
            this.fPostBar = fPostBar;
        }

        public void setInvitationPostList(List<InvitationPostListBean> invitationPostList) {
            this.invitationPostList = invitationPostList;
        }

        public void setPageInfo(PageInfoBean pageInfo) {
            this.pageInfo = pageInfo;
        }

        public void setfInvitationPostList(List<FInvitationPostListBean> fInvitationPostList) {
            this.fInvitationPostList = fInvitationPostList;
        }

        /**
         * All five fields are plain values that default to 0 or null; isAttation is an int rather
         * than a boolean, so the class accepts any integer and does not restrict it to two states.
         */
        public static class FPostBarBean {
            private int FPB_APERSON;
            private String FPB_IMG;
            private String FPB_NAME;
            private int FPB_POSTBAR;
            private int isAttation;

            public int getFPB_APERSON() {
                return FPB_APERSON;
            }

            public String getFPB_IMG() {
                return FPB_IMG;
            }

            public String getFPB_NAME() {
                return FPB_NAME;
            }

            public int getFPB_POSTBAR() {
                return FPB_POSTBAR;
            }

            public int getIsAttation() {
                return isAttation;
            }

            /**
             * The parameter differs from the field only in the case of its first letter, which is
             * why the assignment needs no this prefix; giving the parameter exactly the field's
             * name would turn this line into a self-assignment and leave the field unchanged.
             */
            public void setFPB_APERSON(int fPB_APERSON) {
                FPB_APERSON = fPB_APERSON;
            }

            public void setFPB_IMG(String fPB_IMG) {
                FPB_IMG = fPB_IMG;
            }

            public void setFPB_NAME(String fPB_NAME) {
                FPB_NAME = fPB_NAME;
            }

            public void setFPB_POSTBAR(int fPB_POSTBAR) {
                FPB_POSTBAR = fPB_POSTBAR;
            }

            public void setIsAttation(int isAttation) {
                this.isAttation = isAttation;
            }
        }

        /**
         * One element of invitationPostList; it mirrors FInvitationPostListBean field for field,
         * yet the two are separate classes, so a change to one is not seen by the other.
         */
        public static class InvitationPostListBean {
            private String FIP_CONTENT;
            /**
             * Held as a long, so values past the int maximum of 2,147,483,647 still fit; for
             * example 1,500,000,000,000 would overflow an int but is stored here unchanged.
             */
            private long FIP_CREATE_TIME;
            private int FIP_ID;
            private String FIP_IMGS;
            private String FIP_TITLE;
            private int FPB_ID;
            private int M_ID;
            private String M_IMG;
            private String M_NAME;
            /**
             * Stored as given, not counted from any list in this class, so it need not match the
             * number of comments held elsewhere.
             */
            private int commentNum;

            public int getCommentNum() {
                return commentNum;
            }

            public String getFIP_CONTENT() {
                return FIP_CONTENT;
            }

            public long getFIP_CREATE_TIME() {
                return FIP_CREATE_TIME;
            }

            public int getFIP_ID() {
                return FIP_ID;
            }

            public String getFIP_IMGS() {
                return FIP_IMGS;
            }

            public String getFIP_TITLE() {
                return FIP_TITLE;
            }

            public int getFPB_ID() {
                return FPB_ID;
            }

            public int getM_ID() {
                return M_ID;
            }

            public String getM_IMG() {
                return M_IMG;
            }

            public String getM_NAME() {
                return M_NAME;
            }

            public void setCommentNum(int commentNum) {
                this.commentNum = commentNum;
            }

            /**
             * Parameter and field share one name here, so the this prefix is what makes the
             * assignment reach the field; without it the parameter would be assigned to itself.
             */
            public void setFIP_CONTENT(String FIP_CONTENT) {
                this.FIP_CONTENT = FIP_CONTENT;
            }

            public void setFIP_CREATE_TIME(long FIP_CREATE_TIME) {
                this.FIP_CREATE_TIME = FIP_CREATE_TIME;
            }

            public void setFIP_ID(int FIP_ID) {
                this.FIP_ID = FIP_ID;
            }

            public void setFIP_IMGS(String FIP_IMGS) {
                this.FIP_IMGS = FIP_IMGS;
            }

            public void setFIP_TITLE(String FIP_TITLE) {
                this.FIP_TITLE = FIP_TITLE;
            }

            public void setFPB_ID(int FPB_ID) {
                this.FPB_ID = FPB_ID;
            }

            public void setM_ID(int M_ID) {
                this.M_ID = M_ID;
            }

            public void setM_IMG(String M_IMG) {
                this.M_IMG = M_IMG;
            }

            public void setM_NAME(String M_NAME) {
                this.M_NAME = M_NAME;
            }
        }

        /**
         * Paging figures are stored exactly as given; nothing checks that page lies between
         * beginPage and endPage or that totalPage agrees with count and pageSize, so readers must
         * not rely on those relations.
         */
        public static class PageInfoBean {
            private int beginPage;
            private int count;
            private int endPage;
            private int next;
            private int numSize;
            private int page;
            private int pageSize;
            /**
             * The wildcard element type lets any list be stored but lets readers take elements
             * only as Object, so code that needs a concrete type must check and cast each element.
             */
            private List<?> pages;
            private int previous;
            private int titleLength;
            private int totalPage;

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

            public List<?> getPages() {
                return pages;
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

            public void setPages(List<?> pages) {
                this.pages = pages;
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
        }


        /**
         * Same fields and accessors as InvitationPostListBean; commentNum is declared further
         * down, after its getter, which Java permits, so its position has no effect on behavior.
         */
        public static class FInvitationPostListBean {
            private String FIP_CONTENT;
            /**
             * A long like the matching field in InvitationPostListBean, so values copied between
             * the two classes keep their full range.
             */
            private long FIP_CREATE_TIME;
            private int FIP_ID;
            private String FIP_IMGS;
            private String FIP_TITLE;
            private int FPB_ID;
            private int M_ID;
            private String M_IMG;
            private String M_NAME;

            public int getCommentNum() {
                return commentNum;
            }

            /**
             * A primitive int, so an item that never sets it reads as 0.
             */
            private int commentNum;

            public String getFIP_CONTENT() {
                return FIP_CONTENT;
            }

            public long getFIP_CREATE_TIME() {
                return FIP_CREATE_TIME;
            }

            public int getFIP_ID() {
                return FIP_ID;
            }

            public String getFIP_IMGS() {
                return FIP_IMGS;
            }

            public String getFIP_TITLE() {
                return FIP_TITLE;
            }

            public int getFPB_ID() {
                return FPB_ID;
            }

            public int getM_ID() {
                return M_ID;
            }

            public String getM_IMG() {
                return M_IMG;
            }

            public String getM_NAME() {
                return M_NAME;
            }

            public void setCommentNum(int commentNum) {
                this.commentNum = commentNum;
            }

            public void setFIP_CONTENT(String FIP_CONTENT) {
                this.FIP_CONTENT = FIP_CONTENT;
            }

            public void setFIP_CREATE_TIME(long FIP_CREATE_TIME) {
                this.FIP_CREATE_TIME = FIP_CREATE_TIME;
            }

            public void setFIP_ID(int FIP_ID) {
                this.FIP_ID = FIP_ID;
            }

            public void setFIP_IMGS(String FIP_IMGS) {
                this.FIP_IMGS = FIP_IMGS;
            }

            public void setFIP_TITLE(String FIP_TITLE) {
                this.FIP_TITLE = FIP_TITLE;
            }

            public void setFPB_ID(int FPB_ID) {
                this.FPB_ID = FPB_ID;
            }

            public void setM_ID(int M_ID) {
                this.M_ID = M_ID;
            }

            public void setM_IMG(String M_IMG) {
                this.M_IMG = M_IMG;
            }

            public void setM_NAME(String M_NAME) {
                this.M_NAME = M_NAME;
            }
        }
    }
}
