/*
 * Models a post-detail result as a tree of plain mutable holders. The top level pairs a DataBean
 * with a MsgBean. DataBean holds one InvitationPostBean, one PageInfoBean and a list of
 * CommentListBean, and each CommentListBean holds its own list of ReplyListBean. No class here
 * computes, validates or copies anything: each getter returns exactly the reference or value last
 * passed to its setter. Reference fields start as null and numeric ones as 0, so code walking from
 * data to commentList to replyList must check every level for null.
 */
package com.dalletro.common.bean;

import java.util.List;

public class PostDetail {

    /**
     * Null until setData is called; getData hands back the same DataBean instance, so changes made
     * through it are seen by every holder of this PostDetail.
     */
    private DataBean data;
    /**
     * Set separately from data, so a PostDetail can hold either part without the other.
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
     * Groups the post itself, the paging state and the first-level comments; the three fields are
     * set independently and nothing keeps them consistent with one another.
     */
    public static class DataBean {

        private InvitationPostBean invitationPost;
        private PageInfoBean pageInfo;
        /**
         * Stored and returned by reference, never copied, so adding or removing through
         * getCommentList changes this bean's contents directly.
         */
        private List<CommentListBean> commentList;

        public List<CommentListBean> getCommentList() {
            return commentList;
        }

        public InvitationPostBean getInvitationPost() {
            return invitationPost;
        }

        public PageInfoBean getPageInfo() {
            return pageInfo;
        }

        public void setCommentList(List<CommentListBean> commentList) {
            this.commentList = commentList;
        }

        public void setInvitationPost(InvitationPostBean invitationPost) {
            this.invitationPost = invitationPost;
        }

        public void setPageInfo(PageInfoBean pageInfo) {
            this.pageInfo = pageInfo;
        }

        /**
         * One first-level comment with its author fields and nested replies; it carries an FIP_ID
         * as InvitationPostBean does, but no code here checks that the two match.
         */
        public static class CommentListBean {

            private String FC_CONTENT;
            /**
             * Held as long, unlike the int ids, so values above 2,147,483,647 fit; the unit is not
             * set by this class.
             */
            private long FC_CREATE_TIME;
            private int FC_ID;
            private int FIP_ID;
            private int M_ID;
            private String M_IMG;
            private String M_NAME;
            /**
             * TO_M_ID is a separate int from M_ID; both default to 0 when never set, so an unset
             * id cannot be told apart from an id of 0.
             */
            private int TO_M_ID;
            /**
             * ReplyListBean has no list field of its own, so the tree stops at two levels:
             * comments and their replies.
             */
            private List<ReplyListBean> replyList;

            public String getFC_CONTENT() {
                return FC_CONTENT;
            }

            public long getFC_CREATE_TIME() {
                return FC_CREATE_TIME;
            }

            public int getFC_ID() {
                return FC_ID;
            }

            public int getFIP_ID() {
                return FIP_ID;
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

            public List<ReplyListBean> getReplyList() {
                return replyList;
            }

            public int getTO_M_ID() {
                return TO_M_ID;
            }

            public void setFC_CONTENT(String FC_CONTENT) {
                this.FC_CONTENT = FC_CONTENT;
            }

            public void setFC_CREATE_TIME(long FC_CREATE_TIME) {
                this.FC_CREATE_TIME = FC_CREATE_TIME;
            }

            public void setFC_ID(int FC_ID) {
                this.FC_ID = FC_ID;
            }

            public void setFIP_ID(int FIP_ID) {
                this.FIP_ID = FIP_ID;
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

            public void setReplyList(List<ReplyListBean> replyList) {
                this.replyList = replyList;
            }

            public void setTO_M_ID(int TO_M_ID) {
                this.TO_M_ID = TO_M_ID;
            }

            /**
             * One reply under a comment; it repeats FC_ID and FIP_ID with the same names as its
             * parent and the post, and nothing here keeps those copies in step.
             */
            public static class ReplyListBean {

                /**
                 * A long like FC_CREATE_TIME, so it does not fit the int id fields or their
                 * accessors.
                 */
                private long FCR_CREATE_TIME;
                private int FCR_ID;
                /**
                 * The reply text sits in FCR_MESSAGE_1 rather than in a field shaped like the
                 * comment's FC_CONTENT, so code showing both levels must read different getters.
                 */
                private String FCR_MESSAGE_1;
                private int FC_ID;
                private int FIP_ID;
                private int M_ID;
                private String M_IMG;
                private String M_NAME;

                public long getFCR_CREATE_TIME() {
                    return FCR_CREATE_TIME;
                }

                public int getFCR_ID() {
                    return FCR_ID;
                }

                public String getFCR_MESSAGE_1() {
                    return FCR_MESSAGE_1;
                }

                public int getFC_ID() {
                    return FC_ID;
                }

                public int getFIP_ID() {
                    return FIP_ID;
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

                public void setFCR_CREATE_TIME(long FCR_CREATE_TIME) {
                    this.FCR_CREATE_TIME = FCR_CREATE_TIME;
                }

                public void setFCR_ID(int FCR_ID) {
                    this.FCR_ID = FCR_ID;
                }

                public void setFCR_MESSAGE_1(String FCR_MESSAGE_1) {
                    this.FCR_MESSAGE_1 = FCR_MESSAGE_1;
                }

                public void setFC_ID(int FC_ID) {
                    this.FC_ID = FC_ID;
                }

                public void setFIP_ID(int FIP_ID) {
                    this.FIP_ID = FIP_ID;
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

        /**
         * The post's own fields; FIP_IMGS is a single String, so splitting it into several values
         * is left to the caller.
         */
        public static class InvitationPostBean {

            private String FIP_CONTENT;
            private long FIP_CREATE_TIME;
            private int FIP_ID;
            private String FIP_IMGS;
            private String FIP_TITLE;
            private int M_ID;
            private String M_IMG;
            private String M_NAME;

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

            public int getM_ID() {
                return M_ID;
            }

            public String getM_IMG() {
                return M_IMG;
            }

            public String getM_NAME() {
                return M_NAME;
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
         * Paging values held as ten independent ints plus a list. None is derived from another:
         * setting count 45 and pageSize 10 leaves totalPage at 0 until setTotalPage is called, and
         * page is never checked against beginPage, endPage or totalPage.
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
             * Declared with a wildcard, so elements read back only as Object and setPages accepts
             * a list of any element type.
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

            public void setPages(List<?> pages) {
                this.pages = pages;
            }
        }
    }

    /**
     * Status and description of the result; status is a primitive int, so a missing status reads
     * as 0 and cannot be told apart from an actual 0.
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
