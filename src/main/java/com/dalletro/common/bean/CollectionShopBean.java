/*
 * Holds a result listing shops. msg carries an int status and a desc string, and data carries only
 * a list of ListBean entries, with no paging part. ListBean implements Parcelable, so entries can
 * be passed between Android components. writeToParcel puts its nine fields into a Parcel, and the
 * protected Parcel constructor, called through CREATOR, reads them back in the same order.
 */
package com.dalletro.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CollectionShopBean {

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
         * Null until set. Both a null list and an empty one mean no entries, but only the null
         * case needs a check before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Parcelable {

            private int M_ID;
            private String S_NAME;
            private int C_SHOPID;
            /**
             * count and S_COLLECTION_COUNT are separate ints with no link enforced between them,
             * and each reads 0 when unset.
             */
            private int count;
            private String S_IMG;
            private int C_ID;
            private int S_COLLECTION_COUNT;
            private int C_STATUS;
            private boolean isCheck;

            /**
             * Needed because declaring the Parcel constructor would otherwise leave no no-arg
             * constructor. A bean made this way starts with 0, false or null in every field.
             */
            public ListBean() {
            }

            /**
             * A Parcel holds values without names, so this read order, from M_ID first to isCheck
             * last, must match writeToParcel exactly. Adding a field to only one of the two
             * methods shifts every value read after it.
             */
            protected ListBean(Parcel in) {
                M_ID = in.readInt();
                S_NAME = in.readString();
                C_SHOPID = in.readInt();
                count = in.readInt();
                S_IMG = in.readString();
                C_ID = in.readInt();
                S_COLLECTION_COUNT = in.readInt();
                C_STATUS = in.readInt();
                // A written 1 reads back as true and a 0 as false.
                isCheck = in.readByte() != 0;
            }

            /**
             * Here the write order follows the class's declaration order, unlike the goods
             * ListBean, and the Parcel constructor must keep this same sequence.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(M_ID);
                dest.writeString(S_NAME);
                dest.writeInt(C_SHOPID);
                dest.writeInt(count);
                dest.writeString(S_IMG);
                dest.writeInt(C_ID);
                dest.writeInt(S_COLLECTION_COUNT);
                dest.writeInt(C_STATUS);
                dest.writeByte((byte) (isCheck ? 1 : 0));
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Android looks this factory up under the name CREATOR. newArray only allocates,
             * leaving every element null.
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

            public int getM_ID() {
                return M_ID;
            }

            public String getS_NAME() {
                return S_NAME;
            }

            public int getC_SHOPID() {
                return C_SHOPID;
            }

            public int getCount() {
                return count;
            }

            public String getS_IMG() {
                return S_IMG;
            }

            public int getC_ID() {
                return C_ID;
            }

            public int getS_COLLECTION_COUNT() {
                return S_COLLECTION_COUNT;
            }

            public int getC_STATUS() {
                return C_STATUS;
            }

            public boolean isCheck() {
                return isCheck;
            }

            public void setM_ID(int m_ID) {
                M_ID = m_ID;
            }

            public void setS_NAME(String s_NAME) {
                S_NAME = s_NAME;
            }

            public void setC_SHOPID(int c_SHOPID) {
                C_SHOPID = c_SHOPID;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setS_IMG(String s_IMG) {
                S_IMG = s_IMG;
            }

            public void setC_ID(int c_ID) {
                C_ID = c_ID;
            }

            public void setS_COLLECTION_COUNT(int s_COLLECTION_COUNT) {
                S_COLLECTION_COUNT = s_COLLECTION_COUNT;
            }

            public void setC_STATUS(int c_STATUS) {
                C_STATUS = c_STATUS;
            }

            public void setCheck(boolean check) {
                isCheck = check;
            }
        }
    }
}
