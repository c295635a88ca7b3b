/*
 * Holds a reply for one post: msg carries a desc string and an int status, while data carries the
 * post, a list of comments and paging figures. Comments nest one level deeper, each
 * CommentListBean owning its own list of ReplyListBean, so the shape runs post, comments, then
 * replies per comment. Every class here only stores and returns values through get/set pairs, with
 * no checks, copies or derived fields. Numeric fields default to 0 and reference fields to null
 * until set, and setters can be called in any order.
 */
package com.dalletro.common.bean;

import java.util.List;

public class GetSinglePostBean {

    /**
     * Null until setData is called, so a caller must check it before reaching into the post,
     * comments or paging.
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

    /**
     * Same two fields as the MsgBean in the other reply holders, but a distinct nested type, so an
     * instance of one cannot stand in for another.
     */
    public static class MsgBean {
        private String desc;
        /**
         * A primitive int, so an unset status reads as 0 and cannot be told apart from an explicit
         * 0.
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
     * The three fields are set independently; the size of commentList is not tied to any of the
     * pageInfo figures.
     */
    public static class DataBean {
        /**
         * Stored and returned by reference without copying; it stays null when never set, which
         * callers must tell apart from an empty list.
         */
        private List<CommentListBean> commentList;
        private InvitationPostBean invitationPost;
        private PageInfoBean pageInfo;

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
         * Unlike the list items in GetPostBarsBean this post holder has no FPB_ID field, so code
         * moving values between the two must handle that field separately.
         */
        public static class InvitationPostBean {
            private String FIP_CONTENT;
            /**
             * Held as a long, so a value such as 1,500,000,000,000, beyond the int maximum of
             * 2,147,483,647, is stored without overflow.
             */
            private long FIP_CREATE_TIME;
            private int FIP_ID;
            private String FIP_IMGS;
            private String FIP_TITLE;
            private int M_ID;
            private String M_IMG;
            private String M_NAME;
            /**
             * A stored figure, not computed from commentList, so it can differ from that list's
             * size.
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
         * Another copy of the paging fields used in GetPostBarsBean and GoodEvaluateBean; as a
         * separate class it cannot accept an instance of those, and nothing checks that its
         * numbers agree with each other.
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
             * Elements can only be read as Object because of the wildcard, so each one needs a
             * type check before use.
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
         * One entry of commentList; it carries an FIP_ID of its own and nothing here checks that
         * it equals the FIP_ID of invitationPost.
         */
        public static class CommentListBean {
            private String FC_CONTENT;
            /**
             * A long, so large values are kept whole, as with the post's FIP_CREATE_TIME.
             */
            private long FC_CREATE_TIME;
            private int FC_ID;
            private int FIP_ID;
            private int M_ID;
            private String M_IMG;
            private String M_NAME;
            /**
             * A plain int alongside M_ID; both default to 0 when unset, so a reader cannot tell a
             * missing value from 0.
             */
            private int TO_M_ID;
            /**
             * Each comment owns a separate reply list, so replies are reached per comment through
             * getReplyList; the list is stored and returned without copying and is null when never
             * set.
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
             * One reply; it repeats FC_ID and FIP_ID from the levels above, and since these are
             * plain ints set separately, they can disagree with the enclosing comment and post.
             */
            public static class ReplyListBean {
                /**
                 * Held as a long like the other create-time fields, so values past the int range
                 * survive intact.
                 */
                private long FCR_CREATE_TIME;
                private int FCR_ID;
                /**
                 * The only text field of a reply apart from M_IMG and M_NAME, stored and returned
                 * unchanged.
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
    }
}
