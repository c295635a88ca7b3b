/*
 * Holds a paged result of goods. msg gives an int status and a desc string, and data gives a
 * PageInfoBean of int paging counters, a uoloadImg string and a list of ListBean entries. ListBean
 * is the only class here that implements Parcelable. Its writeToParcel puts its nine fields into a
 * Parcel in a fixed order, and its Parcel constructor, reached through CREATOR, reads them back in
 * that same order. The other classes are plain holders whose unset references are null and whose
 * unset numbers are 0.
 */
package com.dalletro.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CollectionGoodBean {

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

    public static class MsgBean {

        private int status;
        private String desc;

        public int getStatus() {
            return status;
        }

        public String getDesc() {
            return desc;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }

    public static class DataBean {

        /**
         * PageInfoBean only stores its counters and computes none of them from another. So page,
         * next, totalPage and the rest can contradict each other if they are set that way.
         */
        private PageInfoBean pageInfo;
        private String uoloadImg;
        private List<ListBean> list;

        public PageInfoBean getPageInfo() {
            return pageInfo;
        }

        public String getUoloadImg() {
            return uoloadImg;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setPageInfo(PageInfoBean pageInfo) {
            this.pageInfo = pageInfo;
        }

        public void setUoloadImg(String uoloadImg) {
            this.uoloadImg = uoloadImg;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class PageInfoBean {

            private int previous;
            private int page;
            private int titleLength;
            private int count;
            private int numSize;
            private int beginPage;
            private int endPage;
            private int pageSize;
            private int totalPage;
            private int next;
            /**
             * Because of the wildcard element type, elements can only be read back as Object, and
             * callers must cast them to whatever type was stored.
             */
            private List<?> pages;

            public int getPrevious() {
                return previous;
            }

            public int getPage() {
                return page;
            }

            public int getTitleLength() {
                return titleLength;
            }

            public int getCount() {
                return count;
            }

            public int getNumSize() {
                return numSize;
            }

            public int getBeginPage() {
                return beginPage;
            }

            public int getEndPage() {
                return endPage;
            }

            public int getPageSize() {
                return pageSize;
            }

            public int getTotalPage() {
                return totalPage;
            }

            public int getNext() {
                return next;
            }

            public List<?> getPages() {
                return pages;
            }

            public void setPrevious(int previous) {
                this.previous = previous;
            }

            public void setPage(int page) {
                this.page = page;
            }

            public void setTitleLength(int titleLength) {
                this.titleLength = titleLength;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setNumSize(int numSize) {
                this.numSize = numSize;
            }

            public void setBeginPage(int beginPage) {
                this.beginPage = beginPage;
            }

            public void setEndPage(int endPage) {
                this.endPage = endPage;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public void setTotalPage(int totalPage) {
                this.totalPage = totalPage;
            }

            public void setNext(int next) {
                this.next = next;
            }

            public void setPages(List<?> pages) {
                this.pages = pages;
            }
        }

        /**
         * Only this class can be written to a Parcel; PageInfoBean and the enclosing classes have
         * no Parcel support here.
         */
        public static class ListBean implements Parcelable{

            private int C_SHOPID;
            private int M_ID;
            private String G_IMG;
            private int C_ID;
            private String G_NAME;
            private int C_STATUS;
            /**
             * isCheck is written and read along with the other fields, so its value survives
             * passing a ListBean as a Parcelable.
             */
            private boolean isCheck;
            private int G_COUNT;
            private double G_PRICE;

            /**
             * Declaring the Parcel constructor removes Java's implicit no-arg constructor. This
             * explicit empty one keeps ListBean creatable without a Parcel, with fields starting
             * at 0, 0.0, false or null.
             */
            public ListBean() {
            }

            /**
             * A Parcel carries no field names, so these reads must match writeToParcel field for
             * field and type for type. Swapping the reads of M_ID and C_SHOPID would silently
             * exchange their values. A type mismatch, such as reading an int where a double was
             * written, would misalign every read after it.
             */
            protected ListBean(Parcel in) {
                G_IMG = in.readString();
                M_ID = in.readInt();
                C_SHOPID = in.readInt();
                G_PRICE = in.readDouble();
                C_ID = in.readInt();
                G_NAME = in.readString();
                C_STATUS = in.readInt();
                // The boolean arrives as a byte: 1 gives true, 0 gives false, and any other
                // nonzero byte also gives true.
                isCheck = in.readByte() != 0;
                G_COUNT = in.readInt();
            }

            /**
             * Android locates this factory by the exact public static final field name CREATOR
             * when unparceling. newArray only allocates, so every slot of the returned array
             * starts null.
             */
            public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel in) {
                    return new ListBean(in);
                }

                @Override
                public ListBean[] newArray(int size) {
                    return new ListBean[size];
                }
            };

            public int getC_SHOPID() {
                return C_SHOPID;
            }

            public int getM_ID() {
                return M_ID;
            }

            public String getG_IMG() {
                return G_IMG;
            }

            public int getC_ID() {
                return C_ID;
            }

            public String getG_NAME() {
                return G_NAME;
            }

            public int getC_STATUS() {
                return C_STATUS;
            }

            public boolean isCheck() {
                return isCheck;
            }

            public int getG_COUNT() {
                return G_COUNT;
            }

            public double getG_PRICE() {
                return G_PRICE;
            }

            public void setC_SHOPID(int c_SHOPID) {
                C_SHOPID = c_SHOPID;
            }

            public void setM_ID(int m_ID) {
                M_ID = m_ID;
            }

            public void setG_IMG(String g_IMG) {
                G_IMG = g_IMG;
            }

            public void setC_ID(int c_ID) {
                C_ID = c_ID;
            }

            public void setG_NAME(String g_NAME) {
                G_NAME = g_NAME;
            }

            public void setC_STATUS(int c_STATUS) {
                C_STATUS = c_STATUS;
            }

            public void setCheck(boolean check) {
                isCheck = check;
            }

            public void setG_COUNT(int g_COUNT) {
                G_COUNT = g_COUNT;
            }

            public void setG_PRICE(double g_PRICE) {
                G_PRICE = g_PRICE;
            }

            /**
             * Returns 0 because none of the written fields is a file descriptor.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * This write order differs from the field declaration order, and the Parcel
             * constructor mirrors it. A new field must therefore go in at the same position in
             * both methods.
             */
            @Override
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeString(G_IMG);
                parcel.writeInt(M_ID);
                parcel.writeInt(C_SHOPID);
                parcel.writeDouble(G_PRICE);
                parcel.writeInt(C_ID);
                parcel.writeString(G_NAME);
                parcel.writeInt(C_STATUS);
                // true is written as 1 and false as 0, which the != 0 test on the read side turns
                // back into the same boolean.
                parcel.writeByte((byte) (isCheck ? 1 : 0));
                parcel.writeInt(G_COUNT);
            }
        }
    }

}
